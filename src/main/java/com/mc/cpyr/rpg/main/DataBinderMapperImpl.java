/*
 * Routes Android data binding requests for this module's layouts to their generated binding
 * classes. Incoming layout resource ids are translated through INTERNAL_LAYOUT_ID_LOOKUP into
 * small case numbers. getDataBinder then checks the root view's tag before constructing the
 * matching binding. getLayoutId works the other way, turning a tag string into a layout id through
 * InnerLayoutIdLookup. collectDependencies returns the mappers of other modules for the framework
 * to combine with this one, and both static tables are filled once by static initializers when
 * their class loads.
 */
package com.mc.cpyr.rpg.main;

import net.candroidnfq.rkcctssonar.ixk.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import support.text.StringDecoder;

import app.ui.count.badge.ItemViewBinding;
import app.feature.rpg.main.view.binding.LayoutBinding11;
import app.feature.rpg.main.view.binding.LayoutBinding4;
import app.feature.rpg.main.view.binding.LayoutBinding1;
import app.feature.rpg.main.view.binding.LayoutBinding7;
import app.feature.rpg.main.view.binding.SqlStatement;
import app.core.lib.game.rpg.databinding.FragmentMineBinding;
import app.feature.rpg.main.view.binding.LayoutBinding8;
import app.feature.rpg.main.view.binding.LayoutBinding6;
import app.feature.rpg.main.view.binding.ApiResponse2;
import app.feature.rpg.main.view.binding.LayoutBinding2;

import app.util.text.codec.bytes.ByteStringDecoder;
import app.strings.builder.core.BuilderStringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * free to mean "layout not handled here". Each constant must be distinct and have a matching
   * case in getDataBinder.
   */
  private static final int LAYOUT_LG4 = 1;

  private static final int LAYOUT_ESU = 2;

  private static final int LAYOUT_YOM = 3;

  private static final int LAYOUT_P3O = 4;

  private static final int LAYOUT_NJ1 = 5;

  private static final int LAYOUT_B97 = 6;

  private static final int LAYOUT_TIY = 7;

  private static final int LAYOUT_XIO = 8;

  private static final int LAYOUT_ZZ2 = 9;

  private static final int LAYOUT_CRU = 10;

  private static final int LAYOUT_XR0 = 11;

  // Maps layout resource ids to the case numbers used in getDataBinder.
  public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(11);

  static {
    // Each put pairs a layout resource id with its case number. A new layout would need an entry
    // here, a case in getDataBinder and a tag in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lg4, LAYOUT_LG4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esu, LAYOUT_ESU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yom, LAYOUT_YOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p3o, LAYOUT_P3O);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nj1, LAYOUT_NJ1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b97, LAYOUT_B97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tiy, LAYOUT_TIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xio, LAYOUT_XIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zz2, LAYOUT_ZZ2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cru, LAYOUT_CRU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xr0, LAYOUT_XR0);
  }

  /**
   * Looks up the case number for layoutId, then builds the binding class for that case. For
   * example, a layoutId absent from the table gets 0 from the lookup, skips the whole branch and
   * the method returns null.
   */
  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent component,
      android.view.View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag there is nothing to check the view against, so the method fails loudly
      // instead of binding a view of unknown origin.
      if(tag == null) {
        throw new java.lang.RuntimeException(ByteStringDecoder.decode(new byte[]{}, 102));
      }
      // The view's tag must match the expected layout tag for the binding to be created.
      switch(localizedLayoutId) {
        // Each case compares the decoded expected tag with the view's tag using equals, so a tag
        // of another type or with other text fails the check. On a match, a new binding is created
        // over the view with the given component.
        case  LAYOUT_LG4: {
          if(StringDecoder.decode(new byte[]{}, 40).equals(tag)) {
            return new LayoutBinding1(component, view);
          }
          // A mismatch throws IllegalArgumentException, with the actual tag passed in to build the
          // message. The caller therefore sees which tag was found, rather than receiving null.
          throw new java.lang.IllegalArgumentException(BuilderStringDecoder.appendDecoded(new byte[]{}, 88, new java.lang.StringBuilder(), tag));
        }
        case  LAYOUT_ESU: {
          if(ByteStringDecoder.decode(new byte[]{}, 213).equals(tag)) {
            return new LayoutBinding2(component, view);
          }
          throw new java.lang.IllegalArgumentException(BuilderStringDecoder.appendDecoded(new byte[]{}, 158, new java.lang.StringBuilder(), tag));
        }
        case  LAYOUT_YOM: {
          if(StringDecoder.decode(new byte[]{}, 177).equals(tag)) {
            return new FragmentMineBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException(BuilderStringDecoder.appendDecodedTo(new byte[]{}, 43, new java.lang.StringBuilder(), tag));
        }
        case  LAYOUT_P3O: {
          if(StringDecoder.decode(new byte[]{}, 144).equals(tag)) {
            return new LayoutBinding4(component, view);
          }
          throw new java.lang.IllegalArgumentException(BuilderStringDecoder.appendDecodedTo(new byte[]{}, 215, new java.lang.StringBuilder(), tag));
        }
        case  LAYOUT_NJ1: {
          if(ByteStringDecoder.decode(new byte[]{}, 186).equals(tag)) {
            return new ApiResponse2(component, view);
          }
          throw new java.lang.IllegalArgumentException(BuilderStringDecoder.appendDecodedTo(new byte[]{}, 42, new java.lang.StringBuilder(), tag));
        }
        case  LAYOUT_B97: {
          if(ByteStringDecoder.decode(new byte[]{}, 119).equals(tag)) {
            return new LayoutBinding6(component, view);
          }
          throw new java.lang.IllegalArgumentException(BuilderStringDecoder.appendDecoded(new byte[]{}, 89, new java.lang.StringBuilder(), tag));
        }
        case  LAYOUT_TIY: {
          if(StringDecoder.decode(new byte[]{}, 112).equals(tag)) {
            return new LayoutBinding7(component, view);
          }
          throw new java.lang.IllegalArgumentException(BuilderStringDecoder.appendDecoded(new byte[]{}, 38, new java.lang.StringBuilder(), tag));
        }
        case  LAYOUT_XIO: {
          if(ByteStringDecoder.decode(new byte[]{}, 109).equals(tag)) {
            return new LayoutBinding8(component, view);
          }
          throw new java.lang.IllegalArgumentException(BuilderStringDecoder.appendDecodedTo(new byte[]{}, 87, new java.lang.StringBuilder(), tag));
        }
        case  LAYOUT_ZZ2: {
          if(StringDecoder.decode(new byte[]{}, 90).equals(tag)) {
            return new ItemViewBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException(BuilderStringDecoder.appendDecoded(new byte[]{}, 67, new java.lang.StringBuilder(), tag));
        }
        case  LAYOUT_CRU: {
          if(ByteStringDecoder.decode(new byte[]{}, 237).equals(tag)) {
            return new SqlStatement(component, view);
          }
          throw new java.lang.IllegalArgumentException(BuilderStringDecoder.appendDecoded(new byte[]{}, 197, new java.lang.StringBuilder(), tag));
        }
        // Last case. No default branch is needed, since each of the eleven values stored in the
        // lookup table has a case here and every case either returns or throws.
        case  LAYOUT_XR0: {
          if(ByteStringDecoder.decode(new byte[]{}, 181).equals(tag)) {
            return new LayoutBinding11(component, view);
          }
          throw new java.lang.IllegalArgumentException(BuilderStringDecoder.appendDecoded(new byte[]{}, 198, new java.lang.StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids missing from the table, because every matched case returns a
    // binding or throws.
    return null;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent component,
      android.view.View[] views, int layoutId) {
    // Returns null for a null or empty array before views[0] is read, since reading it would
    // otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and only when the layout belongs to this module. A
      // null tag then throws, as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException(ByteStringDecoder.decode(new byte[]{}, 210));
      }
    }
    // Every path that does not throw ends here, so this overload returns null for every layout id.
    return null;
  }

  @Override
  public java.util.List<DataBinderMapper> collectDependencies(
      ) {
    // The initial capacity of 21 equals the number of mappers added below. Each call builds fresh
    // mapper instances, and the list keeps them in insertion order.
    java.util.ArrayList<DataBinderMapper> result = new java.util.ArrayList<DataBinderMapper>(21);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.chat.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.rgp.model.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(java.lang.String tag) {
    // A null tag short-circuits to 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag yields null from the HashMap and is reported as 0, the same "not found" value
    // the rest of the class uses. Unboxing happens only when the value is non-null.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Keyed by decoded tag strings, with layout resource ids as values. The map is filled by the
     * static block below no later than the first getLayoutId call, which is the first time this
     * nested class is loaded.
     */
    public static final java.util.HashMap<java.lang.String, java.lang.Integer> sKeys = new java.util.HashMap<java.lang.String, java.lang.Integer>(11);

    static {
      // Keys are decoded once, at class load, so lookups compare against ready-made strings
      // instead of decoding on every call.
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 175), R.layout.lg4);
      sKeys.put(StringDecoder.decode(new byte[]{}, 92), R.layout.esu);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 176), R.layout.yom);
      sKeys.put(StringDecoder.decode(new byte[]{}, 26), R.layout.p3o);
      sKeys.put(StringDecoder.decode(new byte[]{}, 211), R.layout.nj1);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 238), R.layout.b97);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 199), R.layout.tiy);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 175), R.layout.xio);
      sKeys.put(StringDecoder.decode(new byte[]{}, 90), R.layout.zz2);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 150), R.layout.cru);
      sKeys.put(StringDecoder.decode(new byte[]{}, 166), R.layout.xr0);
    }
  }
}

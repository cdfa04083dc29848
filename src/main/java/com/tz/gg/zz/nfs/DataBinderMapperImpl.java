/*
 * Picks the generated binding class for an inflated layout and reports layout ids by tag name,
 * acting as this module's androidx data binding mapper. A layout resource id is first turned into
 * a small index (1 to 23) through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that
 * index, checks the root view's tag against a string from one of the decoder helpers, and
 * constructs the matching ViewBinder. getLayoutId goes the other way, from a tag name to a layout
 * id, through InnerLayoutIdLookup. collectDependencies hands the runtime the mappers of other
 * modules so that layouts this class does not register can still be bound. Both lookup tables are
 * filled once in static initializers and only read afterwards.
 */
package com.tz.gg.zz.nfs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.candroidnfq.rkcctssonar.ixk.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import support.text.StringDecoder;

import app.ads.presenter.module.view.databinding.ViewBinder9;
import app.ads.presenter.module.view.databinding.ViewBinder13;
import app.ads.presenter.module.view.databinding.ViewBinder14;
import app.ads.presenter.module.view.databinding.ViewBinder4;
import app.ads.presenter.module.view.databinding.ViewBinder10;
import app.ads.presenter.module.view.databinding.ViewBinder1;
import app.ads.presenter.module.view.databinding.ViewBinder7;
import app.ads.presenter.module.view.databinding.ViewBinder12;
import app.ads.presenter.module.view.databinding.ViewBinder15;
import app.ads.presenter.module.view.databinding.ViewBinder3;
import app.ads.presenter.module.view.databinding.ViewBinder8;
import app.ads.presenter.module.view.databinding.ViewBinder16;
import app.ads.presenter.module.view.databinding.ViewBinder23;
import app.ads.presenter.module.view.databinding.ViewBinder22;
import app.ads.presenter.module.view.databinding.ViewBinder6;
import app.ads.presenter.module.view.databinding.ViewBinder11;
import app.ads.presenter.module.view.databinding.ViewBinder19;
import app.ads.presenter.module.view.databinding.ViewBinder18;
import app.ads.presenter.module.view.databinding.ViewBinder21;
import app.ads.presenter.module.view.databinding.ViewBinder17;
import app.ads.presenter.module.view.databinding.ViewBinder5;
import app.ads.presenter.module.view.databinding.ViewBinder20;

import app.util.text.codec.bytes.ByteStringDecoder;
import app.strings.builder.core.BuilderStringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the index of the binder created for them.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
    // free to mean a layout this class does not register. Each index here has to match a case
    // label in the switch of getDataBinder, or a registered layout would fall through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iuc, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.isn, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfx, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wqn, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cxx, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m7k, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r0p, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kp1, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lse, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xd, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.owm, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.q7i, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nnd, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dc6, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h2u, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r75, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eu, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s6x, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.z_s, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jai, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smn, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n0x, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o29, 23);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout not registered here gets 0 from the lookup and skips straight to returning null,
    // leaving it to other mappers such as those from collectDependencies.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A binder cannot be chosen without the root tag, so a null tag is an error rather than a
      // missing binding. The exception message comes from the decoder call.
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 29));
      }
      // Every index from 1 to 23 has a case, and each case either returns a binder or throws. Only
      // an unregistered layout therefore reaches the final return.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the decoder's string with the tag as the argument. A tag that is
          // not a String, or a String with other content, never matches and leads to the throw
          // below.
          if(StringDecoder.decode(new byte[]{}, 144).equals(tag)) {
            return new ViewBinder1(component, view);
          }
          // The message is assembled by the builder helper from its arguments and the actual tag
          // object, so the exception can show which unexpected tag the view carried.
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 129, new StringBuilder(), tag));
        }
        case  2: {
          if(StringDecoder.decode(new byte[]{}, 252).equals(tag)) {
            return new app.ads.presenter.module.view.databinding.ViewBinder2(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 127, new StringBuilder(), tag));
        }
        case  3: {
          if(ByteStringDecoder.decode(new byte[]{}, 220).equals(tag)) {
            return new ViewBinder3(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.composeMessage(new byte[]{}, 34, new StringBuilder(), tag));
        }
        case  4: {
          if(ByteStringDecoder.decode(new byte[]{}, 182).equals(tag)) {
            return new ViewBinder4(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 26, new StringBuilder(), tag));
        }
        case  5: {
          if(ByteStringDecoder.decode(new byte[]{}, 104).equals(tag)) {
            return new ViewBinder5(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 226, new StringBuilder(), tag));
        }
        case  6: {
          if(ByteStringDecoder.decode(new byte[]{}, 190).equals(tag)) {
            return new ViewBinder6(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 87, new StringBuilder(), tag));
        }
        case  7: {
          if(StringDecoder.decode(new byte[]{}, 233).equals(tag)) {
            return new ViewBinder7(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.composeMessage(new byte[]{}, 140, new StringBuilder(), tag));
        }
        case  8: {
          if(StringDecoder.decode(new byte[]{}, 66).equals(tag)) {
            return new ViewBinder8(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.composeMessage(new byte[]{}, 103, new StringBuilder(), tag));
        }
        case  9: {
          if(StringDecoder.decode(new byte[]{}, 227).equals(tag)) {
            return new ViewBinder9(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.composeMessage(new byte[]{}, 51, new StringBuilder(), tag));
        }
        case  10: {
          if(ByteStringDecoder.decode(new byte[]{}, 88).equals(tag)) {
            return new ViewBinder10(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 123, new StringBuilder(), tag));
        }
        case  11: {
          if(StringDecoder.decode(new byte[]{}, 159).equals(tag)) {
            return new ViewBinder11(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.composeMessage(new byte[]{}, 220, new StringBuilder(), tag));
        }
        case  12: {
          if(ByteStringDecoder.decode(new byte[]{}, 157).equals(tag)) {
            return new ViewBinder12(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 208, new StringBuilder(), tag));
        }
        case  13: {
          if(StringDecoder.decode(new byte[]{}, 187).equals(tag)) {
            return new ViewBinder13(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.composeMessage(new byte[]{}, 105, new StringBuilder(), tag));
        }
        case  14: {
          if(ByteStringDecoder.decode(new byte[]{}, 11).equals(tag)) {
            return new ViewBinder14(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 77, new StringBuilder(), tag));
        }
        case  15: {
          if(StringDecoder.decode(new byte[]{}, 42).equals(tag)) {
            return new ViewBinder15(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 31, new StringBuilder(), tag));
        }
        case  16: {
          if(StringDecoder.decode(new byte[]{}, 83).equals(tag)) {
            return new ViewBinder16(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.composeMessage(new byte[]{}, 22, new StringBuilder(), tag));
        }
        case  17: {
          if(ByteStringDecoder.decode(new byte[]{}, 78).equals(tag)) {
            return new ViewBinder17(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 64, new StringBuilder(), tag));
        }
        case  18: {
          if(StringDecoder.decode(new byte[]{}, 32).equals(tag)) {
            return new ViewBinder18(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.composeMessage(new byte[]{}, 244, new StringBuilder(), tag));
        }
        case  19: {
          if(StringDecoder.decode(new byte[]{}, 50).equals(tag)) {
            return new ViewBinder19(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.composeMessage(new byte[]{}, 193, new StringBuilder(), tag));
        }
        case  20: {
          if(StringDecoder.decode(new byte[]{}, 222).equals(tag)) {
            return new ViewBinder20(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.composeMessage(new byte[]{}, 212, new StringBuilder(), tag));
        }
        case  21: {
          if(ByteStringDecoder.decode(new byte[]{}, 216).equals(tag)) {
            return new ViewBinder21(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.composeMessage(new byte[]{}, 142, new StringBuilder(), tag));
        }
        case  22: {
          if(ByteStringDecoder.decode(new byte[]{}, 101).equals(tag)) {
            return new ViewBinder22(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.buildMessage(new byte[]{}, 164, new StringBuilder(), tag));
        }
        case  23: {
          if(ByteStringDecoder.decode(new byte[]{}, 57).equals(tag)) {
            return new ViewBinder23(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.composeMessage(new byte[]{}, 46, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, which also covers a
    // layoutId of 0.
    return null;
  }

  /**
   * Handles layouts whose inflation yields several root views; only the first view's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before view[0] is read, so that access cannot go out of
    // bounds.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view overload, a registered layout whose first view has no tag is
      // rejected with a RuntimeException.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 19));
      }
    }
    // Every path that does not throw ends here, so this overload returns null even for a
    // registered layout with a tag; no ViewBinder is ever created from an array of views.
    return null;
  }

  /**
   * Resolves a layout tag name to its resource id. It returns 0 for both a null name and an
   * unknown one, so callers test against 0 instead of catching an exception.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers and returns null on a miss; the conditional avoids unboxing
    // that null, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.layoutNames.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Each call creates fresh mapper instances from the twelve listed modules, in a fixed order,
   * rather than reusing earlier ones.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 12 equals the number of add calls below, so the list does not grow
    // while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.vig.ads.embed.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tag names to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the strings returned by the decoder calls, and values are layout ids from R.layout;
     * the capacity of 23 matches the 23 puts. Every layout id stored here also has an entry in
     * INTERNAL_LAYOUT_ID_LOOKUP, so a name found here can be carried on to getDataBinder and reach
     * a switch case.
     */
    public static final HashMap<String, Integer> layoutNames = new HashMap<String, Integer>(23);

    static {
      // HashMap.put replaces the value for an equal key, so if two decoder calls returned the same
      // string, only the later layout id would remain for that name.
      layoutNames.put(ByteStringDecoder.decode(new byte[]{}, 88), R.layout.iuc);
      layoutNames.put(StringDecoder.decode(new byte[]{}, 101), R.layout.isn);
      layoutNames.put(StringDecoder.decode(new byte[]{}, 45), R.layout.lfx);
      layoutNames.put(ByteStringDecoder.decode(new byte[]{}, 119), R.layout.wqn);
      layoutNames.put(ByteStringDecoder.decode(new byte[]{}, 198), R.layout.cxx);
      layoutNames.put(ByteStringDecoder.decode(new byte[]{}, 162), R.layout.m7k);
      layoutNames.put(ByteStringDecoder.decode(new byte[]{}, 205), R.layout.r0p);
      layoutNames.put(StringDecoder.decode(new byte[]{}, 170), R.layout.kp1);
      layoutNames.put(ByteStringDecoder.decode(new byte[]{}, 77), R.layout.lse);
      layoutNames.put(ByteStringDecoder.decode(new byte[]{}, 227), R.layout.xd);
      layoutNames.put(ByteStringDecoder.decode(new byte[]{}, 135), R.layout.owm);
      layoutNames.put(ByteStringDecoder.decode(new byte[]{}, 153), R.layout.q7i);
      layoutNames.put(ByteStringDecoder.decode(new byte[]{}, 174), R.layout.nnd);
      layoutNames.put(StringDecoder.decode(new byte[]{}, 226), R.layout.dc6);
      layoutNames.put(ByteStringDecoder.decode(new byte[]{}, 74), R.layout.h2u);
      layoutNames.put(StringDecoder.decode(new byte[]{}, 111), R.layout.r75);
      layoutNames.put(ByteStringDecoder.decode(new byte[]{}, 139), R.layout.eu);
      layoutNames.put(StringDecoder.decode(new byte[]{}, 57), R.layout.s6x);
      layoutNames.put(ByteStringDecoder.decode(new byte[]{}, 13), R.layout.z_s);
      layoutNames.put(StringDecoder.decode(new byte[]{}, 225), R.layout.jai);
      layoutNames.put(StringDecoder.decode(new byte[]{}, 58), R.layout.smn);
      layoutNames.put(ByteStringDecoder.decode(new byte[]{}, 214), R.layout.n0x);
      layoutNames.put(StringDecoder.decode(new byte[]{}, 187), R.layout.o29);
    }
  }
}

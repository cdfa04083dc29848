/*
 * Maps five layouts of this module to their generated binding classes for the Android data binding
 * runtime. getDataBinder converts a layout resource id into a local index through layoutIdMap and
 * requires the root view to carry a tag. It compares that tag with the one expected for the layout
 * and constructs the binding, while unknown ids yield null. getLayoutId resolves tag strings to
 * resource ids through LayoutNameMap, whose table is filled the first time that nested class is
 * used. collectDependencies supplies other modules' mappers for layouts handled elsewhere.
 */
package com.mc.cpyr.running.sign;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import support.text.StringDecoder;
import app.util.text.codec.bytes.ByteStringDecoder;
import app.strings.builder.core.BuilderStringDecoder;

import core.ui.binding.module.sign.layout.SignEntryBinding;
import core.ui.binding.module.sign.layout.SignScreenBinding;
import core.ui.binding.module.sign.layout.SignSectionBinding;
import core.ui.binding.module.sign.layout.ApiResponse2;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indexes run from 1 to 5 and must stay above 0, since 0 is what SparseIntArray.get returns for
   * an absent key.
   */
  private static final int LAYOUT_SIGN_SCREEN = 1;

  private static final int LAYOUT_SIGN_PANEL = 2;

  private static final int LAYOUT_SIGN_SECTION = 3;

  private static final int LAYOUT_SIGN_ENTRY = 4;

  private static final int LAYOUT_SIGN_RESPONSE = 5;

  // Maps layout resource ids to the binding index used in o0O00000.
  public static final SparseIntArray layoutIdMap = new SparseIntArray(5);

  static {
    // Each key is a layout resource id, so adding a layout needs an entry here, an entry in
    // LayoutNameMap and a case in getDataBinder.
    layoutIdMap.put(net.candroidnfq.rkcctssonar.ixk.R.layout.ki8, LAYOUT_SIGN_SCREEN);
    layoutIdMap.put(net.candroidnfq.rkcctssonar.ixk.R.layout.izk, LAYOUT_SIGN_PANEL);
    layoutIdMap.put(net.candroidnfq.rkcctssonar.ixk.R.layout.xgl, LAYOUT_SIGN_SECTION);
    layoutIdMap.put(net.candroidnfq.rkcctssonar.ixk.R.layout.ni6, LAYOUT_SIGN_ENTRY);
    layoutIdMap.put(net.candroidnfq.rkcctssonar.ixk.R.layout.j4w, LAYOUT_SIGN_RESPONSE);
  }

  @Override
  public int getLayoutId(String tag) {
    // Null is handled before the lookup, and a tag missing from the table also gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameMap.layoutNameMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutNameMap {

    /**
     * Capacity 5 matches the five entries put below.
     */
    public static final HashMap<String, Integer> layoutNameMap = new HashMap<String, Integer>(5);

    static {
      layoutNameMap.put(ByteStringDecoder.decode(new byte[]{}, 116), net.candroidnfq.rkcctssonar.ixk.R.layout.ki8);
      layoutNameMap.put(ByteStringDecoder.decode(new byte[]{}, 115), net.candroidnfq.rkcctssonar.ixk.R.layout.izk);
      layoutNameMap.put(ByteStringDecoder.decode(new byte[]{}, 214), net.candroidnfq.rkcctssonar.ixk.R.layout.xgl);
      layoutNameMap.put(ByteStringDecoder.decode(new byte[]{}, 81), net.candroidnfq.rkcctssonar.ixk.R.layout.ni6);
      layoutNameMap.put(ByteStringDecoder.decode(new byte[]{}, 67), net.candroidnfq.rkcctssonar.ixk.R.layout.j4w);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.xgl gives 3 and reaches the section case, while an unlisted id gives 0
    // and falls through to null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // Every known layout is expected to have a tagged root, so a missing tag is treated as an
      // error rather than a miss.
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 48));
      }
      // Keys map only to 1 through 5 and each has a case, so a positive index never leaves the
      // switch without returning or throwing.
      switch (localizedLayoutId) {
        case  LAYOUT_SIGN_SCREEN: {
          if ((ByteStringDecoder.decode(new byte[]{}, 242)).equals(tag)) {
            return new SignScreenBinding(component, view);
          }
          // The layout id matched but the tag is different, so the exception text is assembled
          // around the actual tag.
          throw new IllegalArgumentException(BuilderStringDecoder.formatWithTag(new byte[]{}, 99, new StringBuilder(), tag));
        }
        case  LAYOUT_SIGN_PANEL: {
          if ((ByteStringDecoder.decode(new byte[]{}, 153)).equals(tag)) {
            return new core.ui.binding.module.sign.layout.SignPanelBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.formatWithTag(new byte[]{}, 49, new StringBuilder(), tag));
        }
        case  LAYOUT_SIGN_SECTION: {
          if ((StringDecoder.decode(new byte[]{}, 245)).equals(tag)) {
            return new SignSectionBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.decodeWithTag(new byte[]{}, 79, new StringBuilder(), tag));
        }
        case  LAYOUT_SIGN_ENTRY: {
          if ((StringDecoder.decode(new byte[]{}, 50)).equals(tag)) {
            return new SignEntryBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.decodeWithTag(new byte[]{}, 188, new StringBuilder(), tag));
        }
        // The fifth layout binds to ApiResponse2, which is constructed the same way as the other
        // bindings.
        case  LAYOUT_SIGN_RESPONSE: {
          if ((ByteStringDecoder.decode(new byte[]{}, 133)).equals(tag)) {
            return new ApiResponse2(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.decodeWithTag(new byte[]{}, 172, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns early, before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // After the tag check every path returns null, so multi-root layouts of this module get no
    // binding here.
    if (localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 25));
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 17 equals the number of mappers added, and a new instance of each is created on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }


}

/*
 * Resolves Android data binding requests for two layouts of this module. getDataBinder turns a
 * layout resource id into a small local index through layoutIdMap. It then checks the root view's
 * tag against the tag expected for that layout before it builds the matching binding class.
 * getLayoutId works the other way, turning a tag string into a resource id through LayoutNameMap,
 * whose table is filled the first time that nested class is used. collectDependencies lists other
 * modules' mappers, so the runtime can ask them about layouts this one does not know.
 */
package com.mc.cpyr.running.module_purse;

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

import core.ui.binding.module.purse.layout.PurseScreenBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes must be positive and distinct, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_PURSE_SCREEN = 1;

  private static final int LAYOUT_PURSE_PANEL = 2;

  // Maps layout resource ids to the binding index used in o0O00000.
  public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    layoutIdMap.put(net.candroidnfq.rkcctssonar.ixk.R.layout.vps, LAYOUT_PURSE_SCREEN);
    layoutIdMap.put(net.candroidnfq.rkcctssonar.ixk.R.layout.f6d, LAYOUT_PURSE_PANEL);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the table both give 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameMap.layoutNameMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutNameMap {

    public static final HashMap<String, Integer> layoutNameMap = new HashMap<String, Integer>(2);

    static {
      layoutNameMap.put(ByteStringDecoder.decode(new byte[]{}, 51), net.candroidnfq.rkcctssonar.ixk.R.layout.vps);
      layoutNameMap.put(StringDecoder.decode(new byte[]{}, 210), net.candroidnfq.rkcctssonar.ixk.R.layout.f6d);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, an id never put in layoutIdMap gives 0, skips the block and returns null, while
    // R.layout.vps gives 1 and reaches the screen case.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A root view without a tag cannot be matched, so this throws rather than returning null.
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 46));
      }
      // No default is needed, because layoutIdMap only holds 1 and 2, so every positive index hits
      // a case.
      switch (localizedLayoutId) {
        case  LAYOUT_PURSE_SCREEN: {
          if ((StringDecoder.decode(new byte[]{}, 184)).equals(tag)) {
            return new PurseScreenBinding(component, view);
          }
          // The layout id matched but the tag did not, so the exception message is built around
          // the actual tag.
          throw new IllegalArgumentException(BuilderStringDecoder.decodeWithTag(new byte[]{}, 246, new StringBuilder(), tag));
        }
        case  LAYOUT_PURSE_PANEL: {
          if ((StringDecoder.decode(new byte[]{}, 243)).equals(tag)) {
            return new core.ui.binding.module.purse.layout.PursePanelBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.decodeWithTag(new byte[]{}, 226, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked, and every path then returns null, so no binding is
    // built from several root views here.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 52));
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 18 matches the number of entries added, and each call builds new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.sign.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.test.withdraw.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }


}

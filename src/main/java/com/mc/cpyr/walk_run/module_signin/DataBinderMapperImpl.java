/*
 * Maps this module's data binding layouts to their generated binding classes. Two static tables
 * link three layout resources to local ids and tag strings to layout resources. getDataBinder
 * checks a view's tag against the one string expected for its layout before building the binding,
 * and collectDependencies gives the data binding framework the mappers of other modules to consult
 * for layouts not listed here.
 */
package com.mc.cpyr.walk_run.module_signin;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.walkrun.reward.app.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import support.text.StringDecoder;

import app.ui.binding.AdPageBindingImpl;
import app.ui.binding.RecyclerPageBindingImpl;
import app.ui.binding.ShapePanelBindingImpl;
import app.util.text.codec.bytes.ByteStringDecoder;
import app.strings.builder.core.BuilderStringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks a
   * layout that is not this module's.
   */
  private static final int LAYOUT_FRSRECYCLERPAGE = 1;

  private static final int LAYOUT_PI8ADPAGE = 2;

  private static final int LAYOUT_OXFSHAPEPANEL = 3;

  /**
   * Filled once in the static block below and read by both getDataBinder overloads.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(3);

  static {
    layoutIdMap.put(R.layout.frs, LAYOUT_FRSRECYCLERPAGE);
    layoutIdMap.put(R.layout.pi8, LAYOUT_PI8ADPAGE);
    layoutIdMap.put(R.layout.oxf, LAYOUT_OXFSHAPEPANEL);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing entry gives 0 instead of unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 16 matches the sixteen mappers added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module maps to 0 and falls through to the null return.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view must carry a tag, because the binding class is chosen by comparing it;
      // without one this throws.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 195));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRSRECYCLERPAGE: {
          // Each layout accepts exactly one tag; any other tag throws an IllegalArgumentException
          // whose message includes the tag found.
          if(ByteStringDecoder.decode(new byte[]{}, 175).equals(tag)) {
            return new RecyclerPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.decodeAndAppend(new byte[]{}, 145, new StringBuilder(), tag));
        }
        case  LAYOUT_PI8ADPAGE: {
          if(StringDecoder.decode(new byte[]{}, 155).equals(tag)) {
            return new AdPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.appendAndBuild(new byte[]{}, 254, new StringBuilder(), tag));
        }
        case  LAYOUT_OXFSHAPEPANEL: {
          if(ByteStringDecoder.decode(new byte[]{}, 253).equals(tag)) {
            return new ShapePanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.appendAndBuild(new byte[]{}, 205, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null. Otherwise only the first view's tag is checked, and no
    // binding is built: the method either throws on a missing tag or returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 198));
      }
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps tag strings to layout resources, three entries filled once at class load and read by
     * getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, 108), R.layout.frs);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 140), R.layout.pi8);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 0), R.layout.oxf);
    }
  }
}

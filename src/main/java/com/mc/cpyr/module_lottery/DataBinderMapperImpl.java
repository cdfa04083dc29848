/*
 * Maps the three lottery layouts to their generated ViewDataBinding classes for the androidx data
 * binding framework. getDataBinder turns a layout resource id into a small local code through
 * layoutCodes, checks the root view's tag against an expected string, and builds the matching
 * binding. getLayoutId goes the other way, from a tag string to a layout resource id through
 * LayoutNameMap. collectDependencies lists other modules' mappers, so the framework can try them
 * for ids this mapper does not know. Both lookup tables are filled once in static initializers and
 * only read afterwards.
 */
package com.mc.cpyr.module_lottery;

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

import shared.ui.feature.lottery.databinding.LotteryDetailBinding;
import shared.ui.feature.lottery.databinding.LotteryItemBinding;
import shared.ui.feature.lottery.databinding.LotteryResultBinding;
import app.util.text.codec.bytes.ByteStringDecoder;
import app.strings.builder.core.BuilderStringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of this mapper's.
   */
  private static final int LAYOUT_LOTTERYDETAILDEFAULT = 1;

  private static final int LAYOUT_LOTTERYITEMDEFAULT = 2;

  private static final int LAYOUT_LOTTERYRESULTDEFAULT = 3;

  public static final SparseIntArray layoutCodes = new SparseIntArray(3);

  static {
    layoutCodes.put(R.layout.ejj, LAYOUT_LOTTERYDETAILDEFAULT);
        layoutCodes.put(R.layout.bj8, LAYOUT_LOTTERYITEMDEFAULT);
        layoutCodes.put(R.layout.z81, LAYOUT_LOTTERYRESULTDEFAULT);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameMap.layoutNameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from layoutCodes, for example one from another module, gives 0, skips the
    // switch and ends in null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The layout is known but a view without a tag cannot be checked against it, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 167));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOTTERYDETAILDEFAULT: {
          // The tag must equal the expected string exactly; any other tag value throws
          // IllegalArgumentException with a message built from that tag.
          if(StringDecoder.decode(new byte[]{}, 78).equals(tag)) {
            return new LotteryDetailBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.decodeWithBuilder(new byte[]{}, 39, new StringBuilder(), tag));
        }
        case  LAYOUT_LOTTERYITEMDEFAULT: {
          if(ByteStringDecoder.decode(new byte[]{}, 175).equals(tag)) {
            return new LotteryItemBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.decodeWithBuilder(new byte[]{}, 171, new StringBuilder(), tag));
        }
        case  LAYOUT_LOTTERYRESULTDEFAULT: {
          if(StringDecoder.decode(new byte[]{}, 237).equals(tag)) {
            return new LotteryResultBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.decodeWithBuilderAlt(new byte[]{}, 235, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sixteen mappers are added below, matching the initial capacity of 16, so the list never has
    // to grow.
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early here keeps views[0] below from being read on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only the first view's tag is checked, and even with a tag present the method ends in null,
    // as no case here builds a binding from several views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 235));
      }
    }
    return null;
  }

  /**
   * Reverse of layoutCodes for getLayoutId: each of the three tag strings maps to one of the same
   * three layout resource ids.
   */
  public static class LayoutNameMap {
    public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(3);
    static {
      layoutNameToId.put(ByteStringDecoder.decode(new byte[]{}, 131), R.layout.ejj);
          layoutNameToId.put(ByteStringDecoder.decode(new byte[]{}, 21), R.layout.bj8);
          layoutNameToId.put(ByteStringDecoder.decode(new byte[]{}, 113), R.layout.z81);
    }
  }
}

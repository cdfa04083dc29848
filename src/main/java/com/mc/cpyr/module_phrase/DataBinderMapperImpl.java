/*
 * Binds the single phrase layout for the androidx data binding framework. layoutCodes turns the
 * layout resource id into local code 1, and getDataBinder checks the root view's tag against one
 * expected string and builds a FragmentPhraseBinding. getLayoutId resolves a tag string back to
 * the layout id through LayoutNameMap. collectDependencies returns the same sixteen module mappers
 * as the lottery mapper, so ids unknown here can be resolved by them.
 */
package com.mc.cpyr.module_phrase;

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

import app.util.text.codec.bytes.ByteStringDecoder;
import app.strings.builder.core.BuilderStringDecoder;
import app.game.core.phrase.databinding.FragmentPhraseBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Code 1 is nonzero so it can be told apart from the 0 that SparseIntArray.get returns for a
   * missing key.
   */
  private static final int LAYOUT_PHRASEITEMDEFAULT = 1;

  public static final SparseIntArray layoutCodes = new SparseIntArray(1);

  static {
    layoutCodes.put(R.layout.fa2, LAYOUT_PHRASEITEMDEFAULT);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameMap.layoutNameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fa2 gives 1 and enters the switch, while any other id gives 0 and the
    // method returns null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is an error rather than a miss: the layout belongs here but the view cannot
      // be checked.
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 242));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PHRASEITEMDEFAULT: {
          // Only an exact match builds the binding; a different tag throws
          // IllegalArgumentException whose message is built with the tag.
          if(StringDecoder.decode(new byte[]{}, 197).equals(tag)) {
            return new FragmentPhraseBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.decodeWithBuilderAlt(new byte[]{}, 120, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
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
    // Checked first so views[0] is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 7));
      }
    }
    // Reached by every call that does not throw, since this mapper builds no binding from several
    // root views.
    return null;
  }

  public static class LayoutNameMap {
    /**
     * One entry, the reverse of the single layoutCodes entry; a string not in it makes getLayoutId
     * return 0.
     */
    public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(1);
    static {
      layoutNameToId.put(StringDecoder.decode(new byte[]{}, 58), R.layout.fa2);
    }
  }
}

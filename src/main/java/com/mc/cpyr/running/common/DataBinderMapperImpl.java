/*
 * Resolves Android data binding for nine layouts of this module: given a layout resource id and
 * its root view, it picks which generated binding class to construct, and it also maps a layout
 * tag string back to its resource id. layoutIndexById turns a resource id into a case number from
 * 1 to 9 for the switch in getDataBinder, while TagLayoutMap holds the reverse lookup used by
 * getLayoutId. Both tables are filled by static initializers before any method can read them.
 * collectDependencies hands the data binding framework the mappers of other modules for layouts
 * not listed here.
 */
package com.mc.cpyr.running.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.running.app.main.R;

import support.text.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.strings.builder.core.BuilderStringDecoder;
import app.util.text.codec.bytes.ByteStringDecoder;

import app.ui.databinding.CountdownDialogBinding;
import app.ui.databinding.ImageOnlyBinding;
import app.ui.databinding.LoadingDialogBinding;
import app.ui.databinding.WalletBinding;
import app.ui.databinding.ButtonPanelBinding;
import app.ui.databinding.ImageLayoutBinding;
import app.ui.databinding.RecyclerPanelBinding;
import core.app.ui.running.page.databinding.ApiResponse2;
import core.app.ui.running.page.databinding.ContentPanelBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the id does not belong to this mapper.
   */
  private static final int LAYOUT_LOADINGDIALOG = 1;

  private static final int LAYOUT_COUNTDOWNDIALOG = 2;

  private static final int LAYOUT_BUTTONPANEL = 3;

  private static final int LAYOUT_IMAGEONLY = 4;

  private static final int LAYOUT_APIRESPONSE2 = 5;

  private static final int LAYOUT_CONTENTPANEL = 6;

  private static final int LAYOUT_WALLET = 7;

  private static final int LAYOUT_IMAGELAYOUT = 8;

  private static final int LAYOUT_RECYCLERPANEL = 9;

  // Maps each layout resource to its case in getDataBinder.
  public static final SparseIntArray layoutIndexById = new SparseIntArray(9);

  static {
    // Each resource gets a distinct nonzero index; two layouts sharing one would route both to the
    // same switch case.
    layoutIndexById.put(R.layout.loading_dialog, LAYOUT_LOADINGDIALOG);
    layoutIndexById.put(R.layout.countdown_dialog, LAYOUT_COUNTDOWNDIALOG);
    layoutIndexById.put(R.layout.button_panel, LAYOUT_BUTTONPANEL);
    layoutIndexById.put(R.layout.image_only, LAYOUT_IMAGEONLY);
    layoutIndexById.put(R.layout.api_response2, LAYOUT_APIRESPONSE2);
    layoutIndexById.put(R.layout.content_panel, LAYOUT_CONTENTPANEL);
    layoutIndexById.put(R.layout.wallet, LAYOUT_WALLET);
    layoutIndexById.put(R.layout.image_layout, LAYOUT_IMAGELAYOUT);
    layoutIndexById.put(R.layout.recycler_panel, LAYOUT_RECYCLERPANEL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.wallet gives 7 and reaches the WalletBinding case, while an unlisted
    // id gives 0, skips the whole block and ends in the null return.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // A bound root view must carry a tag, so a null tag fails with a RuntimeException before any
      // case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        final String str = ByteStringDecoder.decode(new byte[]{}, 139);
        throw new RuntimeException(str);
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOADINGDIALOG: {
          // The tag must equal this layout's expected string, or an IllegalArgumentException is
          // thrown with a message built around the tag. Every case below follows this same
          // test-then-construct pattern with its own binding class.
          if(ByteStringDecoder.decode(new byte[]{}, 165).equals(tag)) {
            return new LoadingDialogBinding(component, view);
          }
          final String str = BuilderStringDecoder.buildMessage(new byte[]{}, 200, new StringBuilder(), tag);
          throw new IllegalArgumentException(str);
        }
        case  LAYOUT_COUNTDOWNDIALOG: {
          if(ByteStringDecoder.decode(new byte[]{}, 175).equals(tag)) {
            return new CountdownDialogBinding(component, view);
          }
          final String str = BuilderStringDecoder.buildMessage(new byte[]{}, 26, new StringBuilder(), tag);
          throw new IllegalArgumentException(str);
        }
        case  LAYOUT_BUTTONPANEL: {
          if(StringDecoder.decode(new byte[]{}, 3).equals(tag)) {
            return new ButtonPanelBinding(component, view);
          }
          final String str = BuilderStringDecoder.composeMessage(new byte[]{}, 226, new StringBuilder(), tag);
          throw new IllegalArgumentException(str);
        }
        case  LAYOUT_IMAGEONLY: {
          if(StringDecoder.decode(new byte[]{}, 81).equals(tag)) {
            return new ImageOnlyBinding(component, view);
          }
          final String str = BuilderStringDecoder.buildMessage(new byte[]{}, 255, new StringBuilder(), tag);
          throw new IllegalArgumentException(str);
        }
        case  LAYOUT_APIRESPONSE2: {
          if(StringDecoder.decode(new byte[]{}, 120).equals(tag)) {
            return new ApiResponse2(component, view);
          }
          final String str = BuilderStringDecoder.composeMessage(new byte[]{}, 77, new StringBuilder(), tag);
          throw new IllegalArgumentException(str);
        }
        case  LAYOUT_CONTENTPANEL: {
          if(StringDecoder.decode(new byte[]{}, 19).equals(tag)) {
            return new ContentPanelBinding(component, view);
          }
          final String str = BuilderStringDecoder.composeMessage(new byte[]{}, 102, new StringBuilder(), tag);
          throw new IllegalArgumentException(str);
        }
        case  LAYOUT_WALLET: {
          if(ByteStringDecoder.decode(new byte[]{}, 11).equals(tag)) {
            return new WalletBinding(component, view);
          }
          final String str = BuilderStringDecoder.buildMessage(new byte[]{}, 48, new StringBuilder(), tag);
          throw new IllegalArgumentException(str);
        }
        case  LAYOUT_IMAGELAYOUT: {
          if(StringDecoder.decode(new byte[]{}, 63).equals(tag)) {
            return new ImageLayoutBinding(component, view);
          }
          final String str = BuilderStringDecoder.composeMessage(new byte[]{}, 149, new StringBuilder(), tag);
          throw new IllegalArgumentException(str);
        }
        case  LAYOUT_RECYCLERPANEL: {
          if(StringDecoder.decode(new byte[]{}, 247).equals(tag)) {
            return new RecyclerPanelBinding(component, view);
          }
          final String str = BuilderStringDecoder.composeMessage(new byte[]{}, 132, new StringBuilder(), tag);
          throw new IllegalArgumentException(str);
        }
      }
    }
    // Null is reached only when the layout id is not in layoutIndexById, telling the caller this
    // mapper has no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps views[0] below from throwing an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws. Apart from that throw, this
      // method returns null for every input, known layouts included.
      final Object tag = views[0].getTag();
      if(tag == null) {
        final String str = StringDecoder.decode(new byte[]{}, 166);
        throw new RuntimeException(str);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 straight away, the same value returned for a tag that is missing from the
    // map.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = TagLayoutMap.tagLayoutIds.get(tag);
    // The null test is needed because unboxing the null result of a failed lookup would throw a
    // NullPointerException. For example, an unknown tag yields null here and so returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 matches the fifteen mappers added below, and they appear in the list in
    // the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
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

  // Maps a view's layout tag to its layout resource.
  public static class TagLayoutMap {
    /**
     * Keys are the strings produced by the decoder calls in the static block, and values are
     * layout resource ids. A repeated key would overwrite the earlier entry and leave one layout
     * unreachable through getLayoutId.
     */
    public static final HashMap<String, Integer> tagLayoutIds = new HashMap<String, Integer>(9);
    static {
      // Each of the nine layouts from layoutIndexById gets one tag entry here, so the two tables
      // cover the same set of layouts.
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 8), R.layout.loading_dialog);
      tagLayoutIds.put(ByteStringDecoder.decode(new byte[]{}, 189), R.layout.countdown_dialog);
      tagLayoutIds.put(ByteStringDecoder.decode(new byte[]{}, 167), R.layout.button_panel);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 175), R.layout.image_only);
      tagLayoutIds.put(ByteStringDecoder.decode(new byte[]{}, 250), R.layout.api_response2);
      tagLayoutIds.put(ByteStringDecoder.decode(new byte[]{}, 17), R.layout.content_panel);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 196), R.layout.wallet);
      tagLayoutIds.put(ByteStringDecoder.decode(new byte[]{}, 125), R.layout.image_layout);
      tagLayoutIds.put(ByteStringDecoder.decode(new byte[]{}, 110), R.layout.recycler_panel);
    }
  }
}

/*
 * Resolves the movement module's three layouts into generated data binding classes for the Android
 * data binding framework. A layout id is first turned into an index from 1 to 3 through
 * layoutCodes. The inflated root view's tag is then compared with the string expected for that
 * index, and the matching binding is built only when they agree. getLayoutId runs the reverse
 * lookup from a tag string through LayoutTagMap, and collectDependencies returns the mappers of
 * the other modules. Both tables are filled once in static initializers and are only read
 * afterwards.
 */
package com.mc.cpyr.amazing.module_movement;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.appcore.client.main.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import support.text.StringDecoder;

import app.feature.modules.ui.movement.databinding.MovementMainBinding;
import app.feature.modules.ui.movement.databinding.MovementPanelBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to this module's binding index.
  public static final SparseIntArray layoutCodes;

  static {
    // Capacity 3 matches the three entries. Index 0 is left unused because SparseIntArray.get
    // returns 0 for an absent key, which is how unknown layouts are told apart below.
    layoutCodes = new SparseIntArray(3);
    layoutCodes.put(R.layout.movement_main, 1);
    layoutCodes.put(R.layout.movement_content, 2);
    layoutCodes.put(R.layout.movement_panel, 3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    // For example, R.layout.movement_panel yields 3 and reaches case 3, while a layout of another
    // module yields 0 and falls through to null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is rejected with an exception instead of returning
      // null.
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 44));
      }
      // The view tag must match the expected layout tag before binding.
      switch (localizedLayoutId) {
        case 1: {
          if (!StringDecoder.decode(new byte[]{}, 116).equals(tag)) {
            throw new IllegalArgumentException(app.codec.messages.core.MessageDecoder.appendDecoded(new byte[]{}, 209, new StringBuilder(), tag));
          }
          return new MovementMainBinding(component, view);
        }
        case 2: {
          if (!StringDecoder.decode(new byte[]{}, 245).equals(tag)) {
            throw new IllegalArgumentException(app.codec.messages.core.MessageDecoder.decodeInto(new byte[]{}, 43, new StringBuilder(), tag));
          }
          return new app.feature.modules.ui.movement.databinding.MovementContentBinding(component, view);
        }
        case 3: {
          if (!support.text.TextDecoder.decode(new byte[]{}, 59).equals(tag)) {
            throw new IllegalArgumentException(app.codec.messages.core.MessageDecoder.decodeInto(new byte[]{}, 229, new StringBuilder(), tag));
          }
          return new MovementPanelBinding(component, view);
        }
      }
    }
    // Null here means this mapper does not own the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload only checks the first view's tag for a known layout and constructs no binding,
    // so apart from the exception it returns null. A null or empty array returns null before any
    // lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(support.text.TextDecoder.decode(new byte[]{}, 133));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unrecognised tag, so callers need only
    // one check.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sixteen mappers are added, matching the initial capacity, so the list never has to grow.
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

  /**
   * Reverse table from a root view tag string to its layout resource id, read only by getLayoutId.
   */
  public static class LayoutTagMap {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(3);
    static {
      tagToLayoutId.put(support.text.TextDecoder.decode(new byte[]{}, 245), R.layout.movement_main);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 15), R.layout.movement_content);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 20), R.layout.movement_panel);
    }
  }
}

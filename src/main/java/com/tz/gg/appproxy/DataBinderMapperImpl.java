/*
 * Resolves four layout resource ids of this module to their generated binding classes and maps
 * their tag names back to resource ids. layoutIds turns a resource id into a constant from 1 to 4,
 * and getDataBinder switches on it. For example, R.layout.v61 gives 2, which selects LAYOUT_V61
 * and builds ListBinding once the view's tag matches. LayoutIdMap holds the reverse name-to-id
 * table for getLayoutId. Both tables are built in static initializers, so their contents are fixed
 * before the first call.
 */
package com.tz.gg.appproxy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.candroidnfq.rkcctssonar.ixk.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import support.text.TextDecoder;

import app.ui.proxy.config.databinding.DetailBinding;
import app.ui.proxy.config.databinding.PlayBinding;
import app.ui.proxy.config.databinding.ItemBinding;
import app.ui.proxy.config.databinding.ListBinding;
import app.util.text.codec.bytes.ByteStringDecoder;
import app.strings.builder.core.BuilderStringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_GUF = 1;

  private static final int LAYOUT_V61 = 2;

  private static final int LAYOUT_VY9 = 3;

  private static final int LAYOUT_PD2 = 4;

  /**
   * The initial capacity of 4 matches the four puts in the static block; each value must be
   * nonzero to be told apart from SparseIntArray's default of 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.guf, LAYOUT_GUF);
    layoutIds.put(R.layout.v61, LAYOUT_V61);
    layoutIds.put(R.layout.vy9, LAYOUT_VY9);
    layoutIds.put(R.layout.pd2, LAYOUT_PD2);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.nameToLayoutId.get(tag);
    // Unboxing is guarded, so an unknown name yields 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.pd2 yields 4 and reaches the DetailBinding case, while any
    // unregistered id yields 0 and returns null at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{},115));
      }
      switch(localizedLayoutId) {
        // Each case accepts only its own decoded tag string; a mismatch throws
        // IllegalArgumentException carrying the tag that was found.
        case  LAYOUT_GUF: {
          if(TextDecoder.decode(new byte[]{},53).equals(tag)) {
            return new PlayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.describeMismatchWith(new byte[]{},231,new StringBuilder(),tag));
        }
        case  LAYOUT_V61: {
          if(TextDecoder.decode(new byte[]{},119).equals(tag)) {
            return new ListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.describeMismatchWith(new byte[]{},191,new StringBuilder(),tag));
        }
        case  LAYOUT_VY9: {
          if(TextDecoder.decode(new byte[]{},51).equals(tag)) {
            return new ItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.describeMismatchWith(new byte[]{},212,new StringBuilder(),tag));
        }
        case  LAYOUT_PD2: {
          if(ByteStringDecoder.decode(new byte[]{},106).equals(tag)) {
            return new DetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.describeMismatch(new byte[]{},31,new StringBuilder(),tag));
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Six mappers are listed, and this module's own mapper is not among them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    // Only single-root inflation has cases, so for the array form the lookup only matters for the
    // null-tag check on view[0].
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{},195));
      }
      // No case exists, so after a non-null tag check this method returns null for every id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  // Maps layout tag names to layout resource ids.
  public static class LayoutIdMap {


    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(4);

    static {
      // The keys here are the tag names for the same four resources in layoutIds, one entry each.
      nameToLayoutId.put(ByteStringDecoder.decode(new byte[]{},175), R.layout.guf);
      nameToLayoutId.put(TextDecoder.decode(new byte[]{},186), R.layout.v61);
      nameToLayoutId.put(TextDecoder.decode(new byte[]{},61), R.layout.vy9);
      nameToLayoutId.put(ByteStringDecoder.decode(new byte[]{},121), R.layout.pd2);
    }
  }
}

/*
 * Turns a layout resource id into its generated binding object for the one layout this module
 * registers, and turns a tag name back into that resource id. The id goes through layoutIds to a
 * small local constant, getDataBinder switches on that constant, and it checks the view's tag
 * before building PlayBinding. getLayoutId answers the reverse lookup through LayoutIdMap. Both
 * tables are filled by static initializers, so they are ready before any lookup.
 */
package com.tz.dln.h5play;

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

import app.ui.h5.play.databinding.PlayBinding;
import app.util.text.codec.bytes.ByteStringDecoder;
import app.strings.builder.core.BuilderStringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants must be above zero, because SparseIntArray.get returns 0 for a missing key and
   * the lookups treat 0 as "not this module's layout".
   */
  private static final int LAYOUT_EFD = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.efd, LAYOUT_EFD);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag is answered the same way as an unknown name, with 0.
      return 0;
    }
    Integer tmpVal = LayoutIdMap.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id from another module gives 0 here, skips the whole block, and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag means the inflated root carries no binding tag, so it cannot be matched
        // against the expected layout variant.
        throw new RuntimeException(TextDecoder.decode(new byte[]{},113));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EFD: {
          // The tag must equal the decoded expected name exactly; any other tag on this layout
          // throws rather than falling through to null.
          if(ByteStringDecoder.decode(new byte[]{},252).equals(tag)) {
            return new PlayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(BuilderStringDecoder.describeMismatch(new byte[]{},199,new StringBuilder(),tag));
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // The switch below has no cases, so a registered id with a tagged first view still ends in
    // null; an untagged first view throws.
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{},91));
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  // Maps layout tag names to layout resource ids.
  public static class LayoutIdMap {


    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(1);

    static {
      // This key is the reverse of the layoutIds entry for the same resource.
      nameToLayoutId.put(TextDecoder.decode(new byte[]{},28), R.layout.efd);
    }
  }
}

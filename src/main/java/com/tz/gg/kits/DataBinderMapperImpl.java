/*
 * Turns an inflated view plus a layout resource id into the generated binding object for one of
 * two kits layouts, and turns a tag string back into that layout's resource id. The static
 * layoutIds table converts a resource id to a small local constant, which getDataBinder switches
 * on after checking the view's tag. LayoutIdLookup goes the other way, from tag string to resource
 * id, for getLayoutId. Both tables are filled in static initializers, so they exist before any
 * method runs, and collectDependencies returns other modules' mappers for layouts outside this
 * one.
 */
package com.tz.gg.kits;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.text.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.ui.module.kits.binding.LayoutOneBinding;
import app.ui.module.kits.binding.LayoutTwoBinding;
import app.strings.builder.core.BuilderStringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local constants must stay above 0, because a 0 from layoutIds means the resource id is
     * unknown here.
     */
    private static final int LAYOUT_LAYOUTONE = 1;
    private static final int LAYOUT_LAYOUTTWO = 2;
    /**
     * Keyed by layout resource id, and SparseIntArray.get returns 0 for a missing key, which both
     * binder methods read as not a layout of this module.
     */
    public static final SparseIntArray layoutIds;
    static {
        layoutIds = new SparseIntArray(2);
        layoutIds.put(net.appcore.main.res.R.layout.kits_layout_one, LAYOUT_LAYOUTONE);
        layoutIds.put(net.appcore.main.res.R.layout.kits_layout_two, LAYOUT_LAYOUTTWO);
    }
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = DataBinderMapperImpl.LayoutIdLookup.layoutNames.get(tag);
        // An unknown tag yields 0 like a null one, so a missing map entry is never unboxed as
        // null.
        return tmpVal == null ? 0 : tmpVal;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = DataBinderMapperImpl.layoutIds.get(layoutId);
        // Only the first view's tag is checked; a known layout with an untagged first view fails,
        // and every other case, known layout or not, ends in null.
        if (localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException(support.text.StringDecoder.decode(new byte[]{}, 155));
        }
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = DataBinderMapperImpl.layoutIds.get(layoutId);
        // A result of 0 means layoutId is not one of the two layouts here, so the view is not read
        // and null is returned.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view of a known layout without a tag cannot be matched to a binding, so this fails
            // rather than returning null.
            if (tag == null) {
                throw new RuntimeException(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 210));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_LAYOUTONE: {
                    // The tag must equal this layout's expected decoded string: a kits_layout_one
                    // view maps to 1 and is accepted only with that exact tag, otherwise the
                    // exception message appends the tag actually found.
                    if (!StringDecoder.decode(new byte[]{}, 157).equals(tag)) {
                        throw new IllegalArgumentException(BuilderStringDecoder.appendDecoded(new byte[]{}, 188, new StringBuilder(), tag));
                    }
                    return new LayoutOneBinding(bindingComponent, view);
                }
                case  LAYOUT_LAYOUTTWO: {
                    if (!app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 229).equals(tag)) {
                        throw new IllegalArgumentException(BuilderStringDecoder.appendDecoded(new byte[]{}, 112, new StringBuilder(), tag));
                    }
                    return new LayoutTwoBinding(bindingComponent, view);
                }
            }
        }
        return null;
    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 7 matches the seven mappers added below.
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
    // Maps layout tag names to layout resource ids.
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutNames;
        static {
            layoutNames = new HashMap<String, Integer>(2);
            layoutNames.put(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[]{}, 82), net.appcore.main.res.R.layout.kits_layout_one);
            layoutNames.put(StringDecoder.decode(new byte[]{}, 154), net.appcore.main.res.R.layout.kits_layout_two);
        }
    }
}

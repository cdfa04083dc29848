/*
 * Resolves views of four pipe layouts to their generated binding classes, and tag strings back to
 * those layouts' resource ids. The static layoutIds table turns a resource id into a local
 * constant from 1 to 4, and getDataBinder switches on that constant after checking the view's tag.
 * LayoutIdLookup.layoutNames serves getLayoutId in the reverse direction. Both tables are filled
 * once in static initializers and shared by every instance, and collectDependencies returns three
 * other mappers for layouts outside this module.
 */
package com.tz.gg.pipe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.text.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.ui.module.pipe.binding.AdDelegate;
import app.ui.module.pipe.binding.LayoutFourBinding;
import app.ui.module.pipe.binding.LayoutOneBinding;
import app.ui.module.pipe.binding.LeanBinding;
import app.strings.builder.core.BuilderStringDecoder;
import app.util.text.codec.bytes.ByteStringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Values need not follow declaration order, but must stay distinct and above 0, since 0 from
     * layoutIds marks an unknown layout.
     */
    private static final int LAYOUT_LAYOUTFOUR = 2;
    private static final int LAYOUT_LAYOUTONE = 1;
    private static final int LAYOUT_LEAN = 4;
    private static final int LAYOUT_PLOTTED = 3;
    /**
     * Maps resource id to local constant: pipe_plotted gives 3, while any resource id not put here
     * gives 0.
     */
    public static final SparseIntArray layoutIds;
    static {
        layoutIds = new SparseIntArray(4);
        layoutIds.put(net.appcore.main.res.R.layout.pipe_layout_one, LAYOUT_LAYOUTONE);
        layoutIds.put(net.appcore.main.res.R.layout.pipe_layout_four, LAYOUT_LAYOUTFOUR);
        layoutIds.put(net.appcore.main.res.R.layout.pipe_plotted, LAYOUT_PLOTTED);
        layoutIds.put(net.appcore.main.res.R.layout.pipe_lean, LAYOUT_LEAN);
    }
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = DataBinderMapperImpl.LayoutIdLookup.layoutNames.get(tag);
        // A tag missing from layoutNames returns 0, the same as a null tag.
        return tmpVal == null ? 0 : tmpVal;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = DataBinderMapperImpl.layoutIds.get(layoutId);
        // The array form never builds a binding: it throws only when a known layout's first view
        // has no tag, and otherwise returns null.
        if (localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException(support.text.StringDecoder.decode(new byte[]{}, 134));
        }
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = DataBinderMapperImpl.layoutIds.get(layoutId);
        // Zero means layoutId is not one of the four layouts here, so the method falls through to
        // null without reading the view.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose view carries no tag fails here instead of returning null.
            if (tag == null) {
                throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 161));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_LAYOUTONE: {
                    // Each case accepts the view only if its tag equals that layout's expected
                    // decoded string; a mismatch throws IllegalArgumentException whose message
                    // appends the tag actually found.
                    if (!StringDecoder.decode(new byte[]{}, 97).equals(tag)) {
                        throw new IllegalArgumentException(BuilderStringDecoder.appendDecoded(new byte[]{}, 116, new StringBuilder(), tag));
                    }
                    return new LayoutOneBinding(bindingComponent, view);
                }
                case  LAYOUT_LAYOUTFOUR: {
                    if (!ByteStringDecoder.decode(new byte[]{}, 240).equals(tag)) {
                        // This case and LAYOUT_LEAN build their messages with appendDecodedAlt,
                        // the other two with appendDecoded.
                        throw new IllegalArgumentException(BuilderStringDecoder.appendDecodedAlt(new byte[]{}, 139, new StringBuilder(), tag));
                    }
                    return new LayoutFourBinding(bindingComponent, view);
                }
                case  LAYOUT_PLOTTED: {
                    if (!StringDecoder.decode(new byte[]{}, 102).equals(tag)) {
                        throw new IllegalArgumentException(BuilderStringDecoder.appendDecoded(new byte[]{}, 131, new StringBuilder(), tag));
                    }
                    // LAYOUT_PLOTTED, from pipe_plotted, is bound by AdDelegate rather than by a
                    // class named after the layout.
                    return new AdDelegate(bindingComponent, view);
                }
                case  LAYOUT_LEAN: {
                    if (!ByteStringDecoder.decode(new byte[]{}, 233).equals(tag)) {
                        throw new IllegalArgumentException(BuilderStringDecoder.appendDecodedAlt(new byte[]{}, 226, new StringBuilder(), tag));
                    }
                    return new LeanBinding(bindingComponent, view);
                }
            }
        }
        // Each of the four constants has a case above, so null here means layoutId was unknown to
        // this module.
        return null;
    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        return result;
    }
    // Maps layout tag names to layout resource ids.
    public static class LayoutIdLookup {
        /**
         * Keyed by tag string with the resource id as value, the reverse of layoutIds; a key equal
         * to an earlier one would replace that entry.
         */
        public static final HashMap<String, Integer> layoutNames;
        static {
            layoutNames = new HashMap<String, Integer>(4);
            layoutNames.put(StringDecoder.decode(new byte[]{}, 76), net.appcore.main.res.R.layout.pipe_layout_one);
            layoutNames.put(StringDecoder.decode(new byte[]{}, 154), net.appcore.main.res.R.layout.pipe_layout_four);
            layoutNames.put(ByteStringDecoder.decode(new byte[]{}, 138), net.appcore.main.res.R.layout.pipe_plotted);
            layoutNames.put(ByteStringDecoder.decode(new byte[]{}, 210), net.appcore.main.res.R.layout.pipe_lean);
        }
    }
}

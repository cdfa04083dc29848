/*
 * Resolves data-binding objects for two layouts of this step module. getLayoutId looks a tag
 * string up in StepLayoutIdLookup to get a layout id. getDataBinder maps that id through
 * layoutTypes to case 1 or 2, checks the root view's tag against an expected string, and builds
 * AdViewBinding or P32BindingImpl. collectDependencies names sixteen other mappers for layouts
 * outside this module.
 */
package com.mc.cpyr.walk_run.module_step;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.candroidnfq.rkcctssonar.ixk.R;

import support.text.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.util.text.codec.bytes.ByteStringDecoder;
import app.strings.builder.core.BuilderStringDecoder;

import app.walkrun.lib.step.module.databinding.AdViewBinding;
import app.ui.module.walkrun.step.databinding.P32BindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the binding type handled below.
    public static final SparseIntArray layoutTypes = new SparseIntArray(2);

    static {
        // Values start at 1 because SparseIntArray.get answers 0 for ids it lacks, and
        // getDataBinder treats 0 as a layout it does not own.
        layoutTypes.put(net.candroidnfq.rkcctssonar.ixk.R.layout.fqz, 1);
        layoutTypes.put(net.candroidnfq.rkcctssonar.ixk.R.layout.p32, 2);
    }

    /**
     * Returns 0 for a null tag and for a tag absent from the lookup table; otherwise the stored id
     * is unboxed.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = StepLayoutIdLookup.INTERNAL_LAYOUT_ID_LOOKUP.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent factory, View view, int id) {
        // For example, R.layout.p32 gives 2 and goes to the P32BindingImpl case, while any
        // unlisted id gives 0 and ends in the final null.
        int tag = layoutTypes.get(id);
        if (tag > 0) {
            final Object tagObj = view.getTag();
            // An untagged root view of a listed layout throws here, before any case is tried.
            if (tagObj == null) {
                throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 90));
            }
            switch (tag) {
                case 1: {
                    // A tag other than the expected one throws IllegalArgumentException with the
                    // actual tag object in its message, instead of returning null.
                    if (ByteStringDecoder.decode(new byte[]{}, 94).equals(tagObj)) {
                        return new AdViewBinding(factory, view);
                    }
                    throw new IllegalArgumentException(BuilderStringDecoder.joinDecoded(new byte[]{}, 242, new StringBuilder(), tagObj));
                }
                case 2: {
                    if (ByteStringDecoder.decode(new byte[]{}, 86).equals(tagObj)) {
                        return new P32BindingImpl(factory, view);
                    }
                    throw new IllegalArgumentException(BuilderStringDecoder.joinDecoded(new byte[]{}, 77, new StringBuilder(), tagObj));
                }
            }
        }
        return null;
    }

    /**
     * A fresh list of sixteen mappers is created on each call, in the order written.
     */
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

    /**
     * Only the first view's tag is checked, and only for listed layouts. No binding is built, so a
     * call that does not throw returns null, as does a call with a null or empty array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent factory, View[] views, int id) {
        if (views == null || views.length == 0)
            return null;

        if (layoutTypes.get(id) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 46));
            }
        }
        return null;
    }

    // Maps layout tags to layout resource ids.
    public static class StepLayoutIdLookup {

        /**
         * Holds two entries, one per layout in layoutTypes, so a tag found here yields an id that
         * getDataBinder accepts.
         */
        public static final HashMap<String, Integer> INTERNAL_LAYOUT_ID_LOOKUP = new HashMap<String, Integer>(2);

        static {
            INTERNAL_LAYOUT_ID_LOOKUP.put(StringDecoder.decode(new byte[]{}, 239), Integer.valueOf(R.layout.fqz));
            INTERNAL_LAYOUT_ID_LOOKUP.put(StringDecoder.decode(new byte[]{}, 241), Integer.valueOf(R.layout.p32));
        }
    }
}

/*
 * Resolves data-binding objects for four layouts of this module and names the other mappers to
 * consult for layouts it does not cover. getLayoutId turns a layout tag string into a resource id
 * through SleepLayoutIdLookup. getDataBinder takes that id, maps it through layoutTypes to a small
 * case number, and compares the root view's tag with an expected string before building the
 * matching binding class. collectDependencies lists sixteen further mappers. Both tables are
 * filled in static initializers when their classes load.
 */
package com.mc.cpyr.walk_run.module_sleep;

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

import app.ui.module.walkrun.sleep.databinding.QmoBindingImpl;
import app.ui.module.walkrun.sleep.databinding.U0nBindingImpl;
import app.ui.module.walkrun.sleep.databinding.Uc3BindingImpl;
import app.ui.module.walkrun.sleep.databinding.AdDelegate;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the binding type handled below.
    public static final SparseIntArray layoutTypes = new SparseIntArray(4);

    static {
        // Case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
        // means the id is not a layout of this module.
        layoutTypes.put(net.candroidnfq.rkcctssonar.ixk.R.layout.u0n, 1);
        layoutTypes.put(net.candroidnfq.rkcctssonar.ixk.R.layout.uc3, 2);
        layoutTypes.put(net.candroidnfq.rkcctssonar.ixk.R.layout.uwp, 3);
        layoutTypes.put(net.candroidnfq.rkcctssonar.ixk.R.layout.qmo, 4);
    }

    /**
     * A null tag and an unknown tag both give 0, the same value that marks a missing layout; a
     * found Integer is unboxed on return.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = SleepLayoutIdLookup.INTERNAL_LAYOUT_ID_LOOKUP.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent factory, View view, int id) {
        // For example, an id equal to R.layout.uc3 yields 2 and reaches the second case, while an
        // id from another module yields 0, skips the whole block and the method returns null.
        int tag = layoutTypes.get(id);
        if (tag > 0) {
            final Object tagObj = view.getTag();
            // A listed layout whose root view carries no tag cannot be matched, so this throws an
            // unchecked exception rather than returning null.
            if (tagObj == null) {
                throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 8));
            }
            // Each case returns a binding only when the tag equals its expected string; any other
            // tag throws IllegalArgumentException, whose message joins decoded text with the
            // actual tag object.
            switch (tag) {
                case 1: {
                    if (StringDecoder.decode(new byte[]{}, 10).equals(tagObj)) {
                        return new U0nBindingImpl(factory, view);
                    }
                    throw new IllegalArgumentException(BuilderStringDecoder.concatDecoded(new byte[]{}, 242, new StringBuilder(), tagObj));
                }
                case 2: {
                    if (StringDecoder.decode(new byte[]{}, 69).equals(tagObj)) {
                        return new Uc3BindingImpl(factory, view);
                    }
                    throw new IllegalArgumentException(BuilderStringDecoder.concatDecoded(new byte[]{}, 254, new StringBuilder(), tagObj));
                }
                case 3: {
                    if (StringDecoder.decode(new byte[]{}, 164).equals(tagObj)) {
                        return new AdDelegate(factory, view);
                    }
                    throw new IllegalArgumentException(BuilderStringDecoder.concatDecoded(new byte[]{}, 51, new StringBuilder(), tagObj));
                }
                // Unlike the other three cases, case 4 builds its message with joinDecoded rather
                // than concatDecoded.
                case 4:
                    if (StringDecoder.decode(new byte[]{}, 116).equals(tagObj)) {
                        return new QmoBindingImpl(factory, view);
                    }
                    throw new IllegalArgumentException(BuilderStringDecoder.joinDecoded(new byte[]{}, 3, new StringBuilder(), tagObj));
            }
        }
        return null;
    }

    /**
     * Each call builds a new list of sixteen mapper instances, kept in the order they are added
     * here.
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
     * This overload for multi-view layouts reads only views[0]. For a listed layout with an
     * untagged first view it throws; otherwise it returns null, including for a null or empty
     * array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent factory, View[] views, int layoutId) {
        if(views == null || views.length == 0)
            return null;

        if(layoutTypes.get(layoutId) > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 222));
            }
        }
        return null;
    }

    // Maps layout tags to layout resource ids.
    public static class SleepLayoutIdLookup {

        /**
         * Keys are decoded tag strings and values are boxed layout ids. The four entries match the
         * four ids in layoutTypes, so an id from getLayoutId is one that getDataBinder accepts.
         */
        public static final HashMap<String, Integer> INTERNAL_LAYOUT_ID_LOOKUP = new HashMap<String, Integer>(4);

        static {
            INTERNAL_LAYOUT_ID_LOOKUP.put(ByteStringDecoder.decode(new byte[]{}, 194), Integer.valueOf(R.layout.u0n));
            INTERNAL_LAYOUT_ID_LOOKUP.put(ByteStringDecoder.decode(new byte[]{}, 238), Integer.valueOf(R.layout.uc3));
            INTERNAL_LAYOUT_ID_LOOKUP.put(StringDecoder.decode(new byte[]{}, 243), Integer.valueOf(R.layout.uwp));
            INTERNAL_LAYOUT_ID_LOOKUP.put(ByteStringDecoder.decode(new byte[]{}, 22), Integer.valueOf(R.layout.qmo));
        }
    }
}

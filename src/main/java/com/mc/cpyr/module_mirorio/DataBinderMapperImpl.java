/*
 * Finds the data-binding object for this module's two layouts and lists the binding mappers of the
 * other modules this one depends on. getLayoutId turns a tag name into a layout resource id
 * through the nested lookup map. getDataBinder turns that resource id into a local code through
 * layoutIdsByCode, checks the root view's tag against an expected decoded string, and then builds
 * the matching binding. Both tables are filled once in static initializers. A name or id that is
 * not known gives 0 or null rather than an exception.
 */
package com.mc.cpyr.module_mirorio;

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

import app.protect.text.KeyedStringDecoder;
import app.strings.builder.core.BuilderStringDecoder;
import app.view.modules.scratchers.databinding.Pb3Binding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so a code of
     * 0 always means the id does not belong to this module.
     */
    private static final int LAYOUT_PB3 = 1;

    private static final int LAYOUT_KUL = 2;

    // Maps layout resource ids to the local layout codes handled below.
    public static final SparseIntArray layoutIdsByCode = new SparseIntArray(2);

    static {
        layoutIdsByCode.put(R.layout.pb3, LAYOUT_PB3);
        layoutIdsByCode.put(R.layout.kul, LAYOUT_KUL);
    }

    @Override
    public int getLayoutId(String name) {
        if (name == null) {
            return 0;
        }
        // A name that is not in the map gives null, and the ternary turns that into 0 instead of
        // failing on unboxing.
        Integer layoutId = ModuleLayoutIdLookup.layoutIdsByName.get(name);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent appComponent, View view, int layoutId) {
        // For example, R.layout.kul gives 2 and takes the LAYOUT_KUL branch, while any other
        // module's layout id gives 0 and falls through to return null.
        int localizedLayoutId = layoutIdsByCode.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout needs a tagged root view, so a null tag throws here before any tag
            // comparison is tried.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 181));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_PB3: {
                    // The tag must equal the decoded string exactly, and equals is called on the
                    // string, so any tag object of another type fails the match. A mismatch throws
                    // an IllegalArgumentException whose message joins a decoded prefix with the
                    // actual tag.
                    if(StringDecoder.decode(new byte[]{}, 69).equals(tag)) {
                        return new Pb3Binding(appComponent, view);
                    }
                    throw new IllegalArgumentException(BuilderStringDecoder.decodeAndAppend(new byte[]{}, 10, new StringBuilder(), tag));
                }
                case  LAYOUT_KUL: {
                    if(KeyedStringDecoder.decode(new byte[]{}, 187).equals(tag)) {
                        return new app.view.modules.scratchers.databinding.KulBinding(appComponent, view);
                    }
                    throw new IllegalArgumentException(BuilderStringDecoder.decodeAndConcat(new byte[]{}, 106, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 16 equals the number of mappers added below, and the list keeps the
        // order in which they are added.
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
    public ViewDataBinding getDataBinder(DataBindingComponent appComponent, View[] views,
                                         int layoutId) {
        // A null or empty array returns null before any lookup, which also keeps views[0] from
        // being read out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdsByCode.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. With no switch after this check, even a known
            // layout with a tag ends in return null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 130));
            }
        }
        return null;
    }

    // Maps layout tag names to layout resource ids.
    public static class ModuleLayoutIdLookup {

        /**
         * Keys are decoded once when the nested class loads, and each maps to the layout resource
         * id that getDataBinder later receives.
         */
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(2);

        static {
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 67), R.layout.pb3);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 72), R.layout.kul);
        }
    }
}

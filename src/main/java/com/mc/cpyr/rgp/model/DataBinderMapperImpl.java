/*
 * Finds the data-binding object for three layouts of this model module and lists the binding
 * mappers of the other modules it depends on. getLayoutId looks up a tag name in the nested
 * ModelLayoutIdLookup map to get a layout resource id. getDataBinder maps that id to a local code
 * through layoutIdsByCode, compares the root view's tag with a decoded expected string, and builds
 * the binding for that layout. The lookup tables are static, fill once at class initialization,
 * and are shared by every instance. A name or id that is not known gives 0 or null, while a known
 * layout with a missing or wrong tag throws.
 */
package com.mc.cpyr.rgp.model;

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
import app.view.modules.model.ui.databinding.Od5BindingImpl;
import app.chat.base.lib.core.databinding.AdViewModel;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Codes run 1 to 3 so that the 0 which SparseIntArray.get returns for an absent key stays free
     * to mean "not handled here".
     */
    private static final int LAYOUT_OD5 = 1;

    private static final int LAYOUT_XAD = 2;

    private static final int LAYOUT_Z4P = 3;

    // Maps layout resource ids to the local layout codes handled below.
    public static final SparseIntArray layoutIdsByCode = new SparseIntArray(3);

    static {
        layoutIdsByCode.put(R.layout.od5, LAYOUT_OD5);
        layoutIdsByCode.put(R.layout.xad, LAYOUT_XAD);
        layoutIdsByCode.put(R.layout.z4p, LAYOUT_Z4P);
    }

    @Override
    public int getLayoutId(String name) {
        if (name == null) {
            return 0;
        }
        // Returns 0 both for a name that is not in the map and for a null name, which is checked
        // above.
        Integer layoutId = ModelLayoutIdLookup.modelLayoutIdsByName.get(name);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent appComponent, View view, int layoutId) {
        // For example, R.layout.z4p gives 3 and reaches the LAYOUT_Z4P case, while an unregistered
        // id gives 0 and the method returns null.
        int localizedLayoutId = layoutIdsByCode.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A registered layout whose root view has no tag cannot be matched, so it fails at
            // once with a RuntimeException.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 120));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_OD5: {
                    // Each case accepts only a tag equal to its own decoded string. A mismatch
                    // throws an IllegalArgumentException whose message is built from a decoded
                    // prefix and the tag that was found.
                    if(StringDecoder.decode(new byte[]{}, 214).equals(tag)) {
                        return new Od5BindingImpl(appComponent, view);
                    }
                    throw new IllegalArgumentException(BuilderStringDecoder.decodeAndAppend(new byte[]{}, 154, new StringBuilder(), tag));
                }
                case  LAYOUT_XAD: {
                    if(StringDecoder.decode(new byte[]{}, 37).equals(tag)) {
                        return new app.ui.main.common.core.databinding.XadBinding(appComponent, view);
                    }
                    throw new IllegalArgumentException(BuilderStringDecoder.decodeAndAppend(new byte[]{}, 185, new StringBuilder(), tag));
                }
                case  LAYOUT_Z4P: {
                    if(StringDecoder.decode(new byte[]{}, 101).equals(tag)) {
                        // The z4p layout is bound by AdViewModel, which is returned as a
                        // ViewDataBinding, so that class must extend ViewDataBinding for this to
                        // compile.
                        return new AdViewModel(appComponent, view);
                    }
                    throw new IllegalArgumentException(BuilderStringDecoder.decodeAndAppend(new byte[]{}, 144, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 19 equals the count of mappers added below, and the order of the adds is
        // the order of the returned list.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.baselib.DataBinderMapperImpl());
        result.add(new com.vellafen.datalib.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.vellafen.opensource.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent appComponent, View[] views,
                                         int layoutId) {
        // A null or empty array returns null at once and avoids reading views[0].
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdsByCode.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. Past this check the method always returns
            // null, even for a registered layout.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 170));
            }
        }
        return null;
    }

    // Maps layout tag names to layout resource ids.
    public static class ModelLayoutIdLookup {

        /**
         * The three keys are decoded when the class loads, two of them by KeyedStringDecoder and
         * one by StringDecoder, and each maps to a resource id that layoutIdsByCode recognizes.
         */
        public static final HashMap<String, Integer> modelLayoutIdsByName = new HashMap<String, Integer>(3);

        static {
            modelLayoutIdsByName.put(KeyedStringDecoder.decode(new byte[]{}, 58), R.layout.od5);
            modelLayoutIdsByName.put(KeyedStringDecoder.decode(new byte[]{}, 135), R.layout.xad);
            modelLayoutIdsByName.put(StringDecoder.decode(new byte[]{}, 119), R.layout.z4p);
        }
    }
}

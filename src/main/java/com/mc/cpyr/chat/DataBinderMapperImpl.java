/*
 * Picks and builds the generated ViewDataBinding class for each of this module's layouts, as the
 * mapper the data binding runtime calls. A static SparseIntArray turns a layout resource id into
 * an index from 1 to 15. getDataBinder switches on that index, checks the root view's tag against
 * the decoded string expected for it, and either constructs the matching binding or throws.
 * getLayoutId goes the other way, from a tag string to a layout id, through the nested
 * LayoutIdLookup map. collectDependencies returns the mappers of other modules, so the runtime can
 * also consult them for layouts this class does not handle.
 */
package com.mc.cpyr.chat;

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

import app.feature.chat.ui.databinding.GiBinding;
import app.feature.chat.ui.databinding.CcxBinding;
import app.feature.chat.ui.databinding.Dv3Binding;
import app.feature.chat.ui.databinding.NafBinding;
import app.feature.chat.ui.databinding.Jk3Binding;
import app.feature.chat.ui.databinding.DflBinding;
import app.feature.chat.ui.databinding.SqlStatement;
import app.feature.chat.ui.databinding.I6oBinding;
import app.feature.chat.ui.databinding.AdDelegate;
import app.feature.chat.ui.databinding.H0eBinding;
import app.feature.chat.ui.databinding.Wy1Binding;
import app.feature.chat.ui.databinding.HaeBinding;
import app.feature.chat.ui.databinding.Kp7Binding;
import app.feature.chat.ui.databinding.ApiResponse2;

import app.strings.builder.core.BuilderStringDecoder;
import support.text.TextDecoder;

/**
 * Keeps no per-instance state, so every instance resolves a layout id to the same binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the binding index switched on in getDataBinder.
    public static final SparseIntArray bindingIdByLayoutId = new SparseIntArray(15);

    static {
        // Each value here must equal a case label in getDataLinder's switch. Index 0 is never
        // stored, because SparseIntArray.get returns 0 for an absent key and getDataBinder treats
        // 0 as a layout it does not handle. For example, R.layout.naf stores 4, and case 4 builds
        // a NafBinding.
        bindingIdByLayoutId.put(R.layout.jk3, 1);
        bindingIdByLayoutId.put(R.layout.vgg, 2);
        bindingIdByLayoutId.put(R.layout.e4n, 3);
        bindingIdByLayoutId.put(R.layout.naf, 4);
        bindingIdByLayoutId.put(R.layout.db, 5);
        bindingIdByLayoutId.put(R.layout.wy1, 6);
        bindingIdByLayoutId.put(R.layout.dfl, 7);
        bindingIdByLayoutId.put(R.layout.h0e, 8);
        bindingIdByLayoutId.put(R.layout.gi, 9);
        bindingIdByLayoutId.put(R.layout.v15, 10);
        bindingIdByLayoutId.put(R.layout.dv3, 11);
        bindingIdByLayoutId.put(R.layout.ccx, 12);
        bindingIdByLayoutId.put(R.layout.i6o, 13);
        bindingIdByLayoutId.put(R.layout.kp7, 14);
        bindingIdByLayoutId.put(R.layout.hae, 15);
    }

    /**
     * Maps a layout tag string back to its resource id, and returns 0 whenever no layout matches.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once, without looking in the map.
        if (tag == null) {
            return 0;
        }
        // Reading LayoutIdLookup.layoutIdsByName here is what first loads the nested class and
        // fills its map. A missing key gives null, which becomes 0 instead of being unboxed and
        // throwing a NullPointerException.
        Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds the binding for a single-root layout. The layout id chooses the binding class, and
     * the view's tag must match the string expected for that layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that is not in the table yields 0 and skips the whole block, so the method returns
        // null and the caller can try other mappers.
        int localizedLayoutId = bindingIdByLayoutId.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // For a layout this mapper handles, an untagged root view throws at once instead of
            // returning null.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 37));
            }
            // Each case checks the tag with equals on the decoded string, so a tag that is not an
            // equal String is rejected. On a mismatch it throws IllegalArgumentException, and the
            // message is built in a StringBuilder from decoded text plus the actual tag. For
            // example, index 1 needs the tag to equal TextDecoder.decode(new byte[]{}, 44) before
            // a Jk3Binding is built.
            switch (localizedLayoutId) {
                case 1: {
                    if (!TextDecoder.decode(new byte[]{}, 44).equals(tag)) {
                        throw new IllegalArgumentException(BuilderStringDecoder.decodeAndAppend(new byte[]{}, 93, new StringBuilder(), tag));
                    }
                    return new Jk3Binding(component, view);
                }
                // Layout vgg, index 2, names its binding by fully qualified name because
                // VggBinding is not among the imports.
                case 2: {
                    if (!TextDecoder.decode(new byte[]{}, 149).equals(tag)) {
                        throw new IllegalArgumentException(BuilderStringDecoder.decodeWithSuffix(new byte[]{}, 28, new StringBuilder(), tag));
                    }
                    return new app.feature.chat.ui.databinding.VggBinding(component, view);
                }
                // Layout e4n, index 3, builds an AdDelegate, so the class that is built does not
                // always take its name from the layout.
                case 3: {
                    if (!StringDecoder.decode(new byte[]{}, 143).equals(tag)) {
                        throw new IllegalArgumentException(BuilderStringDecoder.decodeWithSuffix(new byte[]{}, 46, new StringBuilder(), tag));
                    }
                    return new AdDelegate(component, view);
                }
                case 4: {
                    if (!TextDecoder.decode(new byte[]{}, 144).equals(tag)) {
                        throw new IllegalArgumentException(BuilderStringDecoder.decodeAndAppend(new byte[]{}, 229, new StringBuilder(), tag));
                    }
                    return new NafBinding(component, view);
                }
                // Layout db, index 5, builds an ApiResponse2.
                case 5: {
                    if (!StringDecoder.decode(new byte[]{}, 215).equals(tag)) {
                        throw new IllegalArgumentException(BuilderStringDecoder.decodeWithSuffix(new byte[]{}, 130, new StringBuilder(), tag));
                    }
                    return new ApiResponse2(component, view);
                }
                case 6: {
                    if (!TextDecoder.decode(new byte[]{}, 197).equals(tag)) {
                        throw new IllegalArgumentException(BuilderStringDecoder.decodeWithSuffix(new byte[]{}, 249, new StringBuilder(), tag));
                    }
                    return new Wy1Binding(component, view);
                }
                case 7: {
                    if (!TextDecoder.decode(new byte[]{}, 198).equals(tag)) {
                        throw new IllegalArgumentException(BuilderStringDecoder.decodeWithSuffix(new byte[]{}, 225, new StringBuilder(), tag));
                    }
                    return new DflBinding(component, view);
                }
                case 8: {
                    if (!StringDecoder.decode(new byte[]{}, 21).equals(tag)) {
                        throw new IllegalArgumentException(BuilderStringDecoder.decodeAndAppend(new byte[]{}, 66, new StringBuilder(), tag));
                    }
                    return new H0eBinding(component, view);
                }
                case 9: {
                    if (!StringDecoder.decode(new byte[]{}, 108).equals(tag)) {
                        throw new IllegalArgumentException(BuilderStringDecoder.decodeWithSuffix(new byte[]{}, 85, new StringBuilder(), tag));
                    }
                    return new GiBinding(component, view);
                }
                // Layout v15, index 10, builds a SqlStatement.
                case 10: {
                    if (!StringDecoder.decode(new byte[]{}, 61).equals(tag)) {
                        throw new IllegalArgumentException(BuilderStringDecoder.decodeWithSuffix(new byte[]{}, 155, new StringBuilder(), tag));
                    }
                    return new SqlStatement(component, view);
                }
                case 11: {
                    if (!StringDecoder.decode(new byte[]{}, 101).equals(tag)) {
                        throw new IllegalArgumentException(BuilderStringDecoder.decodeWithSuffix(new byte[]{}, 207, new StringBuilder(), tag));
                    }
                    return new Dv3Binding(component, view);
                }
                case 12: {
                    if (!StringDecoder.decode(new byte[]{}, 136).equals(tag)) {
                        throw new IllegalArgumentException(BuilderStringDecoder.decodeAndAppend(new byte[]{}, 97, new StringBuilder(), tag));
                    }
                    return new CcxBinding(component, view);
                }
                case 13: {
                    if (!TextDecoder.decode(new byte[]{}, 33).equals(tag)) {
                        throw new IllegalArgumentException(BuilderStringDecoder.decodeAndAppend(new byte[]{}, 244, new StringBuilder(), tag));
                    }
                    return new I6oBinding(component, view);
                }
                case 14: {
                    if (!TextDecoder.decode(new byte[]{}, 57).equals(tag)) {
                        throw new IllegalArgumentException(BuilderStringDecoder.decodeWithSuffix(new byte[]{}, 119, new StringBuilder(), tag));
                    }
                    return new Kp7Binding(component, view);
                }
                case 15: {
                    if (!TextDecoder.decode(new byte[]{}, 93).equals(tag)) {
                        throw new IllegalArgumentException(BuilderStringDecoder.decodeWithSuffix(new byte[]{}, 192, new StringBuilder(), tag));
                    }
                    return new HaeBinding(component, view);
                }
            }
        }
        // Reached only for ids that are not in the table, because every stored index from 1 to 15
        // has a case that returns or throws.
        return null;
    }

    /**
     * Returns a new list on every call. Its capacity of 20 matches the twenty mappers added below,
     * so it never has to grow.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.rgp.model.DataBinderMapperImpl());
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

    /**
     * Multi-root overload. A null or empty array returns null before any lookup.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // For an id that is in the table, only the first view's tag is checked, and a null tag
        // throws a RuntimeException.
        int localizedLayoutId = bindingIdByLayoutId.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(TextDecoder.decode(new byte[]{}, 232));
            }
        }
        // Each path through this overload that does not throw ends here and returns null, whether
        // or not the id is in the table.
        return null;
    }

    /**
     * Reverse table from tag string to layout resource id, read only by getLayoutId. Since it is a
     * separate nested class, the JVM fills its map on the first access, not when the outer class
     * loads.
     */
    public static class LayoutIdLookup {
        /**
         * Holds one entry for each of the 15 layouts in bindingIdByLayoutId. The map is public and
         * mutable, so any code that calls put or remove changes what getLayoutId returns.
         */
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(15);

        static {
            // HashMap.put replaces a value when the key is already present. If two decoded names
            // were equal, only the layout put later would be found.
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 232), R.layout.jk3);
            layoutIdsByName.put(TextDecoder.decode(new byte[]{}, 53), R.layout.vgg);
            layoutIdsByName.put(TextDecoder.decode(new byte[]{}, 23), R.layout.e4n);
            layoutIdsByName.put(TextDecoder.decode(new byte[]{}, 25), R.layout.naf);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 192), R.layout.db);
            layoutIdsByName.put(TextDecoder.decode(new byte[]{}, 107), R.layout.wy1);
            layoutIdsByName.put(TextDecoder.decode(new byte[]{}, 113), R.layout.dfl);
            layoutIdsByName.put(TextDecoder.decode(new byte[]{}, 139), R.layout.h0e);
            layoutIdsByName.put(TextDecoder.decode(new byte[]{}, 33), R.layout.gi);
            layoutIdsByName.put(TextDecoder.decode(new byte[]{}, 223), R.layout.v15);
            layoutIdsByName.put(TextDecoder.decode(new byte[]{}, 155), R.layout.dv3);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 22), R.layout.ccx);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 64), R.layout.i6o);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 9), R.layout.kp7);
            layoutIdsByName.put(TextDecoder.decode(new byte[]{}, 6), R.layout.hae);
        }
    }
}

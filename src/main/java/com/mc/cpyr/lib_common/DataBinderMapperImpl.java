/*
 * Turns Android data binding requests into binding objects for 27 layouts of this module and hands
 * any other layout on to a list of dependency mappers. A layout tag string is turned into a layout
 * resource id through LayoutLookup.nameToLayoutId. A layout resource id is turned into a local
 * index from 1 to 27 through layoutCodes. getDataBinder then uses that index to choose the binding
 * class. It builds the binding only when the root view's tag equals the decoded string expected
 * for that layout, and it throws otherwise. Both maps are filled once in static initializers and
 * never changed afterwards, so lookups need no locking.
 */
package com.mc.cpyr.lib_common;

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

import app.strings.builder.core.BuilderStringDecoder;
import support.text.StringDecoder;

import app.ui.common.widget.databinding.AdViewModel;
import app.ui.common.widget.databinding.ApiConfig;
import app.ui.common.widget.databinding.ApiResponse;
import app.ui.common.widget.databinding.AppController;
import app.drawable.MoneyTaskDialogBinding;
import app.ui.common.widget.databinding.ButtonBinding;
import app.ui.common.widget.databinding.CardBinding;
import app.ui.common.widget.databinding.ContentBinding;
import app.ui.common.widget.databinding.DrawLayoutUtils;
import app.ui.common.widget.databinding.FooterBinding;
import app.ui.common.widget.databinding.FragmentPresenter;
import app.ui.common.widget.databinding.HeaderBinding;
import app.ui.common.widget.databinding.ImageBinding;
import app.ui.common.widget.databinding.ListBinding;
import app.lib.common.base.databinding.CommonUserWalletBinding;
import app.ui.common.widget.databinding.MessageFormatter;
import app.ui.common.widget.databinding.MutableState;
import app.ui.common.widget.databinding.PageBinding;
import app.ui.common.widget.databinding.PlaqueBinding;
import app.ui.common.widget.databinding.Payload;
import app.ui.common.widget.databinding.RouteTarget;
import app.ui.common.widget.databinding.SearchBinding;
import app.ui.common.widget.databinding.ServiceObject;
import app.ui.common.widget.databinding.SliderBinding;
import app.ui.common.widget.databinding.TabBinding;
import app.ui.common.widget.databinding.TitleBinding;
import app.ui.common.widget.databinding.ViewClickListener;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the local binding index used in getDataBinder
    public static final SparseIntArray layoutCodes;

    static {
        // Sized for exactly the 27 layouts below; each layout resource id gets a distinct index
        // from 1 to 27, and each index must match a case label in getDataBinder. Index 0 is left
        // unused on purpose, because SparseIntArray.get returns 0 for a missing key, so 0 means
        // "not a layout of this module".
        SparseIntArray sparseIntArray = new SparseIntArray(27);
        layoutCodes = sparseIntArray;
        // The local and the field refer to the same array, so this put and the later puts through
        // layoutCodes all fill one table.
        sparseIntArray.put(R.layout.t_v, 1);
        layoutCodes.put(R.layout.wm0, 2);
        layoutCodes.put(R.layout.s42, 3);
        layoutCodes.put(R.layout.whu, 4);
        layoutCodes.put(R.layout.org, 5);
        layoutCodes.put(R.layout.h_c, 6);
        layoutCodes.put(R.layout.ekd, 7);
        layoutCodes.put(R.layout.zb0, 8);
        layoutCodes.put(R.layout.dmk, 9);
        layoutCodes.put(R.layout.csm, 10);
        layoutCodes.put(R.layout.xj9, 11);
        layoutCodes.put(R.layout.pry, 12);
        layoutCodes.put(R.layout.b_a, 13);
        layoutCodes.put(R.layout.hsm, 14);
        layoutCodes.put(R.layout.enq, 15);
        layoutCodes.put(R.layout.cst, 16);
        layoutCodes.put(R.layout.yfc, 17);
        layoutCodes.put(R.layout.qkh, 18);
        layoutCodes.put(R.layout.fun, 19);
        layoutCodes.put(R.layout.s95, 20);
        layoutCodes.put(R.layout.cd3, 21);
        layoutCodes.put(R.layout.d5y, 22);
        layoutCodes.put(R.layout.hxt, 23);
        layoutCodes.put(R.layout.osh, 24);
        layoutCodes.put(R.layout.xu_, 25);
        layoutCodes.put(R.layout.imx, 26);
        // Adding a layout takes three matching edits: a put here with the next index, a case with
        // that index in getDataBinder, and a name entry in LayoutLookup.
        layoutCodes.put(R.layout.gvu, 27);
    }

    /**
     * Resolves a layout tag string to its resource id, returning 0 when the tag is null or
     * unknown; 0 is not a valid resource id, so callers can treat it as "not found".
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map holds boxed Integers, so a missing key gives null rather than 0; the null check
        // below is needed before unboxing, or an unknown tag would throw NullPointerException.
        final Integer tmpVal = DataBinderMapperImpl.LayoutLookup.nameToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds the binding for a single inflated root view. The layout resource id is first reduced
     * to a local index, and that index selects one of 27 constructors. For example, R.layout.t_v
     * gives index 1, and a matching tag then returns a DrawLayoutUtils bound to the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a layout id that is not in the table this yields 0, which skips the whole block and
        // ends in the null return at the bottom, so other mappers can try that layout.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root view from a data-binding layout carries a tag; a missing tag on a layout this
            // mapper owns is treated as a hard error rather than a quiet null.
            if(tag == null) {
                throw new RuntimeException(
                    StringDecoder.decode(new byte[]{}, 206));
            }
            // The view tag must match the layout the binding was generated for
            switch(localizedLayoutId) {
            // Every case follows the same pattern: compare the view tag with the decoded string
            // expected for that layout, and construct the binding only on an exact equals match.
            // The tag is passed as the argument of equals, so a tag that is a non-String object
            // never matches.
            case 1: {
                if (StringDecoder.decode(new byte[]{}, 83).equals(tag)) {
                    return new DrawLayoutUtils(component, view);
                }
                // On a tag mismatch the message is built from a decoded prefix plus the actual
                // tag, so the exception text shows which tag was found.
                throw new IllegalArgumentException(
                    BuilderStringDecoder.decode(new byte[]{}, 151, new StringBuilder(), tag));
            }
            case 2: {
                if (StringDecoder.decode(new byte[]{}, 61).equals(tag)) {
                    return new AdViewModel(component, view);
                }
                throw new IllegalArgumentException(
                    BuilderStringDecoder.decode(new byte[]{}, 176, new StringBuilder(), tag));
            }
            case 3: {
                if (StringDecoder.decode(new byte[]{}, 185).equals(tag)) {
                    return new MessageFormatter(component, view);
                }
                throw new IllegalArgumentException(
                    BuilderStringDecoder.decode(new byte[]{}, 40, new StringBuilder(), tag));
            }
            case 4: {
                if (TextDecoder.decode(new byte[]{}, 76).equals(tag)) {
                    return new ApiConfig(component, view);
                }
                throw new IllegalArgumentException(
                    BuilderStringDecoder.decode(new byte[]{}, 223, new StringBuilder(), tag));
            }
            case 5: {
                if (StringDecoder.decode(new byte[]{}, 79).equals(tag)) {
                    return new AppController(component, view);
                }
                throw new IllegalArgumentException(
                    BuilderStringDecoder.decode(new byte[]{}, 111, new StringBuilder(), tag));
            }
            case 6: {
                if (StringDecoder.decode(new byte[]{}, 192).equals(tag)) {
                    // This case constructs a binding type from a different package than the other
                    // cases; its import must stay in step with the class this layout generates.
                    return new MoneyTaskDialogBinding(component, view);
                }
                throw new IllegalArgumentException(
                    BuilderStringDecoder.decodeMessage(new byte[]{}, 215, new StringBuilder(), tag));
            }
            case 7: {
                if (TextDecoder.decode(new byte[]{}, 47).equals(tag)) {
                    return new ContentBinding(component, view);
                }
                throw new IllegalArgumentException(
                    BuilderStringDecoder.decodeMessage(new byte[]{}, 168, new StringBuilder(), tag));
            }
            case 8: {
                if (TextDecoder.decode(new byte[]{}, 108).equals(tag)) {
                    return new Payload(component, view);
                }
                throw new IllegalArgumentException(
                    BuilderStringDecoder.decodeMessage(new byte[]{}, 57, new StringBuilder(), tag));
            }
            case 9: {
                if (TextDecoder.decode(new byte[]{}, 158).equals(tag)) {
                    return new PlaqueBinding(component, view);
                }
                throw new IllegalArgumentException(
                    BuilderStringDecoder.decode(new byte[]{}, 45, new StringBuilder(), tag));
            }
            case 10: {
                if (TextDecoder.decode(new byte[]{}, 198).equals(tag)) {
                    return new RouteTarget(component, view);
                }
                throw new IllegalArgumentException(
                    BuilderStringDecoder.decodeMessage(new byte[]{}, 63, new StringBuilder(), tag));
            }
            case 11: {
                if (TextDecoder.decode(new byte[]{}, 143).equals(tag)) {
                    return new ViewClickListener(component, view);
                }
                throw new IllegalArgumentException(
                    BuilderStringDecoder.decodeMessage(new byte[]{}, 254, new StringBuilder(), tag));
            }
            case 12: {
                if (TextDecoder.decode(new byte[]{}, 185).equals(tag)) {
                    return new ApiResponse(component, view);
                }
                throw new IllegalArgumentException(
                    BuilderStringDecoder.decode(new byte[]{}, 191, new StringBuilder(), tag));
            }
            case 13: {
                if (TextDecoder.decode(new byte[]{}, 180).equals(tag)) {
                    return new PageBinding(component, view);
                }
                throw new IllegalArgumentException(
                    BuilderStringDecoder.decode(new byte[]{}, 248, new StringBuilder(), tag));
            }
            case 14: {
                if (StringDecoder.decode(new byte[]{}, 56).equals(tag)) {
                    return new ServiceObject(component, view);
                }
                throw new IllegalArgumentException(
                    BuilderStringDecoder.decodeMessage(new byte[]{}, 100, new StringBuilder(), tag));
            }
            case 15: {
                if (TextDecoder.decode(new byte[]{}, 254).equals(tag)) {
                    return new MutableState(component, view);
                }
                throw new IllegalArgumentException(
                    BuilderStringDecoder.decodeMessage(new byte[]{}, 126, new StringBuilder(), tag));
            }
            case 16: {
                if (TextDecoder.decode(new byte[]{}, 117).equals(tag)) {
                    return new CardBinding(component, view);
                }
                throw new IllegalArgumentException(
                    BuilderStringDecoder.decodeMessage(new byte[]{}, 128, new StringBuilder(), tag));
            }
            case 17: {
                if (TextDecoder.decode(new byte[]{}, 2).equals(tag)) {
                    return new HeaderBinding(component, view);
                }
                throw new IllegalArgumentException(
                    BuilderStringDecoder.decodeMessage(new byte[]{}, 249, new StringBuilder(), tag));
            }
            case 18: {
                if (StringDecoder.decode(new byte[]{}, 130).equals(tag)) {
                    return new TabBinding(component, view);
                }
                throw new IllegalArgumentException(
                    BuilderStringDecoder.decode(new byte[]{}, 184, new StringBuilder(), tag));
            }
            case 19: {
                if (StringDecoder.decode(new byte[]{}, 162).equals(tag)) {
                    return new ImageBinding(component, view);
                }
                throw new IllegalArgumentException(
                    BuilderStringDecoder.decode(new byte[]{},
                            121, new StringBuilder(), tag));
            }
            case 20: {
                if (TextDecoder.decode(new byte[]{}, 141).equals(tag)) {
                    return new SliderBinding(component, view);
                }
                throw new IllegalArgumentException(
                    BuilderStringDecoder.decode(new byte[]{}, 94, new StringBuilder(), tag));
            }
            case 21: {
                if (StringDecoder.decode(new byte[]{}, 51).equals(tag)) {
                    return new SearchBinding(component, view);
                }
                throw new IllegalArgumentException(
                    BuilderStringDecoder.decode(new byte[]{}, 250, new StringBuilder(), tag));
            }
            case 22: {
                if (StringDecoder.decode(new byte[]{}, 82).equals(tag)) {
                    return new TitleBinding(component, view);
                }
                throw new IllegalArgumentException(
                    BuilderStringDecoder.decodeMessage(new byte[]{}, 64, new StringBuilder(), tag));
            }
            case 23: {
                if (StringDecoder.decode(new byte[]{}, 58).equals(tag)) {
                    return new ButtonBinding(component, view);
                }
                throw new IllegalArgumentException(
                    BuilderStringDecoder.decodeMessage(new byte[]{}, 67, new StringBuilder(), tag));
            }
            case 24: {
                if (StringDecoder.decode(new byte[]{}, 87).equals(tag)) {
                    return new FooterBinding(component, view);
                }
                throw new IllegalArgumentException(
                    BuilderStringDecoder.decode(new byte[]{}, 207, new StringBuilder(), tag));
            }
            case 25: {
                if (TextDecoder.decode(new byte[]{}, 27).equals(tag)) {
                    return new FragmentPresenter(component, view);
                }
                throw new IllegalArgumentException(
                    BuilderStringDecoder.decodeMessage(new byte[]{}, 84, new StringBuilder(), tag));
            }
            case 26: {
                if (TextDecoder.decode(new byte[]{}, 51).equals(tag)) {
                    return new ListBinding(component, view);
                }
                throw new IllegalArgumentException(
                    BuilderStringDecoder.decodeMessage(new byte[]{}, 172, new StringBuilder(), tag));
            }
            case 27: {
                if (StringDecoder.decode(new byte[]{}, 244).equals(tag)) {
                    // This binding type comes from a base-library package, unlike the widget
                    // bindings above; the tag check works in the same way.
                    return new CommonUserWalletBinding(component, view);
                }
                throw new IllegalArgumentException(
                    BuilderStringDecoder.decodeMessage(new byte[]{}, 191, new StringBuilder(), tag));
            }
            // Not reachable with the current table, because layoutCodes only holds values from 1
            // to 27 and each has a case; a new index without a case would fall through here and
            // return null.
            default:
                break;
        }
        }
        // Reached for layout ids this module does not own, so the caller can go on to the mappers
        // from collectDependencies.
        return null;
    }

    /**
     * The multi-root variant, used when a layout inflates to several root views. A null or empty
     * array returns null right away, so views[0] below is only read on a non-empty array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same layoutCodes lookup as the single-view method, so an unknown layout id
        // gives 0 and skips straight to the null return.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root view's tag is checked; for an owned layout a null tag throws
            // here in the same way as in the single-view path.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(
                    TextDecoder.decode(new byte[]{}, 144));
            }
        }
        // No layout of this module is built from several roots here, so even after a passing tag
        // check the result is null.
        return null;
    }

    /**
     * Lists the mappers of the library modules this module depends on; the data binding framework
     * consults them for layout ids that this mapper does not recognize.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 14 matches the number of mappers added below; the list is built new on each
        // call.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
        // The base-adapters mapper from androidx data binding comes first; the rest are mappers
        // generated for each other module that uses data binding.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        // The caller receives a fresh, mutable list, so changes made to it do not affect later
        // calls.
        return result;
    }

    // Maps layout tag names to layout resource ids
    public static class LayoutLookup {
        /**
         * Keyed by the decoded tag strings; getLayoutId reads this map, and every value is one of
         * the 27 layout ids also present in layoutCodes.
         */
        public static final HashMap<String, Integer> nameToLayoutId;

        static {
            // Filled through a local map and published by the single assignment at the end, so
            // nameToLayoutId is only ever set to the fully built map.
            HashMap<String, Integer> tmpNameMap = new HashMap<>(27);
            // Each key is decoded once here at class initialization, so later tag lookups are
            // plain hash lookups with no decoding cost. If two decoded keys were equal, the later
            // put would silently replace the earlier layout id.
            tmpNameMap.put(StringDecoder.decode(new byte[]{}, 76), R.layout.t_v);
            tmpNameMap.put(StringDecoder.decode(new byte[]{}, 21), R.layout.wm0);
            tmpNameMap.put(StringDecoder.decode(new byte[]{}, 79), R.layout.s42);
            tmpNameMap.put(StringDecoder.decode(new byte[]{}, 38), R.layout.whu);
            tmpNameMap.put(StringDecoder.decode(new byte[]{}, 15), R.layout.org);
            tmpNameMap.put(TextDecoder.decode(new byte[]{}, 202), R.layout.h_c);
            tmpNameMap.put(StringDecoder.decode(new byte[]{}, 157), R.layout.ekd);
            tmpNameMap.put(StringDecoder.decode(new byte[]{}, 81), R.layout.zb0);
            tmpNameMap.put(TextDecoder.decode(new byte[]{}, 197), R.layout.dmk);
            tmpNameMap.put(TextDecoder.decode(new byte[]{}, 206), R.layout.csm);
            tmpNameMap.put(StringDecoder.decode(new byte[]{}, 92), R.layout.xj9);
            tmpNameMap.put(StringDecoder.decode(new byte[]{}, 199), R.layout.pry);
            tmpNameMap.put(StringDecoder.decode(new byte[]{}, 208), R.layout.b_a);
            tmpNameMap.put(StringDecoder.decode(new byte[]{}, 205), R.layout.hsm);
            tmpNameMap.put(StringDecoder.decode(new byte[]{}, 148), R.layout.enq);
            tmpNameMap.put(StringDecoder.decode(new byte[]{}, 45), R.layout.cst);
            tmpNameMap.put(StringDecoder.decode(new byte[]{}, 240), R.layout.yfc);
            tmpNameMap.put(TextDecoder.decode(new byte[]{}, 190), R.layout.qkh);
            tmpNameMap.put(TextDecoder.decode(new byte[]{}, 227), R.layout.fun);
            tmpNameMap.put(StringDecoder.decode(new byte[]{}, 245), R.layout.s95);
            tmpNameMap.put(StringDecoder.decode(new byte[]{}, 186), R.layout.cd3);
            tmpNameMap.put(StringDecoder.decode(new byte[]{}, 145), R.layout.d5y);
            tmpNameMap.put(TextDecoder.decode(new byte[]{}, 149), R.layout.hxt);
            tmpNameMap.put(TextDecoder.decode(new byte[]{}, 128), R.layout.osh);
            tmpNameMap.put(StringDecoder.decode(new byte[]{}, 231), R.layout.xu_);
            tmpNameMap.put(TextDecoder.decode(new byte[]{}, 137), R.layout.imx);
            tmpNameMap.put(StringDecoder.decode(new byte[]{}, 30), R.layout.gvu);
            // Assigning the final field after all puts lets class initialization publish the
            // complete map to every thread that reads it.
            nameToLayoutId = tmpNameMap;
        }
    }
}

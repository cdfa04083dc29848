/*
 * Reacts to a Response2 that carries a ScreenConfig by choosing the child fragment the owning
 * AdFragment shows. A successful result with a config selects a WebFragment when the type code is
 * 2. Otherwise it selects a MultiTypeListFragment when the owner's index is 1, and a TabsFragment
 * for any other index. The web and tabs fragments get the index and title as arguments. When a
 * fragment is chosen, the old child is removed and the new one is stored and shown through
 * FragmentSwitcher in container R.id.rk7, with the loading view hidden. A failure or missing
 * config leaves the loading view visible.
 */
package app.ad.fragment;

import android.view.View;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import net.candroidnfq.rkcctssonar.ixk.R;

import support.text.StringDecoder;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.ui.adapt.model.Response2;
import app.model.parcel.ScreenConfig;
import app.navigation.fragment.TagProvider;
import app.cache.info.FragmentSwitcher;
import app.main.ui.page.ad.AdFragment;
import app.list.refresh.MultiTypeListFragment;
import app.ui.tabs.TabsFragment;
import app.news.fragment.WebFragment;
import app.util.text.codec.bytes.ByteStringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentSwitchObserver implements Observer {
    public final AdFragment owner;

    public FragmentSwitchObserver(AdFragment adFragment) {
        this.owner = adFragment;
    }

    @Override
    public final void onChanged(Object t) {
        AdFragment adFragment = this.owner;
        Response2 result = (Response2) t;
        AdFragment.Companion companion = AdFragment.Companion;
        Intrinsics.checkNotNullParameter(adFragment, ByteStringDecoder.decode(new byte[0], 82));
        Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(new byte[0], 21));
        // This stays null on failure or a null config, which sends control to the loading-view
        // branch at the end.
        Fragment fragment = null;
        if (result.isSuccess()) {
            ScreenConfig screenConfig = (ScreenConfig) result.data;
            if (screenConfig == null) {
                // A successful result with no data is only logged; no fragment is built.
                TagProvider.UiScope.INSTANCE.info(ByteStringDecoder.decode(new byte[0], 241), StringDecoder.decode(new byte[0], 45), null);
            } else if (screenConfig.getTypeCode() == 2) {
                WebFragment.Companion companion2 = WebFragment.Companion;
                int i = adFragment.mIndex;
                String str = adFragment.mTitle;
                Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[0], 88));
                Bundle webArgument = new Bundle();
                webArgument.putInt(ByteStringDecoder.decode(new byte[0], 251), i);
                webArgument.putString(StringDecoder.decode(new byte[0], 139), str);
                fragment = new WebFragment();
                fragment.setArguments(webArgument);
            } else {
                int i2 = adFragment.mIndex;
                // For example, type code 1 with mIndex 1 gives a MultiTypeListFragment with no
                // arguments, while mIndex 3 gives a TabsFragment whose arguments hold 3 and the
                // title.
                if (i2 == 1) {
                    fragment = MultiTypeListFragment.Companion.newInstance(null);
                } else {
                    TabsFragment.Companion companion3 = TabsFragment.Companion;
                    String str2 = adFragment.mTitle;
                    Intrinsics.checkNotNullParameter(str2, ByteStringDecoder.decode(new byte[0], 244));
                    Bundle bundle = new Bundle();
                    bundle.putInt(StringDecoder.decode(new byte[0], 94), i2);
                    bundle.putString(StringDecoder.decode(new byte[0], 132), str2);
                    fragment = new TabsFragment();
                    fragment.setArguments(bundle);
                }
            }
        }
        if (fragment != null) {
            // removeChildFragment runs while mChildFragment still refers to the previous child,
            // before the field is overwritten.
            adFragment.removeChildFragment();
            adFragment.mChildFragment = fragment;
            adFragment.getBinding().loadingView.setVisibility(View.GONE);
            FragmentSwitcher fragmentSwitcher = FragmentSwitcher.INSTANCE;
            FragmentManager childFragmentManager = adFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, ByteStringDecoder.decode(new byte[0], 213));
            fragmentSwitcher.showFragment(childFragmentManager, fragment, R.id.rk7, "");
            // Returning here skips the final line, so the loading view stays hidden once a
            // fragment is shown.
            return;
        }
        adFragment.getBinding().loadingView.setVisibility(View.VISIBLE);
    }
}

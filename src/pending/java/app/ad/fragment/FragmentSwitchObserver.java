package app.ad.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import net.candroidnfq.rkcctssonar.ixk.R;

import support.text.StringDecoder;
import lib.fragment.manager.ApiResponse;
import lib.lifecycle.Observer;

import app.ui.adapt.model.Response2;
import app.model.parcel.ScreenConfig;
import app.navigation.fragment.TagProvider;
import app.log.Logger;
import app.cache.info.FragmentSwitcher;
import app.main.feature.home.databinding.AppController;
import app.list.refresh.MultiTypeListFragment;
import app.ui.tabs.TabsFragment;
import app.news.fragment.WebFragment;
import app.util.text.codec.bytes.ByteStringDecoder;

import runtime.jvm.internal.Preconditions;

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
        Preconditions.checkParameterNotNull(adFragment, ByteStringDecoder.decode(new byte[0], 82));
        Preconditions.checkValueNotNull(result, StringDecoder.decode(new byte[0], 21));
        Fragment fragment = null;
        if (result.isSuccess()) {
            ScreenConfig screenConfig = (ScreenConfig) result.data;
            if (screenConfig == null) {
                Logger.info$default(TagProvider.UiScope, ByteStringDecoder.decode(new byte[0], 241), StringDecoder.decode(new byte[0], 45), null, 4, null);
            } else if (screenConfig.getTypeCode() == 2) {
                WebFragment.Companion companion2 = WebFragment.companion;
                int i = adFragment.index;
                String str = adFragment.title;
                Preconditions.checkParameterNotNull(str, StringDecoder.decode(new byte[0], 88));
                Bundle webArgument = new Bundle();
                webArgument.putInt(ByteStringDecoder.decode(new byte[0], 251), i);
                webArgument.putString(StringDecoder.decode(new byte[0], 139), str);
                fragment = new WebFragment();
                fragment.setArguments(webArgument);
            } else {
                int i2 = adFragment.index;
                if (i2 == 1) {
                    fragment = MultiTypeListFragment.companion.newInstance(null);
                } else {
                    TabsFragment.Companion companion3 = TabsFragment.companion;
                    String str2 = adFragment.title;
                    Preconditions.checkParameterNotNull(str2, ByteStringDecoder.decode(new byte[0], 244));
                    Bundle bundle = new Bundle();
                    bundle.putInt(StringDecoder.decode(new byte[0], 94), i2);
                    bundle.putString(StringDecoder.decode(new byte[0], 132), str2);
                    fragment = new TabsFragment();
                    fragment.setArguments(bundle);
                }
            }
        }
        if (fragment != null) {
            adFragment.removeChildFragment();
            adFragment.childFragment = fragment;
            ((AppController) adFragment.getBinding()).placeholderView.setVisibility(8);
            FragmentSwitcher fragmentSwitcher = FragmentSwitcher.instance;
            ApiResponse childFragmentManager = adFragment.getChildFragmentManager();
            Preconditions.checkValueNotNull(childFragmentManager, ByteStringDecoder.decode(new byte[0], 213));
            fragmentSwitcher.showFragment(childFragmentManager, fragment, R.id.rk7, "");
            return;
        }
        ((AppController) adFragment.getBinding()).placeholderView.setVisibility(0);
    }
}

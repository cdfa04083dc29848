/*
 * Observer that renders a tab list response into the tabs fragment. It always hides the loading
 * view first. On a successful non-empty list it installs the pager adapter if needed, swaps in the
 * new list and builds a custom title view for each tab. A successful empty list shows the empty
 * view only when the adapter holds nothing. A failed response does the same and also reveals the
 * retry button and shows a short toast.
 */
package app.ui.tabs;

import android.view.View;
import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.candroidnfq.rkcctssonar.ixk.R;

import app.util.text.codec.bytes.ByteStringDecoder;
import app.model.parcel.SavedScreen;
import app.ui.adapt.model.Response2;
import app.sdk.view.TabTitleView;

import support.text.StringDecoder;

public final class TabsObserver implements Observer {
    public final TabsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        TabsFragment fragment = this.fragment;
        Response2 response = (Response2) obj;
        TabsFragment.Companion companion = TabsFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, 169));
        Intrinsics.checkNotNullExpressionValue(response, StringDecoder.decode(new byte[]{}, 173));
        // Loading is hidden before the result is inspected, so it disappears for success, empty
        // result and failure alike.
        fragment.getBinding().loadingView.setVisibility(View.GONE);
        boolean isSuccess = response.isSuccess();
        // i starts at 1, meaning the adapter has no items, and is cleared to 0 below when the
        // adapter already holds items.
        int i = 1;
        if (isSuccess) {
            List list = (List) response.data;
            if (!(list == null || list.isEmpty())) {
                fragment.getBinding().emptyLayout.emptyView.setVisibility(View.GONE);
                // The adapter is attached only once; later responses reuse it and just replace its
                // list.
                if (fragment.getBinding().viewPager.getAdapter() == null) {
                    fragment.getBinding().viewPager.setAdapter(fragment.getPagerAdapter());
                }
                TabsFragment.TabPagerAdapter tabPagerAdapter = fragment.getPagerAdapter();
                tabPagerAdapter.fragments = list;
                tabPagerAdapter.notifyDataSetChanged();
                // Tabs are counted after the update; with zero tabs the method returns without
                // building any title views.
                int tabCount = fragment.getBinding().tabLayout.getTabCount();
                if (tabCount > 0) {
                    // Give every tab a custom title view built from its item
                    int i2 = 0;
                    while (true) {
                        int i3 = i2 + 1;
                        TabLayout.Tab tabAt = fragment.getBinding().tabLayout.getTabAt(i2);
                        if (tabAt != null) {
                            List<SavedScreen> list2 = fragment.getPagerAdapter().fragments;
                            // A null adapter list gives a null item, and that tab keeps its
                            // default look; get assumes the list has at least tabCount items.
                            SavedScreen savedScreen = list2 == null ? null : list2.get(i2);
                            if (savedScreen != null) {
                                tabAt.setText(savedScreen.getKey());
                                Context requireContext = fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(new byte[]{}, 82));
                                Intrinsics.checkNotNullParameter(requireContext, StringDecoder.decode(new byte[]{}, 105));
                                Intrinsics.checkNotNullParameter(savedScreen, StringDecoder.decode(new byte[]{}, 127));
                                TabTitleView tabTitleView = new TabTitleView(requireContext);
                                tabTitleView.setText(savedScreen.getKey());
                                tabTitleView.setBaseTextSize(18.0f);
                                tabTitleView.setTextColor(ContextCompat.getColorStateList(requireContext, R.color.pu2));
                                tabAt.setCustomView(tabTitleView);
                            }
                        }
                        // Runs for indices 0 to tabCount minus 1; e.g. with 3 tabs, i2 takes 0, 1
                        // and 2, and the method returns once i3 reaches 3.
                        if (i3 >= tabCount) {
                            return;
                        }
                        i2 = i3;
                    }
                } else {
                    return;
                }
            } else {
                // An empty successful list does not clear existing tabs: the empty view appears
                // only when the adapter has no items, so old content stays visible.
                List list3 = fragment.getPagerAdapter().fragments;
                if (list3 != null && !list3.isEmpty()) {
                    i = 0;
                }
                if (i != 0) {
                    fragment.getBinding().emptyLayout.emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
        }
        // Reached only for a failed response; empty successful lists returned above without the
        // retry button or toast.
        List list4 = fragment.getPagerAdapter().fragments;
        if (list4 != null && !list4.isEmpty()) {
            i = 0;
        }
        if (i != 0) {
            fragment.getBinding().emptyLayout.emptyView.setVisibility(View.VISIBLE);
        }
        // Failure always reveals the retry button, even while earlier tabs are still shown.
        fragment.getBinding().errorLayout.retryButton.setVisibility(View.VISIBLE);
        Toast.makeText(fragment.requireContext(), ByteStringDecoder.decode(new byte[]{}, 134), Toast.LENGTH_SHORT).show();
    }

    public TabsObserver(TabsFragment tabsFragment) {
        this.fragment = tabsFragment;
    }
}

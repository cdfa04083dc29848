/*
 * Reacts to a Boolean from a LiveData-style observer on behalf of a WebFragment. When
 * BuilderStringDecoder.decodeBoolean returns true for the observed value, it hides the title and
 * builds a news widget from the fragment's NewsViewModel parameters. The widget's fragment is then
 * placed into fragment_container through the child fragment manager. Otherwise it initialises the
 * SDK with the fragment's context. Each looked-up value passes a Preconditions not-null check
 * before it is used.
 */
package app.news.fragment;

import android.view.View;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import net.newsapp.reader.app.R;

import support.text.StringDecoder;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.crashreport.FragmentNavigator;
import app.sdk.init.SdkInitializer;

import app.util.text.codec.bytes.ByteStringDecoder;
import app.strings.builder.core.BuilderStringDecoder;

import runtime.jvm.internal.Preconditions;

public final class NewsTabObserver implements Observer {
    public final WebFragment owner;

    public NewsTabObserver(WebFragment webFragment) {
        this.owner = webFragment;
    }

    @Override
    public final void onChanged(Object object) {
        WebFragment webFragment = this.owner;
        // A non-Boolean value makes this cast throw ClassCastException.
        Boolean value = (Boolean) object;
        WebFragment.Companion companion = WebFragment.Companion;
        Preconditions.checkNotNullParameter(webFragment, StringDecoder.decode(new byte[]{}, 127));
        if (BuilderStringDecoder.decodeBoolean(new byte[]{}, 147, value)) {
            // Hiding the title before the widget appears leaves the container as the visible
            // content.
            webFragment.getBinding().titleText.setVisibility(View.GONE);
            NewsViewModel newsViewModel = (NewsViewModel) webFragment.getViewModel();
            int position = webFragment.position;
            IDPWidget widget;
            // Position 1 shows a single news tab, any other position the tabbed news widget
            if (position == 1) {
                widget = DPSdk.factory().createNewsOneTab(newsViewModel.buildParams());
                Preconditions.checkNotNullExpressionValue(widget, ByteStringDecoder.decode(new byte[]{}, 131));
            } else {
                widget = DPSdk.factory().createNewsTabs(newsViewModel.buildParams());
                // Both branches produce an IDPWidget, so the steps after this differ only in which
                // widget kind was built.
                Preconditions.checkNotNullExpressionValue(widget, StringDecoder.decode(new byte[]{}, 183));
            }
            Fragment fragment = widget.getFragment();
            Preconditions.checkNotNullExpressionValue(fragment, ByteStringDecoder.decode(new byte[]{}, 146));
            FragmentNavigator fragmentSwitcher = FragmentNavigator.INSTANCE;
            // The child manager is used so the widget fragment is owned by this fragment and not
            // by its activity.
            FragmentManager fragmentManager = webFragment.getChildFragmentManager();
            Preconditions.checkNotNullExpressionValue(fragmentManager, ByteStringDecoder.decode(new byte[]{}, 0));
            // The empty string is passed as the last argument to showFragment along with the
            // container id.
            fragmentSwitcher.showFragment(fragmentManager, fragment, R.id.fragment_container, "");
            return;
        }
        SdkInitializer initializer = SdkInitializer.INSTANCE;
        // requireContext throws IllegalStateException if the fragment is not attached, so the SDK
        // is only initialised while it is attached.
        Context context = webFragment.requireContext();
        Preconditions.checkNotNullExpressionValue(context, StringDecoder.decode(new byte[]{}, 246));
        SdkInitializer.init(context);
    }
}

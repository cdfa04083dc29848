/*
 * Shows or hides a WebViewActivity's loading view in response to an observed Boolean. If
 * BuilderStringDecoder.decodeBoolean returns true for the value, loadingView becomes VISIBLE,
 * otherwise GONE. Both branches require the activity's binding to be set first and fail if it is
 * null.
 */
package app.news.tab.visibility;

import android.view.View;
import support.text.StringDecoder;
import androidx.lifecycle.Observer;

import app.util.text.codec.bytes.ByteStringDecoder;
import app.strings.builder.core.BuilderStringDecoder;

import app.news.databinding.PageViews;
import app.web2.WebViewActivity;

import runtime.jvm.internal.Preconditions;

public final class LoadingVisibilityObserver2 implements Observer {
    public final WebViewActivity owner;

    public LoadingVisibilityObserver2(WebViewActivity webViewActivity) {
        this.owner = webViewActivity;
    }

    @Override
    public final void onChanged(Object object) {
        WebViewActivity webViewActivity = this.owner;
        // The cast throws ClassCastException if anything other than a Boolean is observed.
        Boolean value = (Boolean) object;
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        Preconditions.checkNotNullParameter(webViewActivity, ByteStringDecoder.decode(new byte[]{}, 38));
        if (BuilderStringDecoder.decodeBoolean(new byte[]{}, 156, value)) {
            PageViews pageViews = webViewActivity.binding;
            if (pageViews != null) {
                pageViews.loadingView.setVisibility(View.VISIBLE);
                return;
            }
            Preconditions.fail(StringDecoder.decode(new byte[]{}, 136));
            // This line runs only if fail returns, and throw null then raises a
            // NullPointerException.
            throw null;
        }
        PageViews pageViews = webViewActivity.binding;
        if (pageViews != null) {
            // GONE also frees the view's layout space, so the page content can take it.
            pageViews.loadingView.setVisibility(View.GONE);
            return;
        }
        Preconditions.fail(StringDecoder.decode(new byte[]{}, 162));
        throw null;
    }
}

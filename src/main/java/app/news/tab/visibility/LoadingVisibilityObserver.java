/*
 * Observer that shows or hides the loading view of the web view screen when a Boolean value
 * changes. The incoming value goes through BuilderStringDecoder.decodeBoolean together with a
 * fixed byte input. A true result hides the view and a false result shows it. Both branches read
 * the activity's binding at delivery time and throw if it has not been set.
 */
package app.news.tab.visibility;

import android.view.View;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.strings.builder.core.BuilderStringDecoder;
import app.util.text.codec.bytes.ByteStringDecoder;
import app.news.databinding.PageViews;

import support.text.StringDecoder;

import app.web2.WebViewActivity;

public final class LoadingVisibilityObserver implements Observer {
    public final WebViewActivity host;

    @Override
    public final void onChanged(Object obj) {
        WebViewActivity webViewActivity = this.host;
        Boolean bool = (Boolean) obj;
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        Intrinsics.checkNotNullParameter(webViewActivity, ByteStringDecoder.decode(new byte[]{}, 101));
        // The Boolean is not tested directly; the branch taken rests wholly on what decodeBoolean
        // returns for this value.
        if (BuilderStringDecoder.decodeBoolean(new byte[]{}, 64, bool)) {
            PageViews pageViews = webViewActivity.binding;
            if (pageViews != null) {
                // GONE rather than INVISIBLE, so the hidden loading view also gives up its layout
                // space.
                pageViews.loadingLayout.loadingView.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[]{}, 167));
                throw null;
            }
        } else {
            PageViews pageViews2 = webViewActivity.binding;
            if (pageViews2 != null) {
                pageViews2.loadingLayout.loadingView.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 88));
                throw null;
            }
        }
    }

    public LoadingVisibilityObserver(WebViewActivity webViewActivity) {
        this.host = webViewActivity;
    }
}

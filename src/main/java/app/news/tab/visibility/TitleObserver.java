/*
 * Observer that copies a page title string into the title view of the web view screen. A null
 * title is ignored and leaves the previous text in place, while a non-null title that arrives
 * before binding throws.
 */
package app.news.tab.visibility;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.util.text.codec.bytes.ByteStringDecoder;
import app.news.databinding.PageViews;

import app.web2.WebViewActivity;

public final class TitleObserver implements Observer {
    public final WebViewActivity host;

    @Override
    public final void onChanged(Object obj) {
        WebViewActivity webViewActivity = this.host;
        String str = (String) obj;
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        Intrinsics.checkNotNullParameter(webViewActivity, ByteStringDecoder.decode(new byte[]{}, 11));
        // Null titles are skipped before the binding is touched, so they never trigger the
        // uninitialized-binding exception.
        if (str != null) {
            PageViews pageViews = webViewActivity.binding;
            if (pageViews != null) {
                pageViews.titleView.setText(str);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[]{}, 161));
                throw null;
            }
        }
    }

    public TitleObserver(WebViewActivity webViewActivity) {
        this.host = webViewActivity;
    }
}

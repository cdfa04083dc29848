/*
 * Click listener that asks the host activity's view model to load a page into the activity's web
 * view, passing the activity's page id. It reads the view binding at click time, so the binding
 * must be set before any click arrives.
 */
package app.news.tab.visibility;

import android.view.View;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

import app.util.text.codec.bytes.ByteStringDecoder;
import app.news.databinding.PageViews;

import support.text.StringDecoder;

import app.web2.WebViewActivity;

public final class LoadUrlClickListener implements View.OnClickListener {
    public final WebViewActivity host;

    @Override
    public final void onClick(View view) {
        WebViewActivity webViewActivity = this.host;
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        Intrinsics.checkNotNullParameter(webViewActivity, StringDecoder.decode(new byte[]{}, 163));
        WebViewModel viewModel = webViewActivity.getViewModel();
        PageViews pageViews = webViewActivity.binding;
        // A null binding means the views were never bound, so Kotlin's uninitialized-property
        // exception is thrown instead of loading.
        if (pageViews != null) {
            WebView webView = pageViews.webView;
            Intrinsics.checkNotNullExpressionValue(webView, ByteStringDecoder.decode(new byte[]{}, 16));
            viewModel.loadUrl(webView, webViewActivity.pageId);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 206));
        // Never runs, because the call above always throws; it only ends the branch for Java's
        // flow rules.
        throw null;
    }

    public LoadUrlClickListener(WebViewActivity webViewActivity) {
        this.host = webViewActivity;
    }
}

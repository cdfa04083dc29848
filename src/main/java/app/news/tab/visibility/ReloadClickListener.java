/*
 * Click listener that routes every click to goBackOrFinish on the host web view activity, so the
 * choice between going back and exiting is made in that activity.
 */
package app.news.tab.visibility;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.util.text.codec.bytes.ByteStringDecoder;

import app.web2.WebViewActivity;

public final class ReloadClickListener implements View.OnClickListener {
    public final WebViewActivity host;

    @Override
    public final void onClick(View view) {
        WebViewActivity webViewActivity = this.host;
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        // The null check runs at click time, so a listener built with null fails on its first
        // click, not at construction.
        Intrinsics.checkNotNullParameter(webViewActivity, ByteStringDecoder.decode(new byte[]{}, 178));
        webViewActivity.goBackOrFinish();
    }

    public ReloadClickListener(WebViewActivity webViewActivity) {
        this.host = webViewActivity;
    }
}

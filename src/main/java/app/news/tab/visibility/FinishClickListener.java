/*
 * Click listener that closes the web view screen it was built with: each click checks that the
 * held activity is not null and then finishes it.
 */
package app.news.tab.visibility;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import support.text.StringDecoder;

import app.web2.WebViewActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final WebViewActivity activity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        // A null host fails here with Kotlin's null-parameter exception, so finish is never
        // reached.
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 206));
        activity.finish();
    }

    public FinishClickListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }
}

/*
 * Observer that copies an integer progress value into the progress bar of the web view screen each
 * time the value changes. It reads the activity's binding on delivery, so a value that arrives
 * before binding throws instead of being dropped.
 */
package app.news.tab.visibility;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.util.text.codec.bytes.ByteStringDecoder;
import app.news.databinding.PageViews;

import support.text.StringDecoder;

import app.web2.WebViewActivity;

public final class ProgressObserver implements Observer {
    public final WebViewActivity host;

    @Override
    public final void onChanged(Object obj) {
        WebViewActivity webViewActivity = this.host;
        Integer num = (Integer) obj;
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        Intrinsics.checkNotNullParameter(webViewActivity, StringDecoder.decode(new byte[]{}, 151));
        PageViews pageViews = webViewActivity.binding;
        if (pageViews != null) {
            ProgressBar progressBar = pageViews.progressBar;
            // A null Integer fails this check before unboxing, so the observed source must only
            // emit non-null progress values.
            Intrinsics.checkNotNullExpressionValue(num, ByteStringDecoder.decode(new byte[]{}, 207));
            // ProgressBar clamps to its own range, e.g. 150 on a 0 to 100 bar shows as full.
            progressBar.setProgress(num.intValue());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 137));
        throw null;
    }

    public ProgressObserver(WebViewActivity webViewActivity) {
        this.host = webViewActivity;
    }
}

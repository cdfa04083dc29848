/*
 * Observer that applies the stored text zoom setting to the web view screen whenever the observed
 * response changes. The response content is ignored. Each delivery rereads the zoom level from
 * TextZoomSettings and maps it to a WebView text zoom percentage. The binding must already be set,
 * or the call throws.
 */
package app.news.tab.visibility;

import android.webkit.WebView;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.util.text.codec.bytes.ByteStringDecoder;
import app.ui.adapt.model.Response2;
import app.news.databinding.PageViews;

import support.text.StringDecoder;
import common.widget.text.style.TextZoomSettings;

import app.web2.WebViewActivity;

public final class TextZoomObserver implements Observer {
    public final WebViewActivity host;

    @Override
    public final void onChanged(Object obj) {
        WebViewActivity webViewActivity = this.host;
        Response2 response = (Response2) obj;
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        Intrinsics.checkNotNullParameter(webViewActivity, StringDecoder.decode(new byte[]{}, 255));
        TextZoomSettings textZoomSettings = TextZoomSettings.INSTANCE;
        // Read on every change, so the page follows the current stored level rather than a value
        // captured when the observer was built.
        int zoomLevel = TextZoomSettings.getInstance().getZoomLevel();
        WebViewModel viewModel = webViewActivity.getViewModel();
        PageViews pageViews = webViewActivity.binding;
        if (pageViews != null) {
            WebView webView = pageViews.webView;
            Intrinsics.checkNotNullExpressionValue(webView, ByteStringDecoder.decode(new byte[]{}, 104));
            // The view model is only null-checked here; the zoom is set directly on the web view's
            // settings.
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(webView, ByteStringDecoder.decode(new byte[]{}, 212));
            // Level 1 means 120%, level 2 means 140%, anything else 100%
            webView.getSettings().setTextZoom(zoomLevel != 1 ? zoomLevel != 2 ? 100 : 140 : 120);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[]{}, 141));
        throw null;
    }

    public TextZoomObserver(WebViewActivity webViewActivity) {
        this.host = webViewActivity;
    }
}

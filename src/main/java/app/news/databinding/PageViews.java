/*
 * Abstract binding base for a page with a web view: it keeps a web container, a top bar with back
 * and close images and a title, the root ConstraintLayout, the WebView, a progress bar, and
 * loadingLayout, which is itself a Payload binding for an included layout. A subclass passes every
 * view to the constructor, which stores them in final fields.
 */
package app.news.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PageViews extends ViewDataBinding {
    public final FrameLayout webContainer;
    public final Payload loadingLayout;
    public final ImageView backImage;
    public final ImageView closeImage;
    public final ConstraintLayout topBar;
    public final TextView pageTitleText;
    public final ConstraintLayout rootLayout;
    public final WebView webView;
    public final ProgressBar pageProgress;
    /**
     * These three fields are not set by the constructor and start as null.
     */
    public TextView titleView;
    public ProgressBar progressBar;
    public View loadingView;

    protected PageViews(Object bindingComponent, View root, int localFieldCount, FrameLayout webContainer, Payload loadingLayout, ImageView backImage, ImageView closeImage, ConstraintLayout topBar, TextView pageTitleText, ConstraintLayout rootLayout, WebView webView, ProgressBar pageProgress) {
        super(bindingComponent, root, localFieldCount);
        this.webContainer = webContainer;
        this.loadingLayout = loadingLayout;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.topBar = topBar;
        this.pageTitleText = pageTitleText;
        this.rootLayout = rootLayout;
        this.webView = webView;
        this.pageProgress = pageProgress;
    }
}

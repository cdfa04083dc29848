/*
 * Builds the web page screen's binding by hand from an inflated layout, looking each view up by id
 * rather than through mapBindings. inflate inflates the layout with no parent. The constructor
 * passes the web container, a nested loading layout, the back button, top bar, title, root, web
 * view and progress bar to the PageViews base, then fills the local fields, some from the base's
 * own fields. No data is ever bound: executeBindings only clears dirtyFlags, and the loading
 * wrapper never reports pending work.
 */
package app.core.ui.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.news.databinding.PageViews;
import app.news.databinding.Payload;
import net.candroidnfq.rkcctssonar.ixk.R;

public class ActivityWebViewBinding extends PageViews {
    public final FrameLayout adContainer;
    public final ErrorLayout errorLayout;
    public final ImageView reloadButton;
    public final ImageView backButton;

    public long dirtyFlags = -1;

    private ActivityWebViewBinding(View root) {
        // The arguments must follow the base constructor's parameter order, and the root itself
        // must be a ConstraintLayout or the cast throws.
        super(null, root, 0, (FrameLayout) root.findViewById(R.id.web_container),
                new LoadingLayout(root.findViewById(R.id.loading_layout)),
                (ImageView) root.findViewById(R.id.back_button), null,
                (ConstraintLayout) root.findViewById(R.id.top_bar), (TextView) root.findViewById(R.id.title_view),
                (ConstraintLayout) root, (WebView) root.findViewById(R.id.web_view),
                (ProgressBar) root.findViewById(R.id.progress_bar));
        // titleView, progressBar and backButton reuse the views the base constructor stored rather
        // than looking them up again.
        this.titleView = pageTitleText;
        this.progressBar = pageProgress;
        this.loadingView = root.findViewById(R.id.loading_view);
        this.adContainer = root.findViewById(R.id.ad_container);
        this.errorLayout = new ErrorLayout(root.findViewById(R.id.error_layout));
        this.reloadButton = root.findViewById(R.id.reload_button);
        this.backButton = backImage;
        // Lets the binding be found from the root view by its dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's own layout parameters are not applied until it is
        // attached somewhere.
        return new ActivityWebViewBinding(inflater.inflate(R.layout.activity_web_view, null, false));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public static class ErrorLayout {
        /**
         * Holds the error_retry view found under the error layout's root.
         */
        public final View adContainer;

        ErrorLayout(View root) {
            this.adContainer = root.findViewById(R.id.error_retry);
        }
    }

    public static class LoadingLayout extends Payload {
        LoadingLayout(View root) {
            // Passes the loading progress bar and the wrapper's root to the base, and loadingView
            // then reuses that progress bar.
            super(null, root, 0, null, (ProgressBar) root.findViewById(R.id.loading_pb), (ConstraintLayout) root);
            this.loadingView = loadingPb;
        }

        /**
         * Every override here is empty or returns false, so this wrapper never schedules or
         * reports a binding pass.
         */
        @Override
        public void invalidateAll() {
        }

        @Override
        public boolean hasPendingBindings() {
            return false;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
        }
    }
}

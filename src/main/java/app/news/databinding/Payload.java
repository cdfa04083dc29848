/*
 * Abstract binding base holding a FrameLayout container, a ProgressBar and the root
 * ConstraintLayout, each set once by the subclass through the constructor. PageViews keeps one as
 * its loadingLayout; loadingView is not set there and starts null.
 */
package app.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class Payload extends ViewDataBinding {
    public final FrameLayout fragmentContainer;
    public final ProgressBar loadingPb;
    public final ConstraintLayout rootLayout;
    public View loadingView;

    protected Payload(Object bindingComponent, View root, int localFieldCount, FrameLayout fragmentContainer, ProgressBar loadingPb, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.loadingPb = loadingPb;
        this.rootLayout = rootLayout;
    }
}

/*
 * Binds the splash screen's progress bar and its label: mapBindings fills three slots, slot 0 for
 * the root and slots 1 and 2 for the ids listed in viewIds. The root is not kept in a field; only
 * its tag is cleared.
 */
package app.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pedometer.app.main.R;

public class ActivitySplashBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.splash_progress, 1);
        viewIds.put(R.id.splash_progress_tv, 2);
    }

    public final ProgressBar splashProgress;

    public final TextView splashProgressTv;

    /**
     * Read and written under the binding's lock: -1 before the constructor ends, 1 after
     * invalidateAll, and 0 once executeBindings has run, which is when hasPendingBindings turns
     * false.
     */
    public long dirtyFlags = -1;

    public ActivitySplashBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private ActivitySplashBinding(DataBindingComponent component, View view, Object[] views) {
        // Zero observed fields, matching onFieldChange ignoring every change.
        super(component, view, 0);
        this.splashProgress = (ProgressBar) views[1];
        this.splashProgressTv = (TextView) views[2];
        ((View) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}

/*
 * Data binding for the splash layout: it finds the root frame, panel, ad container and close
 * button once and keeps them as fields. No variables are bound, so a binding pass only clears the
 * dirty flag.
 */
package app.core.base.ad.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class SplashBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ad_container, 1);
        viewIds.put(R.id.close_button, 2);
        viewIds.put(R.id.panel, 3);
    }

    public final FrameLayout rootView;
    public final FrameLayout panel;
    public final FrameLayout adContainer;
    public final ImageView closeButton;

    public long dirtyFlags = -1;

    public SplashBinding(DataBindingComponent component, View view) {
        // Four slots: the root plus the three ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private SplashBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootView = (FrameLayout) views[0];
        this.adContainer = (FrameLayout) views[1];
        this.closeButton = (ImageView) views[2];
        this.panel = (FrameLayout) views[3];
        // Clears the root's tag now that the root has been found.
        this.rootView.setTag(null);
        // DataBindingUtil.getBinding reads this tag to return this binding for the view.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    public static SplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.splash, root, attachToRoot);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind; this only marks the binding clean.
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
            // True from construction until the first executeBindings.
            return this.dirtyFlags != 0;
        }
    }
}

/*
 * Binds the splash ad layout's root frame, ad container and logo image to fields; it has no data
 * variables to bind. The constructor has mapBindings fill a three-slot array from the inflated
 * tree, then stores the views, tags the root with this binding and marks itself dirty.
 * executeBindings then only clears the dirty flag.
 */
package app.ui.startup.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class SplashAdBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The numbers here are array slots. The container goes to slot 1 and the logo to slot 2,
        // and slot 0 is kept for the root.
        viewIds.put(R.id.splash_ad_container, 1);
        viewIds.put(R.id.splash_ad_logo, 2);
    }

    public final FrameLayout rootView;
    public final FrameLayout adContainer;
    public final AppCompatImageView logoView;

    /**
     * All bits are set at first. The constructor's invalidateAll replaces this with 1, and
     * executeBindings later resets it to 0.
     */
    public long dirtyFlags = -1;

    public SplashAdBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private SplashAdBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootView = (FrameLayout) views[0];
        this.adContainer = (FrameLayout) views[1];
        this.logoView = (AppCompatImageView) views[2];
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static SplashAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil chooses the binding class for R.layout.splash_ad, and the result is cast
        // to this type.
        return DataBindingUtil.inflate(inflater, R.layout.splash_ad, root, attachToRoot);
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

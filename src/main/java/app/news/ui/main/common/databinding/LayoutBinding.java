/*
 * Binds the news_ad_panel layout, whose six views (icon, title, description, ad container, image,
 * action) are looked up by id once and held as final fields. With no variables to bind, the dirty
 * flag just tracks a pending rebind: invalidateAll sets it to 1 and asks for a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.news.ui.main.common.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class LayoutBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.icon, 1);
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.description, 3);
        viewIds.put(R.id.ad_container, 4);
        viewIds.put(R.id.image, 5);
        viewIds.put(R.id.action, 6);
    }

    public final ImageView icon;

    public final TextView title;

    public final TextView description;

    public final FrameLayout adContainer;

    public final ImageView image;

    public final TextView action;

    public long dirtyFlags = -1;

    public LayoutBinding(DataBindingComponent component, View view) {
        // 7 slots: slot 0 for the root, slots 1 to 6 for the ids in viewIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIds));
    }

    private LayoutBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        // Each cast must match the view's type in the layout; a different widget under that id
        // throws ClassCastException here.
        this.icon = (ImageView) views[1];
        this.title = (TextView) views[2];
        this.description = (TextView) views[3];
        this.adContainer = (FrameLayout) views[4];
        this.image = (ImageView) views[5];
        this.action = (TextView) views[6];
        ((View) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty at creation so the first scheduled binding pass runs.
        invalidateAll();
    }

    public static LayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_ad_panel, root, attachToRoot);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed field ever triggers a rebind.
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

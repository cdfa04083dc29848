/*
 * Data binding for the ad view layout, holding direct references to its root frame, image, icon,
 * title and click area. The public constructor has the data binding library find the views and
 * place them in an array by slot, and the private constructor casts them into fields. No variables
 * are bound, so a rebind only clears the dirty flag: invalidateAll sets it and requests a rebind,
 * and hasPendingBindings reports whether it is still set.
 */
package app.common.res.databinding;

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

public class AdViewBinding extends ViewDataBinding {
    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 is the root,
     * which needs no entry here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.iv_image, 1);
        viewIds.put(R.id.iv_icon, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.click_area, 4);
    }

    public final FrameLayout rootLayout;
    public final ImageView ivImage;
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final View clickArea;

    /**
     * Starts at -1 with all bits set, becomes 1 after invalidateAll and 0 after executeBindings;
     * any value other than 0 counts as pending.
     */
    public long dirtyFlags = -1;

    public AdViewBinding(DataBindingComponent component, View view) {
        // Five slots: the root plus the four ids above, in the order the private constructor reads
        // them.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private AdViewBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootLayout = (FrameLayout) views[0];
        this.ivImage = (ImageView) views[1];
        this.ivIcon = (ImageView) views[2];
        this.tvTitle = (TextView) views[3];
        this.clickArea = (View) views[4];
        this.rootLayout.setTag(null);
        // Stores this binding on the view so that DataBindingUtil can find it from the view later.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty at once, so the first rebind runs without any outside call.
        invalidateAll();
    }

    public static AdViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the ad layout and builds this binding class for it.
        return DataBindingUtil.inflate(inflater, R.layout.ad_view, root, attachToRoot);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag is all that ends hasPendingBindings.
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

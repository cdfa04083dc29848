/*
 * Wraps an item layout's headline, media container, image and call-to-action views as public
 * fields, with no variables bound to them. The constructor fills a five-slot array through
 * mapBindings using the id table below and casts slots 1 to 4 to their widgets. It then registers
 * itself on the root and calls invalidateAll, so the framework schedules executeBindings, which
 * only zeroes the dirty flag.
 */
package app.ui.news.list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class DrawLayoutUtils extends ViewDataBinding {
    /**
     * Built once when the class loads; each entry sends a view id to its slot, e.g. R.id.image to
     * slot 3, which the constructor reads as the ImageView.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.headline, 1);
        viewIds.put(R.id.media_container, 2);
        viewIds.put(R.id.image, 3);
        viewIds.put(R.id.call_to_action, 4);
    }

    public final TextView headline;
    public final FrameLayout mediaContainer;
    public final ImageView image;
    public final TextView callToAction;

    public long dirtyFlags = -1;

    public DrawLayoutUtils(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private DrawLayoutUtils(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.headline = (TextView) views[1];
        this.mediaContainer = (FrameLayout) views[2];
        this.image = (ImageView) views[3];
        this.callToAction = (TextView) views[4];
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
        // Hands scheduling to the framework rather than calling executeBindings directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}

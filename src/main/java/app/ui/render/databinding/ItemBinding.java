/*
 * Binds a layout exposing just a media container and an image, with no variables, so a rebind only
 * clears the dirty flag. mapBindings fills three slots, with the root in slot 0 and the two ids
 * from viewIds in slots 1 and 2. The constructor casts them into the fields, tags the root with
 * this binding and schedules a first rebind.
 */
package app.ui.render.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class ItemBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.media_container, 1);
        viewIds.put(R.id.image_view, 2);
    }

    public final FrameLayout mediaContainer;
    public final ImageView imageView;

    public long dirtyFlags = -1;

    public ItemBinding(DataBindingComponent component, View view) {
        // Three slots: the root plus the two entries in viewIds; this count must cover the highest
        // slot index used.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private ItemBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.mediaContainer = (FrameLayout) views[1];
        this.imageView = (ImageView) views[2];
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

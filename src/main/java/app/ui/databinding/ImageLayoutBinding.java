/*
 * Binds the image layout. mapBindings gathers four slots, with the root in slot 0 and the ids xse,
 * msy and dsy in slots 1 to 3, and the constructor hands them to ImageLayoutBase. With no data
 * variables, invalidateAll and executeBindings only set and clear one dirty bit.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.appbase.runner.main.R;

import androidx.databinding.DataBindingComponent;

public class ImageLayoutBinding extends ImageLayoutBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    // Maps view ids to their index in the bound views array.
    static {
        viewIds.put(R.id.xse, 1);
        viewIds.put(R.id.msy, 2);
        viewIds.put(R.id.dsy, 3);
    }

    public ImageLayoutBinding(DataBindingComponent component, View view) {
        // 4 slots: the root plus three ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private ImageLayoutBinding(DataBindingComponent component, View view, Object[] views) {
        // The root is slot 0 and becomes layout; xse is the image, msy the title and dsy
        // balanceText. A view of another type in the layout causes a ClassCastException here.
        super(component, view, 0, (androidx.appcompat.widget.AppCompatImageView) views[1], (androidx.constraintlayout.widget.ConstraintLayout) views[0], (androidx.appcompat.widget.AppCompatTextView) views[2], (androidx.appcompat.widget.AppCompatTextView) views[3]);
        this.dirtyFlags = -1;
        // Clears the root's binding tag, which mapBindings used to place it in slot 0.
        this.layout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}

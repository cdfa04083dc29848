/*
 * Binds a layout holding an icon image, a title text and an amount text. With no data variables,
 * it only tracks a dirty flag. The constructor maps four slots, reads slots 1 to 3, clears the
 * root's tag, registers itself on the root and marks itself dirty.
 */
package app.view.databinding.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class ByteDecoder extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 0 stays with the root, so three ids need the four-slot array.
        viewIds.put(R.id.icon, 1);
        viewIds.put(R.id.title_view, 2);
        viewIds.put(R.id.amount_view, 3);
    }

    public final ImageView icon;
    public final TextView titleView;
    public final TextView amountView;

    public long dirtyFlags = -1;

    public ByteDecoder(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private ByteDecoder(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.icon = (ImageView) views[1];
        this.titleView = (TextView) views[2];
        this.amountView = (TextView) views[3];
        ((View) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never asks for a rebind.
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

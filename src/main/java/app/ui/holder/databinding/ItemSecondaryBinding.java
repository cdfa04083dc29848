/*
 * Binding for the item_secondary row, with an icon image, headline, body and action text, each
 * mapped by id into a final field. Construction fills the fields, tags the root with the binding
 * and calls invalidateAll. executeBindings then only resets the dirty flag, since nothing is
 * bound.
 */
package app.ui.holder.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class ItemSecondaryBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // These slots must match the casts at indexes 1 to 4 below. Swapping two ids here would
        // put the wrong view in a field or throw ClassCastException.
        viewIds.put(R.id.icon_image, 1);
        viewIds.put(R.id.headline_text, 2);
        viewIds.put(R.id.body_text, 3);
        viewIds.put(R.id.action_text, 4);
    }

    public final ImageView iconImage;
    public final TextView headlineText;
    public final TextView bodyText;
    public final TextView actionText;

    public long dirtyFlags = -1;

    public ItemSecondaryBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private ItemSecondaryBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.iconImage = (ImageView) views[1];
        this.headlineText = (TextView) views[2];
        this.bodyText = (TextView) views[3];
        this.actionText = (TextView) views[4];
        ((View) views[0]).setTag(null);
        // Stores the binding under R.id.dataBinding so DataBindingUtil.getBinding can find it from
        // this view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemSecondaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout params and the view is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.item_secondary, root, attachToRoot);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Uses the same lock as invalidateAll and hasPendingBindings, so all three see the
            // same flag value.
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

/*
 * Binds one welcome action item: an icon, a title and a description, filled from an ActionInfo.
 * setItem stores the item, marks the binding dirty and requests a rebind. executeBindings later
 * takes and clears the flags under the lock, then copies the item's fields into the views. The
 * item is read outside the lock, so the values shown are those of the latest setItem before the
 * views are written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.text.ActionInfo;
import net.candroidnfq.rkcctssonar.ixk.R;

public class ItemBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.icon, 1);
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.description, 3);
    }

    public final LinearLayout rootView;
    public final ImageView icon;
    public final TextView title;
    public final TextView description;

    /**
     * The ActionInfo last passed to setItem, or null until one is set.
     */
    private ActionInfo mItem;

    public long dirtyFlags = -1;

    public ItemBinding(DataBindingComponent component, View view) {
        // Four slots: the root layout at 0, then the icon, the title and the description.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private ItemBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootView = (LinearLayout) views[0];
        this.icon = (ImageView) views[1];
        this.title = (TextView) views[2];
        this.description = (TextView) views[3];
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the dirty flag to 1 so the first executeBindings applies whatever item is set by
        // then.
        invalidateAll();
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.welcome_action_item, root, attachToRoot);
    }

    public void setItem(ActionInfo item) {
        this.mItem = item;
        synchronized (this) {
            // ORs in bit 1 instead of assigning, so pending bits already set are kept.
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    public ActionInfo getItem() {
        return mItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags under the lock and resets them there, so a setItem racing with this
        // call either lands in this copy or sets the flag again for the next pass.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ActionInfo item = mItem;
        // A null item still clears the flags but leaves the views untouched, so they keep their
        // previous content.
        if (flags != 0 && item != null) {
            // A kind of 0 skips the icon, which keeps its previous image. Any other value is
            // passed as a drawable resource id, so it must name a real drawable.
            if (item.kind != 0) {
                icon.setImageResource(item.kind);
            }
            title.setText(item.title);
            description.setText(item.description);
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

/*
 * Binds a layout with a button, message text, group, icon and progress bar, and passes those five
 * views to ProgressBase. The layout has no binding expressions, so the only state is a dirty flag.
 * The constructor raises the flag and executeBindings clears it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class ViewEmptyBinding extends ProgressBase {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. The slots must match the
     * casts in the private constructor, or a field gets the wrong view.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.action_button, 1);
        viewIds.put(R.id.message_text, 2);
        viewIds.put(R.id.content_group, 3);
        viewIds.put(R.id.icon_view, 4);
        viewIds.put(R.id.progress_bar, 5);
    }

    /**
     * Starts at -1, with every bit set, so the binding reads as pending until executeBindings sets
     * it to zero.
     */
    public long dirtyFlags = -1;

    public ViewEmptyBinding(DataBindingComponent component, View view) {
        // Six slots: slot 0 for the root and slots 1 to 5 for the mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private ViewEmptyBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0, (AppCompatButton) views[1], (AppCompatTextView) views[2], (Group) views[3],
                (AppCompatImageView) views[4], (ProgressBar) views[5]);
        ((View) views[0]).setTag(null);
        // Stores the binding under R.id.dataBinding, where DataBindingUtil.getBinding finds it
        // from the root view.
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
        // Schedules a pending-bindings pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}

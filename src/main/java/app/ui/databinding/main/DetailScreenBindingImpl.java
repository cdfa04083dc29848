/*
 * Binds the task detail layout. The root and photo go to DetailScreenBinding's constructor, and
 * four text views are then set on its fields. The layout has no binding expressions, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.ui.databinding.main;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class DetailScreenBindingImpl extends DetailScreenBinding {
    /**
     * Id-to-slot map for mapBindings. Slot 0 stays with the root, so the ids start at 1.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.photo_image, 1);
        viewIds.put(R.id.task_title, 2);
        viewIds.put(R.id.task_sub_title, 3);
        viewIds.put(R.id.task_hint, 4);
        viewIds.put(R.id.task_action, 5);
    }

    public long dirtyFlags = -1;

    public DetailScreenBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private DetailScreenBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // Slots 0 and 1 are cast to ConstraintLayout and ImageView, so a view of another type
        // throws ClassCastException here. The null arguments leave those superclass views unset.
        super(component, view, 0, null, (ConstraintLayout) views[0], null, null,
                (ImageView) views[1], null, null);
        // Slots 2 to 5 follow the order in viewIds, so reordering that map changes which text view
        // lands in each field.
        this.taskTitle = (TextView) views[2];
        this.taskSubTitle = (TextView) views[3];
        this.taskHint = (TextView) views[4];
        this.taskAction = (TextView) views[5];
        this.containerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Raises the dirty flag and requests a rebind pass, which reaches executeBindings.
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

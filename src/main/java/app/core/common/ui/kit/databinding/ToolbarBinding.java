/*
 * Data binding for the toolbar layout: it finds the root, inner container, back button, title and
 * menu text views once and keeps them as fields. The layout binds no variables, so a binding pass
 * only clears the dirty flag.
 */
package app.core.common.ui.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class ToolbarBinding extends ViewDataBinding {
    /**
     * Each view id maps to its slot in the array that mapBindings fills; the root takes slot 0, so
     * these start at 1.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar_container, 1);
        viewIds.put(R.id.toolbar_back, 2);
        viewIds.put(R.id.title_text, 3);
        viewIds.put(R.id.toolbar_menu, 4);
    }

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout container;
    public final AppCompatTextView backButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView menuText;

    public long dirtyFlags = -1;

    public ToolbarBinding(DataBindingComponent component, View view) {
        // Five slots: the root plus four ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private ToolbarBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootLayout = (ConstraintLayout) views[0];
        this.container = (ConstraintLayout) views[1];
        this.backButton = (AppCompatTextView) views[2];
        this.titleText = (AppCompatTextView) views[3];
        this.menuText = (AppCompatTextView) views[4];
        // The root's tag has served to find it and is now cleared.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Schedules the first pass; until it runs, hasPendingBindings is true.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever needs a rebind.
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

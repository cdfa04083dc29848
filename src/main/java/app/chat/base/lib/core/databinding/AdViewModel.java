/*
 * Binding for a layout of a root ConstraintLayout, two texts and an image, with no variables.
 * mapBindings finds the views through viewIds, and dirtyFlags tracks pending work: invalidateAll
 * sets it and requests a rebind, while executeBindings only clears it.
 */
package app.chat.base.lib.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class AdViewModel extends ViewDataBinding {
    /**
     * Maps each child view's id to its slot in the array that mapBindings fills; slot 0 is the
     * root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title_text, 1);
        viewIds.put(R.id.red_num_text, 2);
        viewIds.put(R.id.action_view, 3);
    }

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView redNumText;
    public final AppCompatImageView actionView;

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public AdViewModel(DataBindingComponent component, View view) {
        // 4 slots: the root plus the three ids in viewIds; null means no included layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private AdViewModel(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootLayout = (ConstraintLayout) views[0];
        this.titleText = (AppCompatTextView) views[1];
        this.redNumText = (AppCompatTextView) views[2];
        this.actionView = (AppCompatImageView) views[3];
        this.rootLayout.setTag(null);
        // Tags the view with this binding under R.id.dataBinding, where DataBindingUtil.getBinding
        // looks it up.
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

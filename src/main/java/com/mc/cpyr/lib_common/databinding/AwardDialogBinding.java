/*
 * Binding for the award_dialog layout that exposes eight of its views as fields and binds no
 * variables. mapBindings fills a nine-slot array: slot 0 is the root, and viewIds sends each
 * listed id to slots 1 to 8, which the private constructor casts into fields. dirtyFlags goes from
 * -1 to 1 in the constructor and to 0 when executeBindings runs. hasPendingBindings reports
 * whether it is non-zero.
 */
package com.mc.cpyr.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.AnimButton;

import net.candroidnfq.rkcctssonar.ixk.R;

public class AwardDialogBinding extends ViewDataBinding {
    /**
     * Slot numbers must match the casts in the private constructor; a slot holding a view of
     * another type throws ClassCastException.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.cl_content, 1);
        viewIds.put(R.id.close_view, 2);
        viewIds.put(R.id.tv_award_amount, 3);
        viewIds.put(R.id.tv_original_amount, 4);
        viewIds.put(R.id.tv_double, 5);
        viewIds.put(R.id.iv_button, 6);
        viewIds.put(R.id.tv_hint, 7);
        viewIds.put(R.id.fl_ad_container, 8);
    }

    public final ConstraintLayout clContent;
    public final AnimButton closeView;
    public final TextView tvAwardAmount;
    public final TextView tvOriginalAmount;
    public final TextView tvDouble;
    public final View ivButton;
    public final TextView tvHint;
    public final FrameLayout flAdContainer;

    public long dirtyFlags = -1;

    public static AwardDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but is not attached to here, so the addView below is
        // the only attach; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.award_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AwardDialogBinding(null, root);
    }

    public AwardDialogBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIds));
    }

    private AwardDialogBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.clContent = (ConstraintLayout) views[1];
        this.closeView = (AnimButton) views[2];
        this.tvAwardAmount = (TextView) views[3];
        this.tvOriginalAmount = (TextView) views[4];
        this.tvDouble = (TextView) views[5];
        this.ivButton = (View) views[6];
        this.tvHint = (TextView) views[7];
        this.flAdContainer = (FrameLayout) views[8];
        ((View) views[0]).setTag(null);
        // Stores the binding on its root view so it can be looked up from that view.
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
            // There are no variables or expressions to apply, so running bindings only clears the
            // dirty state.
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

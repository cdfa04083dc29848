/*
 * Data binding that mirrors three observable values of a CashProgressLayout onto a progress bar
 * and a text view. bindTo sets the layout and marks it dirty, and changes in the observed values
 * arrive through onFieldChange. executeBindings then writes only the views whose bits are set.
 */
package com.base.common.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import net.candroidnfq.rkcctssonar.ixk.R;

/**
 * Binds the layout's progress, max and money text to the CashProgressLayout's fields:
 * mProgress to progressBar, mMaxProgress to progressBar's max, sMAX to moneyText.
 */
public class CashProgressBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.progress_bar, 1);
        viewIds.put(R.id.max_bar, 2);
        viewIds.put(R.id.money_text, 3);
    }

    public final ProgressBar progressBar;
    public final ProgressBar maxBar;
    public final TextView moneyText;

    private CashProgressLayout layout;

    /**
     * Bits: 0x1 is progress, 0x2 is max, 0x4 is the text and 0x8 is the layout itself;
     * invalidateAll sets all four (0xf).
     */
    public long dirtyFlags = -1;

    public CashProgressBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private CashProgressBinding(DataBindingComponent component, View view, Object[] views) {
        // Three observed fields, with local ids 0 to 2, matching the updateRegistration calls in
        // executeBindings.
        super(component, view, 3);
        this.progressBar = (ProgressBar) views[1];
        this.maxBar = (ProgressBar) views[2];
        this.moneyText = (TextView) views[3];
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void bindTo(CashProgressLayout layout) {
        this.layout = layout;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // A change in observed field 1 (the max) sets 0x2, so only setMax runs on the next
            // rebind.
            this.dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives mid-bind is
            // kept for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CashProgressLayout layout = this.layout;
        if (layout == null) {
            // With no layout, the cleared flags are dropped. bindTo later sets 0x8, and every mask
            // below includes 0x8, so all three views update then.
            return;
        }
        // Registered again on each pass, so replacing an observable object in the layout moves the
        // listener to the new one.
        updateRegistration(0, layout.getMProgress());
        updateRegistration(1, layout.getMMaxProgress());
        updateRegistration(2, layout.getSMAX());
        Integer progress = layout.getMProgress().get();
        Integer max = layout.getMMaxProgress().get();
        if ((flags & 0x9L) != 0 && progress != null) {
            progressBar.setProgress(progress);
        }
        if ((flags & 0xaL) != 0 && max != null) {
            progressBar.setMax(max);
        }
        if ((flags & 0xcL) != 0) {
            moneyText.setText(layout.getSMAX().get());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0xfL;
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

/*
 * Holds the views of a panel layout for LoadingDialogBinding without binding any data. There are
 * no variables and no observed fields, so the only dirty state is the single bit set by
 * invalidateAll, and executeBindings merely clears it. The real work happens once, in the
 * constructors, which locate 40 views and pass them to the base class. After that the binding only
 * reports pending state and clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class DataPanelBinding extends LoadingDialogBinding {

    /**
     * Gives each listed view id a slot from 1 to 39 in the bindings array. Slot 0, the root, has
     * no entry here and is located separately by mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.jf9, 1);
        sViewsWithIds.put(R.id.t0o, 2);
        sViewsWithIds.put(R.id.sf1, 3);
        sViewsWithIds.put(R.id.y0y, 4);
        sViewsWithIds.put(R.id.hjj, 5);
        sViewsWithIds.put(R.id.tv_home_run, 6);
        sViewsWithIds.put(R.id.ntv, 7);
        sViewsWithIds.put(R.id.qk3, 8);
        sViewsWithIds.put(R.id.ysx, 9);
        sViewsWithIds.put(R.id.jnq, 10);
        sViewsWithIds.put(R.id.dc8, 11);
        sViewsWithIds.put(R.id.tv_data_km, 12);
        sViewsWithIds.put(R.id.r5d, 13);
        sViewsWithIds.put(R.id.rkz, 14);
        sViewsWithIds.put(R.id.n1z, 15);
        sViewsWithIds.put(R.id.t7k, 16);
        sViewsWithIds.put(R.id.tv_data_step, 17);
        sViewsWithIds.put(R.id.s4k, 18);
        sViewsWithIds.put(R.id.fwn, 19);
        sViewsWithIds.put(R.id.d30, 20);
        sViewsWithIds.put(R.id.bb6, 21);
        sViewsWithIds.put(R.id.tv_data_walkCalories, 22);
        sViewsWithIds.put(R.id.f62, 23);
        sViewsWithIds.put(R.id.mn8, 24);
        sViewsWithIds.put(R.id.ik5, 25);
        sViewsWithIds.put(R.id.sqt, 26);
        sViewsWithIds.put(R.id.j_h, 27);
        sViewsWithIds.put(R.id.fi5, 28);
        sViewsWithIds.put(R.id.tv_getup_text, 29);
        sViewsWithIds.put(R.id.tv_getup_second_text, 30);
        sViewsWithIds.put(R.id.q00, 31);
        sViewsWithIds.put(R.id.tv_sleep_text, 32);
        sViewsWithIds.put(R.id.tv_sleep_second_text, 33);
        sViewsWithIds.put(R.id.iae, 34);
        sViewsWithIds.put(R.id.tv_water_text, 35);
        sViewsWithIds.put(R.id.tv_water_second_text, 36);
        sViewsWithIds.put(R.id.k_y, 37);
        sViewsWithIds.put(R.id.tv_movement_text, 38);
        sViewsWithIds.put(R.id.tv_movement_second_text, 39);
    }

    /**
     * Collects 40 slots, one more than the highest index mapped above, so index 39 fits. A layout
     * lacking one of these ids leaves that slot null.
     */
    public DataPanelBinding(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }

    private DataPanelBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 0 means no local observable fields, which is why onFieldChange has nothing to route.
        // Each cast must match the view type at that slot in the layout, and bindings[0] is the
        // root view.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (com.mc.cpyr.running.common.widgets.DiaProgressView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // contentLayout is the only view whose tag is cleared; every other view comes from the id
        // map above.
        this.contentLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so code holding only the view can
        // get it back.
        root.setTag(R.id.dataBinding, this);
        // Leaves bit 0x1 set, so hasPendingBindings reports true until the first executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x1, the only bit this binding defines, then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings runs; no other path
     * sets a bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No LiveData or observable is ever registered here, so no change is routed and no change can
     * request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is read and no view is written. Clearing the flags under the lock only ends the
     * pending state that invalidateAll began, so a rebind costs nothing beyond this.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

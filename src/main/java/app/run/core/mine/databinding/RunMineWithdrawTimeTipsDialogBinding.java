/*
 * Binds the withdraw-time tips dialog layout to typed fields for its four id-tagged views, with no
 * binding variables. Construction maps the inflated tree into an array, casts each slot into a
 * field, tags the root with this binding and marks everything dirty. executeBindings only clears
 * the dirty flag, and field changes never cause a rebind, so callers set all view content through
 * the fields.
 */
package app.run.core.mine.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class RunMineWithdrawTimeTipsDialogBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * R.id.button lands in views[2].
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.fl_cashout_tip_ad_layout, 1);
        viewIds.put(R.id.button, 2);
        viewIds.put(R.id.title_text, 3);
        viewIds.put(R.id.image_view, 4);
    }

    public final FrameLayout flCashoutTipAdLayout;
    public final View button;
    public final TextView titleText;
    public final ImageView imageView;

    /**
     * Dirty bits: -1 before construction ends, 1 after invalidateAll and 0 once bindings run. They
     * are read and written under this binding's lock.
     */
    public long dirtyFlags = -1;

    public static RunMineWithdrawTimeTipsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the binding is built on the bare view. The view is added
        // to the parent afterwards and only when asked, which needs a non-null parent.
        View view = inflater.inflate(R.layout.run_mine_withdraw_time_tips_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new RunMineWithdrawTimeTipsDialogBinding(null, view);
    }

    public RunMineWithdrawTimeTipsDialogBinding(DataBindingComponent component, View view) {
        // Asks for 5 slots, the root plus the four mapped views. A mapped id absent from the
        // layout leaves its slot, and so its field, null.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private RunMineWithdrawTimeTipsDialogBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.flCashoutTipAdLayout = (FrameLayout) views[1];
        this.button = (View) views[2];
        this.titleText = (TextView) views[3];
        this.imageView = (ImageView) views[4];
        ((View) views[0]).setTag(null);
        // Stores this binding on the root so the data-binding library can find it again from that
        // view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first rebind, which here only resets the dirty flag.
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
            // Pending from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.dirtyFlags != 0;
        }
    }
}

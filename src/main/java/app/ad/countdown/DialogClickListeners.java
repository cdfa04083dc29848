/*
 * Holds the views of one dialog layout found by id: a root FrameLayout, four text views, a
 * CashProgressView, a confirm text and a close image. There are no bound variables, so
 * executeBindings only clears dirtyFlags, and dirtyFlags alone tells whether a rebind is pending.
 */
package app.ad.countdown;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import com.mc.cpyr.lib_common.widgets.CashProgressView;

import net.candroidnfq.rkcctssonar.ixk.R;

public class DialogClickListeners extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so the
     * slots run 1 to 7.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tv_amount, 1);
        viewIds.put(R.id.tv_money, 2);
        viewIds.put(R.id.amount_text, 3);
        viewIds.put(R.id.tv_threshold, 4);
        viewIds.put(R.id.cash_progress, 5);
        viewIds.put(R.id.btn_confirm, 6);
        viewIds.put(R.id.view_close, 7);
    }

    public final FrameLayout rootView;
    public final TextView tvAmount;
    public final TextView tvMoney;
    public final TextView amountText;
    public final TextView tvThreshold;
    public final CashProgressView cashProgress;
    public final TextView btnConfirm;
    public final ImageView viewClose;

    public long dirtyFlags = -1;

    public DialogClickListeners(DataBindingComponent component, View view) {
        // 8 is the array size: the root plus the seven ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIds));
    }

    private DialogClickListeners(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootView = (FrameLayout) views[0];
        this.tvAmount = (TextView) views[1];
        this.tvMoney = (TextView) views[2];
        this.amountText = (TextView) views[3];
        this.tvThreshold = (TextView) views[4];
        this.cashProgress = (CashProgressView) views[5];
        this.btnConfirm = (TextView) views[6];
        this.viewClose = (ImageView) views[7];
        // Clears the root's tag once mapBindings has matched it.
        this.rootView.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the view.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    public static DialogClickListeners inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.red_packet_award_dialog, root, attachToRoot);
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

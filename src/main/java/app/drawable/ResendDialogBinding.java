/*
 * Binds the layout R.layout.resend_dialog to typed fields: the root FrameLayout and eight
 * descendants found by resource ID. viewIds fixes where each ID lands in the array that
 * mapBindings returns. The private constructor casts those slots into the public fields, stores
 * this binding on the root view and requests a first rebind. With no variables or observed fields,
 * executeBindings just clears dirtyFlags.
 */
package app.drawable;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

import net.candroidnfq.rkcctssonar.ixk.R;

public class ResendDialogBinding extends ViewDataBinding {
    /**
     * Maps each resource ID to its slot. Slot 0 belongs to the root, so R.id.ad_container, for
     * example, is read from views[8].
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.cash_widget, 1);
        viewIds.put(R.id.reward_text, 2);
        viewIds.put(R.id.close_button, 3);
        viewIds.put(R.id.button_layout, 4);
        viewIds.put(R.id.confirm_button, 5);
        viewIds.put(R.id.resend_button, 6);
        viewIds.put(R.id.resend_text, 7);
        viewIds.put(R.id.ad_container, 8);
    }

    public final FrameLayout rootView;
    public final MySelfGoldView cashWidget;
    public final TextView rewardText;
    public final ImageView closeButton;
    public final FrameLayout buttonLayout;
    public final TextView confirmButton;
    public final FrameLayout resendButton;
    public final TextView resendText;
    public final FrameLayout adContainer;

    /**
     * A nonzero value marks a pending rebind; the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public ResendDialogBinding(DataBindingComponent component, View view) {
        // Nine slots: the root plus the eight IDs registered above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIds));
    }

    private ResendDialogBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootView = (FrameLayout) views[0];
        // Each cast assumes the layout's widget type; a mismatch throws ClassCastException during
        // construction.
        this.cashWidget = (MySelfGoldView) views[1];
        this.rewardText = (TextView) views[2];
        this.closeButton = (ImageView) views[3];
        this.buttonLayout = (FrameLayout) views[4];
        this.confirmButton = (TextView) views[5];
        this.resendButton = (FrameLayout) views[6];
        this.resendText = (TextView) views[7];
        this.adContainer = (FrameLayout) views[8];
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ResendDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.resend_dialog, root, attachToRoot);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so returning false never triggers a rebind.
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
        // Schedules executeBindings, whose reset of the flag makes hasPendingBindings return false
        // again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}

/*
 * Binds the reward step dialog's layout: the amount and count texts, a TextView used as the
 * show-ad control, an AnimButton for dismissing, and a FrameLayout ad container, all located
 * through viewIds. inflate returns the binding DataBindingUtil creates for
 * R.layout.reward_dialog_step. No variables are bound, so executeBindings only resets the dirty
 * state.
 */
package app.main.reward.page.step.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.mc.cpyr.running.common.widgets.AnimButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mobile.running.app.R;

public class RewardDialogBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.amount_text, 1);
        viewIds.put(R.id.count_text, 2);
        viewIds.put(R.id.show_ad_button, 3);
        viewIds.put(R.id.dismiss_button, 4);
        viewIds.put(R.id.ad_container, 5);
    }

    public final TextView amountText;
    public final TextView countText;
    public final TextView showAdButton;
    public final AnimButton dismissButton;
    public final FrameLayout adContainer;

    public long dirtyFlags = -1;

    public RewardDialogBinding(DataBindingComponent component, View view) {
        // mapBindings walks the inflated tree once and returns the views by slot; slot 0 is the
        // root, which is why the ids start at 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private RewardDialogBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.amountText = (TextView) views[1];
        this.countText = (TextView) views[2];
        // The show-ad control is cast to a TextView, not to an AnimButton like the dismiss
        // control. Each cast must match the layout's view type, or construction throws
        // ClassCastException.
        this.showAdButton = (TextView) views[3];
        this.dismissButton = (AnimButton) views[4];
        this.adContainer = (FrameLayout) views[5];
        ((View) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static RewardDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.reward_dialog_step, root, attachToRoot);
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

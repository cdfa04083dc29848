/*
 * Binds the reward_dialog layout, finding its title text, close button, animated confirm button
 * and ad container by id once at construction. It binds no variables, so dirtyFlags only records a
 * pending rebind: invalidateAll raises it and requests one, executeBindings lowers it, and
 * hasPendingBindings checks it, each inside a lock on this binding.
 */
package app.reward.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.mc.cpyr.running.common.widgets.AnimButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.mobile.running.app.R;

public class RewardDialogBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 to 4 follow the order the constructor reads them; slot 0 is the root.
        viewIds.put(R.id.title_text, 1);
        viewIds.put(R.id.close_button, 2);
        viewIds.put(R.id.confirm_button, 3);
        viewIds.put(R.id.ad_container, 4);
    }

    public final TextView titleText;
    public final ImageView closeButton;
    public final AnimButton confirmButton;
    public final FrameLayout adContainer;

    public long dirtyFlags = -1;

    public RewardDialogBinding(DataBindingComponent component, View view) {
        // Five slots: the root and the four views named in viewIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private RewardDialogBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.titleText = (TextView) views[1];
        this.closeButton = (ImageView) views[2];
        // The view under confirm_button must be an AnimButton in the layout, or this cast fails.
        this.confirmButton = (AnimButton) views[3];
        this.adContainer = (FrameLayout) views[4];
        ((View) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static RewardDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.reward_dialog, root, attachToRoot);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never request a rebind.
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

/*
 * Binds the dialog_sleep_countdown layout, holding its FrameLayout root and the countdown
 * TextView. It observes no fields, so onFieldChange always answers false. executeBindings only
 * resets the dirty flags, so the binding itself writes nothing into countdownText.
 */
package app.sleep.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class CountdownBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.countdown_text, 1);
    }

    public final FrameLayout rootLayout;
    public final TextView countdownText;

    public long dirtyFlags = -1;

    public CountdownBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIds));
    }

    private CountdownBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootLayout = (FrameLayout) views[0];
        this.countdownText = (TextView) views[1];
        this.rootLayout.setTag(null);
        // Tagging the inflated view with this binding lets DataBindingUtil.getBinding return it
        // from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static CountdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view comes back
        // unattached for the caller to add.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_sleep_countdown, root, attachToRoot);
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

/*
 * Binds the dialog_sleep_elapsed layout. It finds the root and five child views by id, keeps them
 * in final fields and tags the root view with itself. With no variables to bind, it runs only the
 * dirty-flag cycle: invalidateAll sets the flags and calls requestRebind so the base class runs
 * executeBindings later, executeBindings clears them, and hasPendingBindings reports whether that
 * has happened yet.
 */
package app.sleep.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class AdViewModel extends ViewDataBinding {
    /**
     * Maps each child id to its slot in the array mapBindings fills; slot 0 is left for the root,
     * which the constructor reads as a LinearLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.close_button, 1);
        viewIds.put(R.id.start_time_text, 2);
        viewIds.put(R.id.end_time_text, 3);
        viewIds.put(R.id.duration_text, 4);
        viewIds.put(R.id.confirm_button, 5);
    }

    public final LinearLayout rootLayout;
    public final ImageView closeButton;
    public final TextView startTimeText;
    public final TextView endTimeText;
    public final TextView durationText;
    public final Button confirmButton;

    /**
     * Starts at -1 with every bit set, then the constructor's invalidateAll brings it to 1; any
     * nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1;

    public AdViewModel(DataBindingComponent component, View view) {
        // Six slots: the root plus the five ids in viewIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private AdViewModel(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootLayout = (LinearLayout) views[0];
        this.closeButton = (ImageView) views[1];
        this.startTimeText = (TextView) views[2];
        this.endTimeText = (TextView) views[3];
        this.durationText = (TextView) views[4];
        this.confirmButton = (Button) views[5];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static AdViewModel inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_sleep_elapsed, root, attachToRoot);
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

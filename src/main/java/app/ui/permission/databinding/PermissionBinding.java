/*
 * Binds the permission dialog layout: a root LinearLayout with a title, an info text and two text
 * views used as settings and confirm buttons. The static inflate helper inflates
 * R.layout.permission_dialog through DataBindingUtil and returns its binding as this type. The
 * constructor fills the fields from the array mapBindings returns, tags the root with itself and
 * requests a first rebind; with no variables bound, executeBindings only clears the dirty flag.
 */
package app.ui.permission.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class PermissionBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 to 4 follow this table; slot 0 is the root, which mapBindings fills without an
        // entry here.
        viewIds.put(R.id.title_text, 1);
        viewIds.put(R.id.info_text, 2);
        viewIds.put(R.id.settings_button, 3);
        viewIds.put(R.id.confirm_button, 4);
    }

    public final LinearLayout rootView;
    public final TextView titleText;
    public final TextView infoText;
    public final TextView settingsButton;
    public final TextView confirmButton;

    public long dirtyFlags = -1;

    public PermissionBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private PermissionBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootView = (LinearLayout) views[0];
        this.titleText = (TextView) views[1];
        this.infoText = (TextView) views[2];
        this.settingsButton = (TextView) views[3];
        this.confirmButton = (TextView) views[4];
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * With attachToRoot false, the view is not added to root, which then only supplies layout
     * parameters.
     */
    public static PermissionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.permission_dialog, root, attachToRoot);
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

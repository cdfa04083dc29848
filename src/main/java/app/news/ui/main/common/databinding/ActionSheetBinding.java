/*
 * Binds the action_sheet layout: the constructor finds four child views by id and keeps them as
 * final fields, and the binding carries no variables. dirtyFlags only marks whether a rebind is
 * due: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the binding's own lock.
 */
package app.news.ui.main.common.databinding;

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

import net.candroidnfq.rkcctssonar.ixk.R;

public class ActionSheetBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each id maps to its index in the array mapBindings fills; index 0 is kept for the root
        // view.
        viewIds.put(R.id.container, 1);
        viewIds.put(R.id.close_button, 2);
        viewIds.put(R.id.hint_view, 3);
        viewIds.put(R.id.action_button, 4);
    }

    public final FrameLayout container;

    public final ImageView closeButton;

    public final TextView hintView;

    public final TextView actionButton;

    public long dirtyFlags = -1;

    public ActionSheetBinding(DataBindingComponent component, View view) {
        // Array size 5 is the root plus the four mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private ActionSheetBinding(DataBindingComponent component, View view, Object[] views) {
        // Zero local fields: there are no observables for onFieldChange to hear.
        super(component, view, 0);
        this.container = (FrameLayout) views[1];
        this.closeButton = (ImageView) views[2];
        this.hintView = (TextView) views[3];
        this.actionButton = (TextView) views[4];
        ((View) views[0]).setTag(null);
        // This tag is what DataBindingUtil.getBinding looks up to return this binding for the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ActionSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.action_sheet, root, attachToRoot);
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

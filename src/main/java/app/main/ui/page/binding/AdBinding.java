/*
 * Holds the ad page's loading ProgressBar, which mapBindings finds as slot 1 of a two-slot array
 * whose slot 0 is the root. No variables are bound. There is no inflate method; the public
 * constructor takes a view that is already inflated.
 */
package app.main.ui.page.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.client.main.app.R;

public class AdBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.loading_view, 1);
    }

    public final ProgressBar loadingView;

    public long dirtyFlags = -1;

    public AdBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIds));
    }

    private AdBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.loadingView = (ProgressBar) views[1];
        ((View) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            // Stays nonzero until the first executeBindings pass clears it.
            return this.dirtyFlags != 0;
        }
    }
}

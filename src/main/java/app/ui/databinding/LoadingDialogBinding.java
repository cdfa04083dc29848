/*
 * Binds the loading dialog. mapBindings fills three slots: the RelativeLayout root in 0, id ywt in
 * 1 and tv_dialog_loading_hint in 2. The constructor passes slots 1 and 2 to ImageTextBase and
 * keeps the root itself. No data is bound, so the dirty flag only records whether executeBindings
 * has run since the last invalidateAll.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import net.appbase.runner.main.R;

import androidx.databinding.DataBindingComponent;

public class LoadingDialogBinding extends ImageTextBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public final RelativeLayout rootLayout;

    public long dirtyFlags;

    // Maps view ids to their index in the bound views array.
    static {
        viewIds.put(R.id.ywt, 1);
        viewIds.put(R.id.tv_dialog_loading_hint, 2);
    }

    public LoadingDialogBinding(DataBindingComponent component, View view) {
        // 3 slots: the root plus the two ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private LoadingDialogBinding(DataBindingComponent component, View view, Object[] views) {
        // Slot 1 must be an ImageView and slot 2 a TextView, or the casts throw.
        super(component, view, 0, (android.widget.ImageView) views[1], (android.widget.TextView) views[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) views[0];
        // Clears the root's binding tag, which mapBindings used to find it.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets bit 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}

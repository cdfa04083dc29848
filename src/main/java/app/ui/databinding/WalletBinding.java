/*
 * Binds the wallet layout. mapBindings fills five slots: the root in 0 and the ids ns_, epg, vpj
 * and ze8 in 1 to 4. The constructor passes slots 1 to 4 to WalletBase and keeps the root as
 * rootLayout. With no data variables, invalidateAll and executeBindings only set and clear a dirty
 * bit.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.appbase.runner.main.R;

import androidx.databinding.DataBindingComponent;

public class WalletBinding extends WalletBase {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    // Maps view ids to their index in the bound views array.
    static {
        viewIds.put(R.id.ns_, 1);
        viewIds.put(R.id.epg, 2);
        viewIds.put(R.id.vpj, 3);
        viewIds.put(R.id.ze8, 4);
    }

    public WalletBinding(DataBindingComponent component, View view) {
        // 5 slots: the root plus four ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private WalletBinding(DataBindingComponent component, View view, Object[] views) {
        // epg becomes layout, vpj titleText and ze8 walletView; each cast throws if the layout
        // holds a different view type.
        super(component, view, 0, (com.tz.gg.pipe.view.AutoInsetView) views[1], (androidx.constraintlayout.widget.ConstraintLayout) views[2], (androidx.appcompat.widget.AppCompatTextView) views[3], (com.mc.cpyr.running.common.widgets.UserWalletView) views[4]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) views[0];
        // Clears the root's binding tag, which mapBindings read.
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
            // There is nothing to evaluate, so a rebind only clears the flags that
            // hasPendingBindings reports.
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

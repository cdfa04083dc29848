/*
 * Binds the coin-withdraw content layout: a LinearLayout root with a coin RecyclerView, a
 * CommonWithdrawView, three buttons and an ad FrameLayout. Construction maps the tree into a
 * seven-slot array, casts slots 1 to 6 to their declared view types, tags the root with this
 * binding and requests a first rebind. Nothing is observed and no expressions are bound, so the
 * dirty flag only records whether a rebind is pending.
 */
package app.module.withdraw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView;

import net.candroidnfq.rkcctssonar.ixk.R;

public class WithdrawCoinContentBinding extends ViewDataBinding {
    /**
     * Ids map to slots 1 to 6, matching the casts in the private constructor; a layout view of a
     * different type than its cast makes construction throw ClassCastException.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.coin_list, 1);
        viewIds.put(R.id.option_view, 2);
        viewIds.put(R.id.withdraw_button, 3);
        viewIds.put(R.id.watch_ad_button, 4);
        viewIds.put(R.id.action_button, 5);
        viewIds.put(R.id.ad_container, 6);
    }

    public final RecyclerView coinList;
    public final CommonWithdrawView optionView;
    public final Button withdrawButton;
    public final Button watchAdButton;
    public final Button actionButton;
    public final FrameLayout adContainer;

    public long dirtyFlags = -1;

    public WithdrawCoinContentBinding(DataBindingComponent component, View view) {
        // Seven slots: the root at 0 plus the six ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIds));
    }

    private WithdrawCoinContentBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.coinList = (RecyclerView) views[1];
        this.optionView = (CommonWithdrawView) views[2];
        this.withdrawButton = (Button) views[3];
        this.watchAdButton = (Button) views[4];
        this.actionButton = (Button) views[5];
        this.adContainer = (FrameLayout) views[6];
        ((LinearLayout) views[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets data binding lookups on the root view
        // find it.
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
            return this.dirtyFlags != 0;
        }
    }
}

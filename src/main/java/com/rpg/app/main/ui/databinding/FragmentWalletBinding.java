/*
 * Binds the wallet fragment layout. Its seven tracked views, each found by its id in viewIds, are
 * a title bar, a state layout, the coin and balance texts, a detail text, a RecyclerView and a
 * withdraw button. The root fills slot 0 of the mapped array without a field, and its tag is
 * cleared. No variables are bound, so executeBindings only resets dirtyFlags and never writes view
 * content.
 */
package com.rpg.app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.rpg.app.main.ui.widget.TitleBar;
import com.vellafen.baselib.view.state.StateLayout;

import net.rpg.game.R;

public class FragmentWalletBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title_bar, 1);
        viewIds.put(R.id.state_layout, 2);
        viewIds.put(R.id.coin_text, 3);
        viewIds.put(R.id.balance_text, 4);
        viewIds.put(R.id.detail_button, 5);
        viewIds.put(R.id.recycler_view, 6);
        viewIds.put(R.id.withdraw_button, 7);
    }

    public final TitleBar titleBar;
    public final StateLayout stateLayout;
    public final TextView coinText;
    public final TextView balanceText;
    public final TextView detailButton;
    public final RecyclerView recyclerView;
    public final Button withdrawButton;

    /**
     * -1 marks the binding dirty from the start. The constructor's invalidateAll then sets it to 1
     * until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public FragmentWalletBinding(DataBindingComponent component, View view) {
        // There are eight slots: the root plus the seven ids registered above. The count must grow
        // with viewIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIds));
    }

    private FragmentWalletBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.titleBar = (TitleBar) views[1];
        this.stateLayout = (StateLayout) views[2];
        this.coinText = (TextView) views[3];
        this.balanceText = (TextView) views[4];
        this.detailButton = (TextView) views[5];
        this.recyclerView = (RecyclerView) views[6];
        this.withdrawButton = (Button) views[7];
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
            return this.dirtyFlags != 0;
        }
    }
}

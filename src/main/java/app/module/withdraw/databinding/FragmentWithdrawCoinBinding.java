/*
 * Binds the coin withdrawal fragment layout, which includes two child layouts,
 * withdraw_coin_balance and withdraw_coin_content, each with its own binding. mapBindings builds
 * those child bindings from includedLayouts. This class passes the lifecycle owner, invalidation,
 * execution and pending checks on to them, so the page behaves as one binding.
 */
package app.module.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class FragmentWithdrawCoinBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);

    static {
        // Under the root at index 0, the two include tags fill slots 1 and 2 with the bindings of
        // the layouts, in the order given.
        includedLayouts.setIncludes(0, new String[]{"withdraw_coin_balance", "withdraw_coin_content"}, new int[]{1, 2},
                new int[]{R.layout.withdraw_coin_balance, R.layout.withdraw_coin_content});
    }

    public final WithdrawCoinBalanceBinding coinLayout;
    public final WithdrawCoinContentBinding content;

    public long dirtyFlags = -1;

    public FragmentWithdrawCoinBinding(DataBindingComponent component, View view) {
        // Three slots: the root and the two included bindings. No id table is passed, since no
        // plain views are kept.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includedLayouts, null));
    }

    private FragmentWithdrawCoinBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.coinLayout = (WithdrawCoinBalanceBinding) views[1];
        this.content = (WithdrawCoinContentBinding) views[2];
        ((LinearLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentWithdrawCoinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_withdraw_coin, root, attachToRoot);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so they follow the same lifecycle as this one.
        coinLayout.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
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
        // Running the children from here binds them in the same pass as the parent.
        executeBindingsOn(coinLayout);
        executeBindingsOn(content);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        coinLayout.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when this binding or either child still has some, for example when
        // content is dirty after a parent pass.
        return coinLayout.hasPendingBindings() || content.hasPendingBindings();
    }
}

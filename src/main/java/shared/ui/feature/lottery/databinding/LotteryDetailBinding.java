/*
 * Data binding for a lottery detail layout. It maps the inflated tree into a wallet view and an
 * included item layout, and tracks pending work with one dirty flag. Invalidating, rebinding or
 * checking for pending work always reaches into the included content binding as well, so the two
 * stay in step. setVm only keeps the reference and requests no rebind.
 */
package shared.ui.feature.lottery.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.lottery.viewmodel.LotteryViewModel;
import com.mc.cpyr.running.common.widgets.UserWalletView;

import net.candroidnfq.rkcctssonar.ixk.R;

public class LotteryDetailBinding extends ViewDataBinding {
    /**
     * Sized for the 3 bound slots. It declares one include at root index 0: layout bj8 fills slot
     * 2, which the constructor casts to LotteryItemBinding.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        includedLayouts.setIncludes(0, new String[]{"bj8"}, new int[]{2}, new int[]{R.layout.bj8});
        // The wallet id maps to slot 1 of the array that mapBindings fills.
        viewIds.put(R.id.wallet, 1);
    }

    public final UserWalletView wallet;
    public final LotteryItemBinding content;

    public LotteryViewModel mVm;

    /**
     * Starts at -1, with all bits set, so the binding counts as pending until its first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    public LotteryDetailBinding(DataBindingComponent component, View view) {
        // mapBindings walks the view tree and returns 3 slots: 0 the root, 1 the wallet, 2 the
        // included binding.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includedLayouts, viewIds));
    }

    private LotteryDetailBinding(DataBindingComponent component, View view, Object[] views) {
        // Zero local observable fields, which is why onFieldChange has nothing to handle.
        super(component, view, 0);
        this.wallet = (UserWalletView) views[1];
        this.content = (LotteryItemBinding) views[2];
        ((ConstraintLayout) views[0]).setTag(null);
        // The tag lets DataBindingUtil find this binding again from its root view.
        view.setTag(R.id.dataBinding, this);
        // Marks this binding and content dirty and schedules the first rebind.
        invalidateAll();
    }

    public static LotteryDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ejj, root, attachToRoot);
    }

    public void setVm(LotteryViewModel vm) {
        this.mVm = vm;
    }

    public LotteryViewModel getVm() {
        return mVm;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its lifecycle-aware bindings follow the
        // same lifecycle.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the work runs. An invalidate that arrives
            // during the rebind sets it again and is not lost.
            this.dirtyFlags = 0L;
        }
        // Carries the rebind into the included content binding, so its views update in the same
        // pass.
        executeBindingsOn(content);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // content is invalidated before requestRebind, so the scheduled pass finds both bindings
        // dirty.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when this binding is dirty. Otherwise the answer depends on whether the
            // included content still has work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return content.hasPendingBindings();
    }
}

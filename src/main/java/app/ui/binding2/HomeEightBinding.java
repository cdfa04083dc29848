/*
 * Binds a nine-slot wallet screen that embeds one included layout, whose binding sits in slot 2
 * and is typed as LoadingDialogBinding. The constructor links that child back to this parent, and
 * lifecycle calls are forwarded: invalidateAll and setLifecycleOwner reach the child,
 * executeBindings runs the child's pass after clearing local flags, and hasPendingBindings is true
 * if either side is dirty. A change reported by the child for field id 0 sets bit 1L, while
 * invalidateAll sets 2L.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.UserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

import net.candroidnfq.rkcctssonar.ixk.R;

public class HomeEightBinding extends WalletScreenBinding {

    /**
     * 9 matches the slot count given to mapBindings; setIncludes says the view in slot 1 holds the
     * include named layout_home_eight, bound into slot 2 from layout resource R.layout.p6.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    /**
     * Ids for plain views, filling slots 3 to 8; slots 0 to 2 are the root, the include's parent
     * and the include itself.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        includedLayouts.setIncludes(1, new String[]{"layout_home_eight"}, new int[]{2}, new int[]{R.layout.p6});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_title, 3);
        viewIdMap.put(R.id.ns_, 4);
        viewIdMap.put(R.id.wae, 5);
        viewIdMap.put(R.id.ugo, 6);
        viewIdMap.put(R.id.uh6, 7);
        viewIdMap.put(R.id.ine, 8);
    }

    public HomeEightBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, includedLayouts, viewIdMap));
    }

    // Receives the views resolved from the layout once, before calling the base binding.
    private HomeEightBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // The 1 declares one observed local field, the included binding, which is why
        // onFieldChange checks for index 0.
        super(dataBindingComponent, view, 1, (AppCompatImageView) mapBindings[8], (AutoInsetView) mapBindings[4], (LinearLayout) mapBindings[3], (RelativeLayout) mapBindings[0], (LoadingDialogBinding) mapBindings[2], (UserWalletView) mapBindings[6], (NestedScrollView) mapBindings[1], (AppCompatImageView) mapBindings[7], (ConstraintLayout) mapBindings[5]);
        this.toolbarLayout.setTag(null);
        // Links the included layout's binding back to this one.
        if (headerBinding != null) {
            // With mContainingBinding set, rebind requests from the child are routed through this
            // parent.
            headerBinding.mContainingBinding = this;
        }
        this.scrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // Only local field 0, the included binding, is observed; any other index is ignored.
        if (i != 0) return false;
        return onChangeBindLayout((LoadingDialogBinding) obj, fieldId);
    }

    private boolean onChangeBindLayout(LoadingDialogBinding binding, int fieldId) {
        // Field id 0 is the library's all-properties id; only that change marks this binding
        // dirty, for example flags 0 become 1, and returning true lets the library schedule a
        // rebind.
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the child's pending bindings in the same pass, so the included layout updates
        // together with this one.
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Pending if this binding or the included one still has work.
        return headerBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Invalidated as well, so a full refresh rebuilds the included layout too.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the included layout observes with the same owner as this screen.
        headerBinding.setLifecycleOwner(owner);
    }
}

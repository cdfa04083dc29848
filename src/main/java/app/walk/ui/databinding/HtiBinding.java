/*
 * Binds the toolbar screen by mapping the toolbar, close, wallet and setting views and the
 * included walk layout from an inflated view into final fields. Construction clears the root's
 * tag, tags the view with this binding and marks it dirty. No variables are bound, so
 * executeBindings only clears the dirty flag, and hasPendingBindings reports whether invalidateAll
 * has run since the last executeBindings.
 */
package app.walk.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mc.cpyr.running.common.widgets.UserWalletView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class HtiBinding extends ViewDataBinding {
    public static final IncludedLayouts includes = new IncludedLayouts(6);

    static {
        // The view in slot 0 includes the hti_walk layout, and the binding for that include is
        // written to slot 5, which the constructor reads as walkInc.
        includes.setIncludes(0, new String[] {"hti_walk"}, new int[] {5}, new int[] {R.layout.hti_walk});
    }

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each number is the array slot the matched view lands in and must agree with the cast in
        // the constructor; for example close_image goes to slot 2 and is read as an ImageView.
        viewIds.put(R.id.toolbar_layout, 1);
        viewIds.put(R.id.close_image, 2);
        viewIds.put(R.id.wallet_view, 3);
        viewIds.put(R.id.walk_setting, 4);
    }

    public final RelativeLayout toolbarLayout;

    public final ImageView closeImage;

    public final UserWalletView walletView;

    public final ImageView walkSetting;

    public final HtiWalkBinding walkInc;

    public long dirtyFlags = -1;

    public HtiBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includes, viewIds));
    }

    private HtiBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.toolbarLayout = (RelativeLayout) views[1];
        this.closeImage = (ImageView) views[2];
        this.walletView = (UserWalletView) views[3];
        this.walkSetting = (ImageView) views[4];
        this.walkInc = (HtiWalkBinding) views[5];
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

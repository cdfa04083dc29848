/*
 * Binds the countdown dialog layout. mapBindings fills a ten-slot array from the root, the ids in
 * viewIds and binding tags, and the private constructor passes nine of those views to
 * DrawLayoutUtils, cast to their widget types. Nothing is bound from data, so executeBindings only
 * clears the dirty flag that invalidateAll sets.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.appbase.runner.main.R;

import androidx.databinding.DataBindingComponent;

public class CountdownDialogBinding extends DrawLayoutUtils {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    // Maps view ids to their index in the bound views array.
    static {
        // These entries cover slots 1 to 9; slot 0 is the root, which is kept in rootLayout.
        viewIds.put(R.id.h4f, 1);
        viewIds.put(com.qq.e.R.id.title, 2);
        viewIds.put(R.id.ry8, 3);
        viewIds.put(R.id.wxa, 4);
        viewIds.put(R.id.n2v, 5);
        viewIds.put(R.id.y9l, 6);
        viewIds.put(R.id.ww9, 7);
        viewIds.put(R.id.bxr, 8);
        viewIds.put(R.id.s48, 9);
    }

    public CountdownDialogBinding(DataBindingComponent component, View view) {
        // 10 slots cover index 0 plus the nine table entries.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, viewIds));
    }

    private CountdownDialogBinding(DataBindingComponent component, View view, Object[] views) {
        // Each cast must match the view in the layout, or a ClassCastException is thrown here. For
        // example, slot 7 comes from id ww9 and must be a LottieAnimationView, and slot 8 from bxr
        // must be a CountDownCloseView.
        super(component, view, 0, (com.airbnb.lottie.LottieAnimationView) views[7], (androidx.appcompat.widget.AppCompatImageView) views[9], (androidx.appcompat.widget.AppCompatButton) views[4], (androidx.appcompat.widget.AppCompatTextView) views[5], (android.widget.FrameLayout) views[6], (com.mc.cpyr.lib_common.widgets.CountDownCloseView) views[8], (androidx.constraintlayout.widget.ConstraintLayout) views[1], (androidx.appcompat.widget.AppCompatTextView) views[3], (androidx.appcompat.widget.AppCompatTextView) views[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) views[0];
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
            // There are no expressions to evaluate, so a rebind only marks the binding clean for
            // hasPendingBindings.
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
            // True between an invalidateAll and the next executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}

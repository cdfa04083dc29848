/*
 * Holds the views of the result dialog found by id: a root FrameLayout, a score text, an
 * AnimButton close view, a dismiss text and a FrameLayout ad container. With no bound variables,
 * dirtyFlags is only set by invalidateAll and cleared by executeBindings.
 */
package app.ad.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.running.common.widgets.AnimButton;

import net.candroidnfq.rkcctssonar.ixk.R;

public class ResultDialogBinding extends ViewDataBinding {
    /**
     * View id to array slot; slot 0 is the root, so 1 to 4 follow it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.result_score_text, 1);
        viewIds.put(R.id.result_close_view, 2);
        viewIds.put(R.id.result_dismiss_view, 3);
        viewIds.put(R.id.result_ad_container, 4);
    }

    public final FrameLayout rootView;
    public final TextView scoreText;
    public final AnimButton closeView;
    public final TextView dismissView;
    public final FrameLayout adContainer;

    public long dirtyFlags = -1;

    public ResultDialogBinding(DataBindingComponent component, View view) {
        // 5 is the array size: the root plus four ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private ResultDialogBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootView = (FrameLayout) views[0];
        this.scoreText = (TextView) views[1];
        this.closeView = (AnimButton) views[2];
        this.dismissView = (TextView) views[3];
        this.adContainer = (FrameLayout) views[4];
        this.rootView.setTag(null);
        // Stores this binding on the view so DataBindingUtil.getBinding can find it.
        view.setTag(R.id.dataBinding, this);
        // Starts dirty with a rebind requested.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never ask for a rebind.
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

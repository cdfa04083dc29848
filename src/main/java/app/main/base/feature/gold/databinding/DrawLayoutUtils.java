/*
 * Typed view binding for the dialog_pop layout: a frame root holding a result image, count, score
 * and action texts, a confirm frame, an ad container and an animated close button. inflate lets
 * DataBindingUtil inflate the layout and build this binding. The constructor maps the view tree
 * into an eight-slot array, casts each slot to its field, tags the view with this binding and
 * marks it dirty.
 */
package app.main.base.feature.gold.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import com.mc.cpyr.running.common.widgets.AnimButton;

import net.candroidnfq.rkcctssonar.ixk.R;

public class DrawLayoutUtils extends ViewDataBinding {
    /**
     * Maps each child id to its array slot, 1 to 7 in the order the constructor casts them; a
     * renumbered entry must move with its cast.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.result_view, 1);
        viewIds.put(R.id.count_text, 2);
        viewIds.put(R.id.score_text, 3);
        viewIds.put(R.id.action_text, 4);
        viewIds.put(R.id.confirm_button, 5);
        viewIds.put(R.id.ad_container, 6);
        viewIds.put(R.id.close_button, 7);
    }

    public final FrameLayout rootView;
    public final ImageView resultView;
    public final TextView countText;
    public final TextView scoreText;
    public final TextView actionText;
    public final FrameLayout confirmButton;
    public final FrameLayout adContainer;
    public final AnimButton closeButton;

    public long dirtyFlags = -1;

    public DrawLayoutUtils(DataBindingComponent component, View view) {
        // 8 is the slot count: the root in slot 0 plus seven mapped children.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIds));
    }

    private DrawLayoutUtils(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootView = (FrameLayout) views[0];
        this.resultView = (ImageView) views[1];
        this.countText = (TextView) views[2];
        this.scoreText = (TextView) views[3];
        this.actionText = (TextView) views[4];
        this.confirmButton = (FrameLayout) views[5];
        this.adContainer = (FrameLayout) views[6];
        this.closeButton = (AnimButton) views[7];
        // Clears the root's tag; the view then carries this binding under the dataBinding id.
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static DrawLayoutUtils inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_pop, root, attachToRoot);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no variables or expressions to apply, so a rebind only clears the dirty flags.
     */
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

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}

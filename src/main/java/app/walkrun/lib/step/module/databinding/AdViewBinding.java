/*
 * Binds a step record page by mapping its root LinearLayout, title bar, three record texts,
 * progress list and ad container from an inflated view into final fields. The static inflate
 * inflates the fqz layout through DataBindingUtil and returns the binding, whose constructor casts
 * each mapped slot, clears the root's tag and tags the view with itself. No variables are bound,
 * so rebinding only moves dirtyFlags between 1 after invalidateAll and 0 after executeBindings.
 */
package app.walkrun.lib.step.module.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.running.common.widgets.TextToolbar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class AdViewBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 to 6 must match the casts in the constructor; for example recycler_view_progress
        // at 5 is read as a RecyclerView.
        viewIds.put(R.id.title_bar, 1);
        viewIds.put(R.id.record_step_mid_text, 2);
        viewIds.put(R.id.record_km_right_text, 3);
        viewIds.put(R.id.record_step_right_text, 4);
        viewIds.put(R.id.recycler_view_progress, 5);
        viewIds.put(R.id.ad_container, 6);
    }

    public final LinearLayout rootLayout;
    public final TextToolbar titleBar;
    public final TextView recordStepMidText;
    public final TextView recordKmRightText;
    public final TextView recordStepRightText;
    public final RecyclerView recyclerViewProgress;
    public final FrameLayout adContainer;

    public long dirtyFlags = -1;

    public AdViewBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIds));
    }

    private AdViewBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        // Slot 0 holds the inflated root, read as a LinearLayout, so this layout's root must be
        // one.
        this.rootLayout = (LinearLayout) views[0];
        this.titleBar = (TextToolbar) views[1];
        this.recordStepMidText = (TextView) views[2];
        this.recordKmRightText = (TextView) views[3];
        this.recordStepRightText = (TextView) views[4];
        this.recyclerViewProgress = (RecyclerView) views[5];
        this.adContainer = (FrameLayout) views[6];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    public static AdViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fqz, root, attachToRoot);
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

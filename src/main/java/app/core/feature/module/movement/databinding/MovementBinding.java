/*
 * Data binding for the movement screen: its toolbar, title, list and ad container are found once
 * and kept as fields, and inflate builds the binding through DataBindingUtil. No variables are
 * bound, so a binding pass only clears the dirty flag.
 */
package app.core.feature.module.movement.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;

import net.candroidnfq.rkcctssonar.ixk.R;

public class MovementBinding extends ViewDataBinding {
    /**
     * The ids map to slots 1 to 4; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.title_view, 2);
        viewIds.put(R.id.recycler_view, 3);
        viewIds.put(R.id.ad_container, 4);
    }

    public final LinearLayout rootLayout;
    public final TextToolbar toolbar;
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final FrameLayout adContainer;

    public long dirtyFlags = -1;

    public MovementBinding(DataBindingComponent component, View view) {
        // Five slots: one for each mapped id plus the root.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private MovementBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootLayout = (LinearLayout) views[0];
        // This cast fails if the view under the toolbar id is not a TextToolbar.
        this.toolbar = (TextToolbar) views[1];
        this.titleView = (TextView) views[2];
        this.recyclerView = (RecyclerView) views[3];
        this.adContainer = (FrameLayout) views[4];
        this.rootLayout.setTag(null);
        // DataBindingUtil.getBinding reads this tag back from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static MovementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated view to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.movement, root, attachToRoot);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Runs on the pass that invalidateAll requested and only clears the flag.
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
            // True from construction until the first executeBindings.
            return this.dirtyFlags != 0;
        }
    }
}

/*
 * Binds the water home page by mapping its root LinearLayout, toolbar, tip and percentage texts,
 * two progress bars, action button, water list and ad container from an inflated view into final
 * fields. The static inflate inflates new_water_fragment_home and returns this binding; its
 * constructor casts the nine slots, clears the root's tag and tags the view with itself. No
 * variables exist, so rebinding only moves dirtyFlags between 1 after invalidateAll and 0 after
 * executeBindings.
 */
package app.water.module.drink.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;

import net.candroidnfq.rkcctssonar.ixk.R;

public class NewWaterFragmentHomeBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // progress_bar at 4 and water_progress at 5 are both cast to ProgressBar, so exchanging
        // their numbers would compile and run but fill progressBar and waterProgress with each
        // other's views.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.water_progress_tips, 2);
        viewIds.put(R.id.water_progress_percentage_tv, 3);
        viewIds.put(R.id.progress_bar, 4);
        viewIds.put(R.id.water_progress, 5);
        viewIds.put(R.id.action_button, 6);
        viewIds.put(R.id.water_list, 7);
        viewIds.put(R.id.ad_container, 8);
    }

    public final LinearLayout rootLayout;
    public final TextToolbar toolbar;
    public final TextView waterProgressTips;
    public final TextView waterProgressPercentageTv;
    public final ProgressBar progressBar;
    public final ProgressBar waterProgress;
    public final Button actionButton;
    public final RecyclerView waterList;
    public final FrameLayout adContainer;

    public long dirtyFlags = -1;

    public NewWaterFragmentHomeBinding(DataBindingComponent component, View view) {
        // Nine slots: the root plus the eight ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIds));
    }

    private NewWaterFragmentHomeBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootLayout = (LinearLayout) views[0];
        this.toolbar = (TextToolbar) views[1];
        this.waterProgressTips = (TextView) views[2];
        this.waterProgressPercentageTv = (TextView) views[3];
        this.progressBar = (ProgressBar) views[4];
        this.waterProgress = (ProgressBar) views[5];
        this.actionButton = (Button) views[6];
        this.waterList = (RecyclerView) views[7];
        this.adContainer = (FrameLayout) views[8];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Inflates new_water_fragment_home; with attachToRoot true the view is added to root as well.
     */
    public static NewWaterFragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.new_water_fragment_home, root, attachToRoot);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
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

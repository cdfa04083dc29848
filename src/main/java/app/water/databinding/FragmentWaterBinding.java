/*
 * Binds the water page by mapping its root LinearLayout, title bar, target, progress, days and
 * percent texts, a progress view, drink button, record list and ad container from an inflated view
 * into final fields. The static inflate inflates fragment_water and returns this binding; its
 * constructor casts each of the ten slots, clears the root's tag and tags the view with itself. No
 * variables or observed fields exist, so invalidateAll sets dirtyFlags to 1 and requests a rebind,
 * and executeBindings only sets it back to 0.
 */
package app.water.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;

import net.candroidnfq.rkcctssonar.ixk.R;

public class FragmentWaterBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Field names drop the hs_water prefix, so to find a field, follow the slot:
        // hs_water_drink_button maps to 7, which the constructor reads into drinkButton as a
        // Button.
        viewIds.put(R.id.hs_water_title_bar, 1);
        viewIds.put(R.id.hs_water_target_text, 2);
        viewIds.put(R.id.hs_water_progress_view, 3);
        viewIds.put(R.id.hs_water_progress_text, 4);
        viewIds.put(R.id.hs_water_days_text, 5);
        viewIds.put(R.id.hs_water_percent_text, 6);
        viewIds.put(R.id.hs_water_drink_button, 7);
        viewIds.put(R.id.hs_water_record_list, 8);
        viewIds.put(R.id.hs_water_ad_container, 9);
    }

    public final LinearLayout rootLayout;
    public final TextToolbar titleBar;
    public final TextView targetText;
    public final View progressView;
    public final TextView progressText;
    public final TextView daysText;
    public final TextView percentText;
    public final Button drinkButton;
    public final RecyclerView recordList;
    public final FrameLayout adContainer;

    public long dirtyFlags = -1;

    public FragmentWaterBinding(DataBindingComponent component, View view) {
        // Ten slots: the root plus the nine ids above; an id absent from the layout leaves its
        // field null.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, viewIds));
    }

    private FragmentWaterBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootLayout = (LinearLayout) views[0];
        this.titleBar = (TextToolbar) views[1];
        this.targetText = (TextView) views[2];
        // Held as a plain View, so any widget type at hs_water_progress_view casts without error.
        this.progressView = (View) views[3];
        this.progressText = (TextView) views[4];
        this.daysText = (TextView) views[5];
        this.percentText = (TextView) views[6];
        this.drinkButton = (Button) views[7];
        this.recordList = (RecyclerView) views[8];
        this.adContainer = (FrameLayout) views[9];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Inflates fragment_water and returns the binding that DataBindingUtil builds for it.
     */
    public static FragmentWaterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_water, root, attachToRoot);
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

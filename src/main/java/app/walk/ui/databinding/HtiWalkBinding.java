/*
 * Binds the walk panel by mapping its root layout, step text, progress bar, three groups of four
 * digit texts and twelve image buttons from an inflated view into final fields. The public
 * constructor collects the views into a 29-slot array, and the private one casts each slot to its
 * field, clears the root's tag and tags the view with this binding. No variables or observed
 * fields exist, so a rebind only resets dirtyFlags: invalidateAll sets it to 1 and requests a
 * rebind, executeBindings sets it to 0, and hasPendingBindings is true in between.
 */
package app.walk.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class HtiWalkBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Ids map to slots 1 to 28, leaving slot 0 for the root; each slot must match its cast
        // below, so walk_progress_bar at 3 is read as a ProgressBar, and a renumbered entry would
        // cast the wrong view.
        viewIds.put(R.id.walk_root_lyt, 1);
        viewIds.put(R.id.walk_step_num_tv, 2);
        viewIds.put(R.id.walk_progress_bar, 3);
        viewIds.put(R.id.walk_step_count_bit, 4);
        viewIds.put(R.id.walk_step_count_decimal_point, 5);
        viewIds.put(R.id.walk_step_count_tenths, 6);
        viewIds.put(R.id.walk_step_count_percentile, 7);
        viewIds.put(R.id.walk_kilometer_bit, 8);
        viewIds.put(R.id.walk_kilometer_decimal_point, 9);
        viewIds.put(R.id.walk_kilometer_tenths, 10);
        viewIds.put(R.id.walk_kilometer_percentile, 11);
        viewIds.put(R.id.walk_calories_bit, 12);
        viewIds.put(R.id.walk_calories_decimal_point, 13);
        viewIds.put(R.id.walk_calories_tenths, 14);
        viewIds.put(R.id.walk_calories_percentile, 15);
        viewIds.put(R.id.info_button, 16);
        viewIds.put(R.id.summary_button, 17);
        viewIds.put(R.id.map_button, 18);
        viewIds.put(R.id.details_button, 19);
        viewIds.put(R.id.stats_button, 20);
        viewIds.put(R.id.history_button, 21);
        viewIds.put(R.id.goal_button, 22);
        viewIds.put(R.id.share_button, 23);
        viewIds.put(R.id.refresh_button, 24);
        viewIds.put(R.id.achievements_button, 25);
        viewIds.put(R.id.rank_button, 26);
        viewIds.put(R.id.help_button, 27);
        viewIds.put(R.id.back_button, 28);
    }

    public final RelativeLayout walkRootLyt;

    public final TextView walkStepNumTv;

    public final ProgressBar walkProgressBar;

    public final TextView walkStepCountBit;

    public final TextView walkStepCountDecimalPoint;

    public final TextView walkStepCountTenths;

    public final TextView walkStepCountPercentile;

    public final TextView walkKilometerBit;

    public final TextView walkKilometerDecimalPoint;

    public final TextView walkKilometerTenths;

    public final TextView walkKilometerPercentile;

    public final TextView walkCaloriesBit;

    public final TextView walkCaloriesDecimalPoint;

    public final TextView walkCaloriesTenths;

    public final TextView walkCaloriesPercentile;

    public final ImageView infoButton;

    public final ImageView summaryButton;

    public final ImageView mapButton;

    public final ImageView detailsButton;

    public final ImageView statsButton;

    public final ImageView historyButton;

    public final ImageView goalButton;

    public final ImageView shareButton;

    public final ImageView refreshButton;

    public final ImageView achievementsButton;

    public final ImageView rankButton;

    public final ImageView helpButton;

    public final ImageView backButton;

    public long dirtyFlags = -1;

    public HtiWalkBinding(DataBindingComponent component, View view) {
        // The count of 29 covers the root plus the 28 ids, and null means no included layouts; an
        // id missing from the inflated layout leaves its slot null, so the field is null.
        this(component, view, ViewDataBinding.mapBindings(component, view, 29, null, viewIds));
    }

    private HtiWalkBinding(DataBindingComponent component, View view, Object[] views) {
        // Zero local field observers, which is why onFieldChange never has anything to react to.
        super(component, view, 0);
        this.walkRootLyt = (RelativeLayout) views[1];
        this.walkStepNumTv = (TextView) views[2];
        this.walkProgressBar = (ProgressBar) views[3];
        this.walkStepCountBit = (TextView) views[4];
        this.walkStepCountDecimalPoint = (TextView) views[5];
        this.walkStepCountTenths = (TextView) views[6];
        this.walkStepCountPercentile = (TextView) views[7];
        this.walkKilometerBit = (TextView) views[8];
        this.walkKilometerDecimalPoint = (TextView) views[9];
        this.walkKilometerTenths = (TextView) views[10];
        this.walkKilometerPercentile = (TextView) views[11];
        this.walkCaloriesBit = (TextView) views[12];
        this.walkCaloriesDecimalPoint = (TextView) views[13];
        this.walkCaloriesTenths = (TextView) views[14];
        this.walkCaloriesPercentile = (TextView) views[15];
        this.infoButton = (ImageView) views[16];
        this.summaryButton = (ImageView) views[17];
        this.mapButton = (ImageView) views[18];
        this.detailsButton = (ImageView) views[19];
        this.statsButton = (ImageView) views[20];
        this.historyButton = (ImageView) views[21];
        this.goalButton = (ImageView) views[22];
        this.shareButton = (ImageView) views[23];
        this.refreshButton = (ImageView) views[24];
        this.achievementsButton = (ImageView) views[25];
        this.rankButton = (ImageView) views[26];
        this.helpButton = (ImageView) views[27];
        this.backButton = (ImageView) views[28];
        ((View) views[0]).setTag(null);
        // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding return it
        // for this view later.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty right away, so hasPendingBindings is true from construction
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is cleared, since no expressions are bound to the views.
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
            // Non-zero means invalidateAll has run since the last executeBindings.
            return this.dirtyFlags != 0;
        }
    }
}

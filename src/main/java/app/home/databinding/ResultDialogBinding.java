/*
 * Binds the home result dialog layout: a FrameLayout root holding a content LinearLayout with
 * bonus title and amount, score and score hint texts, and primary and secondary buttons that are
 * TextViews. mapBindings fills eight slots, the root in slot 0 and seven id-bearing views in slots
 * 1 to 7, which the private constructor casts into fields before tagging the root with this
 * binding. Nothing is bound to views: the dirty flag is raised at construction and by
 * invalidateAll, which requests a rebind, and cleared by executeBindings.
 */
package app.home.databinding;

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

import net.candroidnfq.rkcctssonar.ixk.R;

public class ResultDialogBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot numbers must match the casts in the private constructor; home_result_primary is
        // slot 6, read back as btnPrimary.
        viewIds.put(R.id.home_result_content, 1);
        viewIds.put(R.id.home_result_bonus_title, 2);
        viewIds.put(R.id.home_result_bonus_amount, 3);
        viewIds.put(R.id.home_result_score, 4);
        viewIds.put(R.id.home_result_score_hint, 5);
        viewIds.put(R.id.home_result_primary, 6);
        viewIds.put(R.id.home_result_secondary, 7);
    }

    public final FrameLayout rootLayout;
    public final LinearLayout layoutContent;
    public final TextView tvBonusTitle;
    public final TextView tvBonusAmount;
    public final TextView tvScore;
    public final TextView tvScoreHint;
    public final TextView btnPrimary;
    public final TextView btnSecondary;

    public long dirtyFlags = -1;

    public ResultDialogBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIds));
    }

    private ResultDialogBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        // Any view whose type differs from its field's type throws ClassCastException in these
        // casts.
        this.rootLayout = (FrameLayout) views[0];
        this.layoutContent = (LinearLayout) views[1];
        this.tvBonusTitle = (TextView) views[2];
        this.tvBonusAmount = (TextView) views[3];
        this.tvScore = (TextView) views[4];
        this.tvScoreHint = (TextView) views[5];
        this.btnPrimary = (TextView) views[6];
        this.btnSecondary = (TextView) views[7];
        this.rootLayout.setTag(null);
        // DataBindingUtil.getBinding finds this binding from the root through this tag.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ResultDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the caller adds the tree itself, and root only lends layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.home_result_dialog, root, attachToRoot);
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

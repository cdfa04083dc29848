/*
 * Binds the walk card layout that the walk page includes: a background image, an arc progress
 * view, a step count text, a large click area and button, a countdown row with its own icon, text
 * and click area, and a task list. The constructor maps the tree into twelve slots and keeps slots
 * 1 to 11 as fields; the root in slot 0 is not stored. With no data variables, executeBindings
 * only resets dirtyFlags.
 */
package app.ui.walk.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.WalkArcProgressView;

import net.candroidnfq.rkcctssonar.ixk.R;

public class ViewWalkCardIncBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each id names the array slot its view is read from. Slot 0 is kept for the root, so
        // eleven ids need a twelve-slot array.
        viewIds.put(R.id.walk_root_lyt, 1);
        viewIds.put(R.id.bg_image, 2);
        viewIds.put(R.id.progress_view, 3);
        viewIds.put(R.id.walk_step_num_tv, 4);
        viewIds.put(R.id.big_click_area, 5);
        viewIds.put(R.id.big_button, 6);
        viewIds.put(R.id.countdown_lyt, 7);
        viewIds.put(R.id.imageView6, 8);
        viewIds.put(R.id.countdown_tv, 9);
        viewIds.put(R.id.countdown_click_area, 10);
        viewIds.put(R.id.task_container, 11);
    }

    public final RelativeLayout walkRootLyt;

    public final ImageView bgImage;

    public final WalkArcProgressView progressView;

    public final TextView walkStepNumTv;

    public final View bigClickArea;

    public final Button bigButton;

    public final LinearLayout countdownLyt;

    public final ImageView imageView6;

    public final TextView countdownTv;

    public final View countdownClickArea;

    public final RecyclerView taskContainer;

    public long dirtyFlags = -1;

    public ViewWalkCardIncBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, viewIds));
    }

    private ViewWalkCardIncBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        // walkRootLyt is found by id into slot 1. It is separate from the root view in slot 0,
        // whose tag is cleared below.
        this.walkRootLyt = (RelativeLayout) views[1];
        this.bgImage = (ImageView) views[2];
        this.progressView = (WalkArcProgressView) views[3];
        this.walkStepNumTv = (TextView) views[4];
        this.bigClickArea = (View) views[5];
        this.bigButton = (Button) views[6];
        this.countdownLyt = (LinearLayout) views[7];
        this.imageView6 = (ImageView) views[8];
        this.countdownTv = (TextView) views[9];
        this.countdownClickArea = (View) views[10];
        this.taskContainer = (RecyclerView) views[11];
        ((View) views[0]).setTag(null);
        // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding return it
        // from the root view.
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind; executeBindings answers that by resetting
        // the flag to 0.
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

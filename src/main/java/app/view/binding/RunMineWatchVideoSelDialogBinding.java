/*
 * Binds a layout with three icon text views, three plain views, a button view and a
 * CountDownCloseView. inflate creates the view tree and this binding directly. The constructor
 * maps nine slots, stores slots 1 to 8, clears the root's tag, registers the binding on the root
 * and marks itself dirty. There are no data variables, so onFieldChange reports no change and
 * executeBindings only resets dirtyFlags.
 */
package app.view.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import net.candroidnfq.rkcctssonar.ixk.R;

public class RunMineWatchVideoSelDialogBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The ids fill slots 1 to 8. With the root at 0, that makes the nine slots passed to
        // mapBindings.
        viewIds.put(R.id.tv_video_icon_one, 1);
        viewIds.put(R.id.tv_video_icon_two, 2);
        viewIds.put(R.id.tv_video_icon_three, 3);
        viewIds.put(R.id.view1, 4);
        viewIds.put(R.id.view2, 5);
        viewIds.put(R.id.view3, 6);
        viewIds.put(R.id.button, 7);
        viewIds.put(R.id.count_down_view, 8);
    }

    public final TextView tvVideoIconOne;
    public final TextView tvVideoIconTwo;
    public final TextView tvVideoIconThree;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View button;
    public final CountDownCloseView countDownView;

    public long dirtyFlags = -1;

    public static RunMineWatchVideoSelDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false gives the view the parent's layout params.
        // Attaching happens afterwards only when asked, and then parent must not be null.
        View view = inflater.inflate(R.layout.run_mine_watch_video_sel_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new RunMineWatchVideoSelDialogBinding(null, view);
    }

    public RunMineWatchVideoSelDialogBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIds));
    }

    private RunMineWatchVideoSelDialogBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.tvVideoIconOne = (TextView) views[1];
        this.tvVideoIconTwo = (TextView) views[2];
        this.tvVideoIconThree = (TextView) views[3];
        this.view1 = (View) views[4];
        this.view2 = (View) views[5];
        this.view3 = (View) views[6];
        this.button = (View) views[7];
        this.countDownView = (CountDownCloseView) views[8];
        ((View) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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

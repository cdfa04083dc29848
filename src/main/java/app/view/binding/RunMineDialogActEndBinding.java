/*
 * Binds a layout's actEndBtn and actEndGoldTv text views and an image view. It has no data
 * variables. inflate creates the view tree and this binding directly. The constructor maps four
 * slots, reads slots 1 to 3, clears the root's tag, registers itself on the root and marks itself
 * dirty.
 */
package app.view.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class RunMineDialogActEndBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 0 belongs to the root, so these three ids take slots 1 to 3 of the four-slot array.
        viewIds.put(R.id.act_end_btn, 1);
        viewIds.put(R.id.act_end_gold_tv, 2);
        viewIds.put(R.id.image_view, 3);
    }

    public final TextView actEndBtn;
    public final TextView actEndGoldTv;
    public final ImageView imageView;

    /**
     * Starts with every bit set. invalidateAll in the constructor makes it 1, and executeBindings
     * makes it 0.
     */
    public long dirtyFlags = -1;

    public static RunMineDialogActEndBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attach is false. The view is attached separately
        // below, so attachToParent true requires a non-null parent.
        View view = inflater.inflate(R.layout.run_mine_dialog_act_end, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Wraps the freshly inflated view with no DataBindingComponent.
        return new RunMineDialogActEndBinding(null, view);
    }

    public RunMineDialogActEndBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private RunMineDialogActEndBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.actEndBtn = (TextView) views[1];
        this.actEndGoldTv = (TextView) views[2];
        this.imageView = (ImageView) views[3];
        ((View) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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

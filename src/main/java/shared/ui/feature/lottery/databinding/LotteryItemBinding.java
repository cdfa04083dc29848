/*
 * Data binding for a lottery list layout with a title, a logo, a back button, an empty text, a
 * residue view, a RecyclerView and a frame. It has no variables and observes no fields, so a
 * rebind only clears its dirty flag, and callers reach the views through its final fields.
 * LotteryDetailBinding includes it and forwards invalidate, rebind and pending checks to it.
 */
package shared.ui.feature.lottery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

import net.candroidnfq.rkcctssonar.ixk.R;

public class LotteryItemBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each id maps to the slot that the constructor casts, title 1 through layout 7. Slot 0 is
        // the root.
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.logo, 2);
        viewIds.put(R.id.back_button, 3);
        viewIds.put(R.id.empty, 4);
        viewIds.put(R.id.residue, 5);
        viewIds.put(R.id.recycler, 6);
        viewIds.put(R.id.layout, 7);
    }

    public final TextView title;
    public final ImageView logo;
    public final ImageView backButton;
    public final TextView empty;
    public final ResidueDegreeView residue;
    public final RecyclerView recycler;
    public final FrameLayout layout;

    /**
     * -1 keeps the binding pending until its first executeBindings.
     */
    public long dirtyFlags = -1;

    public LotteryItemBinding(DataBindingComponent component, View view) {
        // Eight slots and no included layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIds));
    }

    private LotteryItemBinding(DataBindingComponent component, View view, Object[] views) {
        // No local observable fields, so onFieldChange always returns false.
        super(component, view, 0);
        this.title = (TextView) views[1];
        this.logo = (ImageView) views[2];
        this.backButton = (ImageView) views[3];
        this.empty = (TextView) views[4];
        this.residue = (ResidueDegreeView) views[5];
        this.recycler = (RecyclerView) views[6];
        this.layout = (FrameLayout) views[7];
        ((LinearLayout) views[0]).setTag(null);
        // The tag lets DataBindingUtil find this binding from its root view.
        view.setTag(R.id.dataBinding, this);
        // Sets the flag and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from expressions, so clearing the flag is the whole rebind.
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
            // The flag is read under the same lock as the writers, so a value set on another
            // thread is seen.
            return this.dirtyFlags != 0;
        }
    }
}

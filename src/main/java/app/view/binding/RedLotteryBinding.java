/*
 * Binding for a layout with a background image, a title and an icon. The constructor maps a
 * four-slot array, hands the views to LayoutRedBaseBinding and tags the root. executeBindings
 * applies nothing, so dirtyFlags only decides what hasPendingBindings reports between
 * invalidateAll and the next rebind.
 */
package app.view.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import net.candroidnfq.rkcctssonar.ixk.R;

public class RedLotteryBinding extends LayoutRedBaseBinding  {

    /**
     * Layout ids fill slots 1 to 3; slot 0, the root, is found by its binding tag.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.iv_red_lottery_bg, 1);
        sViewIds.put(R.id.tv_red_lottery_title, 2);
        sViewIds.put(R.id.iv_red_lottery_icon, 3);
    }

    /**
     * Starts at -1 and is set to 1 by invalidateAll in the constructor; any nonzero value reports
     * pending bindings.
     */
    public long dirtyFlags = -1L;

    public RedLotteryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private RedLotteryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: slot 1, the background, goes in as iconView and slot 3, the icon, as imageView,
        // so the base class's iconView field ends up holding the icon.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // nothing is bound here; only the pending flag is cleared
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}

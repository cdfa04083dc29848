/*
 * Concrete binding for a layout with a button, a Lottie view and two text views. The public
 * constructor maps the view tree into a five-slot array, passes typed slots to LottieBaseBinding,
 * tags the root with this binding and marks it dirty. ViewDataBinding then runs executeBindings,
 * which swaps dirtyFlags to zero under the lock and, if bit 0 was set, gives the button a rounded
 * gradient background. Later passes apply nothing until invalidateAll sets the bit again.
 */
package app.view.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import app.drawable.DrawableUtils;
import androidx.databinding.DataBindingComponent;
import net.candroidnfq.rkcctssonar.ixk.R;

public class RedFiveTitleBinding extends LottieBaseBinding  {

    /**
     * Layout ids fill slots 2 to 4; slots 0 and 1 come from the binding tags on the root and the
     * button.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.hug, 2);
        sViewIds.put(R.id.tv_get_red_five_title, 3);
        sViewIds.put(R.id.tv_get_red_five_tip, 4);
    }

    // bit 0 set while the drawables still have to be applied
    public long dirtyFlags = -1L;

    public RedFiveTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    /**
     * Slot trace: [1] is the button, [0] the root and [2] the Lottie view; [4], the tip, goes in
     * as textView4 and [3], the title, as textView5.
     */
    private RedFiveTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (LottieAnimationView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
        );
        this.button.setTag(null);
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
        long dirtyFlags = 0;
        // Copying and clearing in one locked block means an invalidateAll that runs after the
        // block sets the bit afresh and schedules another pass, rather than being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            DrawableLoader.Builder buttonDrawable = DrawableLoader.create(Shape.RECTANGLE);
            buttonDrawable.cornerRadius(24.0F);
            buttonDrawable.gradient(DrawableLoader.GradientAngle.BOTTOM_TOP, "#fff0471a", "#ffff7f4f", "null");
            DrawableUtils.applyBackground(this.button, buttonDrawable);
        }
    }
}

/*
 * Concrete binding for the layout that LottieRedBaseBinding.inflate loads. The public constructor
 * maps the view tree into a seven-slot array, hands typed slots to LottieRedBaseBinding, tags the
 * root with this binding and marks it dirty. ViewDataBinding then calls executeBindings, which
 * reads and clears dirtyFlags under the object lock. When bit 0 was set, it paints a rounded
 * gradient background on the button and a rounded outlined background on the title. With
 * onFieldChange always false, invalidateAll is the way to set the flag again.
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

public class IssuedRedFiveBinding extends LottieRedBaseBinding  {

    /**
     * Layout ids fill slots 3 to 6 of the bindings array; slots 0 to 2 are filled by mapBindings
     * from the views' binding tags.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.lottie_issued, 3);
        sViewIds.put(R.id.tv_issued_title, 4);
        sViewIds.put(R.id.tv_issued_tip, 5);
        sViewIds.put(R.id.tv_get_red_five_btn_txt, 6);
    }

    // bit 0 set while the drawables still have to be applied
    public long dirtyFlags = -1L;

    public IssuedRedFiveBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    /**
     * Slot trace: bindings[2] becomes button, [0] root, [1] titleText and [6] tipText, while the
     * view with id tv_issued_title lands in the textView6 parameter.
     */
    private IssuedRedFiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (LottieAnimationView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
        );
        // The binding tags on the three tag-mapped views are cleared before the root is tagged
        // with this binding under R.id.dataBinding.
        this.button.setTag(null);
        this.root.setTag(null);
        this.titleText.setTag(null);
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 0 is set by invalidateAll, so both backgrounds are built on the first pass after
        // construction and again only after another invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            Shape shape = Shape.RECTANGLE;
            DrawableLoader.Builder buttonDrawable = DrawableLoader.create(shape);
            buttonDrawable.cornerRadius(24.0F);
            buttonDrawable.gradient(DrawableLoader.GradientAngle.BOTTOM_TOP, "#fff0471a", "#ffff7f4f", "null");
            DrawableUtils.applyBackground(this.button, buttonDrawable);
            DrawableLoader.Builder titleTextDrawable = DrawableLoader.create(shape);
            titleTextDrawable.cornerRadius(17.0F);
            titleTextDrawable.stroke("#FFD200", 1.0F);
            DrawableUtils.applyBackground(this.titleText, titleTextDrawable);
        }
    }
}

/*
 * Concrete binding for the button panel. The public constructor has mapBindings collect the
 * layout's views into a four-slot array, and the private constructor hands them to ButtonBase and
 * tags the root with this binding. invalidateAll marks the binding dirty and requests a rebind;
 * executeBindings then consumes the flags and, on a full rebind, gives the action button a rounded
 * gradient background.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;
import com.qq.e.R;

import app.drawable.DrawableUtils;
import androidx.databinding.DataBindingComponent;
import app.util.text.codec.bytes.ByteStringDecoder;
import support.text.StringDecoder;

public class ButtonPanelBinding extends ButtonBase {

    /**
     * Id-to-slot table passed to mapBindings; slots 0 and 1 are not listed and are filled from the
     * root and from a binding tag instead.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    /**
     * Bit mask of pending bindings, guarded by this object's monitor; 0 means nothing is pending.
     */
    public long dirtyFlags;

    // Maps view ids to their index in the bound views array.
    static {
        viewIds.put(R.id.title, 2);
        viewIds.put(net.appbase.runner.main.R.id.ry8, 3);
    }

    public ButtonPanelBinding(DataBindingComponent component, View view) {
        // 4 is the slot count, one more than the highest index in viewIds; a smaller value would
        // leave no room for slot 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private ButtonPanelBinding(DataBindingComponent component, View view, Object[] views) {
        // Slot 3 (id ry8) becomes titleText and slot 2 (id title) becomes subtitleText, because
        // ButtonBase stores its first text view as the title.
        super(component, view, 0, (androidx.appcompat.widget.AppCompatButton) views[1], (androidx.appcompat.widget.AppCompatTextView) views[3], (androidx.appcompat.widget.AppCompatTextView) views[2]);
        this.dirtyFlags = -1;
        // Clears the binding tag on the button, which mapBindings read to place it in slot 1.
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        view.setTag(net.appbase.runner.main.R.id.dataBinding, this);
        // Replaces the constructor's -1 with bit 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so no change is reported and nothing triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are read and reset in one locked step, so a concurrent invalidateAll is
            // either consumed now or left for the next pass, not lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The background is only rebuilt on a full rebind.
        if ((dirty & 1) == 0) {
            return;
        }
        androidx.appcompat.widget.AppCompatButton appCompatButton = this.actionButton;
        DrawableLoader.Builder builder = DrawableLoader.create(Shape.RECTANGLE);
        // Three decoded values feed the left-to-right gradient; they are decoded again on every
        // full rebind.
        builder.gradient(DrawableLoader.GradientAngle.LEFT_RIGHT, StringDecoder.decode(new byte[] {}, 111), ByteStringDecoder.decode(new byte[] {}, 151), StringDecoder.decode(new byte[] {}, 146));
        builder.cornerRadius(17.0f);
        DrawableUtils.applyBackground(appCompatButton, builder);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}

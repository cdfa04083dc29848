/*
 * Binds a layout holding a root ConstraintLayout, a FrameLayout container, a title text, an action
 * button and a cover image. The public constructor has ViewDataBinding.mapBindings collect five
 * views into an array, and the private constructor casts each slot and hands it on. No variables
 * are bound, so dirtyFlags only records whether a rebind is pending.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.newsapp.reader.app.R;

import androidx.databinding.DataBindingComponent;

public class ButtonBarBinding extends DrawLayoutUtils {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
     * indices start at 1.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        viewIndexMap.put(R.id.fragment_container, 1);
        viewIndexMap.put(com.qq.e.R.id.title, 2);
        viewIndexMap.put(R.id.action_button, 3);
        viewIndexMap.put(R.id.cover_image, 4);
    }

    public ButtonBarBinding(DataBindingComponent bindingComponent, View view) {
        // The count 5 must exceed the largest index in viewIndexMap, or bindings[4] would be out
        // of range.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ButtonBarBinding.viewIndexMap));
    }

    private ButtonBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[4], (TextScaleButton) bindings[3], (FrameLayout) bindings[1], (TextScaleTextView) bindings[2]);
        // All bits start set, so the binding counts as pending until executeBindings clears them.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Keying the view with this binding lets the data binding library find the binding again
        // from the view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change never marks this binding dirty.
        return false;
    }
}

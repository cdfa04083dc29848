/*
 * Binds a layout with label, description and value texts under a root ConstraintLayout.
 * mapBindings fills four slots, with slot 0 the root. The private constructor passes them to the
 * superclass in reverse slot order, 3 down to 0. With no variables bound, executeBindings only
 * clears dirtyFlags, and invalidateAll sets it to 1 and requests a rebind.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.newsapp.reader.app.R;

import androidx.databinding.DataBindingComponent;

public class TitleBarBinding extends RouteTarget {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexMap.put(R.id.label_text, 1);
        viewIndexMap.put(R.id.description_text, 2);
        viewIndexMap.put(R.id.value_text, 3);
    }

    public TitleBarBinding(DataBindingComponent bindingComponent, View view) {
        // The count 4 is one more than the largest index, 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIndexMap));
    }

    private TitleBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Reading the casts: value text, description text and label text come before the root, so
        // the superclass's parameter order decides which slot feeds which field.
        super(bindingComponent, view, 0, (TextScaleTextView) bindings[3], (TextScaleTextView) bindings[2], (TextScaleTextView) bindings[1], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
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
        // No observed fields, so this always returns false.
        return false;
    }
}

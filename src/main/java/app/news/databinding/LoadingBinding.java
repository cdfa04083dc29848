/*
 * Binds a loading layout made of a FrameLayout container and a ProgressBar under a root
 * ConstraintLayout. Its superclass, Payload, is the type WebPageBinding casts its included loading
 * layout to. mapBindings fills three slots, with slot 0 the root, and the superclass receives
 * container, progress bar and root in that order. The dirty flag only tracks whether a rebind is
 * pending.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.newsapp.reader.app.R;

import androidx.databinding.DataBindingComponent;

public class LoadingBinding extends Payload {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexMap.put(R.id.fragment_container, 1);
        viewIndexMap.put(R.id.loading_pb, 2);
    }

    public LoadingBinding(DataBindingComponent bindingComponent, View view) {
        // The count 3 matches the root plus the two ids in viewIndexMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, LoadingBinding.viewIndexMap));
    }

    private LoadingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[1], (ProgressBar) bindings[2], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // After this call dirtyFlags is 1, so a containing binding that asks hasPendingBindings
        // sees true until executeBindings runs.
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
        return false;
    }
}

/*
 * Binds a web page screen: a top bar with back and close images and a title, a progress bar, a web
 * container holding a WebView, and an included loading layout. The included layout is a child
 * binding that this one owns. Dirty state, pending checks, execution, invalidation and lifecycle
 * owner are all forwarded to it, so the two stay in step. Local field 0 is that child binding, and
 * a change reported on it marks this binding dirty.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.newsapp.reader.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class WebPageBinding extends PageViews {

    /**
     * Sized 9 to match the total number of binding slots passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray viewIndexMap;

    static {
        // Declares one include inside the view at slot 0, the root, whose binding is stored in
        // slot 1 and inflated from include_loading.
        WebPageBinding.includedLayouts.setIncludes(0, new String[]{"include_loading"}, new int[]{1}, new int[]{R.layout.include_loading});
        // Slots 1 and 0 are absent here because the include and the root occupy them.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.back_image, 3);
        viewIndexMap.put(R.id.close_image, 4);
        viewIndexMap.put(R.id.page_title_text, 5);
        viewIndexMap.put(R.id.top_bar, 2);
        viewIndexMap.put(R.id.page_progress, 6);
        viewIndexMap.put(R.id.web_container, 7);
        viewIndexMap.put(R.id.web_view, 8);
    }

    public long dirtyFlags;

    public WebPageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, WebPageBinding.includedLayouts, WebPageBinding.viewIndexMap));
    }

    private WebPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the included loading binding that
        // onFieldChange watches.
        super(bindingComponent, view, 1, (FrameLayout) bindings[7], (Payload) bindings[1], (ImageView) bindings[3], (ImageView) bindings[4], (ConstraintLayout) bindings[2], (TextView) bindings[5], (ConstraintLayout) bindings[0], (WebView) bindings[8], (ProgressBar) bindings[6]);
        this.dirtyFlags = -1;
        // Link the included loading layout back to this binding
        if (this.loadingLayout != null) {
            this.loadingLayout.mContainingBinding = this;
        }
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 counts as a change. For example, (0, loading, 0)
        // turns dirtyFlags 0 into 1 and returns true, while (0, loading, 5) or any other local id
        // returns false and leaves the flags alone.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        Payload loadingBinding = (Payload) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Running the child's bindings here keeps the included layout current whenever this
        // binding executes.
        executeBindingsOn(this.loadingLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so it is checked when this binding
        // itself is clean.
        return this.loadingLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 2 here, while a change on the child sets bit 1. Either bit makes
            // hasPendingBindings true.
            this.dirtyFlags = 2;
        }
        // Invalidates the child before requesting the rebind, so both are pending when the rebind
        // runs.
        this.loadingLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout follows the same lifecycle as this binding.
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
    }
}

/*
 * Binding for a layout whose root, an AppCompatImageView, is its only bound view. The one-slot
 * array from mapBindings needs no id table, and the binding keeps only a dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.appbase.runner.main.R;

import androidx.databinding.DataBindingComponent;

public class ImageOnlyBinding extends SingleImageBase {

    public long dirtyFlags;

    public ImageOnlyBinding(DataBindingComponent component, View view) {
        // With null for the id table, slot 0 is filled from the root alone.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private ImageOnlyBinding(DataBindingComponent component, View view, Object[] views) {
        // Throws a ClassCastException if the root is not an AppCompatImageView.
        super(component, view, 0, (androidx.appcompat.widget.AppCompatImageView) views[0]);
        this.dirtyFlags = -1;
        // The image is the root, so this clears the root's binding tag.
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}

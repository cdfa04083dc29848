/*
 * Binds a list item layout with a root ConstraintLayout, a FrameLayout container, subtitle and
 * name texts and a cover image. mapBindings fills five slots from viewIndexMap, with slot 0 the
 * root. The private constructor passes the four child views to the superclass and keeps the root
 * itself. Because no variables are bound, executeBindings just resets dirtyFlags to 0.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.newsapp.reader.app.R;

import androidx.databinding.DataBindingComponent;

public class ListItemBinding extends MessageFormatter {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        viewIndexMap.put(R.id.fragment_container, 1);
        viewIndexMap.put(R.id.subtitle_text, 2);
        viewIndexMap.put(R.id.name_text, 3);
        viewIndexMap.put(R.id.cover_image, 4);
    }

    public ListItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ListItemBinding.viewIndexMap));
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes name text, cover image, subtitle text and container in that order,
        // which is slots 3, 4, 2, 1.
        super(bindingComponent, view, 0, (TextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[2], (FrameLayout) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag. The keyed dataBinding tag set next is separate from it.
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
        // Returns false for every field, since this binding observes nothing.
        return false;
    }
}

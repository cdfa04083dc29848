/*
 * Binds a four-slot item layout whose root is a ConstraintLayout: slots 1 to 3 hold an image and
 * two texts passed to TitleSubtitleBinding, which keeps slot 2 as titleText and slot 3 as
 * subtitleText. A single flag bit, 1L, tracks pending work: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and no observed field can set it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class ImageTextItemBinding extends TitleSubtitleBinding {

    /**
     * Id to slot map; slot 0 is the root, so the three ids fill slots 1 to 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout3;
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.s0t, 1);
        viewIdMap.put(R.id.df2, 2);
        viewIdMap.put(R.id.et3, 3);
    }

    public ImageTextItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
    }

    // Receives the views resolved from the layout once, before calling the base binding.
    private ImageTextItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Argument order matches TitleSubtitleBinding: title text from slot 2, image from slot 1,
        // subtitle from slot 3.
        super(dataBindingComponent, view, 0, (AppCompatTextView) mapBindings[2], (AppCompatImageView) mapBindings[1], (AppCompatTextView) mapBindings[3]);
        this.rootLayout3 = (ConstraintLayout) mapBindings[0];
        this.rootLayout3.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // No field is observed, so false keeps the library from scheduling a rebind.
        return false;
    }
}

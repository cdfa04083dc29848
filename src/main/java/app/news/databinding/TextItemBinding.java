/*
 * Binds a LinearLayout row with three TextViews: nameView, titleView and urlView. The constructor
 * walks the tree into four slots by the ids below, keeps slots 1 to 3, attaches itself to the root
 * and requests its first rebind. No fields are observed and nothing is bound, so rebinding just
 * zeroes dirtyFlags.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class TextItemBinding extends ViewDataBinding {
    /**
     * Slot 0 is left out of this map because mapBindings places the root there.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.name_view, 1);
        viewIds.put(R.id.title_view, 2);
        viewIds.put(R.id.url_view, 3);
    }

    public final TextView nameView;
    public final TextView titleView;
    public final TextView urlView;

    public long dirtyFlags = -1;

    public TextItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private TextItemBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.nameView = (TextView) views[1];
        this.titleView = (TextView) views[2];
        this.urlView = (TextView) views[3];
        ((LinearLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // invalidateAll also runs from the constructor, so a fresh binding reports pending
            // work until its first executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}

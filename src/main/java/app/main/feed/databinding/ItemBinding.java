/*
 * Binds the feed item layout. The constructor collects the root LinearLayout and the image, title
 * and date views from the inflated tree by their viewIds slots. setItem marks the binding dirty,
 * so the next rebind pass runs executeBindings, which copies the Snapshot's title and locked flag
 * onto the views. dirtyFlags records pending work under the binding's lock.
 */
package app.main.feed.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class ItemBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so the
     * ids start at 1.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.gta, 1);
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.date, 3);
    }

    public final LinearLayout rootLayout;
    public final ImageView image;
    public final TextView title;
    public final TextView date;

    public long dirtyFlags = -1;

    protected app.cache.model4.Snapshot mItem;

    public void setItem(app.cache.model4.Snapshot value) {
        this.mItem = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Schedules executeBindings instead of running it now, so several setItem calls before the
        // next frame lead to one bind.
        requestRebind();
    }

    public app.cache.model4.Snapshot getItem() {
        return mItem;
    }

    public ItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private ItemBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootLayout = (LinearLayout) views[0];
        this.image = (ImageView) views[1];
        this.title = (TextView) views[2];
        this.date = (TextView) views[3];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item, root, attachToRoot);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before mItem is read, so a setItem that arrives during this
            // pass sets them again and gets its own rebind.
            this.dirtyFlags = 0L;
        }
        // With no item, the views keep whatever they last showed.
        if (mItem != null) {
            title.setText(mItem.getTitle());
            // When getLocked() is true the image is put in its selected state; when it is false
            // the selected state is cleared.
            image.setSelected(mItem.getLocked());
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
            return this.dirtyFlags != 0;
        }
    }
}

package app.main.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.model4.Snapshot;

import net.candroidnfq.rkcctssonar.ixk.R;

public class ItemBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.image, 1);
        viewIds.put(R.id.title_text, 2);
        viewIds.put(R.id.date, 3);
    }

    public final ImageView image;
    public final TextView titleText;
    public final TextView date;

    public Snapshot mItem;

    public long dirtyFlags = -1;

    public ItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private ItemBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.image = (ImageView) views[1];
        this.titleText = (TextView) views[2];
        this.date = (TextView) views[3];
        ((LinearLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public Snapshot getItem() {
        return mItem;
    }

    public void setItem(Snapshot item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Snapshot item = mItem;
        if ((flags & 1L) != 0 && item != null) {
            titleText.setText(item.getTitle());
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

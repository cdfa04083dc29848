/*
 * Binds a list-item layout on a LinearLayout root with name and subtitle TextViews, two
 * ImageViews, an action Button and a footer view. mapBindings fills a seven-slot array keyed by
 * the ids below, the constructor reads slots 1 to 6, tags the root with this binding and marks
 * everything dirty. No expressions are bound, so each rebind only clears the dirty flag.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class ListItemViews extends ViewDataBinding {
    /**
     * The slot numbers here must match the indexes cast in the private constructor, e.g.
     * action_button sits in slot 5 and is read back as a Button.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.name_view, 1);
        viewIds.put(R.id.icon, 2);
        viewIds.put(R.id.subtitle_view, 3);
        viewIds.put(R.id.image, 4);
        viewIds.put(R.id.action_button, 5);
        viewIds.put(R.id.footer_view, 6);
    }

    public final TextView nameView;
    public final ImageView icon;
    public final TextView subtitleView;
    public final ImageView image;
    public final Button actionButton;
    public final View footerView;

    public long dirtyFlags = -1;

    public ListItemViews(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIds));
    }

    private ListItemViews(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.nameView = (TextView) views[1];
        this.icon = (ImageView) views[2];
        this.subtitleView = (TextView) views[3];
        this.image = (ImageView) views[4];
        this.actionButton = (Button) views[5];
        // footer_view is kept as a plain View, so any view type in the layout fits this cast.
        this.footerView = (View) views[6];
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

/*
 * Binding for the item_tertiary row, with the same view set as item_main: headline, media
 * container, image and action text. mapBindings places each view in the slot that viewIds gives
 * it. The constructor stores the views, tags the root with this binding and raises the dirty flag.
 * executeBindings clears the flag, since there are no expressions to evaluate.
 */
package app.ui.holder.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class ItemTertiaryBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.headline_text, 1);
        viewIds.put(R.id.media_container, 2);
        viewIds.put(R.id.image, 3);
        viewIds.put(R.id.action_text, 4);
    }

    public final TextView headlineText;
    public final FrameLayout mediaContainer;
    public final ImageView image;
    public final TextView actionText;

    /**
     * -1 sets every bit, so the binding counts as pending from the start.
     */
    public long dirtyFlags = -1;

    public ItemTertiaryBinding(DataBindingComponent component, View view) {
        // Five slots: the root at 0 and the four mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private ItemTertiaryBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.headlineText = (TextView) views[1];
        this.mediaContainer = (FrameLayout) views[2];
        this.image = (ImageView) views[3];
        this.actionText = (TextView) views[4];
        ((View) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemTertiaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding for item_tertiary, typed here by inference.
        return DataBindingUtil.inflate(inflater, R.layout.item_tertiary, root, attachToRoot);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is registered with this binding.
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
        // Schedules the pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}

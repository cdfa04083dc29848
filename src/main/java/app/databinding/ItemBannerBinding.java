/*
 * Binds the item_banner layout, whose root is a frame kept as background and which holds an image
 * and a title found through viewIds. It binds no variables. The dirty flag goes to 1 through
 * invalidateAll in the constructor and back to 0 in executeBindings, which is the only state
 * hasPendingBindings reads. onFieldChange always returns false.
 */
package app.databinding;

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

public class ItemBannerBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.image, 1);
        viewIds.put(R.id.title, 2);
    }

    public final FrameLayout background;
    public final ImageView image;
    public final TextView title;

    /**
     * Begins with all bits set; the constructor's invalidateAll leaves it at 1.
     */
    public long dirtyFlags = -1;

    public ItemBannerBinding(DataBindingComponent component, View view) {
        // Three slots: the root at 0, then the image and the title at the positions given in
        // viewIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private ItemBannerBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.background = (FrameLayout) views[0];
        this.image = (ImageView) views[1];
        this.title = (TextView) views[2];
        // Clears the root frame's own tag before the binding stores itself under the dataBinding
        // key.
        this.background.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil, which builds this class for the item_banner layout;
        // the views are attached to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_banner, root, attachToRoot);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing bound, resetting the flag is all this step does.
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

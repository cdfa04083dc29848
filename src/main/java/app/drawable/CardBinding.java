/*
 * Binds the card layout's five views (headline, body, image, a clickable area and a media frame),
 * found by id through viewIds. It keeps no field for the root and only clears that view's tag. No
 * variables are bound. The dirty flag is set to 1 by invalidateAll and cleared by executeBindings,
 * and hasPendingBindings reports whether it is nonzero. onFieldChange always returns false.
 */
package app.drawable;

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

import net.mobile.running.app.R;

public class CardBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.headline, 1);
        viewIds.put(R.id.body, 2);
        viewIds.put(R.id.image, 3);
        viewIds.put(R.id.clickable, 4);
        viewIds.put(R.id.media_container, 5);
    }

    public final TextView headline;
    public final TextView body;
    public final ImageView image;
    public final View clickable;
    public final FrameLayout mediaContainer;

    /**
     * Starts with all bits set; the constructor's invalidateAll turns it into 1.
     */
    public long dirtyFlags = -1;

    public CardBinding(DataBindingComponent component, View view) {
        // Six slots: the root at 0 and the five viewIds entries at 1 to 5.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private CardBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.headline = (TextView) views[1];
        this.body = (TextView) views[2];
        this.image = (ImageView) views[3];
        // clickable is a plain View, so whatever view class carries that id passes the cast.
        this.clickable = (View) views[4];
        this.mediaContainer = (FrameLayout) views[5];
        ((View) views[0]).setTag(null);
        // Stores this binding on the view under the dataBinding key so that it can be found from
        // the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the card layout through DataBindingUtil. The result attaches to root only when
        // attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.card, root, attachToRoot);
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

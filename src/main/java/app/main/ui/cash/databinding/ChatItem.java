/*
 * Binds the cash page's ad item layout: the headline, body, image, media container and
 * call-to-action views, located through viewIds. inflate uses LayoutInflater and this class's
 * constructor directly rather than DataBindingUtil. No variables are bound, so rebinds only clear
 * dirtyFlags.
 */
package app.main.ui.cash.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class ChatItem extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.headline, 1);
        viewIds.put(R.id.body, 2);
        viewIds.put(R.id.image, 3);
        viewIds.put(R.id.media_container, 4);
        viewIds.put(R.id.call_to_action, 5);
    }

    public final TextView headline;
    public final TextView body;
    public final ImageView image;
    public final FrameLayout mediaContainer;
    public final TextView callToAction;

    public long dirtyFlags = -1;

    public static ChatItem inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still applies the parent's LayoutParams but does not
        // attach the view yet; attaching happens below.
        View view = inflater.inflate(R.layout.cash_ad_item, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        // No DataBindingComponent is supplied to bindings made this way.
        return new ChatItem(null, view);
    }

    public ChatItem(DataBindingComponent component, View view) {
        // Six slots: the root and the five ids in viewIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private ChatItem(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.headline = (TextView) views[1];
        this.body = (TextView) views[2];
        this.image = (ImageView) views[3];
        this.mediaContainer = (FrameLayout) views[4];
        this.callToAction = (TextView) views[5];
        ((View) views[0]).setTag(null);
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

/*
 * Binding for the item_click row: a click area, headline, body, media container, image and action
 * text, each found by id and held in a final field. inflate builds the layout through
 * DataBindingUtil. The constructors map the views into slots, tag the root with this binding and
 * mark it dirty. executeBindings has nothing to bind and only clears the flag.
 */
package app.ui.holder.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class ItemClickBinding extends ViewDataBinding {
    /**
     * These slot numbers decide which array index each field in the private constructor reads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.click_area, 1);
        viewIds.put(R.id.headline_text, 2);
        viewIds.put(R.id.body_text, 3);
        viewIds.put(R.id.media_container, 4);
        viewIds.put(R.id.image, 5);
        viewIds.put(R.id.action_text, 6);
    }

    public final LinearLayout clickArea;
    public final TextView headlineText;
    public final TextView bodyText;
    public final FrameLayout mediaContainer;
    public final ImageView image;
    public final TextView actionText;

    public long dirtyFlags = -1;

    public ItemClickBinding(DataBindingComponent component, View view) {
        // Seven slots: the root at 0 and the six mapped views at 1 to 6.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIds));
    }

    private ItemClickBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.clickArea = (LinearLayout) views[1];
        this.headlineText = (TextView) views[2];
        this.bodyText = (TextView) views[3];
        this.mediaContainer = (FrameLayout) views[4];
        this.image = (ImageView) views[5];
        this.actionText = (TextView) views[6];
        ((View) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * params. The return type is inferred, so R.layout.item_click must produce this binding class.
     */
    public static ItemClickBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_click, root, attachToRoot);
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
            // Set to 1 rather than -1; any nonzero value makes hasPendingBindings true.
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

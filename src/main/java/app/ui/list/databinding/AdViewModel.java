/*
 * Binds a LinearLayout row with an icon image and three text views; the last is found by R.id.zdv
 * and stored as buttonTab. Construction maps the views by id, tags the root with this binding and
 * marks it dirty. executeBindings only clears the flag.
 */
package app.ui.list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class AdViewModel extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.icon_img, 1);
        viewIds.put(R.id.title_text, 2);
        viewIds.put(R.id.sub_title_text, 3);
        viewIds.put(R.id.zdv, 4);
    }

    public final ImageView iconImg;
    public final TextView titleText;
    public final TextView subTitleText;
    public final TextView buttonTab;

    public long dirtyFlags = -1;

    public AdViewModel(DataBindingComponent component, View view) {
        // Five slots: the root at 0, then the four ids in viewIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private AdViewModel(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.iconImg = (ImageView) views[1];
        this.titleText = (TextView) views[2];
        this.subTitleText = (TextView) views[3];
        // Slot 4 comes from R.id.zdv, so the cast needs that view to be a TextView.
        this.buttonTab = (TextView) views[4];
        ((LinearLayout) views[0]).setTag(null);
        // Makes DataBindingUtil.getBinding return this object for the root.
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
            // Any nonzero value means pending, and 1 is the only value set after construction.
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

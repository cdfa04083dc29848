/*
 * Binding for the xad layout: a LinearLayout root with an icon image, headline and body text, each
 * mapped by id into a final field. inflate creates the layout through DataBindingUtil. The
 * constructor stores the views, tags the root and raises the dirty flag, and executeBindings
 * lowers it without binding anything.
 */
package app.ui.main.common.core.databinding;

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

public class XadBinding extends ViewDataBinding {
    /**
     * Maps the three ids to slots 1 to 3 and leaves slot 0 to the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.icon_iv, 1);
        viewIds.put(R.id.headline_tv, 2);
        viewIds.put(R.id.body_tv, 3);
    }

    public final ImageView iconIv;
    public final TextView headlineTv;
    public final TextView bodyTv;

    public long dirtyFlags = -1;

    public XadBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private XadBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.iconIv = (ImageView) views[1];
        this.headlineTv = (TextView) views[2];
        this.bodyTv = (TextView) views[3];
        ((LinearLayout) views[0]).setTag(null);
        // getBinding on the root view finds this object through this tag.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static XadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.xad, root, attachToRoot);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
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

/*
 * Holds typed references to the views of the scan_result layout: a FrameLayout, an icon, a title,
 * a description and two text buttons. The public constructor has mapBindings put the inflated root
 * at index 0 and each id from viewIds at its slot 1 to 6, and the private constructor casts them.
 * The root itself is not kept as a field. With no variables, dirtyFlags is the only state, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.feature.list.scan.view.databinding;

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

public class ScanResultBinding extends ViewDataBinding {
    /**
     * Six ids take slots 1 to 6; slot 0 is left for the inflated root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.rootLayout, 1);
        viewIds.put(R.id.iconView, 2);
        viewIds.put(R.id.titleView, 3);
        viewIds.put(R.id.descView, 4);
        viewIds.put(R.id.actionButton, 5);
        viewIds.put(R.id.secondaryButton, 6);
    }

    public final FrameLayout rootLayout;

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView descView;

    public final TextView actionButton;

    public final TextView secondaryButton;

    public long dirtyFlags = -1;

    public ScanResultBinding(DataBindingComponent component, View view) {
        // Seven slots, so index 6, secondaryButton, is the highest one filled.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIds));
    }

    private ScanResultBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        // rootLayout comes from slot 1, the view whose id is rootLayout, not from slot 0, which is
        // the inflated root.
        this.rootLayout = (FrameLayout) views[1];
        this.iconView = (ImageView) views[2];
        this.titleView = (TextView) views[3];
        this.descView = (TextView) views[4];
        this.actionButton = (TextView) views[5];
        this.secondaryButton = (TextView) views[6];
        ((View) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first rebind, which executeBindings answers
        // only by clearing the flag.
        invalidateAll();
    }

    public static ScanResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.scan_result, root, attachToRoot);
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

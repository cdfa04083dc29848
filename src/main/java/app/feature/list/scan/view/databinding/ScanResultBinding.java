package app.feature.list.scan.view.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class ScanResultBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.scan_result_icon, 1);
        viewIds.put(R.id.scan_result_title, 2);
        viewIds.put(R.id.scan_result_desc, 3);
        viewIds.put(R.id.scan_result_action, 4);
        viewIds.put(R.id.scan_result_secondary, 5);
    }

    public final FrameLayout rootLayout;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView descView;
    public final Button actionButton;
    public final Button secondaryButton;

    public long dirtyFlags = -1;

    public ScanResultBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private ScanResultBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootLayout = (FrameLayout) views[0];
        this.iconView = (ImageView) views[1];
        this.titleView = (TextView) views[2];
        this.descView = (TextView) views[3];
        this.actionButton = (Button) views[4];
        this.secondaryButton = (Button) views[5];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ScanResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_scan_result, root, attachToRoot);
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

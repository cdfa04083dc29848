/*
 * Binds the tools title bar layout: its FrameLayout root and the Toolbar under the toolbar id. It
 * is built either by inflate through DataBindingUtil, or by FragmentToolsBinding, which wraps the
 * included title bar view using the public constructor. No variables are bound, so rebinds only
 * clear dirtyFlags.
 */
package app.module.scenes.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class ToolsTitleBarBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 1);
    }

    public final FrameLayout titleBar;
    public final Toolbar toolbar;

    public long dirtyFlags = -1;

    public ToolsTitleBarBinding(DataBindingComponent component, View view) {
        // Two slots: the root FrameLayout at 0 and the Toolbar at 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIds));
    }

    private ToolsTitleBarBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.titleBar = (FrameLayout) views[0];
        this.toolbar = (Toolbar) views[1];
        // The root is kept as titleBar; only its layout tag is cleared.
        this.titleBar.setTag(null);
        // Tags the view so that DataBindingUtil.getBinding can find this binding from the root.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ToolsTitleBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.tools_title_bar, root, attachToRoot);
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

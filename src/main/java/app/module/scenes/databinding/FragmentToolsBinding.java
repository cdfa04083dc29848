/*
 * Binds the tools fragment layout: a LinearLayout root, an included title bar and a RecyclerView.
 * The title bar is wrapped in its own ToolsTitleBarBinding, built from the view with id
 * title_bar_layout, while the RecyclerView comes from mapBindings through viewIds. executeBindings
 * and invalidateAll act only on this binding's own flags.
 */
package app.module.scenes.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class FragmentToolsBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.recycler_view, 1);
    }

    public final LinearLayout rootLayout;
    public final ToolsTitleBarBinding titleBar;
    public final RecyclerView recyclerView;

    public long dirtyFlags = -1;

    public FragmentToolsBinding(DataBindingComponent component, View view) {
        // Only two slots, the root and recycler_view; the title bar is not in viewIds and is found
        // separately below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIds));
    }

    private FragmentToolsBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootLayout = (LinearLayout) views[0];
        // The nested binding maps its own ids within the title_bar_layout view and tags that view
        // with itself.
        this.titleBar = new ToolsTitleBarBinding(component, view.findViewById(R.id.title_bar_layout));
        this.recyclerView = (RecyclerView) views[1];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentToolsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tools, root, attachToRoot);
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

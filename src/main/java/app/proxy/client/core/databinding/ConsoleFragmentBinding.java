/*
 * Binds the console_fragment layout's RecyclerView and holds two variables, a title string and a
 * ConsoleFlagState. The setters only store their values: they do not mark the binding dirty or
 * request a rebind, and executeBindings writes no view, so the values are read back through the
 * getters or public fields. The dirty flag tracks a pending rebind, set by invalidateAll and
 * cleared by executeBindings.
 */
package app.proxy.client.core.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.candroidnfq.rkcctssonar.ixk.R;

public class ConsoleFragmentBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The RecyclerView is the only id-mapped view; it takes slot 1, after the root in slot 0.
        viewIds.put(R.id.recyclerView, 1);
    }

    public final RecyclerView recyclerView;

    public String mTitle;

    public long dirtyFlags = -1;

    public ConsoleFragmentBinding(DataBindingComponent component, View view) {
        // 2 is the slot count: the root and the RecyclerView.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIds));
    }

    private ConsoleFragmentBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.recyclerView = (RecyclerView) views[1];
        ((View) views[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ConsoleFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.console_fragment, root, attachToRoot);
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public app.console.fragment.ConsoleFlagState mViewModel;

    public void setViewModel(app.console.fragment.ConsoleFlagState viewModel) {
        this.mViewModel = viewModel;
    }

    public app.console.fragment.ConsoleFlagState getViewModel() {
        return mViewModel;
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
            // True from construction until executeBindings first runs, since invalidateAll leaves
            // the flag at 1.
            return this.dirtyFlags != 0;
        }
    }
}

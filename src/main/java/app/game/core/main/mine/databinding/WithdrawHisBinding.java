/*
 * Binds the withdrawal history layout: a TitleBar, a RecyclerView and an empty-state view, found
 * by id and kept in fields. The root fills slot 0 of mapBindings' array and only has its tag
 * cleared. There is no inflate helper here and nothing is bound; the dirty flag is raised at
 * construction and by invalidateAll, and cleared in executeBindings.
 */
package app.game.core.main.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.rpg.app.main.ui.widget.TitleBar;

import net.rpg.app.main.R;

public class WithdrawHisBinding extends ViewDataBinding {
    /**
     * Three ids fill slots 1 to 3, which with the root's slot make the four passed to mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.recycler_view, 2);
        viewIds.put(R.id.empty_view, 3);
    }

    public final TitleBar toolbar;
    public final RecyclerView recyclerView;
    public final View emptyView;

    public long dirtyFlags = -1;

    public WithdrawHisBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private WithdrawHisBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.toolbar = (TitleBar) views[1];
        this.recyclerView = (RecyclerView) views[2];
        // A cast to View accepts whatever view type the layout uses for empty_view.
        this.emptyView = (View) views[3];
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

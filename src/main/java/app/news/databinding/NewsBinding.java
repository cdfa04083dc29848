/*
 * Binds a layout whose root is a FrameLayout containing a news FrameLayout, a title TextView and a
 * fragment FrameLayout. The constructor maps a four-slot array, reads slots 1 to 3, clears the
 * root's tag, registers the binding on the root and requests a rebind. The dirty flag is the only
 * state: 1 after invalidateAll, 0 after executeBindings.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class NewsBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.news_container, 1);
        viewIds.put(R.id.title_text, 2);
        viewIds.put(R.id.fragment_container, 3);
    }

    public final FrameLayout newsContainer;
    public final TextView titleText;
    public final FrameLayout fragmentContainer;

    public long dirtyFlags = -1;

    public NewsBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private NewsBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.newsContainer = (FrameLayout) views[1];
        this.titleText = (TextView) views[2];
        this.fragmentContainer = (FrameLayout) views[3];
        ((FrameLayout) views[0]).setTag(null);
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

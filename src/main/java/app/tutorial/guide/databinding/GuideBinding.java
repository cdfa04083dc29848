/*
 * A data binding for the guide layout. mapBindings places the root FrameLayout and four id views
 * into five slots, and the constructor exposes them as final fields. dirtyFlags records whether a
 * rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package app.tutorial.guide.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.candroidnfq.rkcctssonar.ixk.R;

public class GuideBinding extends ViewDataBinding {
    /**
     * Maps each layout id to its slot index. Slot 0 is left for the root container, so
     * recycler_view at 3 ends up in recyclerView.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title_view, 1);
        viewIds.put(R.id.subtitle_view, 2);
        viewIds.put(R.id.recycler_view, 3);
        viewIds.put(R.id.submit_button, 4);
    }

    public final FrameLayout guideContainer;
    public final TextView titleView;
    public final TextView subtitleView;
    public final RecyclerView recyclerView;
    public final TextView submitButton;

    public long dirtyFlags = -1;

    public GuideBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private GuideBinding(DataBindingComponent component, View view, Object[] views) {
        // A local field count of zero means nothing is observed, which is why onFieldChange
        // returns false.
        super(component, view, 0);
        this.guideContainer = (FrameLayout) views[0];
        this.titleView = (TextView) views[1];
        this.subtitleView = (TextView) views[2];
        this.recyclerView = (RecyclerView) views[3];
        this.submitButton = (TextView) views[4];
        this.guideContainer.setTag(null);
        // Lets DataBindingUtil.getBinding return this object for the root view.
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 1 and requests the first rebind before the constructor
        // returns.
        invalidateAll();
    }

    public static GuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.guide through DataBindingUtil, which builds the binding, and
        // attachToRoot decides whether the view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.guide, root, attachToRoot);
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

/*
 * Holds typed references to the progress row's image, title, value text, loading bar and a fifth
 * text view, which mapBindings finds through viewIds. It binds no variables: executeBindings only
 * clears dirtyFlags, so the views are filled by the code that holds the binding. The constructor
 * schedules one pass through invalidateAll.
 */
package app.main.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class ProgressBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.progress_image, 1);
        viewIds.put(R.id.item_title, 2);
        viewIds.put(R.id.progress_value, 3);
        viewIds.put(R.id.progress_loading, 4);
        viewIds.put(R.id.progress_ninja, 5);
    }

    public final ImageView progressImage;
    public final TextView itemTitle;
    public final TextView progressValue;
    public final ProgressBar progressLoading;
    public final TextView progressNinja;

    public long dirtyFlags = -1;

    public ProgressBinding(DataBindingComponent component, View view) {
        // Six slots: the root at 0 and the five viewIds entries at 1 to 5. If an id is not found
        // in the tree, its slot stays null.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private ProgressBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.progressImage = (ImageView) views[1];
        this.itemTitle = (TextView) views[2];
        this.progressValue = (TextView) views[3];
        this.progressLoading = (ProgressBar) views[4];
        this.progressNinja = (TextView) views[5];
        ((LinearLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this binding rebinds only through invalidateAll.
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
            // Returns true from construction until the first executeBindings pass runs.
            return this.dirtyFlags != 0;
        }
    }
}

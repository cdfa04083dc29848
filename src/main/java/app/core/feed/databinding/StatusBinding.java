/*
 * Data binding for a status row with a progress bar, an error image and a message text, each found
 * once and kept as a field. The root LinearLayout is used only to clear its tag.
 */
package app.core.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class StatusBinding extends ViewDataBinding {
    /**
     * Slots 1 to 3 hold the progress, error and message views; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.progress_view, 1);
        viewIds.put(R.id.error_view, 2);
        viewIds.put(R.id.message_text, 3);
    }

    public final ProgressBar progressView;
    public final ImageView errorView;
    public final TextView messageText;

    public long dirtyFlags = -1;

    public StatusBinding(DataBindingComponent component, View view) {
        // Four slots: the root plus three ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private StatusBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        // Each cast fails if the layout has a different view type under that id.
        this.progressView = (ProgressBar) views[1];
        this.errorView = (ImageView) views[2];
        this.messageText = (TextView) views[3];
        ((LinearLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and requests the first pass.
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
        // Stays true until executeBindings has run after invalidateAll.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}

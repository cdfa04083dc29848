/*
 * Fills in NewsTabBinding for a ConstraintLayout root holding an icon ImageView and two
 * TextScaleTextViews. The four mapped slots go straight to the superclass constructor; the binding
 * then clears the root's tag through the inherited rootLayout, registers itself on the root and
 * schedules a rebind. Only the dirty flag changes on rebind.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

import net.candroidnfq.rkcctssonar.ixk.R;

public class NewsTabBindingImpl extends NewsTabBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.icon, 1);
        viewIds.put(R.id.subtitle_text, 2);
        viewIds.put(R.id.title_text, 3);
    }

    public long dirtyFlags = -1;

    public NewsTabBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private NewsTabBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // Arguments are not in slot order: slot 3 (title_text) comes first, then icon from slot 1,
        // subtitle_text from slot 2 and the root from slot 0.
        super(component, view, 0, (TextScaleTextView) views[3], (ImageView) views[1], (TextScaleTextView) views[2], (ConstraintLayout) views[0]);
        this.rootLayout.setTag(null);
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

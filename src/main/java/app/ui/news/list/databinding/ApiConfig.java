/*
 * Binds a layout holding a headline text, a media container and an image, exposing each view as a
 * field while binding no data into them. The constructor asks mapBindings for four slots, with the
 * root in slot 0 and the ids listed in viewIds in slots 1 to 3. It casts each slot to its widget
 * type, tags the root with this binding and requests a first rebind.
 */
package app.ui.news.list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class ApiConfig extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.headline, 1);
        viewIds.put(R.id.media_container, 2);
        viewIds.put(R.id.image, 3);
    }

    public final TextView headline;
    public final FrameLayout mediaContainer;
    public final ImageView image;

    public long dirtyFlags = -1;

    public ApiConfig(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private ApiConfig(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.headline = (TextView) views[1];
        this.mediaContainer = (FrameLayout) views[2];
        this.image = (ImageView) views[3];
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
            // True from construction until executeBindings has run, since invalidateAll leaves the
            // flag at 1.
            return this.dirtyFlags != 0;
        }
    }
}

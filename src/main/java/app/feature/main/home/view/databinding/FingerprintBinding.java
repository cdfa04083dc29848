/*
 * Holds typed references to the views of the fragment_fingerprint layout: a FrameLayout root, a
 * title, a subtitle, an icon, a label and a button. The public constructor has mapBindings put the
 * root at index 0 and each id from viewIds at its slot, and the private constructor casts them to
 * their widget types. The layout has no variables, so dirtyFlags is the only state, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.feature.main.home.view.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class FingerprintBinding extends ViewDataBinding {
    /**
     * Five ids take slots 1 to 5; for example, fingerprint_button goes to slot 5, which is cast to
     * Button.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.fingerprint_title, 1);
        viewIds.put(R.id.fingerprint_subtitle, 2);
        viewIds.put(R.id.fingerprint_icon, 3);
        viewIds.put(R.id.fingerprint_label, 4);
        viewIds.put(R.id.fingerprint_button, 5);
    }

    public final FrameLayout container;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView icon;
    public final TextView label;
    public final Button button;

    public long dirtyFlags = -1;

    public FingerprintBinding(DataBindingComponent component, View view) {
        // Six slots: the root at index 0 plus the five ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private FingerprintBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.container = (FrameLayout) views[0];
        this.title = (TextView) views[1];
        this.subtitle = (TextView) views[2];
        this.icon = (ImageView) views[3];
        this.label = (TextView) views[4];
        this.button = (Button) views[5];
        // Clears the root's layout tag, which mapBindings has already used to find the views.
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first rebind, so hasPendingBindings is true until
        // it runs.
        invalidateAll();
    }

    public static FingerprintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_fingerprint, root, attachToRoot);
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

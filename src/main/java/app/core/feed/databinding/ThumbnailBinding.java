/*
 * Binds one inflated thumbnail layout and mirrors an envelope's enabled flag as the selected state
 * of the clickable image. The public constructor has mapBindings fill six slots, then casts each
 * slot to its typed field and marks everything dirty so a first pass is scheduled. bind stores the
 * envelope, sets a dirty bit and asks for a rebind, and executeBindings later clears the flags and
 * pushes the value into the view. dirtyFlags is the only record of pending work and is always
 * touched under the binding's own lock.
 */
package app.core.feed.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class ThumbnailBinding extends ViewDataBinding {
    /**
     * Each id's value is its slot in the array mapBindings returns. Slot 0 is the layout root, so
     * the five children take slots 1 to 5 and the array needs 6 entries.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.clickable_image, 1);
        viewIds.put(R.id.image, 2);
        viewIds.put(R.id.title, 3);
        viewIds.put(R.id.subtitle, 4);
        viewIds.put(R.id.size_text, 5);
    }

    public final LinearLayout rootLayout;
    public final ImageView clickableImage;
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;
    public final TextView sizeText;

    /**
     * Starting at -1 sets every bit, so a pass is reported pending from the start. invalidateAll
     * narrows it to 1 and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1;

    protected app.cache.model4.Envelope mEnvelope;

    public void bind(app.cache.model4.Envelope value) {
        // The envelope is stored before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new value.
        this.mEnvelope = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    public ThumbnailBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private ThumbnailBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootLayout = (LinearLayout) views[0];
        this.clickableImage = (ImageView) views[1];
        this.image = (ImageView) views[2];
        this.title = (TextView) views[3];
        this.subtitle = (TextView) views[4];
        this.sizeText = (TextView) views[5];
        // mapBindings located the root through its layout tag, and that tag is not needed once the
        // field holds the view.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ThumbnailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ryf, root, attachToRoot);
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
        // With no envelope bound yet, the clickable image keeps whatever selected state it already
        // had.
        if (mEnvelope != null) {
            clickableImage.setSelected(mEnvelope.getEnabled());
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

/*
 * Binds a layout that pairs a Lottie animation view with icon, body, image, headline, clickable
 * and media-container views, exposing all seven as fields while binding no data. mapBindings fills
 * an eight-slot array from the static id table, with slot 0 being the root. The constructor casts
 * slots 1 to 7 to their types, tags the root with this binding and calls invalidateAll, whose
 * scheduled executeBindings only zeroes the dirty flag.
 */
package app.ui.render.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

import net.candroidnfq.rkcctssonar.ixk.R;

public class LottieItemBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot numbers here must match the casts in the constructor, e.g. R.id.clickable_view goes
        // to slot 6, which is kept as a plain View so any widget type fits.
        viewIds.put(R.id.animation_view, 1);
        viewIds.put(R.id.icon_view, 2);
        viewIds.put(R.id.body_view, 3);
        viewIds.put(R.id.image_view, 4);
        viewIds.put(R.id.headline_view, 5);
        viewIds.put(R.id.clickable_view, 6);
        viewIds.put(R.id.media_container, 7);
    }

    public final LottieAnimationView animationView;
    public final ImageView iconView;
    public final TextView bodyView;
    public final ImageView imageView;
    public final TextView headlineView;
    public final View clickableView;
    public final FrameLayout mediaContainer;

    public long dirtyFlags = -1;

    public LottieItemBinding(DataBindingComponent component, View view) {
        // Eight slots: the root plus seven ids, so the highest index is 7.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIds));
    }

    private LottieItemBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.animationView = (LottieAnimationView) views[1];
        this.iconView = (ImageView) views[2];
        this.bodyView = (TextView) views[3];
        this.imageView = (ImageView) views[4];
        this.headlineView = (TextView) views[5];
        this.clickableView = (View) views[6];
        this.mediaContainer = (FrameLayout) views[7];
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

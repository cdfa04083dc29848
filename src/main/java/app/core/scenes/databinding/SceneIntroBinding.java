/*
 * Keeps typed references to an intro scene's animation view, title and content text, and ad
 * container under a linear root, with no data bound. The public constructor asks mapBindings for
 * five slots, the root at 0 and the four ids after it. The private one casts each slot to its view
 * type, clears the root's tag, registers the binding under the dataBinding id and schedules a
 * first pass. Later passes only reset dirtyFlags.
 */
package app.core.scenes.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class SceneIntroBinding extends ViewDataBinding {
    /**
     * The numbers are slot indexes, so adding a view means a new entry here, a larger count passed
     * to mapBindings and a matching cast.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.animation_view, 1);
        viewIds.put(R.id.title_view, 2);
        viewIds.put(R.id.content_view, 3);
        viewIds.put(R.id.ad_container, 4);
    }

    public final LinearLayout rootLayout;
    public final LottieAnimationView animationView;
    public final TextView titleView;
    public final TextView contentView;
    public final FrameLayout adContainer;

    /**
     * All bits set until the first pass, after which it is only ever 1 while a pass is pending or
     * 0 once it has run.
     */
    public long dirtyFlags = -1;

    public SceneIntroBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private SceneIntroBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootLayout = (LinearLayout) views[0];
        // If the view under this id is not a Lottie animation view, the cast throws while the
        // binding is being built.
        this.animationView = (LottieAnimationView) views[1];
        this.titleView = (TextView) views[2];
        this.contentView = (TextView) views[3];
        this.adContainer = (FrameLayout) views[4];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules executeBindings, which here only clears the flags.
        invalidateAll();
    }

    public static SceneIntroBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.mmh, root, attachToRoot);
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

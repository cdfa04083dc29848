/*
 * Holds typed references to the views of the fragment_guide_delay layout: a LinearLayout root, a
 * Lottie animation and two text views. The public constructor has mapBindings put the root at
 * index 0 and each id from viewIds at its slot, and the private constructor casts them. The layout
 * has no variables, so dirtyFlags is the only state: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.feature.core.ui.databinding.layout;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.candroidnfq.rkcctssonar.ixk.R;

public class GuideBinding extends ViewDataBinding {
    /**
     * Maps view ids to array slots for mapBindings; slot 0 holds the root, so these ids start at
     * 1.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.guide_delay_animation, 1);
        viewIds.put(R.id.guide_delay_subtitle, 2);
        viewIds.put(R.id.guide_delay_footer, 3);
    }

    public final LinearLayout rootView;
    public final LottieAnimationView animationView;
    public final TextView subtitleView;
    public final TextView footerView;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1;

    public GuideBinding(DataBindingComponent component, View view) {
        // Four slots: the root plus the three ids listed in viewIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private GuideBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootView = (LinearLayout) views[0];
        this.animationView = (LottieAnimationView) views[1];
        this.subtitleView = (TextView) views[2];
        this.footerView = (TextView) views[3];
        this.rootView.setTag(null);
        // Stores this binding on the view under R.id.dataBinding, where DataBindingUtil.getBinding
        // looks for it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static GuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_guide_delay, root, attachToRoot);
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

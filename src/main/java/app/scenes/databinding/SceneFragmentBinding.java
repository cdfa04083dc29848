/*
 * Binds the scene fragment layout to typed fields, grouping the views of three sub-layouts into
 * small holder classes rather than child bindings. mapBindings fills an eleven-slot array. The
 * constructor builds each holder from consecutive slots, casts the remaining slots directly, tags
 * the root with this binding and marks itself dirty. The holders keep no dirty state of their own,
 * unlike a child binding, so invalidateAll and executeBindings touch only this binding's flag.
 */
package app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

import net.candroidnfq.rkcctssonar.ixk.R;

public class SceneFragmentBinding extends ViewDataBinding {
    /**
     * Slot order feeds the holders. toolbar_layout, toolbar_container and toolbar fill slots 1 to
     * 3 for ToolbarLayout, desc_layout and tv_desc fill 7 and 8 for DescLayout, and
     * loading_include and loading fill 9 and 10 for LoadingInclude.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar_layout, 1);
        viewIds.put(R.id.toolbar_container, 2);
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.lottie_view, 4);
        viewIds.put(R.id.tv_title, 5);
        viewIds.put(R.id.fragment_container, 6);
        viewIds.put(R.id.desc_layout, 7);
        viewIds.put(R.id.tv_desc, 8);
        viewIds.put(R.id.loading_include, 9);
        viewIds.put(R.id.loading, 10);
    }

    // The included parts: each holds its root and the views looked up in it
    public static class DescLayout {
        public final LinearLayout root;
        public final TextView tvDesc;

        /**
         * Package-private, so only code in this package can build a holder.
         */
        DescLayout(LinearLayout root, TextView tvDesc) {
            this.root = root;
            this.tvDesc = tvDesc;
        }
    }

    public static class ToolbarLayout {
        public final LinearLayout root;
        public final FrameLayout toolbarContainer;
        public final Toolbar toolbar;

        ToolbarLayout(LinearLayout root, FrameLayout toolbarContainer, Toolbar toolbar) {
            this.root = root;
            this.toolbarContainer = toolbarContainer;
            this.toolbar = toolbar;
        }
    }

    public static class LoadingInclude {
        public final FrameLayout root;
        public final TextView loading;

        LoadingInclude(FrameLayout root, TextView loading) {
            this.root = root;
            this.loading = loading;
        }
    }

    public final ToolbarLayout toolbarLayout;
    public final LottieAnimationView lottieView;
    public final TextView tvTitle;
    public final FrameLayout fragmentContainer;
    public final DescLayout descLayout;
    public final LoadingInclude loadingInclude;

    public long dirtyFlags = -1;

    public SceneFragmentBinding(DataBindingComponent component, View view) {
        // 11 slots: the root plus the ten mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, viewIds));
    }

    private SceneFragmentBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        // A holder is always created, even when the layout lacks some of its ids; any of its
        // fields may then be null.
        this.toolbarLayout = new ToolbarLayout((LinearLayout) views[1], (FrameLayout) views[2], (Toolbar) views[3]);
        this.lottieView = (LottieAnimationView) views[4];
        this.tvTitle = (TextView) views[5];
        this.fragmentContainer = (FrameLayout) views[6];
        this.descLayout = new DescLayout((LinearLayout) views[7], (TextView) views[8]);
        this.loadingInclude = new LoadingInclude((FrameLayout) views[9], (TextView) views[10]);
        ((View) views[0]).setTag(null);
        // Stores this binding on the root so the library can find it from that view.
        view.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so running bindings only clears the flag.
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
            // True until the first executeBindings, and again after each invalidateAll.
            return this.dirtyFlags != 0;
        }
    }
}

/*
 * Binds the movement home layout: a LinearLayout root holding a toolbar, an icon, a title text,
 * the movement RecyclerView and a FrameLayout for ads. inflate goes through DataBindingUtil, which
 * calls the public constructor; mapBindings collects the root and the id-bearing views into one
 * array, and the private constructor casts each slot into its field and tags the root with this
 * binding. Nothing is bound to views: invalidateAll, run at construction, raises the dirty flag
 * and requests a rebind, and executeBindings just lowers it again.
 */
package app.feature.walk.home.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;

import net.candroidnfq.rkcctssonar.ixk.R;

public class NewMovementFragmentHomeBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Five ids take slots 1 to 5; with the root in slot 0 that makes the six slots asked of
        // mapBindings, and a new id needs both a slot here and a higher count.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.icon_view, 2);
        viewIds.put(R.id.tv_run_taiji_title, 3);
        viewIds.put(R.id.movement_list, 4);
        viewIds.put(R.id.ad_container, 5);
    }

    public final LinearLayout rootLayout;
    public final TextToolbar toolbar;
    public final ImageView iconView;
    public final TextView tvRunTaijiTitle;
    public final RecyclerView movementList;
    public final FrameLayout adContainer;

    public long dirtyFlags = -1;

    public NewMovementFragmentHomeBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private NewMovementFragmentHomeBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        // Each cast throws ClassCastException if the layout's view with that id has another type,
        // for example movement_list not being a RecyclerView.
        this.rootLayout = (LinearLayout) views[0];
        this.toolbar = (TextToolbar) views[1];
        this.iconView = (ImageView) views[2];
        this.tvRunTaijiTitle = (TextView) views[3];
        this.movementList = (RecyclerView) views[4];
        this.adContainer = (FrameLayout) views[5];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static NewMovementFragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root at once; with false, root only
        // lends layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.new_movement_fragment_home, root, attachToRoot);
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

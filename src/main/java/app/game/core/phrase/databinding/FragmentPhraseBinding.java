/*
 * Binds the phrase screen layout and exposes its views: a toolbar, RecyclerViews for tabs and
 * items, an action button, an ad container, a source view and an overlay FrameLayout, and
 * TextViews for content, remaining and times. mapBindings fills an eleven-slot array, with the
 * FrameLayout root in slot 0 and ten id-bearing views in slots 1 to 10, and the private
 * constructor casts each slot into its field. Nothing is bound: construction and invalidateAll
 * raise the dirty flag and request a rebind, and executeBindings clears it.
 */
package app.game.core.phrase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.running.common.widgets.CommonToolbar;

import net.candroidnfq.rkcctssonar.ixk.R;

public class FragmentPhraseBinding extends ViewDataBinding {
    /**
     * The array is sized by the count in the public constructor, so a new id needs its own slot
     * here and that count raised to match.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.recycler_tabs, 2);
        viewIds.put(R.id.recycler_items, 3);
        viewIds.put(R.id.btn_action, 4);
        viewIds.put(R.id.ad_container, 5);
        viewIds.put(R.id.flight_source, 6);
        viewIds.put(R.id.flight_layer, 7);
        viewIds.put(R.id.content_text, 8);
        viewIds.put(R.id.remaining_text, 9);
        viewIds.put(R.id.times_text, 10);
    }

    public final CommonToolbar toolbar;
    public final RecyclerView recyclerTabs;
    public final RecyclerView recyclerItems;
    public final TextView btnAction;
    public final FrameLayout adContainer;
    public final View flightSource;
    public final FrameLayout flightLayer;
    public final TextView contentText;
    public final TextView remainingText;
    public final TextView timesText;
    public final FrameLayout rootLayout;

    public long dirtyFlags = -1;

    public FragmentPhraseBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, viewIds));
    }

    private FragmentPhraseBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        // Each slot is cast to its field's type; a view of another type in the layout throws
        // ClassCastException here.
        this.toolbar = (CommonToolbar) views[1];
        this.recyclerTabs = (RecyclerView) views[2];
        this.recyclerItems = (RecyclerView) views[3];
        this.btnAction = (TextView) views[4];
        this.adContainer = (FrameLayout) views[5];
        this.flightSource = (View) views[6];
        this.flightLayer = (FrameLayout) views[7];
        this.contentText = (TextView) views[8];
        this.remainingText = (TextView) views[9];
        this.timesText = (TextView) views[10];
        // The root is read last; a layout whose root is not a FrameLayout fails on this cast.
        this.rootLayout = (FrameLayout) views[0];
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
            // True from construction until executeBindings has run.
            return this.dirtyFlags != 0;
        }
    }
}

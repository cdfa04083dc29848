/*
 * Binding for the red pack detail layout: a root ConstraintLayout, two images, seven texts and a
 * RecyclerView, with no variables. mapBindings collects the views into an array through viewIds
 * and the private constructor stores them. dirtyFlags tracks pending work: invalidateAll sets it
 * and requests a rebind, and executeBindings only clears it.
 */
package app.chat.feature.redpack.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.candroidnfq.rkcctssonar.ixk.R;

public class FragmentRedPackDetailBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each id's number is the slot its field is read from below, e.g. red_pack_detail_list
        // goes to slot 10, the RecyclerView.
        viewIds.put(R.id.red_pack_detail_close, 1);
        viewIds.put(R.id.red_pack_detail_avatar, 2);
        viewIds.put(R.id.red_pack_detail_title, 3);
        viewIds.put(R.id.red_pack_detail_award, 4);
        viewIds.put(R.id.red_pack_detail_percent, 5);
        viewIds.put(R.id.red_pack_detail_open, 6);
        viewIds.put(R.id.red_pack_detail_date, 7);
        viewIds.put(R.id.red_pack_detail_count, 8);
        viewIds.put(R.id.red_pack_detail_amount, 9);
        viewIds.put(R.id.red_pack_detail_list, 10);
    }

    public final ConstraintLayout layout;
    public final ImageView closeButton;
    public final ImageView avatarView;
    public final TextView titleText;
    public final TextView awardText;
    public final TextView percentText;
    public final TextView openButton;
    public final TextView dateText;
    public final TextView countText;
    public final TextView amountText;
    public final RecyclerView recyclerView;

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public FragmentRedPackDetailBinding(DataBindingComponent component, View view) {
        // 11 slots: the root plus the ten ids in viewIds; null means no included layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, viewIds));
    }

    private FragmentRedPackDetailBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        // Slot 0 is the root; each cast must match the view's type in the layout, or construction
        // throws ClassCastException.
        this.layout = (ConstraintLayout) views[0];
        this.closeButton = (ImageView) views[1];
        this.avatarView = (ImageView) views[2];
        this.titleText = (TextView) views[3];
        this.awardText = (TextView) views[4];
        this.percentText = (TextView) views[5];
        this.openButton = (TextView) views[6];
        this.dateText = (TextView) views[7];
        this.countText = (TextView) views[8];
        this.amountText = (TextView) views[9];
        this.recyclerView = (RecyclerView) views[10];
        this.layout.setTag(null);
        // Tags the view with this binding under R.id.dataBinding, where DataBindingUtil.getBinding
        // looks it up.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * DataBindingUtil builds the binding for fragment_red_pack_detail; with attachToRoot false,
     * root only supplies layout params and the new view is not added to it.
     */
    public static FragmentRedPackDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_red_pack_detail, root, attachToRoot);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables or expressions to apply, so executing only clears the dirty state.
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

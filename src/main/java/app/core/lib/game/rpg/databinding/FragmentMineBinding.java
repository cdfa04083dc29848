/*
 * Holds typed references to the mine screen's views, from avatar and balance to the two lists, and
 * binds no data to them. The public constructor has mapBindings fill a ten-slot array using the
 * viewIds table. Slot 0 is the layout root, whose tag is cleared, and slots 1 to 9 become the
 * typed fields. executeBindings only clears the dirty flags, so a rebind changes nothing on
 * screen.
 */
package app.core.lib.game.rpg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.candroidnfq.rkcctssonar.ixk.R;

public class FragmentMineBinding extends ViewDataBinding {
    /**
     * Each id's number is its slot in the mapped array, so the casts in the private constructor
     * must follow this order, and the array size of 10 counts the root as well.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.iv_avatar, 1);
        viewIds.put(R.id.tv_nickname, 2);
        viewIds.put(R.id.tv_user_id, 3);
        viewIds.put(R.id.tv_balance, 4);
        viewIds.put(R.id.layout_link, 5);
        viewIds.put(R.id.btn_red_pack, 6);
        viewIds.put(R.id.tv_red_pack_count, 7);
        viewIds.put(R.id.rv_red_pack, 8);
        viewIds.put(R.id.rv_menu, 9);
    }

    public final ImageView ivAvatar;
    public final TextView tvNickname;
    public final TextView tvUserId;
    public final TextView tvBalance;
    public final LinearLayout layoutLink;
    public final TextView btnRedPack;
    public final TextView tvRedPackCount;
    public final RecyclerView rvRedPack;
    public final RecyclerView rvMenu;

    /**
     * Starts with all bits set, so a pass is reported pending until executeBindings runs.
     * invalidateAll sets it to 1 and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1;

    public FragmentMineBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, viewIds));
    }

    private FragmentMineBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        // A view whose id is mapped here but whose type differs from the field's type makes its
        // cast throw ClassCastException while the binding is built.
        this.ivAvatar = (ImageView) views[1];
        this.tvNickname = (TextView) views[2];
        this.tvUserId = (TextView) views[3];
        this.tvBalance = (TextView) views[4];
        this.layoutLink = (LinearLayout) views[5];
        this.btnRedPack = (TextView) views[6];
        this.tvRedPackCount = (TextView) views[7];
        this.rvRedPack = (RecyclerView) views[8];
        this.rvMenu = (RecyclerView) views[9];
        ((View) views[0]).setTag(null);
        // Registered under the dataBinding tag so the binding can be found again from its root
        // view.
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

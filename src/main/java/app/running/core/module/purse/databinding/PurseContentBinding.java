/*
 * Binds the content layout that the purse screen includes to typed fields for its id-tagged views,
 * with no binding variables. The constructor fills each field from the mapBindings array by slot,
 * tags the root and marks itself dirty. PurseBinding then passes its own invalidation, execution
 * and lifecycle-owner calls on to this binding. executeBindings only clears the dirty flag.
 */
package app.running.core.module.purse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.candroidnfq.rkcctssonar.ixk.R;

public class PurseContentBinding extends ViewDataBinding {
    /**
     * Id to slot: slot 0 is the root LinearLayout, then slots 1 to 11 in this order. Each field's
     * cast must match the view type at its slot; for example, rv_top_menu at slot 6 must be a
     * RecyclerView or construction throws.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.iv_avatar, 1);
        viewIds.put(R.id.tv_nickname, 2);
        viewIds.put(R.id.tv_tip, 3);
        viewIds.put(R.id.login_layout, 4);
        viewIds.put(R.id.top_menu_layout, 5);
        viewIds.put(R.id.rv_top_menu, 6);
        viewIds.put(R.id.rv_bottom_menu, 7);
        viewIds.put(R.id.card_ad_container, 8);
        viewIds.put(R.id.btn_feedback, 9);
        viewIds.put(R.id.btn_user_agreement, 10);
        viewIds.put(R.id.btn_privacy_policy, 11);
    }

    public final ImageView ivAvatar;
    public final TextView tvNickname;
    public final TextView tvTip;
    public final LinearLayout loginLayout;
    public final LinearLayout topMenuLayout;
    public final RecyclerView rvTopMenu;
    public final RecyclerView rvBottomMenu;
    public final FrameLayout cardAdContainer;
    public final TextView btnFeedback;
    public final TextView btnUserAgreement;
    public final TextView btnPrivacyPolicy;

    /**
     * -1 until the constructor's invalidateAll sets it to 1. executeBindings sets it to 0, under
     * this binding's lock.
     */
    public long dirtyFlags = -1;

    public PurseContentBinding(DataBindingComponent component, View view) {
        // 12 slots: the root plus the eleven mapped views. Adding an id to the map means raising
        // this count by one.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, viewIds));
    }

    private PurseContentBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.ivAvatar = (ImageView) views[1];
        this.tvNickname = (TextView) views[2];
        this.tvTip = (TextView) views[3];
        this.loginLayout = (LinearLayout) views[4];
        this.topMenuLayout = (LinearLayout) views[5];
        this.rvTopMenu = (RecyclerView) views[6];
        this.rvBottomMenu = (RecyclerView) views[7];
        this.cardAdContainer = (FrameLayout) views[8];
        this.btnFeedback = (TextView) views[9];
        this.btnUserAgreement = (TextView) views[10];
        this.btnPrivacyPolicy = (TextView) views[11];
        ((LinearLayout) views[0]).setTag(null);
        // Tags the root so the library can map that view back to this binding.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first pass, which only clears the flag.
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll, whether called directly or through PurseBinding.
            return this.dirtyFlags != 0;
        }
    }
}

/*
 * Binds the walk page layout: a wallet row with two texts, a mine button, a suspension frame, a
 * gold Lottie animation and an included walk card whose own binding goes into walkInc. The
 * constructor maps the tree into eight slots, stores each view, tags the root with this binding
 * and marks itself dirty. There are no data variables, so executeBindings only clears dirtyFlags.
 * None of these overrides invalidate or execute walkInc.
 */
package app.ui.walk.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.candroidnfq.rkcctssonar.ixk.R;

public class AdViewModel extends ViewDataBinding {
    public static final IncludedLayouts includes = new IncludedLayouts(8);

    static {
        // The include tagged view_walk_card_inc inside the root (view index 0) is inflated from
        // R.layout.view_walk_card_inc. Its binding goes into slot 7, which is why views[7] is cast
        // to ViewWalkCardIncBinding.
        includes.setIncludes(0, new String[] {"view_walk_card_inc"}, new int[] {7}, new int[] {R.layout.view_walk_card_inc});
    }

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Views found by id take slots 1 to 6. Together with the root at 0 and the include at 7,
        // they fill the eight slots passed to mapBindings.
        viewIds.put(R.id.wallet_lyt, 1);
        viewIds.put(R.id.walk_run_user_wallet, 2);
        viewIds.put(R.id.walk_run_user_money, 3);
        viewIds.put(R.id.mine_btn, 4);
        viewIds.put(R.id.suspension_container, 5);
        viewIds.put(R.id.gold_anim, 6);
    }

    public final RelativeLayout rootLyt;

    public final LinearLayout walletLyt;

    public final TextView walkRunUserWallet;

    public final TextView walkRunUserMoney;

    public final ImageView mineBtn;

    public final FrameLayout suspensionContainer;

    public final LottieAnimationView goldAnim;

    public final ViewWalkCardIncBinding walkInc;

    public long dirtyFlags = -1;

    public AdViewModel(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, includes, viewIds));
    }

    private AdViewModel(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootLyt = (RelativeLayout) views[0];
        this.walletLyt = (LinearLayout) views[1];
        this.walkRunUserWallet = (TextView) views[2];
        this.walkRunUserMoney = (TextView) views[3];
        this.mineBtn = (ImageView) views[4];
        this.suspensionContainer = (FrameLayout) views[5];
        this.goldAnim = (LottieAnimationView) views[6];
        this.walkInc = (ViewWalkCardIncBinding) views[7];
        // Clears the root's tag, which mapBindings read to place the root in slot 0.
        this.rootLyt.setTag(null);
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

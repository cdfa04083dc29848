/*
 * Binds the step reward fragment layout to typed fields for its twelve id-tagged views, with no
 * binding variables. mapBindings walks the inflated tree into a thirteen-slot array, and the
 * constructor casts each slot into its field, tags the root with this binding and marks itself
 * dirty. executeBindings only clears the flag, so callers set all view content through the fields.
 * inflate hands fragment_step_reward to DataBindingUtil and returns its result as this type.
 */
package app.running.module.step.page.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

import net.mobile.running.app.R;

public class FragmentStepRewardBinding extends ViewDataBinding {
    /**
     * Id to slot, with slot 0 as the root. The five reward slots take 3 to 7 in order, so
     * reward_slot_2 fills views[5] and so rewardSlot2.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.step_count_text, 1);
        viewIds.put(R.id.step_progress_bar, 2);
        viewIds.put(R.id.reward_slot_0, 3);
        viewIds.put(R.id.reward_slot_1, 4);
        viewIds.put(R.id.reward_slot_2, 5);
        viewIds.put(R.id.reward_slot_3, 6);
        viewIds.put(R.id.reward_slot_4, 7);
        viewIds.put(R.id.claim_guide_animation, 8);
        viewIds.put(R.id.claimed_animation, 9);
        viewIds.put(R.id.open_dialog_button, 10);
        viewIds.put(R.id.close_button, 11);
        viewIds.put(R.id.ad_container, 12);
    }

    public final TextView stepCountText;
    public final ProgressBar stepProgressBar;
    public final FrameLayout rewardSlot0;
    public final FrameLayout rewardSlot1;
    public final FrameLayout rewardSlot2;
    public final FrameLayout rewardSlot3;
    public final FrameLayout rewardSlot4;
    public final LottieAnimationView claimGuideAnimation;
    public final LottieAnimationView claimedAnimation;
    public final TextView openDialogButton;
    public final ImageView closeButton;
    public final FrameLayout adContainer;

    /**
     * Dirty bits: -1 at field initialisation, 1 after invalidateAll and 0 after executeBindings.
     * They are read and written under this binding's lock.
     */
    public long dirtyFlags = -1;

    public FragmentStepRewardBinding(DataBindingComponent component, View view) {
        // 13 slots: the root plus the twelve mapped views. Mapping another id to slot 13 would
        // need 14 here, or the map would point past the array.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, viewIds));
    }

    private FragmentStepRewardBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        // Each cast must match the view type at that id in the layout, or construction throws
        // ClassCastException. An id the layout lacks leaves its field null.
        this.stepCountText = (TextView) views[1];
        this.stepProgressBar = (ProgressBar) views[2];
        this.rewardSlot0 = (FrameLayout) views[3];
        this.rewardSlot1 = (FrameLayout) views[4];
        this.rewardSlot2 = (FrameLayout) views[5];
        this.rewardSlot3 = (FrameLayout) views[6];
        this.rewardSlot4 = (FrameLayout) views[7];
        this.claimGuideAnimation = (LottieAnimationView) views[8];
        this.claimedAnimation = (LottieAnimationView) views[9];
        this.openDialogButton = (TextView) views[10];
        this.closeButton = (ImageView) views[11];
        this.adContainer = (FrameLayout) views[12];
        ((View) views[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the library returns it for
        // that view.
        view.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and schedules the first pass, which only clears it.
        invalidateAll();
    }

    public static FragmentStepRewardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_step_reward, root, attachToRoot);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever triggers a rebind.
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
            // invalidateAll.
            return this.dirtyFlags != 0;
        }
    }
}

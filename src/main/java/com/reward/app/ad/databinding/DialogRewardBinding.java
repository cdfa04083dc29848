/*
 * Binds the reward dialog layout: the root FrameLayout plus ten child views found through viewIds,
 * covering the gold displays, the texts, an action button, a timer, an ad container and a close
 * image. inflate goes through DataBindingUtil for R.layout.dialog_reward, and the constructors
 * cast each slot of the mapped array to its field. No variables are bound, so executeBindings only
 * clears dirtyFlags and never fills in the views.
 */
package com.reward.app.ad.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

import net.candroidnfq.rkcctssonar.ixk.R;

public class DialogRewardBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.content_layout, 1);
        viewIds.put(R.id.gold_view, 2);
        viewIds.put(R.id.gold_num_view, 3);
        viewIds.put(R.id.gold_text, 4);
        viewIds.put(R.id.multiple_text, 5);
        viewIds.put(R.id.action_button, 6);
        viewIds.put(R.id.resend_view, 7);
        viewIds.put(R.id.timer_text, 8);
        viewIds.put(R.id.ad_container, 9);
        viewIds.put(R.id.close_view, 10);
    }

    public final FrameLayout rootView;
    public final FrameLayout contentLayout;
    public final MySelfGoldView goldView;
    public final MySelfGoldView goldNumView;
    public final TextView goldText;
    public final TextView multipleText;
    public final TextView actionButton;
    public final FrameLayout resendView;
    public final TextView timerText;
    public final FrameLayout adContainer;
    public final ImageView closeView;

    public long dirtyFlags = -1;

    public DialogRewardBinding(DataBindingComponent component, View view) {
        // There are 11 slots: slot 0 is the root and slots 1 to 10 match the values in viewIds.
        // Adding an id needs both a new map entry and a larger count.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, viewIds));
    }

    private DialogRewardBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.rootView = (FrameLayout) views[0];
        this.contentLayout = (FrameLayout) views[1];
        this.goldView = (MySelfGoldView) views[2];
        this.goldNumView = (MySelfGoldView) views[3];
        this.goldText = (TextView) views[4];
        this.multipleText = (TextView) views[5];
        this.actionButton = (TextView) views[6];
        this.resendView = (FrameLayout) views[7];
        this.timerText = (TextView) views[8];
        this.adContainer = (FrameLayout) views[9];
        this.closeView = (ImageView) views[10];
        // The root's layout tag has already been read by mapBindings, so it is cleared here.
        this.rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static DialogRewardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic return of DataBindingUtil.inflate is taken as this type, which holds only if
        // the mapper builds this binding for R.layout.dialog_reward.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_reward, root, attachToRoot);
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

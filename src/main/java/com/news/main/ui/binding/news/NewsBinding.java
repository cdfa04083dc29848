/*
 * Binds a layout with five tracked child views, each found by its id through viewIds and cast to a
 * field: a title, an image, a Lottie animation, an ad container and a percent text. A ClockTicker
 * can be attached with bindViewModel, but executeBindings writes nothing to the views and only
 * clears dirtyFlags. Each change, including construction, ends in invalidateAll, which marks the
 * binding dirty and asks the base class to schedule a rebind.
 */
package com.news.main.ui.binding.news;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.clock.ticker.ClockTicker;
import com.airbnb.lottie.LottieAnimationView;

import net.candroidnfq.rkcctssonar.ixk.R;

public class NewsBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title_text, 1);
        viewIds.put(R.id.image_view, 2);
        viewIds.put(R.id.composition, 3);
        viewIds.put(R.id.ad_container, 4);
        viewIds.put(R.id.percent_text, 5);
    }

    public final TextView titleText;
    public final ImageView imageView;
    public final LottieAnimationView composition;
    public final FrameLayout adContainer;
    public final TextView percentText;

    public long dirtyFlags = -1;

    public NewsBinding(DataBindingComponent component, View view) {
        // The count 6 is slot 0 for the root plus slots 1 to 5 from viewIds, so adding an id needs
        // a larger count.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private NewsBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.titleText = (TextView) views[1];
        this.imageView = (ImageView) views[2];
        this.composition = (LottieAnimationView) views[3];
        this.adContainer = (FrameLayout) views[4];
        this.percentText = (TextView) views[5];
        ((View) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public ClockTicker viewModel;

    public void bindViewModel(ClockTicker viewModel) {
        this.viewModel = viewModel;
        // Swapping the model only schedules a rebind, and no view changes, since executeBindings
        // never reads it.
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

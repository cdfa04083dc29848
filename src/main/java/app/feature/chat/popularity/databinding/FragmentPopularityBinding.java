/*
 * Binds eight views of an already inflated layout, one of them a LottieAnimationView, to typed
 * fields found by resource ID through viewIds. An instance is built from an existing view through
 * the public constructor. That constructor maps the hierarchy, casts slots 1 to 8 into the fields,
 * stores this binding on the root and requests a first rebind. No variables exist, so
 * executeBindings only clears dirtyFlags.
 */
package app.feature.chat.popularity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.chatapp.client.res.R;

public class FragmentPopularityBinding extends ViewDataBinding {
    /**
     * Maps each resource ID to its slot. Slot 0 is the root, so R.id.popularity_animation_view,
     * for example, is read from views[8].
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.btn_watch_ad, 1);
        viewIds.put(R.id.iv_ad, 2);
        viewIds.put(R.id.tv_popularity, 3);
        viewIds.put(R.id.tv_progress, 4);
        viewIds.put(R.id.btn_close, 5);
        viewIds.put(R.id.popularity_background_view, 6);
        viewIds.put(R.id.popularity_total_coins, 7);
        viewIds.put(R.id.popularity_animation_view, 8);
    }

    public final Button btnWatchAd;
    public final ImageView ivAd;
    public final TextView tvPopularity;
    public final TextView tvProgress;
    public final View btnClose;
    public final View popularityBackgroundView;
    public final TextView popularityTotalCoins;
    public final LottieAnimationView popularityAnimationView;

    public long dirtyFlags = -1;

    public FragmentPopularityBinding(DataBindingComponent component, View view) {
        // Nine slots: the root plus the eight IDs in viewIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIds));
    }

    private FragmentPopularityBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.btnWatchAd = (Button) views[1];
        this.ivAd = (ImageView) views[2];
        this.tvPopularity = (TextView) views[3];
        this.tvProgress = (TextView) views[4];
        // Typed as a plain View, so this ID may sit on any widget without a cast failure; the same
        // holds for the background view.
        this.btnClose = (View) views[5];
        this.popularityBackgroundView = (View) views[6];
        this.popularityTotalCoins = (TextView) views[7];
        this.popularityAnimationView = (LottieAnimationView) views[8];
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
            return this.dirtyFlags != 0;
        }
    }
}

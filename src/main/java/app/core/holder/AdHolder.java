/*
 * Shows a live ad in a text view and keeps showing the same ad each time this holder is bound.
 * bind first looks in the cache, which is keyed by the holder itself. On a miss it takes a fresh
 * ad for the slot from the shared ad manager and stores it, so later binds reuse it. When no ad
 * can be had the view is hidden; otherwise it is made visible, titled and reported to the
 * callback.
 */
package app.core.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetLiveCardParams;

import app.core.ad.AdData;
import app.core.ad.AdInfo;
import app.core.ad.AdManager;
import app.core.model.AdCreativeInfo;
import app.core.multitype.BaseViewHolder;
import app.core.utils.LruCache;
import app.livecard.view.LiveAdCallback;

public class AdHolder extends BaseViewHolder<AdCreativeInfo> {
    public final DPWidgetLiveCardParams params;
    public final AdInfo adSlot;
    public final LruCache<AdHolder, AdData> adCache;
    public final LiveAdCallback callback;

    public AdHolder(AdCreativeInfo info, DPWidgetLiveCardParams params, AdInfo adSlot, LruCache<AdHolder, AdData> adCache, LiveAdCallback callback) {
        super(info);
        this.params = params;
        this.adSlot = adSlot;
        this.adCache = adCache;
        this.callback = callback;
    }

    @Override
    public View createView(ViewGroup parent) {
        return new TextView(parent.getContext());
    }

    @Override
    public void bind(View view, int position) {
        super.bind(view, position);
        AdData ad = adCache.get(this);
        if (ad == null) {
            ad = AdManager.getInstance().takeAd(adSlot);
            if (ad == null) {
                view.setVisibility(View.GONE);
                return;
            }
            // Only ads actually obtained are cached, so a holder that got none tries the ad
            // manager again on its next bind.
            adCache.put(this, ad);
        }
        view.setVisibility(View.VISIBLE);
        ((TextView) view).setText(ad.title);
        // Runs on every successful bind, whether the ad came from the cache or fresh, so binding a
        // holder twice reports the show twice.
        callback.onAdShow(ad);
    }
}

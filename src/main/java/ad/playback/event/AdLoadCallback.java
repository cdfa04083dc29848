/*
 * Receives the result of AdListenerRegistry.loadAd for a holder: a loaded ad is stored on the
 * holder and its views are bound for the position, while a failure is only logged.
 */
package ad.playback.event;

import ad.content.feed.core.playback.model.AdInfo2;
import ad.content.feed.core.playback.model.AdListenerRegistry;
import ad.content.feed.core.playback.util.AdLogger;

public class AdLoadCallback implements AdListenerRegistry.LoadCallback {
    public final DrawAdNativeHolder holder;
    public final int position;

    public AdLoadCallback(DrawAdNativeHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onAdLoaded(AdInfo2 ad) {
        // By this point the registry has already taken the ad off its queue, so a destroyed holder
        // means the ad is not offered again.
        if (holder.destroyed) {
            return;
        }
        holder.adData = ad;
        holder.bindAdViews(position);
    }

    @Override
    public void onAdFailed() {
        AdLogger.print("draw ad load failed, position = " + position);
    }
}

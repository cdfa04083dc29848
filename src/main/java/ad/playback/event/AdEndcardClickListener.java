/*
 * Handles a click on an ad's end card: reports an endcard event through the holder, then passes
 * the click on to the ad's interaction listener if one is set.
 */
package ad.playback.event;

import android.view.View;

import ad.content.feed.core.playback.model.AdInfo2;

public class AdEndcardClickListener implements View.OnClickListener {
    public final DrawAdNativeHolder holder;
    public final AdInfo2 ad;
    public final int position;

    public AdEndcardClickListener(DrawAdNativeHolder holder, AdInfo2 ad, int position) {
        this.holder = holder;
        this.ad = ad;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.reportEndcardEvent(true);
        // After AdInfo2.destroy() the listener is null, so only the report happens.
        if (ad.interactionListener != null) {
            ad.interactionListener.onAdClicked(v);
        }
    }
}

/*
 * Click listener for a draw ad that sends an ad_click event carrying the holder's ad id and its
 * position at click time.
 */
package ad.playback.event;

import android.view.View;

import ad.content.feed.core.playback.model.AdEventReporter;
import ad.content.feed.core.playback.stats.AdEventData;

public class AdDrawListener implements ad.content.feed.core.playback.model.AdInfo2.InteractionListener {
    public final DrawAdNativeHolder holder;

    public AdDrawListener(DrawAdNativeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdClicked(View view) {
        AdEventReporter reporter = AdEventReporter.getInstance();
        // The reporter getters return empty strings for null adInfo, so a click is still logged
        // without ad info, unlike AdEventReporter.report, which sends nothing.
        AdEventData data = new AdEventData(reporter.getCategory(holder.adInfo), "ad_click", reporter.getScene(holder.adInfo), holder.adInfo == null ? null : holder.adInfo.eventParams);
        data.putString("ad_id", reporter.getAdId(holder.adInfo));
        data.putInt("position", holder.adPosition);
        data.send();
    }
}

/*
 * Singleton that turns an ad's playback milestones into named analytics events. Each report builds
 * AdEventData from the ad's category, scene and extra params, adds ad_id, and sends it.
 */
package ad.content.feed.core.playback.model;

import ad.content.feed.core.playback.stats.AdEventData;

public class AdEventReporter {
    private static final AdEventReporter INSTANCE = new AdEventReporter();

    public static AdEventReporter getInstance() {
        return INSTANCE;
    }

    /**
     * The getters return an empty string for null info, but a null field comes back as null.
     */
    public String getCategory(AdInfo info) {
        return info == null ? "" : info.category;
    }

    public String getScene(AdInfo info) {
        return info == null ? "" : info.scene;
    }

    public String getAdId(AdInfo info) {
        return info == null ? "" : info.adId;
    }

    public void reportPlayStart(AdInfo info) {
        report("ad_play", info);
    }

    public void reportPlayPause(AdInfo info) {
        report("ad_play_pause", info);
    }

    public void reportPlayContinue(AdInfo info) {
        report("ad_play_continue", info);
    }

    public void reportPlayComplete(AdInfo info) {
        report("ad_play_over", info);
    }

    /**
     * Null info sends nothing, unlike the getters, which accept it.
     */
    private void report(String event, AdInfo info) {
        if (info == null) {
            return;
        }
        AdEventData data = new AdEventData(getCategory(info), event, getScene(info), info.eventParams);
        data.putString("ad_id", getAdId(info));
        data.send();
    }
}

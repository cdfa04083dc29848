/*
 * Sends ad playback events through EventBuilder from one shared instance. Each public method maps
 * a playback stage to an event name and passes the ad model to report, which skips null models.
 */
package sdk.video.core.ad.playback.manager;

import ad.playback.event.ServiceObject;
import app.core.applog.EventBuilder;

public class AdEventReporter {
    private static final AdEventReporter INSTANCE = new AdEventReporter();

    public static AdEventReporter getInstance() {
        return INSTANCE;
    }

    public void reportPlayStart(ServiceObject.AdModel model) {
        report("ad_play_start", model);
    }

    public void reportPlayPause(ServiceObject.AdModel model) {
        report("ad_play_pause", model);
    }

    public void reportPlayContinue(ServiceObject.AdModel model) {
        report("ad_play_continue", model);
    }

    public void reportPlayComplete(ServiceObject.AdModel model) {
        report("ad_play_over", model);
    }

    private void report(String event, ServiceObject.AdModel model) {
        if (model == null) {
            return;
        }
        // The event carries the model's category and scene, with its adId sent as the ad_id
        // string.
        new EventBuilder(model.category, event, model.scene, null).putString("ad_id", model.adId).send();
    }
}

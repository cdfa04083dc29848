/*
 * Relays each playback event of one video ad to up to three receivers in turn: the AdEventReporter
 * singleton, the IDPAdListener that AdListenerRegistry holds under the ad model's listener key,
 * and the play callback on the controller reached through playContext.callback. Each instance is
 * bound to the session id it was built with. Most events reach the reporter and listener only
 * while the controller's currentSessionId still equals that id, but they still go on to the
 * controller's play callback. The started flag on the shared play context, set by onPlayStart,
 * gates the listener's continue event.
 */
package ad.playback.event;

import com.bytedance.sdk.dp.IDPAdListener;

import sdk.video.core.ad.playback.manager.AdEventReporter;
import sdk.video.core.ad.playback.manager.AdListenerRegistry;
import sdk.video.core.ad.playback.manager.VideoAd;

import java.util.HashMap;
import java.util.Map;

/**
 * Any non-null playContext.callback must be a DrawAdController.AdCallback, since every guarded
 * call casts it to that type to reach the controller.
 */
public class AdPlayStateReporter implements VideoAd.PlayCallback {
    /**
     * Shared with other code: its started flag is written in onPlayStart and read in
     * onPlayContinue, and its adModel and delegate feed the reports.
     */
    public final ServiceObject playContext;
    /**
     * Compared against the controller's currentSessionId on each session-gated event.
     */
    public final int sessionId;
    public final VideoAd request;
    /**
     * Optional extra listener parameters; null adds nothing.
     */
    public final Map extras;

    public AdPlayStateReporter(ServiceObject playContext, int sessionId, VideoAd request, Map extras) {
        this.playContext = playContext;
        this.sessionId = sessionId;
        this.request = request;
        this.extras = extras;
    }

    @Override
    public void onPlayStart() {
        playContext.started = true;
        // Report only while this ad is still the controller's current one
        if (playContext.callback != null && ((DrawAdController.AdCallback) playContext.callback).outer.currentSessionId == sessionId) {
            AdEventReporter.getInstance().reportPlayStart(playContext.adModel);
        }
        if (playContext.callback != null) {
            ((DrawAdController.AdCallback) playContext.callback).onAdPlayStart(playContext.delegate);
        }
        if (AdListenerRegistry.getInstance().listeners != null && playContext.adModel != null) {
            // Extras are copied after ad_id and request_id, so an extras entry under either key
            // replaces it; extras {"ad_id": 9} sends 9 whatever adModel.adId is.
            Map<String, Object> params = new HashMap<>();
            params.put("ad_id", playContext.adModel.adId);
            params.put("request_id", request.getRequestId());
            if (extras != null) {
                params.putAll(extras);
            }
            IDPAdListener callback = AdListenerRegistry.getInstance().listeners.get(playContext.adModel.listenerKey);
            // A missing listener entry, a null controller callback or a session mismatch each skip
            // the listener call without error.
            if (callback != null && playContext.callback != null && ((DrawAdController.AdCallback) playContext.callback).outer.currentSessionId == sessionId) {
                callback.onDPAdPlayStart(params);
            }
        }

        // The controller's own play callback is notified whether or not the session matches.
        if (playContext.callback != null && ((DrawAdController.AdCallback) playContext.callback).outer.playCallback != null) {
            ((DrawAdController.AdCallback) playContext.callback).outer.playCallback.onPlayStart();
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        // Width and height are not passed on; the controller's callback only learns that the size
        // changed.
        if (playContext.callback != null && ((DrawAdController.AdCallback) playContext.callback).outer.playCallback != null) {
            ((DrawAdController.AdCallback) playContext.callback).outer.playCallback.onVideoSizeChanged();
        }
    }

    /**
     * Idle events are not relayed to any receiver.
     */
    @Override
    public void onPlayIdle() {

    }

    @Override
    public void onPlayPause() {
        // Pause goes to the event reporter and listener without a session check, unlike start,
        // continue and complete.
        AdEventReporter.getInstance().reportPlayPause(playContext.adModel);
        if (AdListenerRegistry.getInstance().listeners != null && playContext.adModel != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("ad_id", playContext.adModel.adId);
            params.put("request_id", request.getRequestId());
            if (extras != null) {
                params.putAll(extras);
            }
            IDPAdListener callback = AdListenerRegistry.getInstance().listeners.get(playContext.adModel.listenerKey);
            if (callback != null) {
                callback.onDPAdPlayPause(params);
            }
        }
        if (playContext.callback != null && ((DrawAdController.AdCallback) playContext.callback).outer.playCallback != null) {
            ((DrawAdController.AdCallback) playContext.callback).outer.playCallback.onPlayPause();
        }
    }

    @Override
    public void onPlayContinue() {
        if (playContext.callback != null && ((DrawAdController.AdCallback) playContext.callback).outer.currentSessionId == sessionId) {
            AdEventReporter.getInstance().reportPlayContinue(playContext.adModel);
        }
        // The listener hears continue only after onPlayStart has set started on this play context;
        // the reporter call above has no such gate.
        if (AdListenerRegistry.getInstance().listeners != null && playContext.started && playContext.adModel != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("ad_id", playContext.adModel.adId);
            params.put("request_id", request.getRequestId());
            if (extras != null) {
                params.putAll(extras);
            }
            IDPAdListener callback = AdListenerRegistry.getInstance().listeners.get(playContext.adModel.listenerKey);
            if (callback != null && playContext.callback != null && ((DrawAdController.AdCallback) playContext.callback).outer.currentSessionId == sessionId) {
                callback.onDPAdPlayContinue(params);
            }
        }
        if (playContext.callback != null && ((DrawAdController.AdCallback) playContext.callback).outer.playCallback != null) {
            ((DrawAdController.AdCallback) playContext.callback).outer.playCallback.onPlayContinue();
        }
    }

    @Override
    public void onPlayComplete() {
        // Same order as start: session-gated reporter and listener calls, then the controller's
        // callback without that check.
        if (playContext.callback != null && ((DrawAdController.AdCallback) playContext.callback).outer.currentSessionId == sessionId) {
            AdEventReporter.getInstance().reportPlayComplete(playContext.adModel);
        }
        if (AdListenerRegistry.getInstance().listeners != null && playContext.adModel != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("ad_id", playContext.adModel.adId);
            params.put("request_id", request.getRequestId());
            if (extras != null) {
                params.putAll(extras);
            }
            IDPAdListener callback = AdListenerRegistry.getInstance().listeners.get(playContext.adModel.listenerKey);
            if (callback != null && playContext.callback != null && ((DrawAdController.AdCallback) playContext.callback).outer.currentSessionId == sessionId) {
                callback.onDPAdPlayComplete(params);
            }
        }
        if (playContext.callback != null && ((DrawAdController.AdCallback) playContext.callback).outer.playCallback != null) {
            ((DrawAdController.AdCallback) playContext.callback).outer.playCallback.onPlayComplete();
        }
    }

    /**
     * Release is not relayed to any receiver.
     */
    @Override
    public void onPlayRelease() {

    }

    /**
     * Position updates are dropped, so no receiver sees progress.
     */
    @Override
    public void onPlayProgress(long curPosition, long duration) {

    }
}

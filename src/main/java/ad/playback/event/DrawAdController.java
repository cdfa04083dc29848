/*
 * Holds play state for draw ads: a session id, a callback for playback events, and the ad
 * currently playing.
 */
package ad.playback.event;

public class DrawAdController {
    public int currentSessionId;
    public PlayCallback playCallback;
    public Object playingAd;

    public interface PlayCallback {
        void onPlayStart();

        void onVideoSizeChanged();

        void onPlayPause();

        void onPlayContinue();

        void onPlayComplete();
    }

    /**
     * An inner class, so each AdCallback belongs to one controller, and onAdPlayStart records its
     * argument as that controller's playingAd.
     */
    public class AdCallback {
        public final DrawAdController outer = DrawAdController.this;

        public void onAdPlayStart(Object delegate) {
            outer.playingAd = delegate;
        }
    }
}

/*
 * Carries an ad's request id. PlayCallback lists the playback events a listener receives: start,
 * size change, idle, pause, resume, completion, release and progress given as position and
 * duration.
 */
package sdk.video.core.ad.playback.manager;

public class VideoAd {
    public final String requestId;

    public VideoAd(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }

    public interface PlayCallback {
        void onPlayStart();

        void onVideoSizeChanged(int width, int height);

        void onPlayIdle();

        void onPlayPause();

        void onPlayContinue();

        void onPlayComplete();

        void onPlayRelease();

        void onPlayProgress(long curPosition, long duration);
    }
}

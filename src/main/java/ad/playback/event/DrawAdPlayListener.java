/*
 * Callbacks for an ad's playback: start, pause, resume, completion and error.
 */
package ad.playback.event;

public interface DrawAdPlayListener {
    void onAdPlayStart();

    void onAdPlayPause();

    void onAdPlayContinue();

    void onAdPlayComplete();

    void onAdPlayError();
}

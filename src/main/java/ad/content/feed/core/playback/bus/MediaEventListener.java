/*
 * Receiver that MediaEventManager.post hands each posted MediaEvent to.
 */
package ad.content.feed.core.playback.bus;

public interface MediaEventListener {
    void onEvent(MediaEvent event);
}

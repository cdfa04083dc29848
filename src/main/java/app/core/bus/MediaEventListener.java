/*
 * Called once for each posted event, on the thread that posts it.
 */
package app.core.bus;

public interface MediaEventListener {
    void onMediaEvent(MediaEvent mediaEvent);
}

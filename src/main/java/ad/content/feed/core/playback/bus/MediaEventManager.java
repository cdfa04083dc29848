/*
 * Process-wide event bus: listeners register once, and post hands each event synchronously, on the
 * caller's thread, to every registered listener.
 */
package ad.content.feed.core.playback.bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediaEventManager {
    private static final MediaEventManager INSTANCE = new MediaEventManager();

    public final List<MediaEventListener> listeners = new CopyOnWriteArrayList<>();

    public static MediaEventManager getInstance() {
        return INSTANCE;
    }

    /**
     * Null listeners and listeners already registered are ignored, so a listener receives each
     * event only once.
     */
    public void register(MediaEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void post(MediaEvent event) {
        // CopyOnWriteArrayList iterates over a snapshot, so a listener added during a post misses
        // that event and no ConcurrentModificationException occurs.
        for (MediaEventListener listener : listeners) {
            listener.onEvent(event);
        }
    }
}

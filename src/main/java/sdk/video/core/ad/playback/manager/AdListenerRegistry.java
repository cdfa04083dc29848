/*
 * Holds one process-wide registry, reached through getInstance, whose public concurrent map keys
 * ad listeners by an integer so that several threads can add and read them.
 */
package sdk.video.core.ad.playback.manager;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdListenerRegistry {
    private static final AdListenerRegistry INSTANCE = new AdListenerRegistry();

    public final Map<Integer, IDPAdListener> listeners = new ConcurrentHashMap<>();

    public static AdListenerRegistry getInstance() {
        return INSTANCE;
    }
}

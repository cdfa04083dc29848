// Stand-in for the ad aggregator SDK's load sessions: the listener that a position's strategy reports its load to
// (ADManager's stand-in reports each load to it).
package ad.sdk.wrapper.session;

import app.sdk.listener.load.callback.AdLoadListener;

import java.util.HashMap;
import java.util.Map;

public class ADSessionManager {
    private static final ADSessionManager INSTANCE = new ADSessionManager();

    public final Map<String, AdLoadListener> callbacks = new HashMap<>();

    public static ADSessionManager getInstance() {
        return INSTANCE;
    }
}

/*
 * Sends one event per live card load, marked refresh or load more, with the scene and the item
 * count.
 */
package app.livecard.view;

import app.core.applog.EventBuilder;

public class LiveCardLogger {
    public void logLoad(String scene, boolean isRefresh, int count) {
        new EventBuilder("saas_live_square_sati", isRefresh ? "category_refresh" : "load_more", scene, null)
                .putLong("count", count)
                .send();
    }
}

/*
 * Tracks one feed ad or category view and sends analytics events about it. onShow stamps the start
 * time and resets the scroll flag. onScroll sends a feed_scroll event at most once until the next
 * onShow. onHide sends the time since onShow as a duration, then clears the stamp.
 */
package app.core.log;

import android.content.Context;

import java.util.Map;

import app.core.applog.EventBuilder;

public class AdTracker {
    public final Context context;
    public final String category;
    public final String label;
    public final Map<String, Object> extra;
    public long showTime;
    public boolean scrolled;

    public AdTracker(Context context, String category, String label, Map<String, Object> extra) {
        this.context = context;
        this.category = category;
        this.label = label;
        this.extra = extra;
    }

    public void onShow(String scene) {
        showTime = System.currentTimeMillis();
        scrolled = false;
    }

    public void onScroll(String scene) {
        if (scrolled) {
            return;
        }
        scrolled = true;
        new EventBuilder(category, "feed_scroll", scene, extra).putString("label", label).send();
    }

    public void onHide() {
        // A zero stamp means nothing is showing or the stay was already reported, so a second
        // onHide without a new onShow sends nothing.
        if (showTime == 0L) {
            return;
        }
        // For example, shown at 10000 ms and hidden at 13500 ms gives a duration of 3500.
        long duration = System.currentTimeMillis() - showTime;
        showTime = 0L;
        new EventBuilder(category, "stay_category", null, extra).putString("label", label).putLong("duration", duration).send();
    }
}

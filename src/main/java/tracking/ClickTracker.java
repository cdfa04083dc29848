package tracking;

import android.view.View;

import com.stat.sdk.core.event.StatAgent;

/** Reports a tapped view's click under its event name to the statistics agent. */
public final class ClickTracker {

    public static void trackClick(View view, String name) {
        StatAgent.INSTANCE.trackClick(name);
    }
}

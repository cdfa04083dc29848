/*
 * Static helpers that write debug-level messages to Android's log, under the caller's tag or a
 * fixed one.
 */
package ad.content.feed.core.playback.util;

import android.util.Log;

public class AdLogger {
    public static void log(String tag, String msg, Throwable t) {
        Log.d(tag, msg, t);
    }

    public static void print(String msg) {
        Log.d("AdLogger", msg);
    }
}

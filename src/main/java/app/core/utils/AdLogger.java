/*
 * Forwards debug and error messages, each with a throwable, to the Android log under the caller's
 * tag.
 */
package app.core.utils;

import android.util.Log;

public class AdLogger {
    public static void d(String tag, String msg, Throwable t) {
        Log.d(tag, msg, t);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}

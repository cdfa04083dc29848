// Replacement for the Mars xlog logger (com.tencent.mars.xlog.Log): lines go to android.util.Log, so there
// is no file appender to flush or close.
package com.tencent.mars.xlog;

public class Log {
    private static boolean consoleLogOpen = true;

    public static void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
    }

    public static void v(String tag, String message) {
        android.util.Log.v(tag, message);
    }

    public static void appenderFlushSync(boolean sync) {
    }

    public static void appenderClose() {
    }
}

/*
 * Keeps its own worker thread through a DelayedHandler and a timerTask that, when run, passes the
 * current wall-clock time to each listener in turn and then re-enqueues itself five seconds later.
 * The instance is built, and its thread started, on first access to SingletonHolder.INSTANCE.
 */
package event.timer;

import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

public class LogSendManager {
    @SuppressWarnings("WeakerAccess")
    public CopyOnWriteArraySet<TimeListener> listeners = new CopyOnWriteArraySet<>();
    public DelayedHandler handler;

    public final Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            try {
                for (TimeListener monitorListener : listeners) {
                    monitorListener.onTimeEvent(System.currentTimeMillis());
                }

                // 5s 定时器
                handler.enqueueMessage(Message.obtain(handler.handler, this), 1000 * 5);
            } catch (OutOfMemoryError error) {
            }
        }
    };

    private LogSendManager() {
        handler = new DelayedHandler("LogSendManager-Thread");
        handler.thread.start();
    }

    public static final class SingletonHolder {
        public static final LogSendManager INSTANCE = new LogSendManager();
    }
}

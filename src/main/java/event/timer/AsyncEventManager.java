/*
 * Runs one worker thread through a DelayedHandler and uses it for immediate task posting and for a
 * repeating timer. Once addListener schedules timerTask, the task calls each registered
 * TimeListener on the worker thread and then re-enqueues itself, so ticks keep coming every 30
 * seconds until an OutOfMemoryError is caught and the chain stops.
 */
package event.timer;

import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

public class AsyncEventManager {
    @SuppressWarnings("WeakerAccess")
    public CopyOnWriteArraySet<TimeListener> listeners = new CopyOnWriteArraySet<>();
    public DelayedHandler handler;

    public final Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            try {
                for (TimeListener listener : listeners) {
                    listener.onTimeEvent(System.currentTimeMillis());
                }
                // 30s 定时器
                handler.enqueueMessage(Message.obtain(handler.handler, this), 1000 * 30);
            } catch (OutOfMemoryError error) {
            }
        }
    };

    private AsyncEventManager() {
        handler = new DelayedHandler("AsyncEventManager-Thread");
        handler.thread.start();
    }

    public static final class SingletonHolder {
        public static final AsyncEventManager INSTANCE = new AsyncEventManager();
    }

    /**
     * 立即投递任务到工作线程执行
     */
    public void post(Runnable runnable) {
        handler.enqueueMessage(Message.obtain(handler.handler, runnable), 0);
    }

    /**
     * Cancels any pending timerTask before posting it again, so adding several listeners restarts
     * one 30-second chain instead of starting one chain per listener.
     */
    public void addListener(TimeListener timeListener) {
        try {
            listeners.add(timeListener);
            handler.cancel(timerTask);
            handler.postDelayed(timerTask, 1000 * 30);
        } catch (Throwable tr) {
        }
    }
}

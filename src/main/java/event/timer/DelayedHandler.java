/*
 * Wraps a HandlerThread so that messages can be scheduled before its Looper exists. Until the
 * looper thread creates the Handler, enqueueMessage stores each message with its absolute uptime
 * in timedQueue. After that, a QueueDrainer posted as the first task forwards messageQueue entries
 * to the front of the queue and timedQueue entries at their stored times. The shared lock orders
 * these two steps, and cancel targets both the pending queues and the live Handler.
 */
package event.timer;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import monitor.log.util.Matcher;
import support.text.StringDecoder;

public class DelayedHandler {
    /**
     * Matches a buffered entry against a cancel token: a null token matches entries that are null
     * or carry no message callback, and any other token matches entries whose message callback
     * equals it.
     */
    public static final Matcher<TimedMessage, Runnable> REMOVE_TIMED_MATCHER = new Matcher<TimedMessage, Runnable>() {
        @Override
        public boolean matches(TimedMessage runnableTimedRunnable, Runnable runnable) {
            if (runnable == null) {
                if (runnableTimedRunnable == null
                        || runnableTimedRunnable.message == null
                        || runnableTimedRunnable.message.getCallback() == null) {
                    return true;
                }
            } else if (runnableTimedRunnable != null
                    && runnableTimedRunnable.message != null
                    && runnable.equals(runnableTimedRunnable.message.getCallback())) {
                return true;
            }
            return false;
        }
    };


    public static final Matcher<Message, Runnable> REMOVE_MESSAGE_MATCHER = new Matcher<Message, Runnable>() {
        @Override
        public boolean matches(Message message, Runnable other) {
            if (other == null) {
                return message == null || message.getCallback() == null;
            } else {
                return message != null && other.equals(message.getCallback());
            }
        }
    };

    public volatile Handler handler;
    public final Queue<TimedMessage> timedQueue = new ConcurrentLinkedQueue<>();
    public final Queue<Message> messageQueue = new ConcurrentLinkedQueue<>();

    public final Object lock = new Object();

    public final HandlerThread thread;


    public DelayedHandler(String name) {
        thread = new LooperThread(name);
    }

    /**
     * The pending queues are handed to StringDecoder.removeMatching only when one of them is
     * non-empty. removeCallbacks then covers messages already sent to the Handler.
     */
    public final void cancel(Runnable token) {
        if (!timedQueue.isEmpty() || !messageQueue.isEmpty()) {
            StringDecoder.removeMatching(timedQueue, token, REMOVE_TIMED_MATCHER);
            StringDecoder.removeMatching(messageQueue, token, REMOVE_MESSAGE_MATCHER);
        }
        if (handler != null) {
            handler.removeCallbacks(token);
        }
    }

    public final boolean postDelayed(Runnable command, long delayMillis) {
        return enqueueMessage(Message.obtain(handler, command), delayMillis);
    }

    /**
     * The second argument is a delay, not a time: a negative value is clamped to 0 and then uptime
     * is added, so a delay of 30000 at uptime 5000 becomes 35000.
     */
    public final boolean enqueueMessage(Message message, long when) {
        if (when < 0) {
            when = 0;
        }
        when += SystemClock.uptimeMillis();
        if (handler == null) {
            // Rechecks under the lock that the looper thread holds while assigning handler. Any
            // message buffered here is therefore already in timedQueue before the QueueDrainer is
            // posted, so the drainer cannot miss it.
            synchronized (lock) {
                if (handler == null) {
                    timedQueue.add(new TimedMessage(message, when));
                    return true;
                }
            }
        }

        return handler.sendMessageAtTime(message, when);
    }

    public static class TimedMessage {
        public Message message;
        public long time;

        public TimedMessage(Message message, long time) {
            this.message = message;
            this.time = time;
        }
    }

    public class LooperThread extends HandlerThread {

        public LooperThread(String name) {
            super(name);
        }

        @Override
        public void onLooperPrepared() {
            super.onLooperPrepared();
            synchronized (lock) {
                handler = new Handler();
            }
            handler.post(new QueueDrainer());
            //noinspection InfiniteLoopStatement
            for (; ; ) {
                try {
                    Looper.loop();
                } catch (Throwable t) {
                    Log.e(getName(), "Uncaught exception in looper task", t);
                }
            }
        }
    }

    public class QueueDrainer implements Runnable {

        @Override
        public void run() {
            while (!messageQueue.isEmpty()) {
                if (handler != null) {
                    handler.sendMessageAtFrontOfQueue(messageQueue.poll());
                }
            }
            while (!timedQueue.isEmpty()) {
                TimedMessage timedMessage = timedQueue.poll();
                if (handler != null) {
                    handler.sendMessageAtTime(timedMessage.message, timedMessage.time);
                }
            }
        }
    }
}

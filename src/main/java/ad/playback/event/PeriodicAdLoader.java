/*
 * A one-shot, pausable timer on the main thread: start posts a runnable that, when due, calls
 * onAutoSlide for action 1 or onAutoClick for action 2, and any other action calls nothing. pause
 * takes the elapsed time off remaining and resume posts only what is left, while state makes a
 * second pause or resume do nothing.
 */
package ad.playback.event;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class PeriodicAdLoader {
    public static final int STATE_IDLE = 0;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_PAUSED = 2;

    public AdPlayerListener listener;
    public int state = STATE_IDLE;
    public int action;
    /**
     * Time left before firing, e.g. 5000 started at uptime 1000 and paused at 3000 leaves 3000 for
     * resume to post.
     */
    public long remaining;
    public long startedAt;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable fire = new Runnable() {
        @Override
        public void run() {
            state = STATE_IDLE;
            if (listener == null) {
                return;
            }
            if (action == 1) {
                listener.onAutoSlide();
            } else if (action == 2) {
                listener.onAutoClick();
            }
        }
    };

    public void start(AdPlayerListener listener, int action, long timeMs) {
        // Drops any fire still pending, so only one is queued per start.
        handler.removeCallbacks(fire);
        this.listener = listener;
        this.action = action;
        remaining = timeMs;
        startedAt = SystemClock.uptimeMillis();
        state = STATE_RUNNING;
        handler.postDelayed(fire, timeMs);
    }

    public void pause() {
        if (state == STATE_RUNNING) {
            handler.removeCallbacks(fire);
            remaining -= SystemClock.uptimeMillis() - startedAt;
            state = STATE_PAUSED;
        }
    }

    public void resume() {
        if (state == STATE_PAUSED) {
            startedAt = SystemClock.uptimeMillis();
            state = STATE_RUNNING;
            // A pause that lands after the due time but before the runnable runs leaves remaining
            // below zero, so it is posted with no delay.
            handler.postDelayed(fire, Math.max(remaining, 0L));
        }
    }

    public void stop() {
        handler.removeCallbacks(fire);
        state = STATE_IDLE;
    }

    public interface AdPlayerListener {
        void onAutoClick();

        void onAutoSlide();
    }
}

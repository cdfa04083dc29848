/*
 * Delivers messages on the given looper's thread to a Lazys target that is held only through a
 * weak reference, so the handler does not keep the target reachable. Messages that arrive after
 * the target is collected, and null messages, are dropped without effect.
 */
package app.core.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class MainHandler extends Handler {
    private final WeakReference<Lazys> target;

    public MainHandler(Looper looper, Lazys target) {
        super(looper);
        this.target = new WeakReference<>(target);
    }

    @Override
    public void handleMessage(Message msg) {
        Lazys lazys = target.get();
        if (lazys != null && msg != null) {
            lazys.handleMessage(msg);
        }
    }

    public interface Lazys {
        void handleMessage(Message message);
    }
}

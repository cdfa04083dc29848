/*
 * Process-wide store of ready ads, queued per ad id. addAd appends to the queue for info.adId, and
 * loadAd takes the oldest ad off that queue and reports the result through a callback. The queues
 * are guarded by this instance's lock.
 */
package ad.content.feed.core.playback.model;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdListenerRegistry {
    private static final AdListenerRegistry INSTANCE = new AdListenerRegistry();

    public final Map<Integer, IDPAdListener> listeners = new ConcurrentHashMap<>();
    public final Map<String, LinkedList<AdInfo2>> ads = new HashMap<>();

    public static AdListenerRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Creates the queue on first use; info must not be null.
     */
    public synchronized void addAd(AdInfo info, AdInfo2 ad) {
        LinkedList<AdInfo2> list = ads.get(info.adId);
        if (list == null) {
            list = new LinkedList<>();
            ads.put(info.adId, list);
        }
        list.add(ad);
    }

    /**
     * The ad is taken under the lock, but the callback runs afterwards on the caller's thread.
     * Null info, a missing queue or an empty one all lead to onAdFailed, and each queued ad
     * reaches only one caller.
     */
    public void loadAd(AdInfo info, AdItemParams params, LoadCallback callback) {
        AdInfo2 ad;
        synchronized (this) {
            LinkedList<AdInfo2> list = info == null ? null : ads.get(info.adId);
            ad = list == null ? null : list.poll();
        }
        if (ad != null) {
            callback.onAdLoaded(ad);
        } else {
            callback.onAdFailed();
        }
    }

    public interface LoadCallback {
        void onAdLoaded(AdInfo2 ad);

        void onAdFailed();
    }
}

/*
 * Keeps per-slot state in three maps keyed by adId: the slot, its listener and a queue of loaded
 * ads. loadAd must run for a slot before addAd can queue into it; takeAd removes ads in arrival
 * order, getAds copies them and removeAds drops all three entries. Each method is synchronized on
 * the single instance.
 */
package app.core.ad;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public final Map<Integer, AdInfo> slots = new HashMap<>();
    public final Map<Integer, LinkedList<AdData>> ads = new HashMap<>();
    public final Map<Integer, IDPAdListener> listeners = new HashMap<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public synchronized void loadAd(int type, AdInfo slot, IDPAdListener listener) {
        // A null slot is ignored, and nothing is registered.
        if (slot == null) {
            return;
        }
        // A second loadAd with the same adId replaces the slot, and the listener when one is
        // given, but keeps the queued ads.
        slots.put(slot.adId, slot);
        if (listener != null) {
            listeners.put(slot.adId, listener);
        }
        if (!ads.containsKey(slot.adId)) {
            ads.put(slot.adId, new LinkedList<AdData>());
        }
    }

    public synchronized void addAd(AdData ad) {
        // An ad whose adId has no queue, before loadAd or after removeAds, is not stored.
        LinkedList<AdData> list = ads.get(ad.slot.adId);
        if (list != null) {
            list.add(ad);
        }
    }

    public synchronized AdData takeAd(AdInfo slot) {
        LinkedList<AdData> list = slot == null ? null : ads.get(slot.adId);
        // Oldest first; null when the slot is null, has no queue or the queue is empty.
        return list == null ? null : list.poll();
    }

    public synchronized List<AdData> getAds(AdInfo slot) {
        LinkedList<AdData> list = slot == null ? null : ads.get(slot.adId);
        // Returns a copy, so changes to it do not reach the queue; an empty list rather than null.
        return list == null ? new ArrayList<AdData>() : new ArrayList<>(list);
    }

    public synchronized void removeAds(int adId) {
        slots.remove(adId);
        ads.remove(adId);
        listeners.remove(adId);
    }
}

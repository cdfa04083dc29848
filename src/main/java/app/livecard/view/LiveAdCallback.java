/*
 * Base callback for ad shows; onAdShow does nothing unless a subclass overrides it.
 */
package app.livecard.view;

import app.core.ad.AdData;

public abstract class LiveAdCallback {
    public void onAdShow(AdData ad) {
    }
}

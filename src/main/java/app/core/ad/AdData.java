/*
 * Pairs a loaded ad title with its slot; AdManager queues these by the slot's adId.
 */
package app.core.ad;

public class AdData {
    public final AdInfo slot;
    public final String title;

    public AdData(AdInfo slot, String title) {
        this.slot = slot;
        this.title = title;
    }
}

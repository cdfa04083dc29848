/*
 * Holds a single parameter string; AdListenerRegistry.loadAd accepts one.
 */
package ad.content.feed.core.playback.model;

public class AdItemParams {
    public String param;
}

/*
 * Holds ClickDrawListener, an empty interface that DrawLayoutUtils.DrawListener extends.
 */
package ad.playback.event;

public class DrawHolderCallbacks {
    public interface ClickDrawListener {
    }
}

/*
 * Media event carrying an item's position and whether it is hidden, for posting through
 * MediaEventManager.
 */
package ad.content.feed.core.playback.message;

import ad.content.feed.core.playback.bus.MediaEvent;

public class VideoStateEvent extends MediaEvent {
    public final int position;
    public final boolean hidden;

    public VideoStateEvent(int position, boolean hidden) {
        this.position = position;
        this.hidden = hidden;
    }
}

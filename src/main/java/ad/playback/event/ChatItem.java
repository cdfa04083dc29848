/*
 * Dislike listener that calls slideNext(false) on the holder's draw callback when that callback is
 * a DrawLayoutUtils.DrawListener; any other callback ignores the dislike.
 */
package ad.playback.event;

import ad.content.feed.core.playback.model.AdInfo2;

public class ChatItem implements AdInfo2.DislikeListener {
    public final DrawAdNativeHolder holder;

    public ChatItem(DrawAdNativeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDislike() {
        if (holder.drawCallback instanceof DrawLayoutUtils.DrawListener) {
            ((DrawLayoutUtils.DrawListener) holder.drawCallback).slideNext(false);
        }
    }
}

/*
 * Layout helpers for draw items, and the listener and host types an item uses to reach the host's
 * play listener and current position, slide on and report starts.
 */
package ad.playback.event;

import ad.content.feed.core.playback.item.AdCreativeInfo;

public class DrawLayoutUtils {
    public static int computeBottomMargin(int drawPosition, int bottomOffset) {
        return bottomOffset;
    }

    public interface DrawListener extends DrawHolderCallbacks.ClickDrawListener {
        DrawHost getHost();

        void slideNext(boolean auto);

        void onPlayerStart();

        void onAdStart(AdCreativeInfo creative);
    }

    public static class DrawHost {
        public DrawAdPlayListener adPlayListener;
        public int currentPosition;
    }
}

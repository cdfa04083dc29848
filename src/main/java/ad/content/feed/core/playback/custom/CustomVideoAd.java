/*
 * Pairs a feed ad's video handle from the ad SDK with its video URL, so a custom player can play
 * the URL and report pauses back to the SDK.
 */
package ad.content.feed.core.playback.custom;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public class CustomVideoAd {
    public final TTFeedAd.CustomizeVideo customizeVideo;
    public final String videoUrl;

    public CustomVideoAd(TTFeedAd.CustomizeVideo customizeVideo, String videoUrl) {
        this.customizeVideo = customizeVideo;
        this.videoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * The position goes to the SDK unchanged; with no handle the pause is dropped.
     */
    public void reportPause(long position) {
        if (customizeVideo != null) {
            customizeVideo.reportVideoPause(position);
        }
    }
}

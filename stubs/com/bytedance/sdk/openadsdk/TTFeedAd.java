// Stand-in for the ad SDK's feed ad (com.bytedance.sdk.openadsdk): only its custom-video report hooks.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd {
    interface CustomizeVideo {
        void reportVideoAutoStart();

        void reportVideoStartError(int errorCode, int extraCode);

        void reportVideoContinue(long position);

        void reportVideoPause(long position);

        void reportVideoBreak(long position);

        void reportVideoError(long position, int errorCode, int extraCode);

        void reportVideoFinish();
    }
}

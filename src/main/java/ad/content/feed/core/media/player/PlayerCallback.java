/*
 * Callbacks a video player reports through: errors with code and cause, state and size changes,
 * elapsed progress, start and completion.
 */
package ad.content.feed.core.media.player;

public interface PlayerCallback {
    void onError(int code, String message, Throwable throwable);

    void onPrepared();

    void onStateChanged(int state, int extra);

    void onProgress(long pastTime);

    void onPlayStart();

    void onComplete();

    void onSizeChanged(int width, int height);
}

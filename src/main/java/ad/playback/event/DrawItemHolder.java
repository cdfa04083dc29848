/*
 * Base for the holder of one draw item: each subclass must give a layout id and bind data to its
 * view, while every other hook is an empty default it may override.
 */
package ad.playback.event;

import android.app.Activity;
import android.view.View;

import ad.content.feed.core.playback.model.AdInfo2;

public abstract class DrawItemHolder {
    public abstract Object getLayoutId();

    public abstract void bindData(Object data, int position, View holderView);

    public void bindAdWithPreview(boolean recycle, Object data, int position, View holderView) {
    }

    public void bindActivity(Activity activity, AdInfo2.ActivityOption option) {
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void reportEndcardEvent(boolean isCommit) {
    }
}

/*
 * Click handler on a draw ad: when videoPlayerView.oo0OoOo() returns true it calls o000Ooo0() and
 * shows the play icon; otherwise the holder starts playback.
 */
package ad.playback.event;

import android.view.View;

import ad.content.feed.core.playback.model.AdInfo2;

public class AdTouchListener implements View.OnClickListener {
    public final DrawAdNativeHolder holder;
    public final AdInfo2 ad;

    public AdTouchListener(DrawAdNativeHolder holder, AdInfo2 ad) {
        this.holder = holder;
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        if (holder.videoPlayerView.oo0OoOo()) {
            holder.videoPlayerView.o000Ooo0();
            holder.playIcon.setVisibility(View.VISIBLE);
        } else {
            holder.startVideoPlayback();
        }
    }
}

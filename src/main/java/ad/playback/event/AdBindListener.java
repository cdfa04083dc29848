/*
 * Marks a holder's ad video as completed, but only if the holder still shows the ad at the
 * position this listener was made for.
 */
package ad.playback.event;

import ad.content.feed.core.playback.model.AdInfo2;

public class AdBindListener implements AdInfo2.BindListener {
    public final DrawAdNativeHolder holder;
    public final int position;

    public AdBindListener(DrawAdNativeHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onVideoComplete() {
        // If the holder's adPosition has changed from the stored one, for example from 3 to 7, a
        // completion for 3 is dropped.
        if (holder.adPosition == position) {
            holder.completed = true;
        }
    }
}

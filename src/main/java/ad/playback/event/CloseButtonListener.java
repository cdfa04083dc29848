/*
 * Closes an ad's big card: hides the card, shows the button and source rows, turns the marquee
 * back on, and sets bigCardVisible to true.
 */
package ad.playback.event;

import android.view.View;

public class CloseButtonListener implements View.OnClickListener {
    public final DrawAdNativeHolder holder;

    public CloseButtonListener(DrawAdNativeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.bigCardVisible = true;
        holder.bigCardLayout.setVisibility(View.GONE);
        holder.adButtonLayout.setVisibility(View.VISIBLE);
        holder.adSourceLayout.setVisibility(View.VISIBLE);
        holder.commLayout.setMarqueeVisible(true);
    }
}

/*
 * A Scroller with linear interpolation that makes every scroll last the duration field, whatever
 * duration the caller passes.
 */
package app.swipeback;

import android.content.Context;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

public class FixedDurationScroller extends Scroller {

    /**
     * Duration used for every scroll, whatever duration the caller asks for.
     */
    public int duration = 400;

    public FixedDurationScroller(Context context) {
        super(context, new LinearInterpolator());
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The parameter shadows the field, so this.duration is required; a plain duration here
        // would use the caller's value.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}

/*
 * Screen and pixel helpers. initScreen caches the display size in static fields for later reads,
 * dp2px and toSize round to whole pixels, and expandTouchArea enlarges a view's tappable area
 * through its parent.
 */
package ad.content.feed.core.playback.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.TouchDelegate;
import android.view.View;

public class DimensionUtils {
    public static int screenWidth;
    public static int screenHeight;

    public static void initScreen(Context context) {
        // A null context falls back to the system display metrics.
        DisplayMetrics metrics = context == null ? Resources.getSystem().getDisplayMetrics() : context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int toSize(float px) {
        return (int) (px + 0.5f);
    }

    public static void expandTouchArea(final View view, final int extra) {
        final View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        // Posted so the hit rect is read after layout has given the view its bounds.
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                view.getHitRect(bounds);
                // Grows each side by extra, so with extra 10 the rect (0,0,100,50) becomes
                // (-10,-10,110,60).
                bounds.left -= extra;
                bounds.top -= extra;
                bounds.right += extra;
                bounds.bottom += extra;
                // A parent holds one TouchDelegate, so a later call on the same parent replaces
                // the earlier one.
                parent.setTouchDelegate(new TouchDelegate(bounds, view));
            }
        });
    }
}

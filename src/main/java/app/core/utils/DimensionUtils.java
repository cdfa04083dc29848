/*
 * Converts between dp and pixels using the system display density. It also holds two public static
 * values that any caller may overwrite: the screen width, read once when the class loads, and an
 * image-size setting.
 */
package app.core.utils;

import android.content.res.Resources;

public class DimensionUtils {
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int imageSize = ImageSizeConfig.CONFIG_DEFAULT;

    public static int dp(float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. At density
        // 2.75, 10 dp becomes 27.5 + 0.5, which truncates to 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static void setImageSize(int size) {
        imageSize = size;
    }
}

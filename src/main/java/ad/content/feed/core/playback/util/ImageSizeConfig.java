/*
 * Holds one Context in a static field, for code that needs it without having it passed in.
 */
package ad.content.feed.core.playback.util;

import android.content.Context;

public class ImageSizeConfig {
    public static Context context;
}

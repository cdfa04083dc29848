package vendor.citypicker.library.picker.core.util;

/** The screen's width and the status bar's height, once measured. */
public class ScreenUtil {
    public static int screenWidth;
    public static int statusBarHeight;
}

/*
 * Holds one shared set of toast colors as hex strings. The two getters return the normal text and
 * background colors, while the error colors are reached through the public toastConfig field.
 */
package app.core.theme;

public class ThemeConfig {
    private static final ThemeConfig INSTANCE = new ThemeConfig();

    public final ToastConfig toastConfig = new ToastConfig();

    public static ThemeConfig getInstance() {
        return INSTANCE;
    }

    public String getTextColor() {
        return toastConfig.textColor;
    }

    public String getBgColor() {
        return toastConfig.bgColor;
    }

    public static class ToastConfig {
        public String textColor = "#1a74ff";
        public String bgColor = "#e8f2ff";
        public String errorTextColor = "#f04142";
        public String errorBgColor = "#fff2f2";
    }
}

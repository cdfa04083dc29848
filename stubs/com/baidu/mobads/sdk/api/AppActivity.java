// Stand-in for the content/ad SDK's landing-page activity settings (com.baidu.mobads): kept, not used.
package com.baidu.mobads.sdk.api;

public class AppActivity {
    private static boolean showWhenLocked;

    public static void canLpShowWhenLocked(boolean value) {
        showWhenLocked = value;
    }
}

// Stand-in for the web-draw SDK (a page of web ads/games shown in an activity): there is no web content
// here, so opening reports that the page failed and then that it closed.
package com.libVigame.draw;

import android.app.Activity;

import java.util.Map;

public class WbWebDraw {
    private final Activity activity;
    private oOOOO0o0 callback;

    public WbWebDraw(Activity activity) {
        this.activity = activity;
    }

    public void openWebDraw(Activity activity, boolean landscape, oOOOO0o0 callback) {
        this.callback = callback;
        callback.o0o0O0("no web draw service");
        callback.o0O00000();
    }

    public void returnAdResult(String adType, int result, String positionName) {
    }

    public interface oOOOO0o0 {
        void o00oO0O(String url, int offsetX, int offsetY, int showWidth, int showHeight);

        void oOOOO0o0(String scene, Map<String, String> options);

        boolean oOO00(String slotId);

        void o0o0O0(String failureReason);

        void o0O00000();

        void oo0OoOoO(String adType);
    }
}

// Stand-in for the content SDK (com.bytedance.sdk.dp): init completes at once, with no network; the widget factory makes empty content fragments.
package com.bytedance.sdk.dp;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class DPSdk {
    private static boolean initialized;

    public static void init(Context context, String configName, DPSdkConfig config) {
        initialized = true;
        if (config.initListener != null) {
            config.initListener.onInitComplete(true);
        }
    }

    public static IDPWidgetFactory factory() {
        return new IDPWidgetFactory();
    }

    public static class IDPWidgetFactory {
        public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
            return Fragment::new;
        }

        public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
            return Fragment::new;
        }
    }
}

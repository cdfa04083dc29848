// Stand-in for the content SDK (com.bytedance.sdk.dp): the listener of ads played in its widgets.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPAdListener {
    public void onDPAdPlayStart(Map<String, Object> data) {
    }

    public void onDPAdPlayPause(Map<String, Object> data) {
    }

    public void onDPAdPlayContinue(Map<String, Object> data) {
    }

    public void onDPAdPlayComplete(Map<String, Object> data) {
    }
}

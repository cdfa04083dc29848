// Stand-in for the content SDK (com.bytedance.sdk.dp): the live card widget's listener.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPLiveCardListener {
    public void onDPRefreshFinish() {
    }

    public void onDPLiveCardScrollTop(Map<String, Object> data) {
    }
}

// Stand-in for the ad aggregator SDK's statistics manager: events go to the log, nothing is sent.
package com.vimedia.tj;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class TJManager {
    private static final TJManager INSTANCE = new TJManager();

    public static TJManager getInstance() {
        return INSTANCE;
    }

    public void event(Context context, String name, Map<String, String> params) {
        Log.d("TJManager", name + " " + params);
    }
}

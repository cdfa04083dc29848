// Stand-in for the content/ad SDK's content feed manager (com.baidu.mobads): no network, holds its listener.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String placementId, CPUAdListener listener) {
        this.listener = listener;
    }

    /** No content is served here: answers every page with an empty list, later on the main thread. */
    public void loadAd(int pageIndex, int channelId, boolean isRefresh) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new ArrayList<>()));
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> data);

        void onAdError(String message, int code);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();

        void onLpCustomEventCallBack(HashMap<String, Object> params);

        void onDisLikeAdClick(int position, String reason);

        void onExitLp();
    }
}

// Stand-in for the ad aggregator SDK's ADManager: no network; a request at once reports a loaded ad of
// that position to the registered callback and to the session listener of its strategy (loaded, then finished),
// and the ad stays ready until it is closed.
package com.vimedia.ad.common;

import ad.sdk.wrapper.session.ADSessionManager;
import app.sdk.listener.load.callback.AdLoadListener;
import com.vimedia.core.kinetic.jni.ADNative;

import java.util.HashMap;
import java.util.Map;

public class ADManager {
    private static final ADManager INSTANCE = new ADManager();

    private final Map<String, ADParam> ready = new HashMap<>();
    private int nextId = 1;
    private oOOOO0o0 callback;

    public static ADManager getInstance() {
        return INSTANCE;
    }

    public void setADParamCallback(oOOOO0o0 callback) {
        this.callback = callback;
    }

    public int loadAD(String positionName) {
        return loadAD(positionName, 0, 0);
    }

    /**
     * Finishes on the caller's thread before returning: the callback gets the new param, both
     * status changes and SUCCESS. A repeat load replaces that position's ready entry, and a null
     * or empty name gives -1.
     */
    public synchronized int loadAD(String positionName, int width, int height) {
        if (positionName == null || positionName.isEmpty()) return -1;
        ADParam param = new ADParam(nextId++, positionName, positionName);
        if (callback != null) callback.oOOOO0o0(param);
        param.setStatus(ADParam.ADItemStaus_Loading);
        param.setStatus(ADParam.ADItemStaus_LoadSuccess);
        ready.put(positionName, param);
        if (callback != null) callback.oo0OoOoO(param, ADDefine.ADResult.SUCCESS, null);
        AdLoadListener listener = ADSessionManager.getInstance().callbacks.get(ADNative.getStrategyName(positionName));
        if (listener != null) {
            listener.onAdLoaded(param);
            listener.onLoadFinished();
        }
        return param.getId();
    }

    public synchronized boolean isADReady(String positionName) {
        return ready.containsKey(positionName);
    }

    public synchronized ADParam getReadyParam(String positionName) {
        return ready.get(positionName);
    }

    void onStatus(ADParam param, int status) {
        if (callback != null) callback.o0O00000(param, status);
    }

    synchronized void onClosed(ADParam param) {
        ready.values().remove(param);
        if (callback != null) callback.o00oO0O(param);
    }

    public interface oOOOO0o0 {
        void oOOOO0o0(ADParam param);

        void o0O00000(ADParam param, int status);

        void oo0OoOoO(ADParam param, ADDefine.ADResult result, app.sdk.ad.error.AdLoadError error);

        void o00oO0O(ADParam param);
    }
}

// Stand-in for the ad aggregator SDK's ADParam: one ad of a position and its state. Status changes are
// reported to the callback registered with ADManager.
package com.vimedia.ad.common;

import app.sdk.ad.error.AdLoadError;

import java.util.HashMap;
import java.util.Map;

public class ADParam {
    public static final int ADItemStaus_Loading = 1;
    public static final int ADItemStaus_LoadFail = 2;
    public static final int ADItemStaus_LoadSuccess = 3;
    public static final int ADItemStaus_LoadUnknow = 4;
    public static final int ADItemStaus_Opening = 5;
    public static final int ADItemStaus_Opened = 6;
    public static final int ADItemStaus_Closing = 7;
    public static final int ADItemStaus_Closed = 8;

    private final int id;
    private String positionName;
    private final String type;
    private final Map<String, String> params = new HashMap<>();
    private int status;
    private int lockStatus;
    private AdLoadError loadError;

    ADParam(int id, String positionName, String type) {
        this.id = id;
        this.positionName = positionName;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    /**
     * Always 0 here, so no ad carries a price.
     */
    public int getEcpm() {
        return 0;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getType() {
        return type;
    }

    public String getStrategyName() {
        return positionName;
    }

    public String getPlatformName() {
        return "";
    }

    public AdLoadError getLoadError() {
        return loadError;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setExtraInfo(String key, String value) {
        params.put(key, value);
    }

    public int getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(int lockStatus) {
        this.lockStatus = lockStatus;
    }

    public boolean isDiscarded() {
        return status == ADItemStaus_Closed;
    }

    public void setStatusLoadSuccess() {
        setStatus(ADItemStaus_LoadSuccess);
    }

    public void setStatusOpened() {
        setStatus(ADItemStaus_Opened);
    }

    /**
     * A second close reports nothing. The first removes this param from ADManager's ready map only
     * if it is still the entry for its position, so isADReady turns false until that position
     * loads again.
     */
    public void setStatusClosed() {
        if (status == ADItemStaus_Closed) return;
        setStatus(ADItemStaus_Closed);
        ADManager.getInstance().onClosed(this);
    }

    public void onSelfShow() {
        setStatus(ADItemStaus_Opening);
    }

    public void onADShow() {
        setStatusOpened();
    }

    void setStatus(int status) {
        this.status = status;
        ADManager.getInstance().onStatus(this, status);
    }
}

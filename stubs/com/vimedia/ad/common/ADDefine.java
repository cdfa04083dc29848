// Stand-in for the ad aggregator SDK's ADDefine (result codes of an ad request).
package com.vimedia.ad.common;

public class ADDefine {
    public enum ADResult {
        SUCCESS,
        FAIL
    }
}

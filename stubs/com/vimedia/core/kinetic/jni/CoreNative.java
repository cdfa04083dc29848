// Stand-in for the ad aggregator SDK's CoreNative: there is no remote config to update here.
package com.vimedia.core.kinetic.jni;

public class CoreNative {
    public static void nativeUpdateADCfg() {
    }

    public static void nativeUpdateMMChl() {
    }
}

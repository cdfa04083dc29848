// Stand-in for the ad aggregator SDK's ADNative: each position is served by a strategy of the same name.
package com.vimedia.core.kinetic.jni;

public class ADNative {
    private static int debug;

    public static String getStrategyName(String positionName) {
        return positionName;
    }

    public static void setDebug(int value) {
        debug = value;
    }
}

// Stand-in for the content/ad SDK's permission switches (com.baidu.mobads): kept, not used.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    private static boolean readDeviceId;
    private static boolean appList;

    public static void setPermissionReadDeviceID(boolean value) {
        readDeviceId = value;
    }

    public static void setPermissionAppList(boolean value) {
        appList = value;
    }
}

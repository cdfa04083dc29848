// Stand-in for the ad aggregator SDK's Utils (app and device parameters): app name, package and version
// come from the running application; the channel and device ids the SDK would assign are empty.
package com.vimedia.core.kinetic.common.param;

import android.app.ActivityThread;
import android.app.Application;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utils {
    private static int debug;

    /**
     * The value is stored but nothing here reads it, so it changes no output.
     */
    public static void setDB(int value) {
        debug = value;
    }

    public static String get_appname() {
        Application app = ActivityThread.currentApplication();
        return String.valueOf(app.getApplicationInfo().loadLabel(app.getPackageManager()));
    }

    public static String get_package_name() {
        return ActivityThread.currentApplication().getPackageName();
    }

    /**
     * An unknown package or a null versionName both give an empty string rather than null.
     */
    public static String get_app_ver() {
        Application app = ActivityThread.currentApplication();
        try {
            String name = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int get_net_state() {
        ConnectivityManager manager = (ConnectivityManager) ActivityThread.currentApplication()
                .getSystemService(Application.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? 1 : 0;
    }

    public static String getChannel() {
        return "";
    }

    public static String getBuyChannel() {
        return "";
    }

    public static String getBuyChannel2() {
        return "";
    }

    public static String get_appkey() {
        return "";
    }

    public static String get_appid() {
        return "";
    }

    public static String get_prjid() {
        return "";
    }

    public static String get_lsn() {
        return "";
    }

    public static String get_c_lsn() {
        return "";
    }

    public static String get_fixImei() {
        return "";
    }

    public static String get_oaid() {
        return "";
    }
}

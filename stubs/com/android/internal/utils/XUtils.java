// Replacement for the device check of com.android.internal.utils.XUtils: no device is refused here.
package com.android.internal.utils;

import android.content.Context;

public class XUtils {
    public static boolean dba(Context context) {
        return true;
    }
}

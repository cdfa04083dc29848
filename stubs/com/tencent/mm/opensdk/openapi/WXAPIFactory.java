// Stand-in for the sign-in and sharing SDK's factory (com.tencent.mm.opensdk): the handle it makes
// answers that no sign-in service is here (registration fails).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return id -> false;
    }
}

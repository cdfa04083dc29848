// Stand-in for the sign-in and sharing SDK's API handle (com.tencent.mm.opensdk): no such service is here.
package com.tencent.mm.opensdk.openapi;

public interface IWXAPI {
    boolean registerApp(String appId);
}

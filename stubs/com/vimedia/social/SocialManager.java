// Stand-in for the ad aggregator SDK's SocialManager (sign-in and sharing): no sign-in or share service is
// here, so a login or user-info request answers that at once and no share agent is supported.
package com.vimedia.social;

import app.social.core.ResultCallback;
import app.social.core.WxResult;

import java.util.Map;

public class SocialManager {
    public static final int RESULT_NO_SERVICE = -1;

    private static final SocialManager INSTANCE = new SocialManager();

    public static SocialManager getInstance() {
        return INSTANCE;
    }

    public boolean isSupportSocialAgent(int type) {
        return false;
    }

    public void login(int type, ResultCallback callback) {
        callback.onResult(new WxResult(RESULT_NO_SERVICE, "No sign-in service"));
    }

    public void updateUserInfo(int type, ResultCallback callback) {
        callback.onResult(null);
    }

    public void share(Map<String, String> params) {
    }
}

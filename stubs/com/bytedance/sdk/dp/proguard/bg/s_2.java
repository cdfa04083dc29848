// Stand-in for the content SDK (com.bytedance.sdk.dp): its internal image loader; a load makes the app's image request for the URL.
package com.bytedance.sdk.dp.proguard.bg;

import android.content.Context;

import ad.content.feed.core.playback.image.ImageRequestBuilder;

public class s_2 {
    private final Context context;

    private s_2(Context context) {
        this.context = context;
    }

    public static s_2 oOOOO0o0(Context context) {
        return new s_2(context);
    }

    public ImageRequestBuilder o0O00000(String url) {
        return new ImageRequestBuilder(context, url);
    }
}

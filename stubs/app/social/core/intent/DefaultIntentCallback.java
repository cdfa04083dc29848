// Stand-in for the social SDK's default WeChat callback (app.social.core.intent): logs the response intent.
package app.social.core.intent;

import android.content.Intent;
import android.util.Log;

public class DefaultIntentCallback {
    public void onResponse(Intent intent) {
        Log.i("DefaultIntentCallback", "response " + intent);
    }
}

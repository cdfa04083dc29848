// Stand-in for the social SDK's WeChat callback dispatcher (app.social.core.intent): the entry activity hands it
// the intents the sign-in app sends back. No sign-in app is here, so no intent carries a response: each is
// handed to the callback as it came and nothing further happens.
package app.social.core.intent;

import android.app.Activity;
import android.content.Intent;

public class IntentDispatcher {
    private final IntentHandler intentHandler = new IntentHandler();

    public IntentHandler getIntentHandler() {
        return intentHandler;
    }

    public void attach(Activity activity) {
        intentHandler.handleIntent(activity.getIntent(), new DefaultIntentCallback());
    }

    public static class IntentHandler {
        public boolean handleIntent(Intent intent, DefaultIntentCallback callback) {
            if (intent == null || intent.getExtras() == null) {
                return false;
            }
            callback.onResponse(intent);
            return true;
        }
    }
}

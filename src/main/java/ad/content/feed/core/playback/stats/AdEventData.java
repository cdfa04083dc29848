/*
 * Builds one analytics event as a JSON object of parameters; on send it adds the category and
 * scene and writes the event to Android's log.
 */
package ad.content.feed.core.playback.stats;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class AdEventData {
    public final String category;
    public final String event;
    public final String scene;
    public final JSONObject params = new JSONObject();

    /**
     * Each map entry is copied with its key turned into a string, so key 5 becomes "5"; a null map
     * adds nothing.
     */
    public AdEventData(String category, String event, String scene, Map params) {
        this.category = category;
        this.event = event;
        this.scene = scene;
        if (params != null) {
            for (Object key : params.keySet()) {
                put(String.valueOf(key), params.get(key));
            }
        }
    }

    public AdEventData putString(String key, String value) {
        return put(key, value);
    }

    public AdEventData putInt(String key, int value) {
        return put(key, value);
    }

    /**
     * JSONObject.put with a null value removes the key, and a JSONException, such as one for a NaN
     * number, is swallowed, so a bad value is simply left out.
     */
    private AdEventData put(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    /**
     * category_name and scene are written last, so they overwrite keys of the same name from
     * params; each call logs again.
     */
    public void send() {
        put("category_name", category);
        put("scene", scene);
        Log.i("AdEvent", event + " " + params);
    }
}

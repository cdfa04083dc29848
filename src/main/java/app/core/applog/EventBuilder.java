/*
 * Collects an event's name, scene and JSON parameters, and writes the event name and parameters to
 * the Android log on send.
 */
package app.core.applog;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class EventBuilder {
    public final String category;
    public final String event;
    public final String scene;
    public final JSONObject params = new JSONObject();

    public EventBuilder(String category, String event, String scene, Map<String, Object> extra) {
        this.category = category;
        this.event = event;
        this.scene = scene;
        if (extra != null) {
            // Extra entries go in first, so a later putString or putLong with the same key
            // overwrites them.
            for (Map.Entry<String, Object> entry : extra.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
        }
    }

    public EventBuilder putString(String key, String value) {
        return put(key, value);
    }

    public EventBuilder putLong(String key, long value) {
        return put(key, value);
    }

    /**
     * JSONObject.put throws on a null key or a non-finite number; that value is dropped and the
     * chain goes on.
     */
    private EventBuilder put(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public void send() {
        // Added at send time, so it replaces any earlier "scene" parameter.
        put("scene", scene);
        Log.i("AppLog", event + " " + params);
    }
}

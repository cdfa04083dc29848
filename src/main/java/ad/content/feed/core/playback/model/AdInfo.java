/*
 * Ad description used for event reporting: id, listener key, category, scene and extra event
 * parameters.
 */
package ad.content.feed.core.playback.model;

import java.util.Map;

public class AdInfo {
    public String adId;
    public int listenerKey;
    public String category;
    public String scene;
    public Map<String, Object> eventParams;
}

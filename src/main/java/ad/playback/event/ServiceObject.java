/*
 * Plain holder for a service's started flag, callback, delegate and ad model.
 */
package ad.playback.event;

public class ServiceObject {
    public boolean started;
    public Object callback;
    public AdModel adModel;
    public Object delegate;

    public static class AdModel {
        public String adId;
        public int listenerKey;
        public String category;
        public String scene;
    }
}

/*
 * Describes an ad slot: the scene is fixed at creation and the other fields are set afterwards;
 * adId is the key that AdManager uses.
 */
package app.core.ad;

public class AdInfo {
    public final String scene;
    public String codeId;
    public String extra;
    public int adId;
    public String category;
    public int width;
    public int type;
    public int count;

    public AdInfo(String scene) {
        this.scene = scene;
    }
}

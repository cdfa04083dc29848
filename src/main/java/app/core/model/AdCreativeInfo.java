/*
 * Describes one ad creative by a type code, a group id and a title. The two checks compare the
 * code against the two constants, and any other code passes neither.
 */
package app.core.model;

public class AdCreativeInfo {
    public static final int TYPE_LIVE_CARD = 1;
    public static final int TYPE_LIVE_AD = 2;

    public final int type;
    public long groupId;
    public String title;

    public AdCreativeInfo(int type, long groupId, String title) {
        this.type = type;
        this.groupId = groupId;
        this.title = title;
    }

    public boolean isLiveCard() {
        return type == TYPE_LIVE_CARD;
    }

    public boolean isLiveAd() {
        return type == TYPE_LIVE_AD;
    }
}

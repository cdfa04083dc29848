/*
 * Plain holder of an ad's parameter, request, ad and cid strings.
 */
package ad.content.feed.core.playback.item;

public class AdCreativeInfo {
    public String adParam;
    public String requestId;
    public String adId;
    public String cid;
}

package app.core.feature.news.ad;

import app.core.common.base.ad.control.AdController;

/** A list row that holds an ad. */
public class AdItem {
    public AdController ad;

    public AdItem(AdController ad) {
        this.ad = ad;
    }
}

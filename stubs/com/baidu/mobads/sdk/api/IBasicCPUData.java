// Stand-in for the content/ad SDK's content item (com.baidu.mobads).
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

/**
 * Declares a content item's text, image links and view-tracking calls.
 */
public interface IBasicCPUData {
    String getType();

    String getTitle();

    String getAuthor();

    String getBrandName();

    String getUpdateTime();

    String getContentClickUrl();

    String getThumbUrl();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    void onImpression(View view);

    void handleClick(View view);

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, Object callback);
}

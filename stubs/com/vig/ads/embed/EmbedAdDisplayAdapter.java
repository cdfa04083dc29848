// Stand-in for the embedded-ad SDK's display adapter (ads shown inside a web page): it hands each box to
// the display callback, with a Closeable that empties the box.
package com.vig.ads.embed;

import android.view.ViewGroup;

import java.io.Closeable;
import java.lang.ref.WeakReference;

public class EmbedAdDisplayAdapter {
    public enum EmbedAdType {
        INNER_EMBED,
        BOTTOM_BOX
    }

    public interface DisplayCallback {
        void onDisplayAd(ViewGroup container, Closeable closeable, EmbedAdType type);
    }

    private DisplayCallback displayCallback;
    private WeakReference<ViewGroup> innerEmbedBox;
    private WeakReference<ViewGroup> bottomBox;
    private Object bridge;

    public DisplayCallback getDisplayCallback() {
        return displayCallback;
    }

    public void setDisplayCallback(DisplayCallback displayCallback) {
        this.displayCallback = displayCallback;
    }

    public WeakReference<ViewGroup> getInnerEmbedBox() {
        return innerEmbedBox;
    }

    public WeakReference<ViewGroup> getBottomBox() {
        return bottomBox;
    }

    public Object getBridge() {
        return bridge;
    }

    public void setBridge(Object bridge) {
        this.bridge = bridge;
    }

    /**
     * Any type other than INNER_EMBED, null included, fills bottomBox. With no display callback
     * set, the box is only remembered, and only weakly.
     */
    public void showAd(ViewGroup box, EmbedAdType type) {
        if (type == EmbedAdType.INNER_EMBED) {
            innerEmbedBox = new WeakReference<>(box);
        } else {
            bottomBox = new WeakReference<>(box);
        }
        if (displayCallback != null) {
            displayCallback.onDisplayAd(box, box::removeAllViews, type);
        }
    }
}

// Stand-in for the content SDK (com.bytedance.sdk.dp): the news widget's parameters.
package com.bytedance.sdk.dp;

/**
 * Fluent setters store the detail-lock flag and the listener, each returning this.
 */
public class DPWidgetNewsParams {
    public boolean mAllowDetailShowLock;
    public IDPNewsListener mListener;

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        mAllowDetailShowLock = allow;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        mListener = listener;
        return this;
    }
}

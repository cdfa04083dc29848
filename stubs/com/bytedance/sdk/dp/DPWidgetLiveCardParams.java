// Stand-in for the content SDK (com.bytedance.sdk.dp): the live card widget's parameters.
package com.bytedance.sdk.dp;

public class DPWidgetLiveCardParams {
    public boolean mShowRefreshAnim = true;
    public String mScene = "";
    public String mLiveCardCodeId = "";
    public int mPadding;
    public IDPLiveCardListener mListener;
    public IDPAdListener mAdListener;
}

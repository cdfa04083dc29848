// Stand-in for the content SDK (com.bytedance.sdk.dp): the draw (video feed) widget's parameters.
package com.bytedance.sdk.dp;

public class DPWidgetDrawParams {
    public int mBottomOffset;
    public IDPAdListener mAdListener;
}

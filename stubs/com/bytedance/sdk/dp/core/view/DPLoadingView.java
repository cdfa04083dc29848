// Stand-in for the content SDK (com.bytedance.sdk.dp): a plain FrameLayout.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPLoadingView extends FrameLayout {
    public DPLoadingView(Context context) {
        super(context);
    }

    public DPLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

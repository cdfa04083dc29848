// Stand-in for the content SDK (com.bytedance.sdk.dp): the error view, a plain FrameLayout whose click retries.
package com.bytedance.sdk.dp.core.view.news;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DPNewsErrorView extends FrameLayout {
    public DPNewsErrorView(Context context) {
        super(context);
    }

    public DPNewsErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRetryListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}

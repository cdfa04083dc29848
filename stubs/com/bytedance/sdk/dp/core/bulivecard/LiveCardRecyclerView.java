// Stand-in for the content SDK (com.bytedance.sdk.dp): the live card list, a plain RecyclerView that keeps the playing position.
package com.bytedance.sdk.dp.core.bulivecard;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class LiveCardRecyclerView extends RecyclerView {
    public int playPosition;
    private boolean init;

    public LiveCardRecyclerView(Context context) {
        super(context);
    }

    public LiveCardRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInit(boolean init) {
        this.init = init;
    }

    public void resumePlay(int position) {
        playPosition = position;
    }

    public void setRefreshing(int position, boolean refreshing) {
        playPosition = position;
    }
}

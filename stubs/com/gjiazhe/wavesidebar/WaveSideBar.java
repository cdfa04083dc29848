// Replacement for the WaveSideBar library (com.gjiazhe.wavesidebar): a side bar that draws its index
// letters top to bottom and reports the letter under the finger.
package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the index letters evenly spaced in a still column and reports each new letter the finger
 * moves onto; unlike the library's side bar, no wave bends the letters toward the finger.
 */
public class WaveSideBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] indexItems = new String[0];
    private OnSelectIndexItemListener listener;
    private int selected = -1;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    public void setIndexItems(String... indexItems) {
        this.indexItems = indexItems;
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setTextSize(float size) {
        paint.setTextSize(size);
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexItems.length == 0) return;
        float itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexItems.length;
        float x = getWidth() / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = (itemHeight - metrics.ascent - metrics.descent) / 2f;
        for (int i = 0; i < indexItems.length; i++) {
            canvas.drawText(indexItems[i], x, getPaddingTop() + itemHeight * i + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexItems.length == 0) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexItems.length;
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                index = Math.max(0, Math.min(indexItems.length - 1, index));
                if (index != selected) {
                    selected = index;
                    if (listener != null) listener.onSelectIndexItem(indexItems[index]);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

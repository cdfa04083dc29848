/*
 * Lets the user drag its content sideways, reports how far it went, then slides it back.
 * onInterceptTouchEvent takes the gesture from the children once horizontal travel passes the
 * touch slop. onTouchEvent then follows the finger, and on release or cancel it calls the listener
 * before starting the return animation. computeScroll advances that animation frame by frame.
 * downX and dragging are shared by the two touch methods.
 */
package app.swipeback;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds a page that can be dragged sideways. Where a drag ends, tells its listener how far the page went
 * to the left and to the right (parts of the width), and slides the page back.
 */
public class SwipeLayout extends FrameLayout {

    public interface SwipeListener {
        void onScrollEnd(float leftLimit, float rightLimit);
    }

    private final FixedDurationScroller scroller;
    private final int touchSlop;
    private SwipeListener listener;
    private float downX;
    private boolean dragging;

    public SwipeLayout(Context context) {
        super(context);
        scroller = new FixedDurationScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeListener(SwipeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                scrollTo((int) (downX - ev.getX()), 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The offset is downX minus x, so dragging right makes scrollX negative. scrollX
                // -300 on width 1000 gives 0.3 to the first argument and 0 to the second, and
                // max(width, 1) avoids dividing by zero before layout.
                float moved = -getScrollX() / (float) Math.max(getWidth(), 1);
                if (listener != null) {
                    listener.onScrollEnd(Math.max(moved, 0f), Math.max(-moved, 0f));
                }
                // Starts from the release offset and moves by its negation, so the animation ends
                // at scroll 0.
                scroller.startScroll(getScrollX(), 0, -getScrollX(), 0);
                invalidate();
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }
}

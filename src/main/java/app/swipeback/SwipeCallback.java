/*
 * Finishes the activity with no exit animation when a swipe scroll ends.
 */
package app.swipeback;

public class SwipeCallback implements SwipeLayout.SwipeListener {

    public final SwipeActivity activity;

    public SwipeCallback(SwipeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollEnd(float leftLimit, float rightLimit) {
        // The activity closes only when either limit reaches 1; smaller values leave it open.
        if (leftLimit >= 1 || rightLimit >= 1) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }
}

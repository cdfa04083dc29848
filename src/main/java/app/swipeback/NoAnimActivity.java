package app.swipeback;

/**
 * Swipe activity that plays no transition animation.
 */
public class NoAnimActivity extends SwipeActivity {

    @Override
    public void onSwipeStart() {
    }

    @Override
    public void onSwipeEnd() {
    }

    @Override
    public void disableTransition() {
        overridePendingTransition(0, 0);
    }
}

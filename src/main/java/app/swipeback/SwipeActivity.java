/*
 * Moves the window's content into a SwipeLayout once the activity is created, with a SwipeCallback
 * on this activity as the layout's listener. Subclasses supply the swipe hooks and
 * disableTransition, which runs after every finish.
 */
package app.swipeback;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/** A page that closes when dragged sideways the whole width: its content sits in a SwipeLayout. */
public abstract class SwipeActivity extends AppCompatActivity {

    public abstract void onSwipeStart();

    public abstract void onSwipeEnd();

    public abstract void disableTransition();

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ViewGroup decor = (ViewGroup) getWindow().getDecorView();
        View content = decor.getChildAt(0);
        // The content must leave the decor first, because a view that still has a parent cannot be
        // added to another.
        decor.removeView(content);
        SwipeLayout layout = new SwipeLayout(this);
        layout.addView(content);
        layout.setSwipeListener(new SwipeCallback(this));
        decor.addView(layout);
    }

    @Override
    public void finish() {
        super.finish();
        disableTransition();
    }
}

/*
 * Reports list rows shown or hidden by listening for child views attaching to and detaching from
 * the recycler view's window. Each row's adapter position goes to the callback. A row scrolled
 * back into view reports again each time it attaches.
 */
package app.livecard.widget.recycler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ExposureTracker {
    public void attach(final RecyclerView recyclerView, final Callback callback) {
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                int index = recyclerView.getChildAdapterPosition(view);
                // Views with no current adapter position are not reported.
                if (index != RecyclerView.NO_POSITION) {
                    callback.onVisibilityChanged(true, index);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                int index = recyclerView.getChildAdapterPosition(view);
                // The same position check applies on detach, so only rows still bound to an
                // adapter position report hidden.
                if (index != RecyclerView.NO_POSITION) {
                    callback.onVisibilityChanged(false, index);
                }
            }
        });
    }

    public interface Callback {
        void onVisibilityChanged(boolean visible, int index);
    }
}

/*
 * Wraps a live card header as a list item rendered as an empty text view; binding only tags that
 * view with the header through the base class.
 */
package app.core.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.multitype.BaseViewHolder;
import app.livecard.view.LiveCardHeader;

public class LiveCardHeaderHolder extends BaseViewHolder<LiveCardHeader> {
    public LiveCardHeaderHolder(LiveCardHeader header) {
        super(header);
    }

    @Override
    public View createView(ViewGroup parent) {
        return new TextView(parent.getContext());
    }
}

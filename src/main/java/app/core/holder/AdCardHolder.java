/*
 * Holds one ad creative and renders it as a bare text view, made from the parent's context, that
 * shows the creative's title.
 */
package app.core.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.model.AdCreativeInfo;
import app.core.multitype.BaseViewHolder;

public class AdCardHolder extends BaseViewHolder<AdCreativeInfo> {
    public final RecyclerView recyclerView;

    public AdCardHolder(AdCreativeInfo info, RecyclerView recyclerView) {
        super(info);
        this.recyclerView = recyclerView;
    }

    @Override
    public View createView(ViewGroup parent) {
        return new TextView(parent.getContext());
    }

    @Override
    public void bind(View view, int position) {
        // The base bind tags the view with the creative before the title is written, and the cast
        // relies on createView having made a TextView.
        super.bind(view, position);
        ((TextView) view).setText(data.title);
    }
}

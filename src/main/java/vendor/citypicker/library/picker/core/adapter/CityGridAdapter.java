/*
 * Adapter that shows the base class's header views first and then one text row per city in items.
 * Positions below the header count are headers, and their view type is the key they are stored
 * under. onCreateViewHolder looks that key up to wrap the stored header view itself. Any other
 * type is 0, a padded TextView built in code, and binding it sets a click that passes its city to
 * listener.
 */
package vendor.citypicker.library.picker.core.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vendor.citypicker.library.picker.core.model.City;
import vendor.citypicker.library.picker.core.util.DensityUtil;
import vendor.citypicker.library.picker.core.view.recycler.BaseRecyclerAdapter;
import vendor.citypicker.library.picker.core.view.recycler.listener.CitySelectListener;

/** The city list under its header views: one row per city; a tap hands the city to the listener. */
public class CityGridAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, City> {
    /**
     * Rows come from this list, not from the base class's data, which the constructor leaves
     * empty.
     */
    public List<City> items = new ArrayList<>();
    /**
     * May stay null, and clicks are then ignored.
     */
    public CitySelectListener listener;
    private final int textColor;

    public CityGridAdapter(Context context, int textColor) {
        super(context, new ArrayList<>());
        this.textColor = textColor;
    }

    @Override
    public int getItemCount() {
        // For example, 2 headers and 30 cities give 32 positions.
        return getHeaderCount() + items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A header stored under key 0 would share type 0 with the city rows.
        return position < getHeaderCount() ? headerViews.keyAt(position) : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A type with no header behind it yields null and falls through to a city row.
        View header = headerViews.get(viewType);
        if (header != null) {
            return new RecyclerView.ViewHolder(header) { };
        }
        TextView row = new TextView(getContext());
        // 12 dp of padding on every side, rounded. At density 2.75 that is 33 px.
        int padding = DensityUtil.dp2px(getContext(), 12);
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTextColor(textColor);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < getHeaderCount()) {
            // Header views keep their own content, so nothing is bound to them.
            return;
        }
        // Shifts by the header count. With 2 headers, position 5 shows items index 3.
        City city = items.get(position - getHeaderCount());
        ((TextView) holder.itemView).setText(city.name);
        // The listener is read at click time, so a listener set after binding still receives the
        // city.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.selectCity(city);
            }
        });
    }
}

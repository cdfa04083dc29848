/*
 * A suggestion adapter whose filter scans the full city list and publishes the matches into the
 * adapter's own list, which starts empty. A match is a case-sensitive substring test on name,
 * alias and full name. A picked suggestion turns back into the city's name.
 */
package vendor.citypicker.library.picker.core.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import app.data.cursor.EntryRepository;
import vendor.citypicker.library.picker.core.model.City;

/** The search box's suggestions: the cities whose name, alias or full name holds what was typed. */
public class CitySearchAdapter extends ArrayAdapter<City> {
    private final List<City> cities;
    private final EntryRepository repository;

    public CitySearchAdapter(Context context, List<City> cities, EntryRepository repository) {
        super(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        // A null list becomes empty, so the filter loop needs no null check. A given list is kept
        // by reference, so later changes to it show up in the next filter.
        this.cities = cities == null ? new ArrayList<>() : cities;
        this.repository = repository;
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new Filter over the same cities list.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<City> found = new ArrayList<>();
                // A null or empty query matches nothing rather than everything, so clearing the
                // box empties the suggestions.
                if (constraint != null && constraint.length() > 0) {
                    String text = constraint.toString();
                    for (City city : cities) {
                        // String.contains is case-sensitive, so a lowercase letter does not match
                        // a name that has it in uppercase.
                        if (contains(city.name, text) || contains(city.alias, text) || contains(city.fullName, text)) {
                            found.add(city);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread and replaces the shown suggestions with the new matches.
                clear();
                if (results.values != null) {
                    addAll((List<City>) results.values);
                }
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The string this filter reports for a picked result: the city's name.
                return ((City) resultValue).name;
            }
        };
    }

    private static boolean contains(String value, String text) {
        // A null field, such as a city without an alias, simply does not match.
        return value != null && value.contains(text);
    }
}

/*
 * Narrows the adapter's full animal list to the entries whose name contains the query text,
 * ignoring case, then puts that result into the adapter's shown list and refreshes the view.
 * performFiltering only reads adapter.animals, and publishResults is the only step that assigns
 * filteredAnimals.
 */
package app.adapter;

import android.widget.Filter;

import app.spider.model.AnimalInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Case-insensitive substring filter on AnimalInfo.name that hands its result to the adapter.
 */
public class AnimalFilter extends Filter {

    public final AnimalListAdapter adapter;

    public AnimalFilter(AnimalListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence query) {
        String queryText = query.toString();
        // The shown list is replaced only in publishResults, on the UI thread.
        List<AnimalInfo> filtered;
        // search logic
        if (queryText.isEmpty()) {
            // An empty query reuses the full list itself, so every animal shows again.
            filtered = adapter.animals;
        } else {
            ArrayList<AnimalInfo> filteredList = new ArrayList<>();
            for (AnimalInfo animal : adapter.animals) {

                // Both sides are lower-cased on each comparison, so the query "Wolf" matches the
                // name "wolf spider"; matches keep the order of the full list.
                if (animal.name.toLowerCase().contains(queryText.toLowerCase())) {
                    filteredList.add(animal);
                }
            }
            filtered = filteredList;
        }

        Filter.FilterResults filterResults = new Filter.FilterResults();
        filterResults.values = filtered;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        adapter.filteredAnimals = (ArrayList<AnimalInfo>) filterResults.values;
        // update recyclerview
        adapter.notifyDataSetChanged();
    }
}

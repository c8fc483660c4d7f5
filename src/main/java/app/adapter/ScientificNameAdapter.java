/*
 * Displays NamePair entries as two-text rows, titleText in one view and subtitleText in the other,
 * reading each row from filteredNames. No filter is provided here, so filteredNames and names
 * remain the one list passed to the constructor unless other code assigns these public fields.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.spider.model.NamePair;

import java.util.List;

import tech.bramelin.spiderspeciesidentifier.R;

public class ScientificNameAdapter extends RecyclerView.Adapter {


    public List<NamePair> names;
    public Context context;
    public List<NamePair> filteredNames;
    public interface NameListener {}


    public class NameViewHolder extends RecyclerView.ViewHolder {

        public TextView classText, valueText;

        public NameViewHolder(final View itemView) {
            super(itemView);
            classText = itemView.findViewById(R.id.classTV);
            valueText = itemView.findViewById(R.id.valueTV);
        }
    }

    public ScientificNameAdapter(Context context, List<NamePair> names, NameListener listener) {
        this.context = context;
        this.names = names;
        // Both fields share one list; the row count and each bound row come from filteredNames.
        this.filteredNames = names;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached (false), because RecyclerView
        // attaches it itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_scientific_name, parent, false);
        return new NameViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NameViewHolder nameHolder = (NameViewHolder) holder;
        // position runs from 0 to getItemCount() - 1, so with three pairs, positions 0, 1 and 2
        // are bound.
        final NamePair namePair = this.filteredNames.get(position);

        nameHolder.classText.setText(namePair.titleText);
        nameHolder.valueText.setText(namePair.subtitleText);

    }

    @Override
    public int getItemCount() {
        return filteredNames.size();
    }
}

/*
 * Shows identification matches in a RecyclerView, each row with name, confidence percentage and
 * thumbnail, and the first row labelled as best match. Tapping a row calls into the
 * SpiderIdentifierFragment listener's interstitialAd or asks it to load one, then opens
 * ResultsActivity with the match name, audio and the fragment's scaled photo as JPEG bytes.
 * getFilter returns an inline filter that narrows results into filteredResults the same way
 * AnimalFilter does for animals.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.spider.model.SpiderMatch;
import app.identify.ui.SpiderIdentifierFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import tech.bramelin.spiderspeciesidentifier.R;
import tech.bramelin.spiderspeciesidentifier.ResultsActivity;

public class ResultListAdapter extends RecyclerView.Adapter implements Filterable{

    public List<SpiderMatch> results;
    public Context context;
    public List<SpiderMatch> filteredResults;
    public ResultListener listener;

    public ResultListAdapter(Context context, List<SpiderMatch> results, ResultListener listener) {
        this.results = results;
        // filteredResults starts as the same list as results; only publishResults replaces it.
        this.filteredResults = results;
        this.listener = listener;
        this.context = context;
    }

    public interface ResultListener {}

    public class ResultViewHolder extends RecyclerView.ViewHolder {

        public TextView confidenceText, nameText, bestMatchText;
        public CircleImageView profileImage;

        public ResultViewHolder(final View itemView) {
            super(itemView);
            confidenceText = itemView.findViewById(R.id.confidenceTV);
            nameText = itemView.findViewById(R.id.recipeTV);
            profileImage = itemView.findViewById(R.id.profile_image);
            bestMatchText = itemView.findViewById(R.id.bestMatchTV);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final ResultListener listener = ResultListAdapter.this.listener;
                    // The tapped match comes from filteredResults, so it is the row displayed
                    // after any filtering.
                    final SpiderMatch match = ResultListAdapter.this.filteredResults.get(getAdapterPosition());
                    SpiderIdentifierFragment fragment = (SpiderIdentifierFragment) listener;
                    c.c.b.b.a.x.a_2 interstitialAd = fragment.interstitialAd;
                    // If the fragment holds an ad object, its d method is called with the
                    // activity; otherwise fragment.loadAd runs. Either way the same click then
                    // goes on to start ResultsActivity without waiting.
                    if (interstitialAd != null) {
                        interstitialAd.d(fragment.requireActivity());
                    } else {
                        fragment.loadAd();
                    }
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // fragment.scaledBitmap must be set before a row is tapped. JPEG at quality
                    // 50 gives a smaller extra than higher settings.
                    fragment.scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                    byte[] imageBytes = stream.toByteArray();
                    Intent intent = new Intent(fragment.requireActivity().getApplicationContext(), ResultsActivity.class);
                    intent.putExtra("name", match.name);
                    intent.putExtra("capturedImage", imageBytes);
                    intent.putExtra("audio", match.audio);
                    intent.putExtra("location", "results");
                    fragment.startActivity(intent);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View row = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.result_row_layout, viewGroup, false);
        return new ResultViewHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ResultViewHolder holder = (ResultViewHolder) viewHolder;
        SpiderMatch match = filteredResults.get(position);

        holder.nameText.setText(match.name);

        // Only position 0 of the shown list gets the label, whatever its score, so after filtering
        // the first remaining match is labelled; the else branch sets GONE so a recycled holder
        // that once showed row 0 drops the label.
        if (position == 0) {
            // The score is multiplied by 100 and rounded up: 0.8734 gives 87.34, ceil gives 88.0,
            // shown as "Confidence: 88.0%" because Math.ceil returns a double.
            holder.confidenceText.setText("Confidence: " + Math.ceil(match.score*100) + "%");
            holder.bestMatchText.setVisibility(View.VISIBLE);
            holder.bestMatchText.setText("    ★ Best Match");
        } else {
            holder.confidenceText.setText("Confidence: " + Math.ceil(match.score*100) + "%");
            holder.bestMatchText.setVisibility(View.GONE);
        }

        c.b.a.b_2.d(context).l(match.thumbnail).k(R.drawable.ic_launcher_foreground).g(R.drawable.ic_launcher_background).x(holder.profileImage);

    }

    @Override
    public int getItemCount() {
        return filteredResults.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            public Filter.FilterResults performFiltering(CharSequence query) {
                String queryText = query.toString();
                // The shown list is replaced only in publishResults, on the UI thread.
                List<SpiderMatch> filtered;
                // search logic
                if (queryText.isEmpty()) {
                    // An empty query restores the full results list, so every match shows again.
                    filtered = results;
                } else {
                    ArrayList<SpiderMatch> filteredList = new ArrayList<>();
                    for (SpiderMatch s : results) {

                        // Both sides are lower-cased on each comparison, so "jump" matches
                        // "Jumping Spider"; matches keep the order of results.
                        if (s.name.toLowerCase().contains(queryText.toLowerCase())) {
                            filteredList.add(s);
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
                // Runs on the UI thread after performFiltering, replacing the shown list and
                // redrawing every row.
                filteredResults = (ArrayList<SpiderMatch>) filterResults.values;
                // update recyclerview
                notifyDataSetChanged();
            }
        };
    }
}

/*
 * Feeds a RecyclerView with rows of animal name, subtitle and thumbnail, always taken from
 * filteredAnimals, which starts as the same list as animals and is replaced by AnimalFilter.
 * Tapping a row opens ResultsActivity for that animal, using the listener cast to
 * SpiderListFragment to build and start the intent. Rows whose position is above
 * lastAnimatedPosition slide in from the left once.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.spider.model.AnimalInfo;
import app.identify.ui.SpiderListFragment;

import java.io.ByteArrayOutputStream;
import java.util.List;

import tech.bramelin.spiderspeciesidentifier.R;
import tech.bramelin.spiderspeciesidentifier.ResultsActivity;

public class AnimalListAdapter extends RecyclerView.Adapter implements Filterable{

    public Context context;
    public List<AnimalInfo> animals;
    public List<AnimalInfo> filteredAnimals;
    public ItemListener listener;
    /**
     * Highest position that has been given the slide-in animation; starting at -1 lets position 0
     * animate the first time it binds.
     */
    public int lastAnimatedPosition = -1;

    public AnimalListAdapter(Context context, List<AnimalInfo> animals, ItemListener listener) {
        this.context = context;
        this.animals = animals;
        // Both fields point at the same list until a filter publishes a new one; counting and
        // binding read only filteredAnimals.
        this.filteredAnimals = animals;
        this.listener = listener;
    }

    public interface ItemListener{}

    public class AnimalViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText, secondaryText;
        public ImageView imageView;

        public AnimalViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.imageIV);
            this.nameText = itemView.findViewById(R.id.mainTV);
            this.secondaryText = itemView.findViewById(R.id.secondaryTV);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final ItemListener listener = AnimalListAdapter.this.listener;
                    // The position is looked up in filteredAnimals, the list currently shown, so
                    // after filtering the tap opens the row the user actually sees.
                    final AnimalInfo animal = AnimalListAdapter.this.filteredAnimals.get(getAdapterPosition());
                    // The listener given to the constructor must be a SpiderListFragment here; its
                    // context and activity supply the resources and the intent's context.
                    SpiderListFragment fragment = (SpiderListFragment) listener;
                    fragment.iconBitmap = BitmapFactory.decodeResource(fragment.getContext().getResources(), R.mipmap.ic_launcher);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // The launcher icon, not a captured photo, is sent as PNG bytes under
                    // capturedImage; PNG is lossless, so the quality value 100 has no effect on
                    // the output.
                    fragment.iconBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    byte[] imageBytes = stream.toByteArray();
                    Intent intent = new Intent(fragment.getActivity().getApplicationContext(), ResultsActivity.class);
                    intent.putExtra("name", animal.name);
                    intent.putExtra("capturedImage", imageBytes);
                    intent.putExtra("location", "lists");
                    intent.putExtra("audio", animal.audio);
                    fragment.startActivity(intent);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached (false), because RecyclerView
        // attaches it itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_animal_list, parent, false);
        return new AnimalViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnimalViewHolder animalHolder = (AnimalViewHolder) holder;
        final AnimalInfo animal = this.filteredAnimals.get(position);

        animalHolder.nameText.setText(animal.name);
        animalHolder.secondaryText.setText(animal.subtitle);
        c.b.a.b_2.d(context).l(animal.thumbnail).k(R.drawable.animal_list_placeholder).g(R.drawable.animal_list_placeholder).x(animalHolder.imageView);

        View v = animalHolder.itemView;
        // lastAnimatedPosition only grows, so scrolling back binds lower positions without
        // animation: once rows 0 to 7 have bound, row 3 binding again gets none, and filtering
        // does not reset it.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            v.setAnimation(animation);
            lastAnimatedPosition = position;
        }

    }

    @Override
    public int getItemCount() {
        return this.filteredAnimals.size();
    }

    @Override
    public Filter getFilter() {
        // Each call makes a new AnimalFilter that holds nothing but this adapter.
        return new AnimalFilter(this);
    }
}

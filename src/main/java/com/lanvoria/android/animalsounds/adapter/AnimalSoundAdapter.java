/*
 * RecyclerView adapter that renders a list of Animal objects as rows, each with an image and a
 * name. Each Animal supplies resource names that are resolved at bind time into a drawable, loaded
 * by Picasso behind a placeholder, and a string resource for the label. Row clicks are passed,
 * together with the holder's current adapter position, to an optional OnItemClickListener set
 * through setOnItemClickListener.
 */
package com.lanvoria.android.animalsounds.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvoria.android.animalsounds.R;
import com.lanvoria.android.animalsounds.model.Animal;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AnimalSoundAdapter extends RecyclerView.Adapter<AnimalSoundAdapter.ViewHolder> {


    /**
     * Held by reference from the constructor, so changes made to the caller's list appear here and
     * need the usual notify calls.
     */
    public ArrayList<Animal> animalSounds;


    OnItemClickListener clickListener;
    Context context;


    public AnimalSoundAdapter(Context context, ArrayList<Animal> aList) {
        this.context = context;
        animalSounds = aList;
    }

    @Override
    public int getItemCount() {
        return animalSounds.size();
    }

    @Override
    public AnimalSoundAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_category, parent, false);
        ViewHolder holder = new ViewHolder(listItem);
        return holder;

    }

    @Override
    public void onBindViewHolder(AnimalSoundAdapter.ViewHolder holder, int i) {
        Animal animal = animalSounds.get(i);
        // getIdentifier returns 0 when no drawable has that name.
        int resID = context.getResources().getIdentifier(animal.getImageName(), "drawable", context.getPackageName());
        int placeholder = com.lanvoria.android.animalsounds.util.ImageUtils.getPlaceholder(context);
        // fit() waits until the ImageView is measured and scales to its size, and centerCrop fills
        // those bounds by cropping.
        Picasso.with(context).load(resID).fit().centerCrop().placeholder(placeholder).into(holder.animalImage);
        int nameID = context.getResources().getIdentifier(animal.getName(), "string", context.getPackageName());
        // If the name has no matching string resource, nameID is 0 and getString throws
        // Resources.NotFoundException.
        holder.animalType.setText(context.getResources().getString(nameID));

    }


    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.textview_animal_type)
        TextView animalType;
        @Bind(R.id.imageview_animal)
        ImageView animalImage;



        public ViewHolder(final View itemView) {

            super(itemView);

            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it may be set after the holders are
                    // created, and with none set, taps are ignored.
                    if (clickListener != null) {
                        // getAdapterPosition gives the item's current index even after the list
                        // has changed since binding, and it can be NO_POSITION (-1) while the row
                        // is being removed.
                        clickListener.onItemClick(itemView, getAdapterPosition());
                    }

                }
            });

        }

    }
}

/*
 * Builds the main screen's category grid from two parallel string-array resources: each category
 * key is paired with the drawable name at the same index and handed to CategoryAdapter. A tap
 * starts AnimalSoundActivity with the tapped key as the "animal_name" extra.
 */
package com.lanvoria.android.animalsounds.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lanvoria.android.animalsounds.R;
import com.lanvoria.android.animalsounds.activity.AnimalSoundActivity;
import com.lanvoria.android.animalsounds.adapter.CategoryAdapter;
import com.lanvoria.android.animalsounds.model.Pair;

import java.util.ArrayList;

/**
 * The category grid of the main screen. A tap opens the category's sounds.
 */
public class Animals extends Fragment
{
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The layout's root must be a GridView, or this cast throws ClassCastException.
        final GridView gridView = (GridView)inflater.inflate(R.layout.fragment_animals, container, false);
        final String[] keys = this.getResources().getStringArray(R.array.categories);
        final String[] images = this.getResources().getStringArray(R.array.category_drawables);
        final ArrayList<Pair> categories = new ArrayList<Pair>();
        // The loop runs over keys, so category_drawables needs at least as many entries as
        // categories. A shorter array throws ArrayIndexOutOfBoundsException, and extra drawables
        // are ignored.
        for (int i = 0; i < keys.length; ++i) {
            final Pair pair = new Pair();
            pair.setFirst(keys[i]);
            pair.setSecond(images[i]);
            categories.add(pair);
        }
        gridView.setAdapter(new CategoryAdapter(this.getActivity(), categories));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                final Intent intent = new Intent(Animals.this.getActivity(), AnimalSoundActivity.class);
                // position indexes the same list the adapter shows, so tapping the second cell of
                // the keys {farm, wild} sends "wild".
                intent.putExtra("animal_name", categories.get(position).getFirst());
                Animals.this.startActivity(intent);
            }
        });
        return gridView;
    }
}

/*
 * ArrayAdapter for a grid of category cells, each built from a Pair whose first value names a
 * string resource and whose second names a drawable. Inflated cells are reused through the
 * view-holder pattern, with a CategoryViewHolder stored in each view's tag, and images are loaded
 * by Picasso behind a placeholder.
 */
package com.lanvoria.android.animalsounds.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvoria.android.animalsounds.R;
import com.lanvoria.android.animalsounds.model.Pair;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CategoryAdapter extends ArrayAdapter<Pair> {
    Context context;



    public CategoryAdapter(Context context, ArrayList<Pair> pair) {
        // Passing 0 as the layout resource is acceptable only because getView is overridden and
        // inflates its own layout.
        super(context, 0, pair);
        this.context=context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder holder = null;
        // A recycled convertView already carries its holder in the tag, which avoids binding the
        // views again.
        if (convertView == null) {
            // Inflating with a null parent means the root layout parameters from the XML are not
            // applied.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.grid_item_category, null);
            holder = new CategoryViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CategoryViewHolder) convertView.getTag();
        }
        Pair pair = getItem(position);
        int resID = getContext().getResources().getIdentifier(pair.getSecond(), "drawable", getContext().getPackageName());
        // Unlike the animal list, there is no fit(), so the drawable loads at its own size.
        Picasso.with(getContext()).load(resID).placeholder(com.lanvoria.android.animalsounds.util.ImageUtils.getPlaceholder(context)).into(holder.imageView);
        int nameID=getContext().getResources().getIdentifier(pair.getFirst(), "string",getContext().getPackageName());
        // A first value with no matching string resource gives nameID 0, which makes getString
        // throw.
        holder.textView.setText(getContext().getResources().getString(nameID));
        return convertView;
    }

    public static class CategoryViewHolder {
        @Bind(R.id.imageview_category) ImageView imageView;
        @Bind(R.id.textview_category) TextView textView;

        public CategoryViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}

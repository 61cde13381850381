/*
 * Shows one advertisement image in a list row and opens the search screen when the row is tapped.
 * The constructor inflates the row layout and finds its image; bind loads the drawable and
 * installs a click listener that passes the given type on to the search screen as intent extras.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.ui.search.SearchActivity;

import com.galnelix.app.utils.ImageLoader2;

public class MainADHolder extends RecyclerView.ViewHolder {

    public RoundImageView imageView;

    public MainADHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_ad, parent, false));
        this.imageView = itemView.findViewById(R.id.iv);
    }

    /**
     * A source of 0 is not a usable drawable resource, so loading is skipped and a recycled row
     * keeps whatever image it showed before.
     */
    public void bind(int position, @DrawableRes int source, String type) {
        if (source != 0) {
            ImageLoader2.loadDrawable(imageView, source);
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures type from this bind call, so rebinding a recycled row
                // replaces the destination data along with the image.
                Intent intent = new Intent();
                intent.putExtra("intent_key", "ad");
                intent.putExtra("intent_type", "ad");
                intent.putExtra("intent_source", type);
                SearchActivity.start(itemView.getContext(), intent);
            }
        });
    }
}

/*
 * Renders one tab title and styles it as selected when its position equals the selected position
 * passed in by ClassificationTabAdapter.
 */
package com.galnelix.app.ui.page.classification.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public class ClassificationTabHolder extends RecyclerView.ViewHolder {

    public AppCompatTextView title;

    public ClassificationTabHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_classification_tab, parent, false));

        title = itemView.findViewById(R.id.tv_title);
    }

    @SuppressLint("ResourceType")
    public void bind(int position, String data, int selectPosition) {
        title.setText(data);

        ContextCompat.getColor(itemView.getContext(), R.color.color_ff1d29);
        // Both branches set the background and the text color, so a recycled holder never keeps
        // the selected style on another tab. The selected tab gets a white background with
        // color_ff1d29 text, and the others get color_F4F4F4 with black text.
        if (position == selectPosition) {
            title.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
            title.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_ff1d29));

        } else {
            title.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.color_F4F4F4));
            title.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
        }

    }
}

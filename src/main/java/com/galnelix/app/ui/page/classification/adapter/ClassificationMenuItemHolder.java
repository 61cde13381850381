/*
 * Shows one child category as an icon and a name, and opens the search screen for that category
 * when tapped. The request goes out as Intent extras holding the category id, its name as the
 * source and the fixed type "category".
 */
package com.galnelix.app.ui.page.classification.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.ClassificationBean;
import com.galnelix.app.ui.search.SearchActivity;

import com.galnelix.app.utils.ImageLoader2;

public class ClassificationMenuItemHolder extends RecyclerView.ViewHolder {

    public AppCompatImageView icon;
    public AppCompatTextView title;

    public ClassificationMenuItemHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_classification_menu_item, parent, false));

        icon = itemView.findViewById(R.id.iv);
        title = itemView.findViewById(R.id.tv_title);
    }

    /**
     * Only extras are set on this Intent, and SearchActivity.start receives it together with the
     * row's context.
     */
    private void openSearch(ClassificationBean data, View v) {
        Intent intent = new Intent();
        intent.putExtra("intent_key", data.getId());
        intent.putExtra("intent_source", data.getName());
        intent.putExtra("intent_type", "category");

        SearchActivity.start(itemView.getContext(), intent);
    }

    @SuppressLint("ResourceType")
    public void bind(int pos, ClassificationBean data) {
        if (data != null) {
            title.setText(data.getName());
            ImageLoader2.displayImage(icon, data.getIcon());

            // The lambda captures this bind's bean, so a recycled row searches for the category it
            // currently shows. A null bean keeps the previous listener.
            itemView.setOnClickListener((v) -> openSearch(data, v));
        }
    }

}

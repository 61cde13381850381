/*
 * Inflates a single-image row and, on bind, loads the item's icon URL into it. The position
 * argument is not used.
 */
package com.galnelix.app.ui.page.allowance.special.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.SpecialSubsidyItemBean;
import com.galnelix.app.utils.ImageLoader2;

public class SpecialSubsidiesHolder extends RecyclerView.ViewHolder {
    public AppCompatImageView icon;

    public SpecialSubsidiesHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false since RecyclerView adds the row to the list itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_special_subsidies, parent, false));
        icon = itemView.findViewById(R.id.iv);
    }

    public void bind(int position, SpecialSubsidyItemBean item) {
        ImageLoader2.loadCompatUrl(icon, item.getIcon());
    }
}

/*
 * Inflates one region row and, on bind, sets its title to the item's name and its area text to the
 * region name.
 */
package com.galnelix.app.ui.page.allowance.special.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.SpecialSubsidyRegionItemBean;

public class SpecialSubsidiesOtherHolder extends RecyclerView.ViewHolder {
    public AppCompatImageView icon;
    public TextView area;
    public TextView title;

    public SpecialSubsidiesOtherHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false, so RecyclerView attaches the row while the parent's layout params
        // still apply.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_special_subsidies_other, parent, false));
        icon = itemView.findViewById(R.id.iv);
        area = itemView.findViewById(R.id.tv_area);
        title = itemView.findViewById(R.id.tv_title);
    }

    /**
     * position is not used. Only the two text fields change per row.
     */
    public void bind(int position, SpecialSubsidyRegionItemBean item) {
        title.setText(item.getName());
        area.setText(item.getRegionName());
    }
}

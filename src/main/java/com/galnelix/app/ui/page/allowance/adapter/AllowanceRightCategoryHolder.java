/*
 * Holds one category row on the right-hand side, whose title colour shows whether it is the
 * selected row.
 */
package com.galnelix.app.ui.page.allowance.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.kt.merchant.MerchantProCategoryBean;

public class AllowanceRightCategoryHolder extends RecyclerView.ViewHolder {

    public TextView titleView;

    public AllowanceRightCategoryHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_allowance_category_right, parent, false));
        titleView = itemView.findViewById(R.id.tv_title);
    }

    @SuppressLint("ResourceType")
    public void bindCategory(int position, MerchantProCategoryBean data, int selectPosition) {
        titleView.setText(data.getName());
        ContextCompat.getColor(itemView.getContext(), R.color.color_ff1d29);
        if (position == selectPosition) {
            titleView.setTextColor(
                    ContextCompat.getColor(itemView.getContext(), R.color.color_ff1d29));
        } else {
            titleView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
        }
    }
}

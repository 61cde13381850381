/*
 * Inflates one category row and paints it in one of two styles. The selected row gets a white
 * background, the color_ff1d29 title color and a visible indicator. Every other row gets a
 * transparent background, a black title and a hidden indicator.
 */
package com.galnelix.app.ui.page.allowance.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.kt.merchant.MerchantProCategoryBean;

public class AllowanceLeftCategoryHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public View indicatorView;

    public AllowanceLeftCategoryHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_allowance_category_left, parent, false));
        titleView = itemView.findViewById(R.id.tv_title);
        indicatorView = itemView.findViewById(R.id.v_indicator);
    }

    @SuppressLint("ResourceType")
    public void bind(int position, MerchantProCategoryBean item, int select) {
        titleView.setText(item.getName());
        @ColorInt final int titleSelectColor = ContextCompat.getColor(itemView.getContext(), R.color.color_ff1d29);
        // Both branches set the background, the text color and the indicator. Holders are
        // recycled, so a row that was once selected would otherwise keep its white background and
        // indicator after the selection moves.
        if (position == select) {
            titleView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
            titleView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_ff1d29));
            indicatorView.setVisibility(View.VISIBLE);
        } else {
            titleView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.transparent));
            titleView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
            indicatorView.setVisibility(View.GONE);
        }
    }
}

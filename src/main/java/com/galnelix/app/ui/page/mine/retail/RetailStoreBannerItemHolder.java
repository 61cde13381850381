/*
 * Banner item holder that shows an optional icon plus a title and, when the text carries a comma,
 * a time.
 */
package com.galnelix.app.ui.page.mine.retail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galnelix.app.R;

public class RetailStoreBannerItemHolder extends RecyclerView.ViewHolder {

    public AppCompatTextView titleView;
    public AppCompatTextView timeView;
    public AppCompatImageView iconView;

    public RetailStoreBannerItemHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_retail_store_banner_item, parent, false));
        iconView = itemView.findViewById(R.id.iv_notice);
        titleView = itemView.findViewById(R.id.tv_title);
        timeView = itemView.findViewById(R.id.tv_time);
    }

    public void bind(int position, String data, Object iconUrl, boolean showIcon) {
        if (showIcon) {
            // The icon model may be any type Glide accepts; a null or failed load shows the
            // image_money_item drawable.
            Glide.with(iconView.getContext()).load(iconUrl).error(R.mipmap.image_money_item).into(iconView);
        } else {
            iconView.setVisibility(View.GONE);
        }
        if (data == null) return;
        // Example: "Order paid,10:30" gives title "Order paid" and time "10:30"; with more commas
        // only the first two parts show, and "Order paid," has its trailing empty part dropped by
        // split, so it shows whole as the title.
        String[] split = data.split(",");
        if (split.length > 1) {
            timeView.setVisibility(View.VISIBLE);
            titleView.setText(split[0]);
            timeView.setText(split[1]);
        } else {
            titleView.setText(data);
            timeView.setText("");
            timeView.setVisibility(View.GONE);
        }
    }

}

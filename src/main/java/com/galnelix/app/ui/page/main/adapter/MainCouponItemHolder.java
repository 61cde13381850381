/*
 * Shows one subsidy coupon with its region name and subsidy amount, and opens the
 * special-subsidies screen when the coupon area is tapped.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.SpecialSubsidyItemBean;
import com.galnelix.app.ui.page.allowance.special.SpecialSubsidiesActivity;

public class MainCouponItemHolder extends RecyclerView.ViewHolder {

    public AppCompatTextView titleView;
    public AppCompatTextView subTitleView;
    public AppCompatTextView goView;
    public View couponView;

    public MainCouponItemHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_coupon_item, parent,false));
        this.titleView = itemView.findViewById(R.id.tv_title);
        this.subTitleView = itemView.findViewById(R.id.tv_sub_title);
        this.goView = itemView.findViewById(R.id.tv_go);
        this.couponView = itemView.findViewById(R.id.rel_coupon);
    }

    public void bind(int position, SpecialSubsidyItemBean data) {
        titleView.setText(data.getRegionName());
        // The amount is turned into text by string concatenation, so setText receives a string
        // built from its value rather than the number itself.
        subTitleView.setText("" + data.getSubsidyMoney());

        // Only the coupon area responds to taps, and every coupon opens the same screen with no
        // extra data.
        couponView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpecialSubsidiesActivity.start(itemView.getContext(), null);
            }
        });
    }
}

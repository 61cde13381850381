/*
 * Shows one subsidy: its name, a type label, the merchant subsidy amount and a collapsible nested
 * list of its detail groups. Each bind creates a new SubsidyListAdapter and passes it the
 * subsidy's name and manner, so the deepest rows can print them. The nested list starts hidden,
 * and the arrow icon toggles it.
 */
package com.galnelix.app.ui.page.shoopingcar.shoppingcar.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.ShopCartSubsidyBean;
import com.galnelix.app.widget.price.AppCompatPriceView;

import com.galnelix.app.utils.ImageLoader2;

/**
 * 全部优惠的详情
 */
public class SubsidyAllHolder extends RecyclerView.ViewHolder {


    public AppCompatTextView titleText;
    public AppCompatPriceView priceView;
    public RecyclerView subsidyRecycler;
    public AppCompatTextView typeText;
    public AppCompatImageView showDetailIcon;

    public SubsidyAllHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_item_shop_cart_subsidy_detail, parent, false));
        titleText = itemView.findViewById(R.id.tv_title);
        typeText = itemView.findViewById(R.id.tv_type);
        priceView = itemView.findViewById(R.id.price_view);
        subsidyRecycler = itemView.findViewById(R.id.recycler_view);
        showDetailIcon = itemView.findViewById(R.id.iv_show_detail);
    }

    public void bind(int position, ShopCartSubsidyBean data) {
        this.titleText.setText(data.getName());
        // The flag chooses the label, 立返 for true and 立减 for false. The same flag travels down to
        // SubsidyItemHolder to word its sentence.
        this.typeText.setText(data.isSubsidyManner() ? "立返" : "立减");
        this.priceView.setPrice(data.getMerSubsidyMoney());
        // A new layout manager and adapter are set on every bind because the holder may be
        // recycled for a different subsidy.
        subsidyRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        subsidyRecycler.setFocusable(false);
        subsidyRecycler.setAdapter(new SubsidyListAdapter(data.getCartMerProdSubsidy(), data.getName(), data.isSubsidyManner()));
        // Every bind resets the list to hidden with a down arrow, so a recycled row never shows
        // the previous subsidy as expanded. It also means expansion is lost once a row is rebound.
        subsidyRecycler.setVisibility(View.GONE);
        ImageLoader2.setImageResId(showDetailIcon, R.mipmap.ic_arrow_down);
        showDetailIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list's visibility itself holds the toggle state, and an up arrow means open.
                if (subsidyRecycler.getVisibility() == View.VISIBLE) {
                    subsidyRecycler.setVisibility(View.GONE);
                    ImageLoader2.setImageResId(showDetailIcon, R.mipmap.ic_arrow_down);
                } else {
                    subsidyRecycler.setVisibility(View.VISIBLE);
                    ImageLoader2.setImageResId(showDetailIcon, R.mipmap.ic_arrow_up);
                }
            }
        });
    }
}

/*
 * Shows one detail group of a subsidy: its name and a vertical list of that group's subsidy
 * entries. Each bind builds a new SubsidyItemAdapter, so a recycled holder shows the new group's
 * entries. It also passes on the subsidy name and manner received from SubsidyListAdapter.
 */
package com.galnelix.app.ui.page.shoopingcar.shoppingcar.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.ShopCartMerProdSubsidyBean;

/**
 * 商品补贴列表
 */
public class SubsidyListHolder extends RecyclerView.ViewHolder {

    public AppCompatTextView titleText;
    public RecyclerView itemRecycler;

    public SubsidyListHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_item_shop_cart_subsidy_detail_list, parent, false));
        titleText = itemView.findViewById(R.id.tv_title);
        itemRecycler = itemView.findViewById(R.id.recycler_view);
    }

    public void bind(int position, ShopCartMerProdSubsidyBean data, String subsidyName, boolean isSubsidyManner) {
        // A null group leaves the title and nested list from the previous bind in place.
        if (data != null) {
            titleText.setText(data.getName());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            itemRecycler.setLayoutManager(linearLayoutManager);
            // Keeps the nested list from taking focus inside the outer scrolling list.
            itemRecycler.setFocusable(false);
            itemRecycler.setAdapter(new SubsidyItemAdapter(data.getProductsSubsidyList(), subsidyName, isSubsidyManner));
        }
    }

}

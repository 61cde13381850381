/*
 * Feeds the products covered by one subsidy entry into SubsidyItemHolder's horizontal strip, one
 * SubsidyItemProductHolder per product. A null list shows nothing.
 */
package com.galnelix.app.ui.page.shoopingcar.shoppingcar.dialog;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.ShopCartSubsidyProductBean;

import java.util.List;

/**
 * 显示商品
 */
public class SubsidyItemProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public List<ShopCartSubsidyProductBean> products;

    /**
     * The list is kept by reference; no copy is made here.
     */
    public SubsidyItemProductAdapter(List<ShopCartSubsidyProductBean> products) {
        this.products = products;
    }

    @Override
    public int getItemCount() {
        if (null != this.products)
            return this.products.size();
        else return 0;
    }

    /**
     * There is only one view type, so the cast to SubsidyItemProductHolder holds.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SubsidyItemProductHolder) holder).bind(position, this.products.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubsidyItemProductHolder(parent);
    }
}

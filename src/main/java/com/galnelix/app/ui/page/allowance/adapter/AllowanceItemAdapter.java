/*
 * Supplies up to three of a coupon's products to the nested grid inside AllowanceHolder, binding
 * each with an AllowanceItemHolder.
 */
package com.galnelix.app.ui.page.allowance.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.CouponProductBean;

import java.util.List;

public class AllowanceItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<CouponProductBean> products;

    public AllowanceItemAdapter(Context context, List<CouponProductBean> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public int getItemCount() {
        // A null list gives 0, five products give 3, and two give 2. Only the first three
        // positions are ever bound.
        return products != null ? products.size() > 3 ? 3 : products.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((AllowanceItemHolder) holder).bind(position, products.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AllowanceItemHolder(parent);
    }

}

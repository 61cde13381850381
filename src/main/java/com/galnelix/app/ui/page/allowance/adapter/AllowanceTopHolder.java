/*
 * Heads the allowance page with a nested vertical list of coupons, or an error view when there are
 * none. Each bindCoupons call stores the list, builds a new AllowanceAdapter over it and installs
 * that adapter. It then switches visibility between the list and errorView.
 */
package com.galnelix.app.ui.page.allowance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.CouponItemBean;
import com.galnelix.app.widget.errorview.ErrorView;

import java.util.List;

public class AllowanceTopHolder extends RecyclerView.ViewHolder {
    public AllowanceAdapter adapter;
    public List<CouponItemBean> coupons;
    public RecyclerView recyclerView;
    public ErrorView errorView;

    public AllowanceTopHolder(@NonNull ViewGroup parent) {
        super(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_allowance_top, parent, false));
        recyclerView = itemView.findViewById(R.id.rv_allowance);
        errorView = itemView.findViewById(R.id.view_error_allowance);
    }

    /**
     * A null or empty list still gets an adapter, but the list is hidden and errorView is shown.
     * Both branches set both views because the holder can be rebound with different data.
     */
    public void bindCoupons(int position, Context context, List<CouponItemBean> data) {
        coupons = data;
        adapter = new AllowanceAdapter(context, coupons);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Keeps the nested list from taking focus inside the outer list.
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(adapter);
        if (coupons == null || coupons.isEmpty()) {
            errorView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
}

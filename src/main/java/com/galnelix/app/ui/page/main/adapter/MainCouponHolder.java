/*
 * Shows a horizontally scrolling strip of subsidy coupons in a list row. CouponData carries an id,
 * a title and the coupon list; bind uses only the coupon list and builds a new layout manager and
 * adapter for it on every call.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.SpecialSubsidyItemBean;

import java.util.List;

public class MainCouponHolder extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;

    public MainCouponHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_coupon, parent,false));
        this.recyclerView = itemView.findViewById(R.id.rv);
    }

    public static class CouponData {
        public int id;
        public String title;

        public List<SpecialSubsidyItemBean> coupons;
    }

    public void bind(int position, CouponData data) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(itemView.getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLayoutManager);
        // The inner list is made non-focusable so it does not take focus from the surrounding
        // views.
        recyclerView.setFocusable(false);
        MainCouponAdapter couponAdapter = new MainCouponAdapter(itemView.getContext(), data.coupons);
        recyclerView.setAdapter(couponAdapter);
    }
}

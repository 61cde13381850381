/*
 * Feeds a list of coupons to a RecyclerView, binding each coupon with an AllowanceHolderNew at its
 * adapter position. The list is held by reference, so changes the caller makes to it appear after
 * a notify call.
 */
package com.galnelix.app.ui.page.allowance.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.CouponItemBean;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;

import java.util.List;

public class AllowanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<CouponItemBean> coupons;

    public RecyclerViewItemClickListener itemClickListener;

    public AllowanceAdapter(Context context, List<CouponItemBean> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    public List<CouponItemBean> getCoupons() {
        return coupons;
    }

    public void setItemClickListener(RecyclerViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return coupons != null ? coupons.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((AllowanceHolderNew) holder).bind(position, coupons.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AllowanceHolderNew(parent);
    }


}

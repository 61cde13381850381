/*
 * Lays out the allowance page as a mixed list. An item whose type equals TYPE_TOP gets an
 * AllowanceTopHolder filled with the coupon list. Every other type gets an
 * AllowanceMainProductHolder filled with the item's ProductItemBean. setData replaces the items
 * and refreshes all rows. setCoupons only stores the list, so new coupons appear the next time the
 * top row is bound.
 */
package com.galnelix.app.ui.page.allowance.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.kunminx.architecture.ui.page.PageItemBean;
import com.galnelix.app.data.bean.CouponItemBean;
import com.galnelix.app.data.bean.ProductItemBean;

import java.util.List;

public class AllowanceParentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static int TYPE_TOP = 1;
    public static int TYPE_PRODUCT = 2;
    /**
     * Each entry's type picks its view type. For product rows, itemData must be a ProductItemBean,
     * or the cast in onBindViewHolder fails.
     */
    public List<PageItemBean> items;
    public List<CouponItemBean> coupons;
    public Context context;

    public AllowanceParentAdapter(Context context) {
        this.context = context;
    }

    public void setCoupons(List<CouponItemBean> coupons) {
        this.coupons = coupons;
    }

    @Override
    public int getItemCount() {
        if (items != null) return items.size();
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // While items is null, getItemCount returns 0, so this method is not reached.
        return items.get(position).type;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof AllowanceTopHolder) {
            ((AllowanceTopHolder) holder).bindCoupons(position, context, coupons);
        } else if (holder instanceof AllowanceMainProductHolder) {
            ((AllowanceMainProductHolder) holder).bind(position, (ProductItemBean) items.get(position).itemData);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any view type other than TYPE_TOP, not only TYPE_PRODUCT, gets a product holder.
        if (viewType == TYPE_TOP) {
            holder = new AllowanceTopHolder(parent);
        } else {
            holder = new AllowanceMainProductHolder(parent);
        }
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // 顶部区域在瀑布流中占满整行
        if (holder instanceof AllowanceTopHolder) {
            ViewGroup.LayoutParams lp1 = holder.itemView.getLayoutParams();
            // The full-span flag exists only under a StaggeredGridLayoutManager; with other layout
            // managers the params are left untouched.
            if (lp1 instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp1).setFullSpan(true);
            }
        }
    }

    public void setData(List<PageItemBean> items) {
        // The list is kept by reference, and every row is rebound.
        this.items = items;
        notifyDataSetChanged();
    }
}

/*
 * Binds a list of special-subsidy items, one MainCouponItemHolder per item, and treats a null list
 * as empty. onBindViewHolder casts the holder, relying on onCreateViewHolder always creating that
 * type.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.SpecialSubsidyItemBean;

import java.util.List;

public class MainCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<SpecialSubsidyItemBean> coupons;

    public MainCouponAdapter(Context context, List<SpecialSubsidyItemBean> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so no bind reaches coupons.get.
        if (coupons != null) {
            return coupons.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MainCouponItemHolder)holder).bind(position, coupons.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainCouponItemHolder(parent);
    }
}

/*
 * Lists one group's subsidy entries, each as a SubsidyItemHolder. SubsidyListHolder creates it
 * with the subsidy's name and manner, and every row receives these unchanged for its tag and
 * sentence.
 */
package com.galnelix.app.ui.page.shoopingcar.shoppingcar.dialog;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.ShopCartSubsidyProductSubsidyBean;

import java.util.List;

/**
 * 补贴的详情
 */
public class SubsidyItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public List<ShopCartSubsidyProductSubsidyBean> subsidyItems;
    public String subsidyName;
    /**
     * This is the same flag as isSubsidyManner on the top-level subsidy, carried down from
     * SubsidyAllHolder through SubsidyListAdapter and SubsidyListHolder.
     */
    public boolean subsidyManner;

    public SubsidyItemAdapter( List<ShopCartSubsidyProductSubsidyBean> subsidyItems, String subsidyName,boolean isSubsidyManner) {
        this.subsidyItems = subsidyItems;
        this.subsidyName = subsidyName;
        this.subsidyManner = isSubsidyManner;
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows, so onBindViewHolder is never reached with it.
        if (null != subsidyItems)
            return subsidyItems.size();
        else return 0;
    }

    /**
     * There is only one view type, so the cast to SubsidyItemHolder holds.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SubsidyItemHolder) holder).bind(position, subsidyItems.get(position),subsidyName,subsidyManner);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubsidyItemHolder(parent);
    }
}

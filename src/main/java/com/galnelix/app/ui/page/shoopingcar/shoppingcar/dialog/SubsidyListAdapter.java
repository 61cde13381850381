/*
 * Lists a subsidy's detail groups, each as a SubsidyListHolder. SubsidyAllHolder creates a new
 * instance on every bind and passes in the subsidy's name and manner. Each row forwards these to
 * its own nested adapter.
 */
package com.galnelix.app.ui.page.shoopingcar.shoppingcar.dialog;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.ShopCartMerProdSubsidyBean;

import java.util.List;

/**
 * 补贴的详情
 */
public class SubsidyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero and binding never happens.
     */
    public List<ShopCartMerProdSubsidyBean> subsidyLists;
    public String subsidyName;
    public boolean subsidyManner;

    public SubsidyListAdapter(List<ShopCartMerProdSubsidyBean> subsidyLists, String subsidyName, boolean isSubsidyManner) {
        this.subsidyLists = subsidyLists;
        this.subsidyName = subsidyName;
        this.subsidyManner = isSubsidyManner;
    }

    @Override
    public int getItemCount() {
        if (null != this.subsidyLists)
            return this.subsidyLists.size();
        else return 0;
    }


    /**
     * There is only one view type, so every holder here is a SubsidyListHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SubsidyListHolder) holder).bind(position, this.subsidyLists.get(position), this.subsidyName, this.subsidyManner);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubsidyListHolder(parent);
    }


}

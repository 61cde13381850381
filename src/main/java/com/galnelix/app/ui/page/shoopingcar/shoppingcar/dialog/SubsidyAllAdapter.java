/*
 * Lists each subsidy from the price result as one SubsidyAllHolder row. The dialog supplies the
 * list, and a null list yields no rows.
 */
package com.galnelix.app.ui.page.shoopingcar.shoppingcar.dialog;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.ShopCartSubsidyBean;

import java.util.List;

public class SubsidyAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ShopCartSubsidyBean> subsidies;

    public SubsidyAllAdapter(List<ShopCartSubsidyBean> subsidies) {
        this.subsidies = subsidies;
    }

    @Override
    public int getItemCount() {
        if (null != subsidies)
            return subsidies.size();
        else return 0;
    }


    /**
     * There is a single view type, so every holder here is a SubsidyAllHolder and the cast holds.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SubsidyAllHolder) holder).bind(position, subsidies.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubsidyAllHolder(parent);
    }
}

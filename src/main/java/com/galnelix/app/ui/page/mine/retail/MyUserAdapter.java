/*
 * RecyclerView adapter that shows a list of PromotionPeopleBean rows, creating one MyUserHolder
 * per row and handing it the matching bean.
 */
package com.galnelix.app.ui.page.mine.retail;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.PromotionPeopleBean;

import java.util.List;

public class MyUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<PromotionPeopleBean> promotionPeople;

    public MyUserAdapter(List<PromotionPeopleBean> promotionPeople) {
        this.promotionPeople = promotionPeople;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of throwing.
        return promotionPeople != null ? promotionPeople.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyUserHolder(parent);
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns MyUserHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyUserHolder) holder).bind(position, promotionPeople.get(position));
    }
}

/*
 * Feeds a RecyclerView from a list of PromotionPeopleBean, creating a MyMoneyHolder for each row
 * and passing it the row's position and item to bind.
 */
package com.galnelix.app.ui.page.mine.retail;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.PromotionPeopleBean;

import java.util.List;

public class MyMoneyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<PromotionPeopleBean> items;

    public MyMoneyAdapter(List<PromotionPeopleBean> items) {
        // Only the reference is stored, so items the caller adds to its list show up once the
        // caller notifies the adapter.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyMoneyHolder) holder).bind(position, items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyMoneyHolder(viewGroup);
    }
}

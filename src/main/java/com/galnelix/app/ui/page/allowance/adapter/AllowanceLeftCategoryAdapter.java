/*
 * Binds a list of category names to a RecyclerView, one AllowanceLeftCategoryHolder per entry,
 * with a single entry marked as selected. The caller sets the list and the selected index. Each
 * change calls notifyDataSetChanged, so every row rebinds and the highlight moves to the new
 * index. Row taps go to the registered RecyclerViewItemClickListener with the tapped view and its
 * position.
 */
package com.galnelix.app.ui.page.allowance.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.kt.merchant.MerchantProCategoryBean;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;

import java.util.List;

public class AllowanceLeftCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public RecyclerViewItemClickListener clickListener;
    public List<MerchantProCategoryBean> categories;
    /**
     * Index of the highlighted row, starting at the first row. Each holder compares its own
     * position with this value when it is bound.
     */
    public int selectPosition = 0;

    public AllowanceLeftCategoryAdapter(List<MerchantProCategoryBean> categories) {
        this.categories = categories;
    }

    public void setCategories(List<MerchantProCategoryBean> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    public void setItemClickListener(RecyclerViewItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    private void handleItemClick(int position, View view) {
        // A tap before any listener is set is silently ignored.
        if (clickListener != null) clickListener.clickItem(view, position);
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list instead of an exception.
        if (categories != null) return categories.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((AllowanceLeftCategoryHolder) holder).bind(position, categories.get(position), selectPosition);
        holder.itemView.setOnClickListener(view -> handleItemClick(position, view));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AllowanceLeftCategoryHolder(parent);
    }
}

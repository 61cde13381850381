/*
 * Feeds the right-hand category list and tracks one selected row, drawn in red while the others
 * are black. selectedPosition sets the colours on every bind. selectedTitleView holds the title
 * that is currently red, so a click can recolour just the old and new rows without a full rebind.
 * A click records the new selection before it notifies itemClickListener, and does nothing while
 * no listener is set.
 */
package com.galnelix.app.ui.page.allowance.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.kt.merchant.MerchantProCategoryBean;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;

import java.util.List;

public class AllowanceRightCategoryAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A value of -1 means nothing is selected, since no bound position can equal it.
     */
    public int selectedPosition = -1;

    public List<MerchantProCategoryBean> categories;

    public RecyclerViewItemClickListener itemClickListener;

    /**
     * Captured during bind or click so that handleItemClick can turn it back to black.
     */
    public TextView selectedTitleView;

    public AllowanceRightCategoryAdapter(List<MerchantProCategoryBean> categories) {
        this.categories = categories;
    }

    public void setCategories(List<MerchantProCategoryBean> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    public void setItemClickListener(RecyclerViewItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Rebinds every row so the colour for the new selection is applied.
     */
    public void setSelectedPosition(int selectPosition) {
        this.selectedPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return null != categories ? categories.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        AllowanceRightCategoryHolder holder = (AllowanceRightCategoryHolder) viewHolder;
        holder.bindCategory(position, categories.get(position), selectedPosition);
        if (position == selectedPosition) {
            selectedTitleView = holder.titleView;
        }
        // The lambda captures the position given at bind time.
        holder.itemView.setOnClickListener((v) -> {
            handleItemClick(position, v);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AllowanceRightCategoryHolder(parent);
    }

    private void handleItemClick(int position, View v) {
        if (itemClickListener == null) {
            return;
        }
        // The old title is reset before selectedTitleView is replaced; without this step two rows
        // could stay red.
        if (selectedTitleView != null) {
            selectedTitleView.setTextColor(
                    ContextCompat.getColor(selectedTitleView.getContext(), R.color.black));
        }
        this.selectedPosition = position;
        itemClickListener.clickItem(v, position);
        // Finds tv_title on the clicked item view, which is that holder's titleView.
        selectedTitleView = (TextView) v.findViewById(R.id.tv_title);
        selectedTitleView.setTextColor(ContextCompat.getColor(selectedTitleView.getContext(),
                R.color.color_ff1d29));
    }
}

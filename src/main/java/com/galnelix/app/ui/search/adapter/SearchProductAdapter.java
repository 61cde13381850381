/*
 * Adapts a plain list of ProductItemBean to a RecyclerView. Every row uses one of two holder
 * classes, chosen once by the viewType given to the constructor. Binding hands the row's bean to
 * that holder and attaches a click listener, which reports the view, position and bean to the item
 * click listener if one is set when the tap happens.
 */
package com.galnelix.app.ui.search.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.ui.page.allowance.adapter.AllowanceMainProductHolder;
import com.galnelix.app.ui.page.allowance.adapter.AllowanceProductHolder;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;

import java.util.List;

/**
 * 搜索结果
 * <p>
 */
public class SearchProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 0 selects AllowanceProductHolder for all rows; any other value selects
     * AllowanceMainProductHolder.
     */
    public int viewType ;

    public RecyclerViewItemClickListener itemClickListener;

    /**
     * The list is kept by reference, so later changes to it show only after the usual notify
     * calls.
     */
    public List<ProductItemBean> items;

    public interface PositionCallback {
        void onPositionClicked(int position);
    }

    public SearchProductAdapter(List<ProductItemBean> objects, int viewTypes) {
         this.items = objects;
         this.viewType=viewTypes;
    }

    public void setItemClickListener(RecyclerViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType parameter from RecyclerView is not consulted here; the field set at
        // construction decides.
        if (this.viewType==0){
            return new AllowanceProductHolder(parent);
        }else {
            return new AllowanceMainProductHolder(parent);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        if (items != null && !items.isEmpty()) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The first holder kind also receives the adapter's viewType when binding.
        if (holder instanceof AllowanceProductHolder){
            ((AllowanceProductHolder) holder).bindProduct(position, items.get(position), this.viewType);

            // 为 each item view 设置点击监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at tap time, so a listener set after binding
                    // still gets clicks. The position used is the one captured when the row was
                    // bound.
                    if (itemClickListener != null) {
                        itemClickListener.clickItem(v, position, items.get(position));
                    }
                }
            });
        }else if (holder instanceof AllowanceMainProductHolder){
            ((AllowanceMainProductHolder) holder).bind(position, items.get(position));

            // 为 each item view 设置点击监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.clickItem(v, position, items.get(position));
                    }
                }
            });
        }

    }
}

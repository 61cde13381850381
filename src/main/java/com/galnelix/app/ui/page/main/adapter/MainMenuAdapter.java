/*
 * Feeds a list of PageItemBean entries into MainMenuHolder rows, using one view type for every
 * position. setData replaces the list and redraws every row. Each bound row forwards its clicks,
 * with the row's position, to the RecyclerViewItemClickListener set through setClickListener. Each
 * entry's itemData must be a MainMenuHolder.MenuItemData, because binding casts it to that type.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.page.PageItemBean;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;

import java.util.List;

public class MainMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference as the caller passed it; a null list counts as empty in getItemCount.
     */
    public List<PageItemBean> items;
    public Context context;

    /**
     * This field is static, so changing it affects every adapter instance. getItemViewType returns
     * it for every position, so the branch in onBindViewHolder always matches.
     */
    public static int menuViewType = 1;

    public RecyclerViewItemClickListener clickListener;


    public MainMenuAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does nothing when no listener has been set.
     */
    private void onItemClick(int position, View view) {
        if (null != clickListener) {
            clickListener.clickItem(view, position);
        }
    }

    public List<PageItemBean> getItems() {
        return items;
    }

    public void setClickListener(RecyclerViewItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return menuViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        int viewType = getItemViewType(position);
        if (viewType == menuViewType) {
            MainMenuHolder menuHolder = (MainMenuHolder) holder;
            menuHolder.bind(position, (MainMenuHolder.MenuItemData) (items.get(position).itemData));
            //添加监听
            holder.itemView.setOnClickListener(v -> {
                onItemClick(position, v);
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Both branches create the same holder, so any viewType yields a MainMenuHolder, which
        // matches the cast in onBindViewHolder.
        RecyclerView.ViewHolder holder = null;
        if (viewType == menuViewType) {
            holder = new MainMenuHolder(viewGroup);
        } else {
            holder = new MainMenuHolder(viewGroup);
        }
        return holder;
    }

    /**
     * notifyDataSetChanged rebinds every row; it does not work out which entries changed.
     */
    public void setData(List<PageItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

}

/*
 * Adapts a shared PageItemBean list to a RecyclerView by mapping each item's type to one of four
 * holder classes. The list is held by reference from setData, so the owner changes it and sends
 * the notify calls itself. setData has to run before the RecyclerView asks for a count, since
 * getItemCount reads the list directly. The constructor's Context is cast to Activity when module
 * and product rows are bound, so it has to be an Activity.
 */
package com.galnelix.app.ui.page.recycling.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.page.PageItemBean;
import com.galnelix.app.data.bean.RecycleItemBean;

import java.util.List;

public class MainRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These item types are also used as the RecyclerView view types.
     */
    public static int TYPE_HEADER = 1;
    public static int TYPE_MODULE = 2;
    public static int TYPE_FILTER = 3;
    public static int TYPE_PRODUCT = 4;

    public Context context;

    public List<PageItemBean> items;

    public MainRecycleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each holder gets only what it needs: the filter row gets its whole bean so it can read
        // the selected tab, and product rows get the RecycleItemBean from itemData.
        if (getItemViewType(position) == TYPE_HEADER) {
            ((MainRecycleHeaderHolder)holder).bind(position);
        } else if (getItemViewType(position) == TYPE_MODULE) {
            ((MainRecycleModuleHolder)holder).bind(position, (Activity)context);
        } else if (getItemViewType(position) == TYPE_FILTER) {
            ((MainRecycleFilterHolder)holder).bind(position, items.get(position));
        }else if (getItemViewType(position) == TYPE_PRODUCT) {
            ((MainRecycleProductHolder)holder).bind(position, (RecycleItemBean)items.get(position).itemData, (Activity)context);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new MainRecycleHeaderHolder(parent);
        } else if (viewType == TYPE_MODULE) {
            return new MainRecycleModuleHolder(parent);
        } else if (viewType == TYPE_FILTER) {
            return new MainRecycleFilterHolder(parent);
        } else {
            return new MainRecycleProductHolder(parent);
        }
    }

    public void setData(List<PageItemBean> items){
        this.items = items;
    }
}

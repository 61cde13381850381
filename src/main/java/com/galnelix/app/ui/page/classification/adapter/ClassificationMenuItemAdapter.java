/*
 * Backs the three-column grid inside a section row, creating one ClassificationMenuItemHolder per
 * child category. The list is fixed at construction and has no setter, so new data needs a new
 * adapter. A null list yields zero cells.
 */
package com.galnelix.app.ui.page.classification.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.ClassificationBean;

import java.util.List;

public class ClassificationMenuItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ClassificationBean> items;
    public int selectedPosition = 0;

    public Context context;

    /**
     * Stores childList by reference, and ClassificationMenuHolder passes a fresh copy on each
     * bind.
     */
    public ClassificationMenuItemAdapter(Context context, List<ClassificationBean> childList) {
        this.context = context;
        this.items = childList;
    }


    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }

        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ClassificationMenuItemHolder) holder).bind(position, items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassificationMenuItemHolder(parent);
    }

}

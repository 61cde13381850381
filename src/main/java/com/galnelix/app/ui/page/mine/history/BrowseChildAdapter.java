/*
 * Inner adapter for one group's items inside a row of the history list. Each row is a BrowseHolder
 * bound with the item, the edit flag and its own boolean. Clicks go to the shared listener as
 * (parentPosition, position), which the activity uses to toggle flags or open details. selections
 * holds one flag per item and repeats BrowseAdapter's selection logic at a single level.
 */
package com.galnelix.app.ui.page.mine.history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.BrowseRecordBean;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class BrowseChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<BrowseRecordBean> items;
    public boolean editMode;    // 是否处于编辑模式
    public List<Boolean> selections;  // 已选数据集合
    /**
     * Index of this group in the outer list, sent with every click.
     */
    public int parentPosition;
    public RecyclerViewItemClickListener itemClickListener;

    public BrowseChildAdapter(Context context, List<BrowseRecordBean> items,
                              boolean editMode, List<Boolean> selections,
                              RecyclerViewItemClickListener itemClickListener,
                              int parentPosition) {
        this.context = context;
        this.items = items;
        this.editMode = editMode;
        // Kept by reference, so a flag list passed in from the outer level is shared, not copied.
        this.selections = selections;
        this.itemClickListener = itemClickListener;
        this.parentPosition = parentPosition;
    }

    /**
     * 统计已选数量
     */
    public int countSelected() {
        // Null counts as zero.
        if (selections == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < selections.size(); i++) {
            if (selections.get(i)) {
                count++;
            }
        }
        return count;
    }

    public List<Boolean> getSelections() {
        return selections;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public boolean isAllSelected() {
        // Like the outer version, it builds or pads the flags with false and refreshes the list.
        // With no items it returns true. Example: 2 items with flags [true] become [true,false],
        // and it returns false.
        if (selections == null || selections.isEmpty()) {
            selections = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                selections.add(false);
            }
            notifyDataSetChanged();
        }
        if (items.size() > selections.size()) {
            for (int i = selections.size(); i < items.size(); i++) {
                selections.add(false);
            }
            notifyDataSetChanged();
        }
        for (int i = 0; i < selections.size(); i++) {
            if (!selections.get(i)) {
                return false;
            }
        }
        return true;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Resets every flag to false in both modes.
        selections = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            selections.add(false);
        }
        notifyDataSetChanged();
    }

    public void restoreEditState(boolean editMode, List<Boolean> selectList) {
        this.editMode = editMode;
        selections = selectList;
        notifyDataSetChanged();
    }

    public void setItemClickListener(RecyclerViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 @SuppressLint("RecyclerView") int position) {
        BrowseHolder browseHolder = ((BrowseHolder) holder);
        // selections must be non-null, with an entry for each position, by bind time, because it
        // is read here without a check.
        browseHolder.bind(position, items.get(position), editMode, selections.get(position));
        // The listener is set again on each bind so the captured position matches the row now
        // shown.
        browseHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.clickChildItem(view, parentPosition, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BrowseHolder(parent);
    }

}

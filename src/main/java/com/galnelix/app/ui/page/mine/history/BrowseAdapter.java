/*
 * Outer adapter of the history list, with one row per group. BrowseListHolder binds each row with
 * the group, the edit flag, that group's flag list and the shared click listener. selections
 * mirrors items as a list of lists, where selections[i][j] is item j of group i. The activity
 * reads and replaces it through getSelections and restoreEditState. setEditMode and isAllSelected
 * rebuild or pad it from items.
 */
package com.galnelix.app.ui.page.mine.history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.BrowseRecordListBean;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class BrowseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * The same list the activity refills; changes show after notifyDataSetChanged.
     */
    public List<BrowseRecordListBean> items;
    public boolean editMode;    // 是否处于编辑模式
    /**
     * May be null until edit mode or isAllSelected first builds it.
     */
    public List<List<Boolean>> selections;  // 已选数据集合
    public RecyclerViewItemClickListener itemClickListener;

    public BrowseAdapter(Context context, List<BrowseRecordListBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * 统计已选数量
     */
    public int countSelected() {
        // Counts the true flags across all groups; null counts as zero.
        if (selections == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < selections.size(); i++) {
            for (int j = 0; j < selections.get(i).size(); j++) {
                if (selections.get(i).get(j)) {
                    count++;
                }
            }
        }
        return count;
    }

    public List<List<Boolean>> getSelections() {
        return selections;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public boolean isAllSelected() {
        // Not a plain query. It builds an all-false list when none exists, pads any groups missing
        // at the end, and refreshes the list each time. Example: groups of 3 and 1 with no flags
        // yield [[false,false,false],[false]] and it returns false. With no items it returns true.
        // Existing groups whose size changed are not resized.
        if (selections == null || selections.isEmpty()) {
            selections = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                List<Boolean> selection = new ArrayList<>();
                for (int j = 0; j < items.get(i).getList().size(); j++) {
                    selection.add(false);
                }
                selections.add(selection);
            }
            notifyDataSetChanged();
        }
        if (items.size() > selections.size()) {
            for (int i = selections.size(); i < items.size(); i++) {
                List<Boolean> selection = new ArrayList<>();
                for (int j = 0; j < items.get(i).getList().size(); j++) {
                    selection.add(false);
                }
                selections.add(selection);
            }
            notifyDataSetChanged();
        }
        for (int i = 0; i < selections.size(); i++) {
            for (int j = 0; j < selections.get(i).size(); j++) {
                if (!selections.get(i).get(j)) {
                    return false;
                }
            }
        }
        return true;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Entering and leaving edit mode both reset every flag to false, sized to the current
        // items.
        selections = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            List<Boolean> selection = new ArrayList<>();
            for (int j = 0; j < items.get(i).getList().size(); j++) {
                selection.add(false);
            }
            selections.add(selection);
        }
        notifyDataSetChanged();
    }

    public void restoreEditState(boolean editMode, List<List<Boolean>> selectList) {
        this.editMode = editMode;
        // Stores the given list itself, so the caller's later in-place changes show on the next
        // bind.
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
        ((BrowseListHolder) holder).bind(position, items.get(position), editMode,
                (selections != null && selections.size() > position? selections.get(position): null), itemClickListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BrowseListHolder(parent);
    }

}

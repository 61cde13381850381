/*
 * Builds one date group of the browse history: a date heading above a nested vertical list of that
 * day's records. bind hands the group's records to a BrowseChildAdapter. It also passes the edit
 * flag, the shared selection list, the click listener and the group's position, so the child rows
 * can report which group they belong to.
 */
package com.galnelix.app.ui.page.mine.history;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.BrowseRecordListBean;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;

import java.util.List;

public class BrowseListHolder extends RecyclerView.ViewHolder {
    public AppCompatTextView dateView;
    public RecyclerView childList;

    public BrowseListHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_browse_list, parent, false));
        dateView = itemView.findViewById(R.id.tv_title);
        childList = itemView.findViewById(R.id.rv);
    }

    public void bind(int position, BrowseRecordListBean bean, boolean isEdit, List<Boolean> select, RecyclerViewItemClickListener itemClickListener) {
        if (bean != null) {
            dateView.setText(bean.getDate());
            // A fresh child adapter and layout manager are made on every bind. A recycled group
            // row never keeps the previous group's records.
            BrowseChildAdapter childAdapter =
                    new BrowseChildAdapter(itemView.getContext(), bean.getList(), isEdit, select, itemClickListener, position);
            childList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // The nested list is made non-focusable so it does not take focus away from the outer
            // list.
            childList.setFocusable(false);
            childList.setAdapter(childAdapter);
        }
    }
}

/*
 * Shows the withdrawals of one month as a nested list, one row per withdrawal record. Each row is
 * drawn by WithdrawHistoryItemHolder, and tapping a row opens WithdrawDetailActivity for that
 * record's id.
 */
package com.galnelix.app.ui.page.mine.withdraw.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.WithdrawItemBean;
import com.galnelix.app.ui.page.mine.withdraw.WithdrawDetailActivity;

import java.util.List;

public class WithdrawChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public List<WithdrawItemBean> items;
    /**
     * Section index in the outer history list, set by WithdrawHistoryListHolder when it builds
     * this adapter.
     */
    public int parentPosition;

    public WithdrawChildAdapter(Activity activity, List<WithdrawItemBean> items, int parentPosition) {
        this.activity = activity;
        this.items = items;
        this.parentPosition = parentPosition;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the nested list can be built for a month that has no
        // records.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        WithdrawHistoryItemHolder childHolder = (WithdrawHistoryItemHolder) holder;
        // The holder ignores a null element, so a null entry leaves the row's earlier contents on
        // screen.
        childHolder.bindItem(position, items.get(position));
        // The last row of a month hides its divider
        if (position == items.size() - 1) {
            childHolder.itemView.findViewById(R.id.v_line).setVisibility(View.INVISIBLE);
        }
        childHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The record's id goes to the detail screen under the "intent_source" extra. The
                // row is looked up again when the tap happens, using the position captured at bind
                // time.
                intent.putExtra("intent_source", items.get(position).getId());
                WithdrawDetailActivity.start(activity, intent);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one row type, so viewType is not checked.
        return new WithdrawHistoryItemHolder(parent);
    }
}

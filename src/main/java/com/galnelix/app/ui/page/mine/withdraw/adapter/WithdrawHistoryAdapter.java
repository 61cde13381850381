/*
 * Outer adapter for the withdrawal history, one section per month. Each section is drawn by
 * WithdrawHistoryListHolder, which gets the activity and the click listener so it can build its
 * own nested list and report taps on the month header.
 */
package com.galnelix.app.ui.page.mine.withdraw.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.WithdrawListBean;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;

import java.util.List;

public class WithdrawHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public List<WithdrawListBean> list;
    public RecyclerViewItemClickListener listener;

    public WithdrawHistoryAdapter(Activity activity, List<WithdrawListBean> list, RecyclerViewItemClickListener listener) {
        this.activity = activity;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing instead of failing.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((WithdrawHistoryListHolder) holder).bindSection(position, list.get(position), activity, listener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WithdrawHistoryListHolder(parent);
    }

    /**
     * Replaces the whole list reference and redraws every section. Passing null clears the screen,
     * because getItemCount treats null as empty.
     */
    public void setList(List<WithdrawListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}

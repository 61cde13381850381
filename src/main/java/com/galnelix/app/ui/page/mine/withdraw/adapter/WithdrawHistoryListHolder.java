/*
 * Draws one month section of the withdrawal history: a title row holding the year and month, and a
 * nested RecyclerView of that month's records. The outer adapter calls bindSection for each
 * position, and each call attaches a fresh WithdrawChildAdapter.
 */
package com.galnelix.app.ui.page.mine.withdraw.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.WithdrawListBean;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;

public class WithdrawHistoryListHolder extends RecyclerView.ViewHolder {
    public AppCompatTextView tvTitle;
    public RecyclerView recyclerView;
    public View titleLayout;

    public WithdrawHistoryListHolder(@NonNull ViewGroup parent) {
        // Uses the item_browse_list layout, which must contain tv_title, rv and lin_title.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_browse_list, parent, false));
        tvTitle = itemView.findViewById(R.id.tv_title);
        recyclerView = itemView.findViewById(R.id.rv);
        titleLayout = itemView.findViewById(R.id.lin_title);
    }

    public void bindSection(int position, WithdrawListBean data, Activity activity, RecyclerViewItemClickListener clickListener) {
        // A null section skips all binding, so a recycled holder keeps its earlier title and rows.
        if (data == null) {
            return;
        }
        tvTitle.setText(data.getYearMonth());
        // Tapping the title reports the section position to the outer listener. A null listener
        // makes the tap do nothing.
        titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.clickItem(v, position);
                }
            }
        });
        // A new child adapter and layout manager are created on every bind, so the nested rows
        // always match the section currently shown.
        WithdrawChildAdapter adapter = new WithdrawChildAdapter(activity, data.getUserPayoutsVos(), position);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        // Keeps the nested list from taking focus while it sits inside the outer list.
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(adapter);
    }
}

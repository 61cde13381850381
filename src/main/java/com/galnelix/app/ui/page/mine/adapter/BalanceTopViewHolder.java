/*
 * Holds the balance list's header row: it inflates item_balance_top into the parent without
 * attaching it, and its bind has no per-position data to apply.
 */
package com.galnelix.app.ui.page.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public class BalanceTopViewHolder extends RecyclerView.ViewHolder {
    public BalanceTopViewHolder(@NonNull View group) {
        super(LayoutInflater.from(group.getContext()).inflate(R.layout.item_balance_top, ((ViewGroup)group), false));
    }

    public void bind(int position) {

    }
}

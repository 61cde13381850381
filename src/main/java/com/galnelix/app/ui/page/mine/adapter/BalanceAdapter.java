/*
 * Shows a balance transaction list whose first row is a header. getItemViewType marks position 0
 * as VIEW_TYPE_TOP and every later position as VIEW_TYPE_ITEM, and onCreateViewHolder builds the
 * matching hand-written holder. onBindItem fills only item rows through BalanceViewHolder.bind.
 * Rows are diffed with the shared callback from DiffCallbacks.
 */
package com.galnelix.app.ui.page.mine.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.BalanceItemBean;

import ui.diff.DiffCallbacks;

public class BalanceAdapter extends BaseDataBindingAdapter<BalanceItemBean, ViewDataBinding> {
    public static final int VIEW_TYPE_TOP = 0x00;
    public static final int VIEW_TYPE_ITEM = 0x01;

    public BalanceAdapter(Context context) {
        super(context, DiffCallbacks.getInstance().getItemCallback());
    }

    @Override
    public void onBindItem(ViewDataBinding binding, BalanceItemBean item, RecyclerView.ViewHolder holder) {
        // The header holder has nothing to bind, so the element at position 0 of the submitted
        // list is never drawn as a row.
        if (holder instanceof BalanceViewHolder) {
            ((BalanceViewHolder)holder).bind(item);
        }
    }

    @Override
    public int getLayoutResId(int viewType) {
        if (viewType == VIEW_TYPE_TOP) {
            return R.layout.item_balance_top;
        } else {
            return R.layout.item_balance;
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        if (position == 0) {
            type = VIEW_TYPE_TOP;
        } else {
            type = VIEW_TYPE_ITEM;
        }
        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Holders inflate their own layouts here, and getLayoutResId pairs the same two type
        // values with the same two layouts.
        if (viewType == VIEW_TYPE_TOP) {
            return new BalanceTopViewHolder(parent);
        } else {
            return new BalanceViewHolder(parent);
        }
    }
}

/*
 * Feeds the collected-products list to a RecyclerView and keeps a selection flag for each row for
 * edit mode. The product list reference is shared with the caller, which changes it and then
 * notifies the adapter. Selection lives in a parallel Boolean list indexed by position. Row
 * clicks, long clicks and the add-to-cart button are each forwarded with the row position to a
 * single ItemActionListener, which decides what they mean.
 */
package com.galnelix.app.ui.page.shoopingcar.collect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.ProductItemBean;

import java.util.ArrayList;
import java.util.List;

import listener.ItemActionListener;

public class CollectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<ProductItemBean> products;
    public boolean editMode;
    /**
     * Parallel to products by index; null until enterEditMode or setEditState is first called.
     */
    public List<Boolean> selectList;
    public ItemActionListener itemActionListener;

    public CollectAdapter(Context context, List<ProductItemBean> products) {
        this.context = context;
        this.products = products;
    }

    public List<Boolean> getSelectList() {
        return selectList;
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * An empty list counts as all selected; selectList must already be set.
     */
    public boolean isAllSelected() {
        //检查其是否全选中
        for (int i = 0; i < selectList.size(); i++) {
            if (!selectList.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getItemCount() {
        if (products != null) {
            return products.size();
        }
        return 0;
    }

    /**
     * Resets every row to unselected, whether entering or leaving edit mode, and sizes the new
     * list to the current product count.
     */
    public void enterEditMode(boolean editMode) {
        this.editMode = editMode;
        selectList = new ArrayList<>();
        for (int i = 0; i < products.size(); i++) {
            selectList.add(false);
        }
        //UI刷新选中的样式
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to it appear on the
     * next bind.
     */
    public void setEditState(boolean editMode, List<Boolean> selectList) {
        this.editMode = editMode;
        this.selectList = selectList;
        //UI刷新选中的样式
        notifyDataSetChanged();
    }

    public void setItemActionListener(ItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        CollectHolder holder_ = (CollectHolder) holder;
        ProductItemBean product = products.get(position);
        // A row past the end of the selection list shows as unselected, as does any row when there
        // is no list yet. For example, row 25 is unselected after a second page arrives while the
        // list still has 20 entries.
        holder_.bind(position, product, editMode, selectList != null && selectList.size() > position ? selectList.get(position) : false);
        // Listeners are set again on each bind so they carry this bind's position.
        holder_.itemView.setOnClickListener(v -> dispatchItemClick(position, v));
        holder_.itemView.setOnLongClickListener(v -> dispatchItemLongClick(position, v));
        holder_.addCartButton.setOnClickListener(view -> dispatchItemAction(position, view));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CollectHolder(parent);
    }

    private void dispatchItemClick(int position, View view) {
        if (itemActionListener != null) {
            itemActionListener.clickItem(view, position);
        }
    }

    private boolean dispatchItemLongClick(int position, View view) {
        if (itemActionListener != null) {
            itemActionListener.longClickItem(view, position);
        }
        // Returning true consumes the long press, so it is not also reported as a click.
        return true;
    }

    private void dispatchItemAction(int position, View view) {
        if (itemActionListener != null) {
            itemActionListener.onItemAction(view, position);
        }
    }
}

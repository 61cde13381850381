/*
 * Adapter for the grid of child categories inside a right-hand section. It creates one
 * ClassificationRightItemHolder per cell and passes each cell its category from the list given to
 * the constructor.
 */
package com.galnelix.app.ui.page.merchant.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.kt.merchant.MerchantProCategoryBean;

import java.util.List;

public class ClassificationRightItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<MerchantProCategoryBean> items;
    public Context context;

    /**
     * Not read by any of the methods in this class.
     */
    public int selectedPosition = 0;

    public ClassificationRightItemAdapter(Context context, List<MerchantProCategoryBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero items, so the grid shows nothing instead of failing.
        if (this.items != null) {
            return this.items.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ClassificationRightItemHolder,
        // whatever the view type.
        ClassificationRightItemHolder leftHolder = (ClassificationRightItemHolder) holder;
        leftHolder.bind(position, items.get(position));
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassificationRightItemHolder(parent);
    }
}

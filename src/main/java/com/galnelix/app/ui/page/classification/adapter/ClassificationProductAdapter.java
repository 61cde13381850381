/*
 * Drives the mixed classification list, where each CategoryItemBean carries a type that selects an
 * ad image row, a third-level category row or a product row. getItemViewType returns that type and
 * onCreateViewHolder builds the matching holder. onBindViewHolder then casts the item's data to
 * the bean that holder expects. The shared OnProductActionListener is passed to the ad and
 * category holders, while product rows handle their own taps.
 */
package com.galnelix.app.ui.page.classification.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.CategoryItemBean;
import com.galnelix.app.data.bean.MainDataBannerBean;
import com.galnelix.app.data.bean.ProductItemBean;

import java.util.List;

public class ClassificationProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // View types of the list items
    public static int TYPE_AD = 0;
    public static int TYPE_CATEGORY = 1;
    public static int TYPE_PRODUCT = 2;

    public List<CategoryItemBean> items;
    public Activity activity;
    public OnProductActionListener listener;

    public ClassificationProductAdapter(Activity activity, List<CategoryItemBean> items, OnProductActionListener listener) {
        this.listener = listener;
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }

        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Items must be non-null here, since RecyclerView asks for types only at positions below
        // getItemCount.
        return items.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_AD) {
            ((AdImgHolder) holder).bind(position, (MainDataBannerBean) items.get(position).itemData, listener);
        } else if (getItemViewType(position) == TYPE_CATEGORY) {
            ((ThridCategoryHolder) holder).bind(position, items.get(position).categorys, activity, listener);
        } else if (getItemViewType(position) == TYPE_PRODUCT) {
            ((ClassificationProductHolder) holder).bind(position, (ProductItemBean) items.get(position).itemData);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than TYPE_AD or TYPE_CATEGORY gets a product holder. onBindViewHolder
        // binds only the three known types, so an unknown type yields an unbound product row.
        if (viewType == TYPE_AD)
            return new AdImgHolder(parent);
        else if (viewType == TYPE_CATEGORY)
            return new ThridCategoryHolder(parent);
        else
            return new ClassificationProductHolder(parent);
    }

    public interface OnProductActionListener {

        void onSearchKeyword(String keyword);
        void onAdClicked();
    }

}

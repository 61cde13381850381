/*
 * Base RecyclerView adapter for category product lists. Subclasses supply the view holders and
 * binding, and must implement submitList to take a whole list of ProductItemBean items.
 */
package com.galnelix.app.ui.category.adapter;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.ProductItemBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public abstract class CategoryProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public abstract void submitList(@NotNull List<? extends ProductItemBean> items);
    public static final int $stable = 8;
}

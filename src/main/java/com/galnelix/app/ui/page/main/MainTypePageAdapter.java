/*
 * Data-binding adapter for a list of mixed objects, where a layout resource id serves as the view
 * type. getItemViewType sends both MainTypePageIcon and MainTypePageNewProduct items to
 * item_product_info_view, and other objects fall back to the base view type. getLayoutResId hands
 * the type back as the layout to inflate.
 */
package com.galnelix.app.ui.page.main;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.MainTypePageIcon;
import com.galnelix.app.data.bean.MainTypePageNewProduct;

public class MainTypePageAdapter extends BaseDataBindingAdapter<Object, ViewDataBinding> {

    public MainTypePageAdapter(Context context, @NonNull DiffUtil.ItemCallback<Object> diffCallback) {
        super(context, diffCallback);
    }

    @Override
    public int getItemViewType(int position) {

        Object o = getItem(position);
        if (o instanceof MainTypePageIcon) {
            return R.layout.item_product_info_view;
        } else if (o instanceof MainTypePageNewProduct) {
            return R.layout.item_product_info_view;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindItem(ViewDataBinding binding, Object item, RecyclerView.ViewHolder holder) {

    }

    @Override
    public int getLayoutResId(int viewType) {
        // The view type already is a layout id, so it is returned as is; any new type returned by
        // getItemViewType must therefore be a layout resource.
        return viewType;
    }
}

/*
 * Binds one row per date in a calendar-style list of new products, setting the date text and
 * filling a nested RecyclerView with a FeaturedAdapter built from that date's product list. Row
 * layout and data binding come from SimpleDataBindingAdapter, and onBindItem only fills the two
 * views.
 */
package com.galnelix.app.ui.page.merchant.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.kt.merchant.ProductItemBean;
import com.galnelix.app.data.bean.kt.merchant.ProductNewBean;
import com.galnelix.app.databinding.ItemUploadNewCalendarViewBinding;

import java.util.List;

/**
 * 新品数据
 */
public class CalendarProductAdapter extends SimpleDataBindingAdapter<ProductNewBean.ListBeanX, ItemUploadNewCalendarViewBinding> {

    public CalendarProductAdapter(Context context) {
        super(context, R.layout.item_upload_new_calendar_view, new DiffUtil.ItemCallback<ProductNewBean.ListBeanX>() {
            @Override
            public boolean areItemsTheSame(@NonNull ProductNewBean.ListBeanX oldItem, @NonNull ProductNewBean.ListBeanX newItem) {
                // Returning false makes DiffUtil treat every item of a submitted list as new, so
                // each list update rebinds every row.
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull ProductNewBean.ListBeanX oldItem, @NonNull ProductNewBean.ListBeanX newItem) {
                // This is only consulted when areItemsTheSame is true, which never happens here.
                return false;
            }
        });
    }


    @Override
    public void onBindItem(ItemUploadNewCalendarViewBinding binding, ProductNewBean.ListBeanX item, RecyclerView.ViewHolder holder) {
        // A new FeaturedAdapter is built on each bind. If the product list or its inner list is
        // null, rvProduct is left without an adapter.
        binding.tvDate.setText(item.getDate());
        ProductNewBean.ListBeanX.ProductListBean productList = item.getProductList();
        // Rows are recycled, so the old adapter is cleared first; otherwise a date with no
        // products would still show the products of the row this view last held.
        binding.rvProduct.setAdapter(null);
        if (productList != null) {
            List<ProductItemBean> list = productList.getList();
            if (list != null) {
                FeaturedAdapter adapter = new FeaturedAdapter();
                adapter.setList(list);
                binding.rvProduct.setAdapter(adapter);
            }
        }

    }
}

/*
 * Binds center-menu entries into item_mine_center_menu_view by handing each CenterMenuBean to the
 * layout's data binding variable.
 */
package com.galnelix.app.ui.page.mine.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.UserInfoBean;
import com.galnelix.app.databinding.ItemMineCenterMenuViewBinding;

public class CenterMenuAdapter extends SimpleDataBindingAdapter<UserInfoBean.CenterMenuBean, ItemMineCenterMenuViewBinding> {
    public CenterMenuAdapter(Context context) {
        super(context, R.layout.item_mine_center_menu_view, new DiffUtil.ItemCallback<UserInfoBean.CenterMenuBean>() {
            // Both checks return false, so DiffUtil never matches an old entry to a new one, and
            // each list submission removes and re-inserts all rows instead of updating them in
            // place.
            @Override
            public boolean areItemsTheSame(@NonNull UserInfoBean.CenterMenuBean oldItem, @NonNull UserInfoBean.CenterMenuBean newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull UserInfoBean.CenterMenuBean oldItem, @NonNull UserInfoBean.CenterMenuBean newItem) {
                return false;
            }
        });
    }

    @Override
    public void onBindItem(ItemMineCenterMenuViewBinding binding, UserInfoBean.CenterMenuBean item, RecyclerView.ViewHolder holder) {
        // Setting the variable lets the layout's binding expressions read the entry's fields.
        binding.setCenterMenuBean(item);
    }
}

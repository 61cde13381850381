/*
 * Feeds a banner where each page is a list of center menu entries. onCreateHolder inflates
 * item_mine_center_menu for a page, and onBindView passes that page's list to MineMenuHolder,
 * which shows it in a nested menuList through a CenterMenuAdapter.
 */
package com.galnelix.app.ui.page.mine.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.data.bean.UserInfoBean;
import com.galnelix.app.databinding.ItemMineCenterMenuBinding;
import com.galnelix.app.databinding.ItemMineCenterMenuViewBinding;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MineMenuAdapter extends BannerAdapter<List<UserInfoBean.CenterMenuBean>, MineMenuAdapter.MineMenuHolder> {
    public MineMenuAdapter(List<List<UserInfoBean.CenterMenuBean>> datas) {
        super(datas);
    }

    @Override
    public void onBindView(MineMenuHolder holder, List<UserInfoBean.CenterMenuBean> data, int position, int size) {
        holder.bind(data);
    }

    @Override
    public MineMenuHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new MineMenuHolder(ItemMineCenterMenuBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class MineMenuHolder extends RecyclerView.ViewHolder {
        public final ItemMineCenterMenuBinding binding;

        public MineMenuHolder(ItemMineCenterMenuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Every bind builds a new CenterMenuAdapter, fills it with submitList and then attaches
         * it. A re-bound page therefore gets a fresh inner adapter instead of diffing against the
         * entries it showed before.
         */
        public void bind(List<UserInfoBean.CenterMenuBean> data) {
            BaseDataBindingAdapter<UserInfoBean.CenterMenuBean, ItemMineCenterMenuViewBinding>adapter = new CenterMenuAdapter(itemView.getContext());
            adapter.submitList(data);
            binding.menuList.setAdapter(adapter);
        }

    }
}

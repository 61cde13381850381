/*
 * Feeds a banner with pages, where each page is a list of products, and renders each page through
 * MainActionBannerListHolder. onBindView casts the holder, so it relies on onCreateHolder always
 * returning that holder type.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.MainActionProductBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MainActionBannerAdapter<T extends List<MainActionProductBean>> extends BannerAdapter<T, RecyclerView.ViewHolder> {

    public MainActionBannerAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, T data, int position, int size) {
        ((MainActionBannerListHolder) holder).bind(position, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new MainActionBannerListHolder(parent);
    }
}

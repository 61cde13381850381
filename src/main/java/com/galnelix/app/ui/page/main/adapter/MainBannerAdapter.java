/*
 * Adapts home banner entries for the banner library. Every page uses a MainBannerItemHolder, and
 * binding passes the entry, its position and the listener given to the constructor down to the
 * holder, which handles taps.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.MainDataBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import banner.BannerClickListener;

public class MainBannerAdapter<T extends MainDataBannerBean> extends BannerAdapter<T, RecyclerView.ViewHolder> {
    public BannerClickListener listener;

    public MainBannerAdapter(List<T> mDatas, BannerClickListener listener) {
        super(mDatas);
        this.listener = listener;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, T data, int position, int size) {
        // The cast holds because onCreateHolder only ever creates MainBannerItemHolder.
        MainBannerItemHolder itemHolder = (MainBannerItemHolder) holder;
        itemHolder.bind(position, data, listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new MainBannerItemHolder(parent);
    }
}

/*
 * Banner adapter whose items are strings, each bound by a RetailStoreBannerItemHolder together
 * with the adapter's icon settings.
 */
package com.galnelix.app.ui.page.mine.retail;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class RetailStoreBannerAdapter extends BannerAdapter<String, RecyclerView.ViewHolder> {

    /**
     * Defaults to true, so only the first constructor can turn the icon off.
     */
    public boolean showIcon = true;

    public RetailStoreBannerAdapter(List<String> mDatas, boolean showIcon) {
        super(mDatas);
        this.showIcon = showIcon;
    }

    /**
     * Set only by the second constructor; the others leave it null, and the holder still loads it
     * while showIcon is true.
     */
    public Object iconUrl;

    public RetailStoreBannerAdapter(List<String> mDatas, Object iconUrl) {
        super(mDatas);
        this.iconUrl = iconUrl;
    }

    public RetailStoreBannerAdapter(List<String> mDatas) {
        super(mDatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new RetailStoreBannerItemHolder(parent);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, String data, int position, int size) {
        ((RetailStoreBannerItemHolder) holder).bind(position, data, iconUrl, showIcon);
    }
}

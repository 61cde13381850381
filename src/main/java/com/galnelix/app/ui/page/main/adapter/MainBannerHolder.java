/*
 * Shows a carousel of banner images in a list row, with a rectangle-style page indicator.
 * BannerData groups an id, a title and the banner list; bind uses only the banner list, passing it
 * with the click listener to MainBannerAdapter.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.MainApplication;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.MainDataBannerBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

import banner.BannerClickListener;

public class MainBannerHolder extends RecyclerView.ViewHolder {

    public Banner banner;

    public MainBannerHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_banner, parent, false));

        this.banner = itemView.findViewById(R.id.banner);
    }

    public static class BannerData {
        public int id;
        public String title;
        public List<MainDataBannerBean> banners;

    }

    public void bind(int position, BannerData bannerData, BannerClickListener clickListener) {
        // A new indicator and a new adapter are attached on each bind; the indicator is built from
        // the application context rather than the row's context.
        RectangleIndicator rectangleIndicator = new RectangleIndicator(MainApplication.getAppContext());
        banner.setIndicator(rectangleIndicator);

        MainBannerAdapter mainBannerAdapter = new MainBannerAdapter(bannerData.banners, clickListener);
        banner.setAdapter(mainBannerAdapter);
    }
}

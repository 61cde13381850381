/*
 * Shows one promotional activity: its name, a background image and a banner that pages through its
 * products four at a time. bind splits the activity's product list into pages and hands them to
 * MainActionBannerAdapter, whose holders lay each page out as a two-column grid.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.MainActionBean;
import com.galnelix.app.data.bean.MainActionProductBean;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import com.galnelix.app.utils.ImageLoader2;

public class MainActionHolder extends RecyclerView.ViewHolder {

    public AppCompatImageView imageView;
    public AppCompatTextView titleView;
    public Banner banner;

    public MainActionHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_action, parent, false));
        this.imageView = itemView.findViewById(R.id.iv);
        this.titleView = itemView.findViewById(R.id.tv);
        this.banner = itemView.findViewById(R.id.banner);
    }

    /**
     * A null activity leaves the row untouched, including any banner adapter from an earlier bind.
     */
    public void bind(int position, MainActionBean data) {
        if (data != null) {
            titleView.setText(data.getName());
            ImageLoader2.loadImage(imageView, data.getBackgroundImg());

            // split the products into banner pages of four; the remainder forms a last page
            List<List<MainActionProductBean>> lists = new ArrayList<>();
            // Integer division counts the full pages: 10 products give 10 / 4 = 2 pages, holding
            // indices 0 to 3 and 4 to 7.
            for (int i = 0; i < data.getActivityProductList().size() / 4; i++) {
                List<MainActionProductBean> list = new ArrayList<>();
                list.add(data.getActivityProductList().get(i * 4));
                list.add(data.getActivityProductList().get(i * 4 + 1));
                list.add(data.getActivityProductList().get(i * 4 + 2));
                list.add(data.getActivityProductList().get(i * 4 + 3));
                lists.add(list);
            }

            // The remainder page starts where the full pages stop: with 10 products lists.size()
            // is 2, so the loop copies indices 8 and 9 into a third, two-item page. A count that
            // is a multiple of four adds no partial page, and an empty product list produces no
            // pages at all.
            if (data.getActivityProductList().size() % 4 != 0) {
                List<MainActionProductBean> list = new ArrayList<>();
                for (int i = 4 * lists.size(); i < data.getActivityProductList().size(); i++) {
                    list.add(data.getActivityProductList().get(i));
                }
                lists.add(list);
            }

            // The pages list becomes the banner's data directly, one page per banner slide.
            MainActionBannerAdapter adapter = new MainActionBannerAdapter(lists);
            banner.setAdapter(adapter);
        }
    }
}

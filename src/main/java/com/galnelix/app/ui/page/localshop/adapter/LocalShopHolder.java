/*
 * Holds the views of one shop row inflated from item_local_shop and fills them from a
 * LocalShopBean: the name, a rounded avatar, the numeric star level, five star icons and a
 * four-column product grid. Each call to bind builds a fresh LocalShopProductAdapter and stores it
 * in productAdapter. LocalShopAdapter reads that field right after bind to route product taps, so
 * it only points at the current shop's products once bind has run.
 */
package com.galnelix.app.ui.page.localshop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.kt.localshop.LocalShopBean;
import com.galnelix.app.utils.ImageLoader2;
import com.live.module.core.view.roundimg.RoundImageView;

public class LocalShopHolder extends RecyclerView.ViewHolder {
    public RoundImageView coverImage;
    public AppCompatTextView titleText;
    public AppCompatTextView scoreText;
    public AppCompatTextView enterText;
    public AppCompatImageView starIcon1;
    public AppCompatImageView starIcon2;
    public AppCompatImageView starIcon3;
    public AppCompatImageView starIcon4;
    public AppCompatImageView starIcon5;
    public View shopLayout;
    public RecyclerView productList;

    public LocalShopProductAdapter productAdapter;

    public LocalShopHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_shop, parent, false));
        coverImage = itemView.findViewById(R.id.iv);
        titleText = itemView.findViewById(R.id.tv_title);
        scoreText = itemView.findViewById(R.id.tv_score);
        enterText = itemView.findViewById(R.id.tv_into);
        starIcon1 = itemView.findViewById(R.id.iv_star_1);
        starIcon2 = itemView.findViewById(R.id.iv_star_2);
        starIcon3 = itemView.findViewById(R.id.iv_star_3);
        starIcon4 = itemView.findViewById(R.id.iv_star_4);
        starIcon5 = itemView.findViewById(R.id.iv_star_5);
        shopLayout = itemView.findViewById(R.id.rl_shop);
        productList = itemView.findViewById(R.id.rv);
    }

    public void bind(int position, LocalShopBean data) {
        // With a null bean nothing is changed, so a recycled row keeps the views and
        // productAdapter from its earlier bind.
        if (data != null) {
            titleText.setText(data.getName());
            ImageLoader2.loadRoundUrl(coverImage, data.getAvatar());
            scoreText.setText(data.getStarLevel() + "");
            // Star n is lit when the level is at least n. A level of 3 lights stars 1 to 3 and
            // greys 4 and 5; a level of 0 or below greys all five, and anything above 5 lights all
            // of them.
            ImageLoader2.loadCompatResource(starIcon1, (data.getStarLevel() >= 1) ? R.mipmap.ic_star : R.mipmap.ic_star_gray);
            ImageLoader2.loadCompatResource(starIcon2, (data.getStarLevel() >= 2) ? R.mipmap.ic_star : R.mipmap.ic_star_gray);
            ImageLoader2.loadCompatResource(starIcon3, (data.getStarLevel() >= 3) ? R.mipmap.ic_star : R.mipmap.ic_star_gray);
            ImageLoader2.loadCompatResource(starIcon4, (data.getStarLevel() >= 4) ? R.mipmap.ic_star : R.mipmap.ic_star_gray);
            ImageLoader2.loadCompatResource(starIcon5, (data.getStarLevel() >= 5) ? R.mipmap.ic_star : R.mipmap.ic_star_gray);

            // The grid is hidden for a null or empty product list, but an adapter is still built
            // below so productAdapter is never left unset after a bind with data.
            if (data.getProList() == null || data.getProList().size() == 0) {
                productList.setVisibility(View.GONE);
            } else {
                productList.setVisibility(View.VISIBLE);
            }

            // Four columns match the product adapter's cap of four items, so the grid shows at
            // most one row; a new layout manager is set on every bind.
            productList.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
            productAdapter = new LocalShopProductAdapter(itemView.getContext(), data.getProList());
            productList.setAdapter(productAdapter);
        }
    }
}

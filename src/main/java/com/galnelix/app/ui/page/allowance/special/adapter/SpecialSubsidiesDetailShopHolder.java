/*
 * Inflates one shop row and fills it from a LocalShopBean: name, detailed address and the avatar
 * loaded from its URL. The star rating is shown both as text and as five star icons.
 */
package com.galnelix.app.ui.page.allowance.special.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.kt.localshop.LocalShopBean;
import com.galnelix.app.utils.ImageLoader2;

public class SpecialSubsidiesDetailShopHolder extends RecyclerView.ViewHolder {
    public AppCompatImageView icon;
    public AppCompatTextView title;
    public AppCompatTextView subTitle;
    public AppCompatTextView intoText;


    public AppCompatTextView score;
    /**
     * Five separate icons make up a five-step rating. Each is lit or gray depending on how the
     * star level compares with that icon's own place.
     */
    public AppCompatImageView star1, star2, star3, star4, star5;

    public SpecialSubsidiesDetailShopHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row's layout params apply.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_special_subsidies_detail_shop, parent, false));
        icon = itemView.findViewById(R.id.iv);
        title = itemView.findViewById(R.id.tv_title);
        subTitle = itemView.findViewById(R.id.tv_sub_title);
        intoText = itemView.findViewById(R.id.tv_into);

        score = itemView.findViewById(R.id.tv_score);
        star1 = itemView.findViewById(R.id.iv_star_1);
        star2 = itemView.findViewById(R.id.iv_star_2);
        star3 = itemView.findViewById(R.id.iv_star_3);
        star4 = itemView.findViewById(R.id.iv_star_4);
        star5 = itemView.findViewById(R.id.iv_star_5);
    }

    public void bind(int position, LocalShopBean item) {
        title.setText(item.getName());
        subTitle.setText(item.getAddressDetail());
        ImageLoader2.loadCompatUrl(icon, item.getAvatar());

        // score
        score.setText(item.getStarLevel() + "");
        // Star n is lit when the level is at least n. For a level of 3, stars one to three are lit
        // and four and five stay gray. A level below 1 leaves all five gray.
        ImageLoader2.loadCompatResource(star1, item.getStarLevel() >= 1 ? R.mipmap.ic_star : R.mipmap.ic_star_gray);
        ImageLoader2.loadCompatResource(star2, item.getStarLevel() >= 2 ? R.mipmap.ic_star : R.mipmap.ic_star_gray);
        ImageLoader2.loadCompatResource(star3, item.getStarLevel() >= 3 ? R.mipmap.ic_star : R.mipmap.ic_star_gray);
        ImageLoader2.loadCompatResource(star4, item.getStarLevel() >= 4 ? R.mipmap.ic_star : R.mipmap.ic_star_gray);
        ImageLoader2.loadCompatResource(star5, item.getStarLevel() >= 5 ? R.mipmap.ic_star : R.mipmap.ic_star_gray);
    }
}

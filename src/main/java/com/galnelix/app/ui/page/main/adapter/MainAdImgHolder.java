/*
 * Shows one advertising image row whose height follows the image's aspect ratio, and reports taps
 * to a supplied listener. bind picks a plain view for GIFs or a rounded view for other images,
 * copies the banner's link data into a ModuleItemBean, sizes the image and installs the click
 * handler. The handler reads the listener and item from fields that every bind resets, so a
 * recycled row reports the data it currently shows.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.page.ModuleItemBean;
import com.kunminx.architecture.utils.ScreenUtils;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.MainDataBannerBean;

import banner.ItemClickListener;

import com.galnelix.app.utils.ImageLoader2;

public class MainAdImgHolder extends RecyclerView.ViewHolder {

    public ItemClickListener clickListener;
    public ImageView imageView;
    public RoundImageView roundImageView;
    public ModuleItemBean moduleItem;

    public MainAdImgHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_img_ad, parent, false));
        this.imageView = itemView.findViewById(R.id.iv);
        this.roundImageView = itemView.findViewById(R.id.iv_r);
    }

    public void bind(int position, MainDataBannerBean banner, ItemClickListener clickListener) {
        this.clickListener = clickListener;

        // Any URL containing ".gif" goes to the GIF loader in the plain view; all others load
        // rounded, and only one of the two views is left visible. With a null banner or an empty
        // URL both views keep their previous image and visibility.
        if (banner != null && !TextUtils.isEmpty(banner.getImgUrl())) {
            if (banner.getImgUrl().contains(".gif")) {
                ImageLoader2.loadGif(imageView, banner.getImgUrl());
                imageView.setVisibility(View.VISIBLE);
                roundImageView.setVisibility(View.GONE);
            } else {
                ImageLoader2.loadRoundImage(roundImageView, banner.getImgUrl());
                imageView.setVisibility(View.GONE);
                roundImageView.setVisibility(View.VISIBLE);
            }
        }
        // A new item is built on every bind; with a null banner its fields keep their defaults.
        moduleItem = new ModuleItemBean();
        if (banner != null) {
            moduleItem.linkUrl = banner.getLinkUrl();
            moduleItem.jumpType = banner.getJumpType();
            moduleItem.title = banner.getName();
        }


        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        // A missing banner or a zero width means no known size. A fixed width-to-height ratio of 4.1
        // is used instead, which also avoids dividing by zero.
        if (banner == null || banner.getImgWidth() == 0) {
            layoutParams.height = (int) ((ScreenUtils.getScreenWidth() - imageView.getContext().getResources().getDimension(R.dimen.qb_px_40)) / 4.1);
        } else {
            // The height scales the available width by the image's own ratio: an image 750 wide
            // and 300 high gives a scale of 0.4, so 1000 px of available width yields a 400 px
            // tall view.
            float scale = (float) banner.getImgHeight() / banner.getImgWidth();
            layoutParams.height = (int) ((ScreenUtils.getScreenWidth() - imageView.getContext().getResources().getDimension(R.dimen.qb_px_40)) * scale);
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemClickListener listener = MainAdImgHolder.this.clickListener;
                if (listener != null) {
                    // -1 is passed in place of a row position; the item carries the link URL, jump
                    // type and title.
                    listener.onItemClick(v, -1, moduleItem);
                }
            }
        });
    }
}

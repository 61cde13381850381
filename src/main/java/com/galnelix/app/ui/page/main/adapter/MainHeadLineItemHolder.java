/*
 * Shows one headline with a rounded cover, title and synopsis, and opens it on tap. openHeadLine
 * chooses the destination: a product detail screen when the headline names a product, otherwise a
 * web view given either inline content or a URL, plus the headline title.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.MainDataHeadLineBean;
import com.galnelix.app.ui.page.h5.WebviewActivity;
import com.galnelix.app.ui.page.product.ProductDetailsActivity;

import com.galnelix.app.utils.ImageLoader2;

public class MainHeadLineItemHolder extends RecyclerView.ViewHolder {

    public RoundImageView imageView;
    public AppCompatTextView titleView, subTitleView;

    public MainHeadLineItemHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_headline_item, parent,false));
        this.imageView = itemView.findViewById(R.id.iv);
        this.titleView = itemView.findViewById(R.id.tv_title);
        this.subTitleView = itemView.findViewById(R.id.tv_sub_title);
    }

    /**
     * It is static, so any headline can be opened with any view; the view only supplies the
     * context for starting the screen.
     */
    public static void openHeadLine(MainDataHeadLineBean hotHeadLine, View v) {
        if (hotHeadLine.getProductId() != null) {
            // The product id is a string parsed as a long; Long.parseLong throws
            // NumberFormatException if it is not a valid number.
            ProductDetailsActivity.launch(v.getContext(), Long.parseLong(hotHeadLine.getProductId()), null);
        } else {
            Intent intent4Detail = new Intent();
            // Inline content takes priority over the skip URL; only one of the two extras is set,
            // and the title is sent in either case.
            if (hotHeadLine.getContent() != null) {
                intent4Detail.putExtra("intent_url_content", hotHeadLine.getContent());
            } else {
                intent4Detail.putExtra("intent_url", hotHeadLine.getSkipUrl());
            }
            intent4Detail.putExtra("intent_url_title", hotHeadLine.getTitle());
            WebviewActivity.startActivity(v.getContext(), intent4Detail);
        }
    }

    public void bind(int position, MainDataHeadLineBean data) {
        // A null item leaves the row's image, text and click handler as they were.
        if (data != null) {
            ImageLoader2.loadRoundImage(imageView, data.getCover());
            titleView.setText(data.getTitle());
            subTitleView.setText(data.getSynopsis());

            itemView.setOnClickListener(v -> {
                openHeadLine(data, v);
            });
        }
    }
}

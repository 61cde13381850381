/*
 * Inflates item_life_product and fills it from a VideoProductItemBean. It shows a rounded product
 * image, the name, the formatted sale price with a fixed caption, and up to three coupon tags
 * built from item_tag inside a FlexboxLayout. The parent's context is kept for createTagView,
 * which casts it to Activity to get an inflater, so the list must live in an Activity context or
 * that cast throws.
 */
package com.galnelix.app.ui.page.life.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.VideoProductItemBean;

import com.galnelix.app.utils.ImageLoader2;
import utils.KeyboardUtils;

public class LifeProductViewHolder extends RecyclerView.ViewHolder {
    public RoundImageView logo;

    public TextView title;

    public FlexboxLayout serviceTags;

    public TextView price;

    public TextView subsidy;

    public TextView cartButton;

    public RelativeLayout cartLayout;

    public Context context;

    public LifeProductViewHolder(@NonNull View view) {
        super(LayoutInflater.from(view.getContext()).inflate(R.layout.item_life_product, (ViewGroup) view, false));
        // Saved from the parent passed in; createTagView later casts it to Activity.
        context = view.getContext();

        logo = (RoundImageView) itemView.findViewById(R.id.iv_logo);
        title = (TextView) itemView.findViewById(R.id.tv_title);
        price = (TextView) itemView.findViewById(R.id.tv_price);
        subsidy = (TextView) itemView.findViewById(R.id.tv_subsidy);
        cartButton = (TextView) itemView.findViewById(R.id.tv_cart);
        cartLayout = (RelativeLayout) itemView.findViewById(R.id.rel_cart);
        serviceTags = (FlexboxLayout) itemView.findViewById(R.id.flex_service);
    }

    @SuppressLint("MissingInflatedId")
    public final View createTagView(String title, int bgId, int textColor) {
        // Inflated with no parent, so the root layout params in item_tag are ignored and the
        // FlexboxLayout gives the tag default params when it is added.
        View downView = ((Activity) context).getLayoutInflater().inflate(R.layout.item_tag, null, false);
        TextView downLayout = downView.findViewById(R.id.tv_tag);
        // Forces a normal typeface, whatever style the layout sets.
        downLayout.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        downLayout.setBackgroundResource(bgId);
        downLayout.setTextColor(textColor);
        downLayout.setText(title);
        return downView;
    }

    public void bind(VideoProductItemBean item) {
        ImageLoader2.loadRoundImage(logo, item.getProductUrl());
        title.setText(item.getProductName());
        if (item.getCouponNames() != null && !item.getCouponNames().isEmpty()) {
            // Old tags are removed before new ones are added, since a recycled holder still has
            // the previous item's tags. When the list is null or empty, those old tags stay but
            // the container is hidden.
            serviceTags.removeAllViews();
            // Caps tags at three: five coupon names give tags for the first three only, while two
            // names give two tags.
            int count = item.getCouponNames().size() > 3 ? 3 : item.getCouponNames().size();
            for (int i = 0; i < count; i++) {
                serviceTags.addView(createTagView(item.getCouponNames().get(i), R.drawable.bg_shipping, Color.parseColor("#FF1D29")));
            }
            serviceTags.setVisibility(View.VISIBLE);
        } else {
            serviceTags.setVisibility(View.GONE);
        }

        price.setText(KeyboardUtils.formatPrice(item.getSalePrice()));
        // A fixed caption, the same text for every item, is set on each bind.
        subsidy.setText("到手价");
    }
}

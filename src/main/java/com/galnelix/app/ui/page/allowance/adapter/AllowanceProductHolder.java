/*
 * Binds one product row in the allowance list from a ProductItemBean. The constructor inflates the
 * row layout once and caches its child views in public fields. Each bindProduct call then refills
 * the image, title, price, subsidy line, flash logo and tag chips in that order. Because
 * RecyclerView reuses holders, each step sets or resets its view so content from the previous
 * product is overwritten.
 */
package com.galnelix.app.ui.page.allowance.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.widget.FluidLayout;
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.galnelix.app.utils.ImageLoader2;
import utils.KeyboardUtils;

public class AllowanceProductHolder extends RecyclerView.ViewHolder {

    public AppCompatImageView iconView;

    public TagTextView titleView;

    public AppCompatPriceView priceView;

    public AppCompatTextView subsidyView;

    public FluidLayout belowTagLayout;

    public ImageView tagImage;

    /**
     * This holder looks up the add-cart view but sets no listener on it.
     */
    public View addCartView;

    public View rootView;

    /**
     * Inflates with attachToRoot false so RecyclerView can attach the row itself, and resolves
     * every child view once here instead of on each bind.
     */
    public AllowanceProductHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_search_lin, parent, false));
        rootView = itemView;
        iconView = itemView.findViewById(R.id.iv_icon);
        titleView = itemView.findViewById(R.id.tv_title);
        priceView = itemView.findViewById(R.id.price_view);
        tagImage = itemView.findViewById(R.id.iv_tag);
        subsidyView = itemView.findViewById(R.id.tv_subsidy);
        belowTagLayout = itemView.findViewById(R.id.fluid_layout_below);
        addCartView = itemView.findViewById(R.id.v_add_cart);
    }

    /**
     * Type 0 shows the labelled full price under the price, and type 1 hides that line.
     */
    public void bindProduct(int position, ProductItemBean data, int type) {
        // A null bean returns before anything is set, so a recycled row keeps the previous
        // product's content.
        if (data == null) {
            return;
        }
        // An empty image URL loads the placeholder drawable directly, so the old product's picture
        // is replaced rather than left in place.
        if (!data.getImage().isEmpty()) {
            ((RequestBuilder) Glide.with(iconView.getContext())
                        .load(data.getImage())
                        .placeholder(R.mipmap.ic_main_menu_recycling))
                    .into(iconView);
        } else {
            Glide.with(iconView.getContext())
                        .load(R.mipmap.ic_main_menu_recycling)
                    .into(iconView);
        }
        // Self-run products get a leading tag image in the title. A selfType of 2 swaps the
        // default self-operated icon for the official one, and the icon sizes come from dimension
        // resources cut to whole pixels.
        if (data.isSelf()) {
            int tagImageId = R.mipmap.ic_self_operat;
            if (data.getSelfType() == 2) {
                tagImageId = R.mipmap.ic_official_tag;
            }
            titleView.setTagImageStart(itemView.getContext(),
                    tagImageId, data.getName(),
                    (int) itemView.getContext().getResources().getDimension(R.dimen.qb_px_20),
                    (int) itemView.getContext()
                            .getResources()
                            .getDimension(R.dimen.qb_px_11));
        } else {
            titleView.setText(data.getName());
        }
        // Uses the discount price unless it equals zero. compareTo ignores scale, so 0.00 also
        // falls back: a discount of 0.00 with a price of 59.90 shows 59.90. A null discount price
        // is passed to setPrice unchanged.
        BigDecimal price = data.getDiscountPrice();
        if (price != null) {
            if (BigDecimal.ZERO.compareTo(price) == 0) {
                price = data.getPrice();
            }
        }
        priceView.setPrice(price);
        // Only types 0 and 1 are handled. Any other type leaves the subsidy view's visibility and
        // text as the previous bind set them.
        switch (type) {
            case 0:
                subsidyView.setVisibility(View.VISIBLE);
                subsidyView.setText("原价:" + KeyboardUtils.formatPrice(data.getPrice()));
                break;
            case 1:
                subsidyView.setVisibility(View.GONE);
                break;
        }
        if (!TextUtils.isEmpty(data.getFlashProductLogo())) {
            tagImage.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(tagImage, data.getFlashProductLogo());
        } else {
            tagImage.setVisibility(View.GONE);
        }
        // Coupon names come first, then guarantee names. The layout is held to one line, and the
        // loop below adds at most three chips.
        belowTagLayout.setMaxLineCount(1);
        List<String> tags = new ArrayList<>();
        if (data.getCouponNames() != null && !data.getCouponNames().isEmpty()) {
            tags.addAll(data.getCouponNames());
        }
        if (data.getGuaranteeNameList() != null && !data.getGuaranteeNameList().isEmpty()) {
            tags.addAll(data.getGuaranteeNameList());
        }
        // Clears the chips from the previous bind before new ones are added.
        belowTagLayout.removeAllViews();
        // With two coupons and three guarantees, five tags are collected, but the loop stops after
        // index 2, so both coupons and only the first guarantee are shown.
        for (int i = 0; i < tags.size(); i++) {
            View tagView = LayoutInflater.from(itemView.getContext())
                    .inflate(R.layout.item_product_tag, null);
            AppCompatTextView tagText = tagView.findViewById(R.id.tv_tag);
            tagText.setText(tags.get(i));
            tagText.setTextColor(
                    ContextCompat.getColor(itemView.getContext(), R.color.color_FC8200));
            tagText.setBackgroundResource(R.drawable.bg_rect_fc8200_r4);
            belowTagLayout.addView(tagView);
            // Show at most three tags
            if (i == 2) {
                break;
            }
        }
    }
}

/*
 * Binds one grid product card: the image, a title with an optional leading tag, the price, an
 * original-price line, either a flash logo or a corner image, and up to three coupon and guarantee
 * tags on one line. The type argument changes the layout. Type 1 sizes the image to half the
 * usable screen width and hides the original price. Type 0 leaves the image params untouched and
 * shows the original price. Tags are cleared before each bind, so a recycled card starts with
 * none.
 */
package com.galnelix.app.ui.page.allowance.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.kunminx.architecture.utils.ScreenUtils;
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

public class AllowanceProductGridHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public AppCompatImageView iconImage;
    public TagTextView titleView;
    public AppCompatPriceView priceView;
    public AppCompatImageView cornerImage;
    public ImageView tagImage;
    public AppCompatTextView originalPriceText;
    public FluidLayout tagLayout;
    public View addCartView;


    public AllowanceProductGridHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_allowance_grid, parent, false));
        rootView = itemView;
        iconImage = itemView.findViewById(R.id.iv_icon);
        titleView = itemView.findViewById(R.id.tv_title);
        priceView = itemView.findViewById(R.id.price_view);
        tagImage = itemView.findViewById(R.id.iv_tag);
        // In this card, the tv_subsidy view shows the original price.
        originalPriceText = itemView.findViewById(R.id.tv_subsidy);
        tagLayout = itemView.findViewById(R.id.fluid_layout_below);
        addCartView = itemView.findViewById(R.id.v_add_cart);
        cornerImage = itemView.findViewById(R.id.iv_cover);
    }


    public void bind(int position, ProductItemBean item, int type) {
        if (item != null) {

            // Only type 1 resizes the image. The image and its corner overlay get the same height.
            if (type == 1) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iconImage.getLayoutParams();
                RelativeLayout.LayoutParams imagelayoutParams = (RelativeLayout.LayoutParams) cornerImage.getLayoutParams();
                //图片无宽高，采用默认比例,除2是因为一个页面两列
                if (item.getImgWidth() == 0) {
                    // For example, a 1080 px screen with qb_px_68 at 68 px gives (1080 - 68) / 2 =
                    // 506 px.
                    params.height = (int) (ScreenUtils.getScreenWidth() - iconImage.getContext().getResources().getDimension(R.dimen.qb_px_68)) / 2;
                    imagelayoutParams.height = (int) (ScreenUtils.getScreenWidth() - iconImage.getContext().getResources().getDimension(R.dimen.qb_px_68)) / 2;
                } else {
                    //图片有宽高，采用给定比例
                    float ratio = item.getImgHeight() / item.getImgWidth();
                    // The halved width is scaled by the height-to-width ratio. With a ratio of
                    // 1.5, 506 px becomes 759 px.
                    params.height = (int) ((ScreenUtils.getScreenWidth() - (iconImage.getContext().getResources().getDimension(R.dimen.qb_px_68))) / 2 * ratio);
                    imagelayoutParams.height = (int) ((ScreenUtils.getScreenWidth() - (iconImage.getContext().getResources().getDimension(R.dimen.qb_px_68))) / 2 * ratio);
                }
            }
            // getImage must not be null. An empty URL loads the placeholder drawable directly.
            if (!item.getImage().isEmpty()) {
                Glide.with(iconImage.getContext())
                        .load(item.getImage())
                        .placeholder(R.mipmap.ic_main_menu_recycling)
                        .into(iconImage);
            } else {
                Glide.with(iconImage.getContext())
                        .load(R.mipmap.ic_main_menu_recycling)
                        .into(iconImage);
            }
            if (item.isSelf()) {
                // A selfType of 2 picks the official tag, and any other value picks the other tag.
                final int selfTagResOpt = item.getSelfType() == 2 ? R.mipmap.ic_official_tag : R.mipmap.ic_self_operat;

                titleView.setTagImageStart(itemView.getContext(), selfTagResOpt, item.getName(), (int) itemView.getContext().getResources().getDimension(R.dimen.qb_px_20), (int) itemView.getContext().getResources().getDimension(R.dimen.qb_px_11));

            } else {
                titleView.setText(item.getName());
            }

            // A discount price of zero at any scale falls back to the list price. A null discount
            // price stays null.
            BigDecimal price = item.getDiscountPrice();
            if (price != null && BigDecimal.ZERO.compareTo(price) == 0) {
                price = item.getPrice();
            }
            priceView.setPrice(price);
            if (type == 0) {
                // Shows "原价:" followed by the list price formatted by KeyboardUtils.
                originalPriceText.setVisibility(View.VISIBLE);
                originalPriceText.setText("原价:" + KeyboardUtils.formatPrice(item.getPrice()));
            } else if (type == 1) {
                originalPriceText.setVisibility(View.GONE);
            }
            //标签和边标互斥
            if (!TextUtils.isEmpty(item.getFlashProductLogo())) {
                tagImage.setVisibility(View.VISIBLE);
                ImageLoader2.loadLogo(tagImage, item.getFlashProductLogo());
                cornerImage.setVisibility(View.GONE);
            } else {
                tagImage.setVisibility(View.GONE);
                if (TextUtils.isEmpty(item.getCornerImg())) {
                    cornerImage.setVisibility(View.GONE);
                } else {
                    ImageLoader2.loadImage(cornerImage, item.getCornerImg());
                    cornerImage.setVisibility(View.VISIBLE);
                }
            }
            // The tag layout is limited to a single line.
            tagLayout.setMaxLineCount(1);
            //优惠券和保障标签
            List<String> list = new ArrayList<>();
            if (item.getCouponNames() != null && !item.getCouponNames().isEmpty()) {
                list.addAll(item.getCouponNames());
            }
            if (item.getGuaranteeNameList() != null && !item.getGuaranteeNameList().isEmpty()) {
                list.addAll(item.getGuaranteeNameList());
            }
            // The layout is cleared first; otherwise a recycled holder would keep the previous
            // product's tags on top of the new ones.
            tagLayout.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                View tagView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_product_tag, null);
                AppCompatTextView tagText = tagView.findViewById(R.id.tv_tag);
                tagText.setText(list.get(i));
                tagText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_FC8200));
                tagText.setBackgroundResource(R.drawable.bg_rect_fc8200_r4);
                tagLayout.addView(tagView);
                // Breaking after index 2 caps the tags at three. With five names, only indices 0,
                // 1 and 2 are added.
                if (i == 2) {
                    break;
                }
            }
        }
    }
}

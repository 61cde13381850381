/*
 * Binds one product card in the two-column feed: the sales count, an image sized to the column
 * width, a title with an optional leading tag, the price, a subsidy area, and either a flash logo
 * or a corner image. bind sets the visibility of each optional view in every branch, so a recycled
 * card keeps nothing from the previous product. Tapping the card opens the product details screen
 * for that product's id.
 */
package com.galnelix.app.ui.page.allowance.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.kunminx.architecture.utils.ScreenUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.ui.page.product.ProductDetailsActivity;
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;

import java.math.BigDecimal;

import com.galnelix.app.utils.ImageLoader2;

public class AllowanceMainProductHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public AppCompatTextView saleNumView;
    public LinearLayout saleLayout;
    public AppCompatImageView imageView;
    public TagTextView titleView;
    public AppCompatPriceView priceView;
    public AppCompatImageView subsidyIcon;
    public RelativeLayout subsidyLayout;
    public AppCompatTextView subsidyText;
    public ImageView tagImage;
    public AppCompatImageView cornerImage;

    public AllowanceMainProductHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_allowance_main_product, parent, false));

        // Every child view is looked up once per holder, so bind only has to assign values.
        rootView = itemView;
        saleNumView = itemView.findViewById(R.id.tv_sale_num);
        saleLayout = itemView.findViewById(R.id.ll_sale);
        imageView = itemView.findViewById(R.id.iv);
        titleView = itemView.findViewById(R.id.tv);
        priceView = itemView.findViewById(R.id.price_view);
        subsidyIcon = itemView.findViewById(R.id.iv_subsidy);
        subsidyLayout = itemView.findViewById(R.id.rl_subsidy);
        subsidyText = itemView.findViewById(R.id.tv_subsidy);
        tagImage = itemView.findViewById(R.id.iv_tag);
        cornerImage = itemView.findViewById(R.id.iv_cover);
    }

    /**
     * 打开详情页
     */
    public static void openDetails(ProductItemBean item, View view) {
        // Only the product id is passed on; the third argument is null.
        ProductDetailsActivity.launch(view.getContext(), item.getId(), null);
    }
    //销量换算
    public String formatSaleNum(int salesNum) {
        // Counts are rounded down to the leading digits of their band by integer division and
        // shown with a plus: 57 gives "已售57", 150 gives "已售100+", 4321 gives "已售4000+", 123456
        // gives "已售12W+" and 300000000 gives "已售3亿+". Zero and negative counts take this first
        // branch.
        if (salesNum < 100) {
            return "已售" + salesNum;
        } else {
            if (salesNum < 1000) {
                return "已售" + salesNum / 100 + "00+";
            } else {
                if (salesNum < 10000) {
                    return "已售" + salesNum / 1000 + "000+";
                } else {
                    if (salesNum < 100000000) {
                        return "已售" + salesNum / 10000 + "W+";
                    } else {
                        return "已售" + salesNum / 100000000 + "亿+";
                    }
                }
            }
        }
    }

    public void bind(int position, ProductItemBean item) {
        if (item != null) {
            // The sales row appears only when the product allows it and has a nonzero count.
            // Otherwise it is hidden, so a recycled card never shows the previous product's count.
            if (item.isShowSales() && item.getSales() != 0) {
                saleLayout.setVisibility(View.VISIBLE);
                saleNumView.setText(formatSaleNum(item.getSales()));
            } else {
                saleLayout.setVisibility(View.GONE);
            }

            // The main image and the corner overlay get the same height, so the overlay matches
            // the image.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            RelativeLayout.LayoutParams imagelayoutParams = (RelativeLayout.LayoutParams) cornerImage.getLayoutParams();

            //图片无宽高，采用默认比例,除2是因为一个页面两列
            if (item.getImgWidth() == 0) {
                // The column width is the screen width minus the qb_px_68 dimension, halved. For
                // example, a 1080 px screen with qb_px_68 at 68 px gives (1080 - 68) / 2 = 506 px,
                // which becomes the height directly.
                params.height = (int) (ScreenUtils.getScreenWidth() - imageView.getContext().getResources().getDimension(R.dimen.qb_px_68)) / 2;
                imagelayoutParams.height = (int) (ScreenUtils.getScreenWidth() - imageView.getContext().getResources().getDimension(R.dimen.qb_px_68)) / 2;
            } else {
                //图片有宽高，采用给定比例
                float ratio = item.getImgHeight() / item.getImgWidth();
                // Here the halved width is multiplied by the height-to-width ratio before the
                // cast. With the same 1012 px and a ratio of 1.5, the height is 506 * 1.5 = 759
                // px.
                params.height = (int) ((ScreenUtils.getScreenWidth() - (imageView.getContext().getResources().getDimension(R.dimen.qb_px_68))) / 2 * ratio);
                imagelayoutParams.height = (int) ((ScreenUtils.getScreenWidth() - (imageView.getContext().getResources().getDimension(R.dimen.qb_px_68))) / 2 * ratio);
            }
            // getImage must not be null, because isEmpty is called on it. An empty URL loads the
            // placeholder drawable itself instead of a remote image.
            if (!item.getImage().isEmpty()) {
                Glide.with(imageView.getContext())
                        .load(item.getImage())
                        .placeholder(R.mipmap.ic_main_menu_recycling)
                        .into(imageView);
            } else {
                Glide.with(imageView.getContext())
                        .load(R.mipmap.ic_main_menu_recycling)
                        .into(imageView);
            }
            if (item.isSelf()) {
                // A selfType of 2 picks the official tag image, and any other value picks the
                // other tag. The tag is drawn before the name using the qb_px_20 and qb_px_11
                // dimensions.
                final int selfTagResOpt = item.getSelfType() == 2 ? R.mipmap.ic_official_tag : R.mipmap.ic_self_operat;
                titleView.setTagImageStart(itemView.getContext(), selfTagResOpt, item.getName(), (int) itemView.getContext().getResources().getDimension(R.dimen.qb_px_20), (int) itemView.getContext().getResources().getDimension(R.dimen.qb_px_11));

            } else {
                titleView.setText(item.getName());
            }

            // A discount price equal to zero, whatever its scale (0 or 0.00), falls back to the
            // list price. A null discount price is passed to the price view as null.
            BigDecimal price = item.getDiscountPrice();
            if (price != null && BigDecimal.ZERO.compareTo(price) == 0) {
                price = item.getPrice();
            }
            priceView.setPrice(price);

            // The price view's margins depend on whether the subsidy area is shown. Both branches
            // change these params, and they are reapplied after the branch.
            RelativeLayout.LayoutParams slayoutParams = (RelativeLayout.LayoutParams) priceView.getLayoutParams();
            // A status above 1 shows the subsidy image area. A status of exactly 1 can show a text
            // amount instead. Any lower status shows neither.
            if (item.getSubsidyStatus() > 1) {
                subsidyLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getSubsidyImage())) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) subsidyIcon.getLayoutParams();
                    // Keeps the image's length:wide proportions at the qb_px_56 height. Example:
                    // length 200, wide 100 and 56 px give 112 px. A wide of 0 leaves the icon's
                    // width as it is.
                    if (item.getWide() != 0) {
                        layoutParams.width = (item.getLength() * (int) itemView.getContext().getResources().getDimension(R.dimen.qb_px_56)) / item.getWide();
                    }
                    ImageLoader2.loadImage(subsidyIcon,item.getSubsidyImage());
                } else {
                    if (item.getSubsidyStatus() == 2) {
                        // With no subsidy image URL, statuses 2 and 3 use the bundled icons.
                        subsidyIcon.setImageResource(R.mipmap.ic_main_subsudy_2);
                    } else if (item.getSubsidyStatus() == 3) {
                        subsidyIcon.setImageResource(R.mipmap.ic_main_subsudy_3);
                    }
                }
                // The text is hidden first and shown again only for the JI_CAI category, whose
                // fixed label replaces any other text.
                subsidyText.setVisibility(View.GONE);
                slayoutParams.setMargins((int) itemView.getContext().getResources().getDimension(R.dimen.qb_px_12), (int) itemView.getContext().getResources().getDimension(R.dimen.qb_px_14), 0, 0);
                if (TextUtils.equals(item.getProductCategory(), "JI_CAI")) {
                    subsidyText.setText("集采价");
                    subsidyText.setVisibility(View.VISIBLE);
                }
            } else {
                // The amount appears only for status 1 with a non-empty subsidy price that is not
                // the string "0". For example, "12.5" shows as "补¥12.5".
                if (item.getSubsidyStatus() == 1 && !TextUtils.isEmpty(item.getSubsidyPrice()) && !TextUtils.equals(item.getSubsidyPrice(), "0")) {
                    subsidyText.setText("补¥" + item.getSubsidyPrice());
                    subsidyText.setVisibility(View.VISIBLE);
                } else {
                    subsidyText.setVisibility(View.GONE);
                }
                // This check runs after the amount check, so for the JI_CAI category its label
                // overwrites any subsidy amount.
                if (TextUtils.equals(item.getProductCategory(), "JI_CAI")) {
                    subsidyText.setText("集采价");
                    subsidyText.setVisibility(View.VISIBLE);
                }
                subsidyLayout.setVisibility(View.GONE);
                slayoutParams.setMargins(0, (int) itemView.getContext().getResources().getDimension(R.dimen.qb_px_10), 0, 0);
            }
            // Setting the params again makes the changed margins take effect.
            priceView.setLayoutParams(slayoutParams);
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
            // The listener is replaced on every bind, so a tap always opens the product bound most
            // recently.
            rootView.setOnClickListener(view -> openDetails(item, view));

        }
    }
}

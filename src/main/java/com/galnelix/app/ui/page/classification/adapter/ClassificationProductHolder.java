/*
 * Binds one product cell and opens the product details screen when the cell is tapped. The cell
 * shows the image, a corner badge, a title with an optional self-operated or official tag, the
 * price, and either a subsidy badge or subsidy text. The price falls back from the discount price
 * to the list price when the discount is zero. The subsidy status selects a badge layout for
 * statuses above 1 and a text-only form otherwise. formatSaleCount turns a sales number into a
 * short label.
 */
package com.galnelix.app.ui.page.classification.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.ui.page.product.ProductDetailsActivity;
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;

import java.math.BigDecimal;

import com.galnelix.app.utils.ImageLoader2;

public class ClassificationProductHolder extends RecyclerView.ViewHolder {

    public View itemRoot;
    public TagTextView title;
    public AppCompatPriceView priceView;
    public AppCompatImageView subsidyIcon;
    public RelativeLayout subsidyLayout;
    public AppCompatTextView subsidyText;
    public RoundImageView icon;
    public AppCompatImageView cover;

    public ClassificationProductHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_classification_product, parent, false));
        itemRoot = itemView;
        title = itemView.findViewById(R.id.tv);
        priceView = itemView.findViewById(R.id.price_view);
        subsidyIcon = itemView.findViewById(R.id.iv_subsidy);
        subsidyLayout = itemView.findViewById(R.id.rl_subsidy);
        subsidyText = itemView.findViewById(R.id.tv_subsidy);
        icon = itemView.findViewById(R.id.riv_icon);
        cover = itemView.findViewById(R.id.riv_cover);
    }

    /**
     * Passes only the product id, plus null as the third argument.
     */
    public static void openDetails(ProductItemBean data, View view) {
        ProductDetailsActivity.launch(view.getContext(), data.getId(), null);
    }

    /**
     * Rounds down to the leading digit within each band and appends a plus sign. For example, 57
     * gives 已售57, 345 gives 已售300+ (345 / 100 = 3), 4567 gives 已售4000+, 123456 gives 已售12W+
     * (123456 / 10000 = 12), and 250000000 gives 已售2亿+. Negative counts fall into the first band
     * and print unchanged.
     */
    public String formatSaleCount(int count) {
        String showText = "";
        if (count < 100) {
            showText = "已售" + count;
        } else if (count < 1000) {
            showText = "已售" + count / 100 + "00+";
        } else if (count < 10000) {
            showText = "已售" + count / 1000 + "000+";
        } else if (count < 100000000) {
            showText = "已售" + count / 10000 + "W+";
        } else {
            showText = "已售" + count / 100000000 + "亿+";
        }
        return showText;
    }

    public void bind(int position, ProductItemBean data) {
        if (data != null) {

            ImageLoader2.loadImage(icon, data.getImage());
            // An empty URL loads the ic_main_menu_recycling picture directly, while a non-empty
            // URL uses that picture as the placeholder until the image arrives.
            if (!data.getImage().isEmpty()){
                Glide.with(icon.getContext()).load(data.getImage()).placeholder(R.mipmap.ic_main_menu_recycling).into(icon);
            }else{
                Glide.with(icon.getContext()).load(R.mipmap.ic_main_menu_recycling).into(icon);
            }
            // Hiding the view when there is no corner image keeps a recycled holder from showing
            // an earlier product's badge.
            if (TextUtils.isEmpty(data.getCornerImg())) {
                cover.setVisibility(View.GONE);
            } else {
                ImageLoader2.displayImage(cover, data.getCornerImg());
                cover.setVisibility(View.VISIBLE);
            }

            // A selfType of 2 selects the official tag and any other self type selects the
            // self-operated tag, with the tag sized from qb_px_20 and qb_px_11.
            if (data.isSelf()) {
                int imgId;
                if (data.getSelfType() == 2) {
                    imgId = R.mipmap.ic_official_tag;
                } else {
                    imgId = R.mipmap.ic_self_operat;
                }
                title.setTagImageStart(itemView.getContext(),
                        imgId,
                        data.getName(),
                        (int) itemView.getContext().getResources().getDimension(R.dimen.qb_px_20),
                        (int) itemView.getContext().getResources().getDimension(R.dimen.qb_px_11));
            } else {
                title.setText(data.getName());
            }

            BigDecimal productPrice = data.getDiscountPrice();
            // A discount of exactly zero means none, so the list price is shown instead. compareTo
            // ignores scale, so 0.00 also counts as zero. A null discount reaches setPrice
            // unchanged.
            if (productPrice != null && BigDecimal.ZERO.compareTo(productPrice) == 0) {
                productPrice = data.getPrice();
            }
            priceView.setPrice(productPrice);

            // Statuses above 1 show the badge layout. Status 1 and below hide it but keep its
            // space, and may show a subsidy amount as text.
            if (data.getSubsidyStatus() > 1) {
                subsidyLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getSubsidyImage())) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) subsidyIcon.getLayoutParams();
                    // Scales the icon width by length/wide against qb_px_56. Example: 120 * 56 /
                    // 40 = 168. A wide of 0 leaves the icon's width as it is.
                    if (data.getWide() != 0) {
                        layoutParams.width = (data.getLength() * (int) (itemView.getContext().getResources().getDimension(R.dimen.qb_px_56))) / data.getWide();
                    }
                    ImageLoader2.displayImage(subsidyIcon, data.getSubsidyImage());
                } else {
                    // Without a subsidy image, only statuses 2 and 3 get a bundled icon, and a
                    // higher status keeps the icon the view already had.
                    if (data.getSubsidyStatus() == 2) {
                        subsidyIcon.setImageResource(R.mipmap.ic_main_subsudy_2);
                    } else if (data.getSubsidyStatus() == 3) {
                        subsidyIcon.setImageResource(R.mipmap.ic_main_subsudy_3);
                    }
                }
                // Reset before the JI_CAI check so a recycled holder does not keep text from a
                // previous product.
                subsidyText.setVisibility(View.GONE);
                if (TextUtils.equals(data.getProductCategory(), "JI_CAI")) {
                    subsidyText.setText("集采价");
                    subsidyText.setVisibility(View.VISIBLE);
                }
            } else {
                // Status 1 with a non-empty subsidy price other than "0" shows it with a yen sign,
                // for example 补¥5.
                if (data.getSubsidyStatus() == 1 && !TextUtils.isEmpty(data.getSubsidyPrice()) && !TextUtils.equals(data.getSubsidyPrice(), "0")) {
                    subsidyText.setText("补\u00a5" + data.getSubsidyPrice());
                    subsidyText.setVisibility(View.VISIBLE);
                } else {
                    subsidyText.setVisibility(View.GONE);
                }
                // This label overwrites the subsidy text set just above, so a JI_CAI product shows
                // 集采价 even when it has a subsidy price.
                if (TextUtils.equals(data.getProductCategory(), "JI_CAI")) {
                    subsidyText.setText("集采价");
                    subsidyText.setVisibility(View.VISIBLE);
                }
                // INVISIBLE rather than GONE keeps the badge area's space in the layout.
                subsidyLayout.setVisibility(View.INVISIBLE);
            }

            // Rebound on each bind so a recycled holder opens the product it now shows.
            itemRoot.setOnClickListener((v) -> openDetails(data, v));
        }
    }
}

/*
 * Binds one product card in a RecyclerView grid: the constructor inflates item_main_product and
 * caches its views, and bindData fills them from a ProductItemBean each time a row is bound. The
 * sale row, subsidy block, subsidy text, tag and cover all get their visibility set on every bind
 * with a non-null item, so overlays from a previously shown item do not carry over. Image sizes
 * come from a column width of half the screen width minus qb_px_68. Tapping the card calls
 * openProductDetail, which opens the product details screen for the item's id.
 */
package com.galnelix.app.ui.page.main.adapter;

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

public class MainProductHolder extends RecyclerView.ViewHolder {

    public View rootView; //整个item的根View

    //标签
    public AppCompatTextView saleNumText;
    public LinearLayout saleLayout;

    //商品信息
    public AppCompatImageView image;
    public TagTextView titleText;
    public AppCompatPriceView priceView;
    public AppCompatImageView subsidyImage;
    public RelativeLayout subsidyLayout; //补贴layout
    public AppCompatTextView subsidyText; //补贴文字
    public ImageView tagImage;
    public AppCompatImageView coverImage;
    /**
     * Width of the subsidy image as declared in the layout, read once in the constructor before
     * any bind changes it; it is written back when an item has no server subsidy image, so a
     * recycled view does not keep a width set for an earlier item.
     */
    private int subsidyImageWidth; //补贴图片布局宽度

    public MainProductHolder(@NonNull ViewGroup containerView) {
        super(LayoutInflater.from(containerView.getContext()).inflate(R.layout.item_main_product, containerView, false));
        rootView = itemView;
        saleNumText = itemView.findViewById(R.id.tv_sale_num);
        saleLayout = itemView.findViewById(R.id.ll_sale);
        image = itemView.findViewById(R.id.iv);
        titleText = itemView.findViewById(R.id.tv);
        priceView = itemView.findViewById(R.id.price_view);
        subsidyImage = itemView.findViewById(R.id.iv_subsidy);
        subsidyImageWidth = subsidyImage.getLayoutParams().width;
        subsidyLayout = itemView.findViewById(R.id.rl_subsidy);
        subsidyText = itemView.findViewById(R.id.tv_subsidy);
        tagImage = itemView.findViewById(R.id.iv_tag);
        coverImage = itemView.findViewById(R.id.iv_cover);
    }

    //格式化数字（商品销售量显示）
    public String formatSaleNum(int num) {
        // Each tier keeps the leading digits by integer division and pads them with zeros or a
        // unit: 57 gives 已售57, 234 gives 已售200+, 5678 gives 已售5000+, 56789 gives 已售5W+ and
        // 123456789 gives 已售1亿+. Negative counts fall into the first tier unchanged.
        if (num < 100) {
            return "已售" + num;
        } else if (num < 1000) {
            return "已售" + num / 100 + "00+";
        } else if (num < 10000) {
            return "已售" + num / 1000 + "000+";
        } else if (num < 100000000) {
            return "已售" + num / 10000 + "W+";
        } else {
            return "已售" + num / 100000000 + "亿+";
        }
    }

    //绑定视图数据
    public void bindData(int position, ProductItemBean item) {
        // A null item binds nothing, so the views keep what the previous item left and no new
        // click listener is set.
        if (null != item) {
            // The sales row shows only when the item asks for it and the count is nonzero; a
            // hidden row is GONE so it takes no space.
            if (item.isShowSales() && item.getSales() != 0) {
                saleLayout.setVisibility(View.VISIBLE);
                saleNumText.setText(formatSaleNum(item.getSales()));
            } else {
                saleLayout.setVisibility(View.GONE);
            }

            // The product image and the corner cover get the same height so the cover lies over
            // the whole image. The column width is half of the screen width minus qb_px_68: a 1080
            // screen with a 68 dimension gives 506.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) image.getLayoutParams();
            RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) coverImage.getLayoutParams();
            // An image width of 0 would divide by zero below, so the image falls back to a square
            // box as wide as the column.
            if (item.getImgWidth() == 0) {
                params.height = (int) ((ScreenUtils.getScreenWidth() - image.getContext().getResources().getDimension(R.dimen.qb_px_68)) / 2);
                coverParams.height = (int) ((ScreenUtils.getScreenWidth() - image.getContext().getResources().getDimension(R.dimen.qb_px_68)) / 2);
            } else {
                float screenWidth = (ScreenUtils.getScreenWidth() - image.getContext().getResources().getDimension(R.dimen.qb_px_68)) / 2.f;
                // Otherwise the height follows the item's own height-to-width ratio, scaled to the
                // column width.
                float zoom = item.getImgHeight() / item.getImgWidth();
                params.height = (int) (screenWidth * zoom);
                coverParams.height = (int) (screenWidth * zoom);
            }

            // With no image URL the placeholder itself is loaded, so a recycled view does not keep
            // the previous product's picture.
            if (!item.getImage().isEmpty())
                Glide
                    .with(image.getContext())
                    .load(item.getImage())
                    .placeholder(R.mipmap.ic_main_menu_recycling)
                    .into(image);
            else
                Glide
                        .with(image.getContext())
                        .load(R.mipmap.ic_main_menu_recycling)
                        .into(image);

            // 标题
            if (item.isSelf()) {
                int tag = R.mipmap.ic_self_operat;
                // Self-run items whose selfType is 2 get the official tag image before the title;
                // any other selfType gets the self-operated tag.
                if(item.getSelfType() == 2){
                    tag = R.mipmap.ic_official_tag;
                }
                titleText.setTagImageStart(itemView.getContext(),
                        tag, item.getName(),
                        (int) itemView.getContext().getResources().getDimension(R.dimen.qb_px_20),
                        (int) itemView.getContext().getResources().getDimension(R.dimen.qb_px_11));
            } else {
                titleText.setText(item.getName());
            }

            // A discount price equal to zero means no discount, so the regular price is shown
            // instead; compareTo ignores scale, so 0.00 also counts as zero. A null discount price
            // goes to the price view as it is.
            BigDecimal discountPrice = item.getDiscountPrice();
            if (discountPrice != null && BigDecimal.ZERO.compareTo(discountPrice) == 0) {
                discountPrice = item.getPrice();
            }
            priceView.setPrice(discountPrice);

            RelativeLayout.LayoutParams priceParams = (RelativeLayout.LayoutParams) priceView.getLayoutParams();
            // A subsidy status above 1 shows the badge block; status 1 may show a text amount
            // instead, and any lower status shows neither.
            if (item.getSubsidyStatus() > 1) {
                subsidyLayout.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(item.getSubsidyImage())) { //服务端返回的补贴图片
                    RelativeLayout.LayoutParams subsidyParams = (RelativeLayout.LayoutParams) subsidyImage.getLayoutParams();
                    // The width keeps the length:wide ratio against qb_px_56, using int
                    // arithmetic. Length 120, wide 40 and a dimension of 56 give 168. A wide of 0
                    // leaves the width as it is.
                    if (item.getWide().intValue() != 0) {
                        subsidyParams.width = (item.getLength().intValue() * (int) itemView.getContext().getResources().getDimension(R.dimen.qb_px_56)) / item.getWide().intValue();
                    }
                    ImageLoader2.loadImage(subsidyImage, item.getSubsidyImage());
                } else {
                    // Without a server image the declared width is restored and any pending Glide
                    // request on the view is cleared, so a late load for an earlier item cannot
                    // replace the local badge. Statuses 2 and 3 pick their bundled image; higher
                    // statuses leave the view empty.
                    RelativeLayout.LayoutParams subsidyParams = (RelativeLayout.LayoutParams) subsidyImage.getLayoutParams();
                    subsidyParams.width = subsidyImageWidth;
                    Glide.with(subsidyImage.getContext()).clear(subsidyImage);
                    subsidyImage.setImageDrawable(null);
                    if (item.getSubsidyStatus() == 2) {
                        subsidyImage.setImageResource(R.mipmap.ic_main_subsudy_2);
                    } else if (item.getSubsidyStatus() == 3) {
                        subsidyImage.setImageResource(R.mipmap.ic_main_subsudy_3);
                    }
                }
                // The text is hidden first and shown again only for JI_CAI items, with the 集采价
                // label.
                subsidyText.setVisibility(View.GONE);

                // With the badge block shown, the price gets a left margin of qb_px_12 and a top
                // margin of qb_px_14; in the other branch it gets only a qb_px_10 top margin.
                priceParams.setMargins((int) itemView.getContext().getResources().getDimension(R.dimen.qb_px_12),
                        (int) itemView.getContext().getResources().getDimension(R.dimen.qb_px_14), 0, 0);
                if (TextUtils.equals(item.getProductCategory(), "JI_CAI")) {
                    subsidyText.setText("集采价");
                    subsidyText.setVisibility(View.VISIBLE);
                }
            } else {
                // The amount text appears only for status 1 with a non-empty amount other than the
                // string "0". For JI_CAI items the 集采价 label below then replaces it.
                if (item.getSubsidyStatus() == 1 && !TextUtils.isEmpty(item.getSubsidyPrice()) && !TextUtils.equals(item.getSubsidyPrice(), "0")) { //补贴文字
                    subsidyText.setText("补¥" + item.getSubsidyPrice());
                    subsidyText.setVisibility(View.VISIBLE);
                } else {
                    subsidyText.setVisibility(View.GONE);
                }

                if (TextUtils.equals(item.getProductCategory(), "JI_CAI")) {
                    subsidyText.setText("集采价");
                    subsidyText.setVisibility(View.VISIBLE);
                }
                subsidyLayout.setVisibility(View.GONE);

                priceParams.setMargins(0, (int) itemView.getContext().getResources().getDimension(R.dimen.qb_px_10), 0, 0);
            }
            // Setting the params back makes the changed margins take effect in the next layout
            // pass.
            priceView.setLayoutParams(priceParams);

            // A flash-sale logo takes precedence: when it is present the corner cover is hidden,
            // so the two overlays never show together.
            if (!TextUtils.isEmpty(item.getFlashProductLogo())) {
                tagImage.setVisibility(View.VISIBLE);
                ImageLoader2.loadLogo(tagImage, item.getFlashProductLogo());

                coverImage.setVisibility(View.GONE);
            } else {
                tagImage.setVisibility(View.GONE);

                if (TextUtils.isEmpty(item.getCornerImg())) {
                    coverImage.setVisibility(View.GONE);
                } else {
                    ImageLoader2.loadImage(coverImage, item.getCornerImg());
                    coverImage.setVisibility(View.VISIBLE);
                }
            }
            // The listener is replaced on every bind, so a recycled card opens the item it
            // currently shows.
            rootView.setOnClickListener((v) -> {
                openProductDetail(item, v);
            });
        }
    }

    //查看商品详情
    public static void openProductDetail(ProductItemBean item, View view) {
        ProductDetailsActivity.launch(view.getContext(), item.getId(), null);
    }

}

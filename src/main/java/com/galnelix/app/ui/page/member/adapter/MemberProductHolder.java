/*
 * Binds one product cell in a two-column member search grid. It sizes the image from the column
 * width and the image's aspect ratio, loads the picture and a tag overlay, and adds an origin
 * badge to the name for self-run items. It also picks which price to show and opens the product
 * page on tap. The holder inflates its own layout, so the adapter only passes the parent.
 */
package com.galnelix.app.ui.page.member.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.kunminx.architecture.utils.ScreenUtils;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.ui.page.product.ProductDetailsActivity;
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;

import com.galnelix.app.utils.ImageLoader2;

import java.math.BigDecimal;

public class MemberProductHolder extends RecyclerView.ViewHolder {

    public RoundImageView icon;
    public ImageView productTag;
    public TagTextView tagName;
    public AppCompatPriceView priceView;
    public View rootView;

    /**
     * Views are looked up once here so bind can reuse them each time the holder is recycled.
     */
    public MemberProductHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_product, parent, false));
        icon = itemView.findViewById(R.id.riv_icon);
        tagName = itemView.findViewById(R.id.tag_name_n);
        productTag = itemView.findViewById(R.id.iv_product_tag);
        priceView = itemView.findViewById(R.id.apv_price);
        rootView = itemView;
    }

    /**
     * position is not used; the whole layout depends on data alone.
     */
    public void bind(int position, ProductItemBean data) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) icon.getLayoutParams();
        // With no known width the height is one column width, for example (1080 - 68) / 2 = 506 px
        // if the screen is 1080 px and the dimension resolves to 68 px.
        if (data.getImgWidth() == 0) {
            lp.height = (int) ((ScreenUtils.getScreenWidth() - icon.getContext().getResources().getDimension(R.dimen.qb_px_68)) / 2);
        } else {
            // The sizes are floats, so 600/400 gives 1.5, not 1. A 506px
            // column then gets a 759px tall image.
            float f = data.getImgHeight() / data.getImgWidth();
            lp.height = (int) ((ScreenUtils.getScreenWidth() - icon.getContext().getResources().getDimension(R.dimen.qb_px_68)) / 2 * f);
        }
        // getImage() is dereferenced directly, so data must carry a non-null image string; an
        // empty one loads the white drawable instead of a network image.
        if (!data.getImage().isEmpty()) {
            ((RequestBuilder) Glide.with(icon.getContext()).load(data.getImage()).placeholder(R.drawable.bg_ffffff)).into(icon);
        } else {
            Glide.with(icon.getContext()).load(R.drawable.bg_ffffff).into(icon);
        }
        ImageLoader2.load(productTag, data.getYunCaiMemberImage());

        if (data.isSelf()) {
            // A selfType of 2 chooses the official badge; any other value under isSelf gets the
            // self-operated badge.
            int resId = (data.getSelfType() == 2) ? R.mipmap.ic_official_tag : R.mipmap.ic_self_operat;
            tagName.setTagImageStart(
                    itemView.getContext(),
                    resId,
                    data.getName(),
                    (int) itemView.getContext().getResources().getDimension(R.dimen.qb_px_20),
                    (int) itemView.getContext().getResources().getDimension(R.dimen.qb_px_11));
        } else {
            tagName.setText(data.getName());
        }

        BigDecimal price;
        // compareTo ignores scale, so a discount of 0 and one of 0.00 both count as no discount,
        // and the regular price is shown.
        if (data.getDiscountPrice() == null || BigDecimal.ZERO.compareTo(data.getDiscountPrice()) == 0){
            price = data.getPrice();
        }else {
            price = data.getDiscountPrice();
        }

        priceView.setPrice(price);

        rootView.setOnClickListener(v -> onProductClick(data, v));

    }

    /**
     * Static so it can be called without a holder; only the product id is passed to the details
     * page.
     */
    public static void onProductClick(ProductItemBean productItemBean, View v) {
        ProductDetailsActivity.launch(v.getContext(), productItemBean.getId(), null);
    }

}

/*
 * Binds recommended products into two-column item_recommend_product cards. onBindItem sets the
 * product on the binding and then adjusts the card by hand: image height from the aspect ratio,
 * sales text, self-operated tag, price with a discount fallback, subsidy badge or label with a
 * matching price margin, and a flash or corner badge. A tap opens ProductDetailsActivity for the
 * product.
 */
package com.galnelix.app.ui.page.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.kunminx.architecture.utils.ScreenUtils;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.databinding.ItemRecommendProductBinding;
import com.galnelix.app.ui.page.product.ProductDetailsActivity;

import java.math.BigDecimal;

import com.galnelix.app.utils.ImageLoader2;

public class RecommendAdapter extends SimpleDataBindingAdapter<ProductItemBean, ItemRecommendProductBinding> {
    public RecommendAdapter(Context context) {
        super(context, R.layout.item_recommend_product, new DiffUtil.ItemCallback<ProductItemBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull ProductItemBean oldItem,
                                           @NonNull ProductItemBean newItem) {
                // Rows are matched by product id and, once matched, redrawn only if equals reports
                // a change.
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull ProductItemBean oldItem,
                                              @NonNull ProductItemBean newItem) {
                return oldItem.equals(newItem);
            }

        });
    }

    /**
     * Opens the details page for the tapped product's id, with null as the third launch argument.
     */
    public static void onItemClick(ProductItemBean key, View view) {
        ProductDetailsActivity.launch(view.getContext(), key.getId(), null);
    }

    /**
     * Counts of 100 or more are cut to a leading digit plus a plus sign after the 已售 prefix: 345
     * gives 300+, 2345 gives 2000+, 56789 gives 5W+ and 150000000 gives 1亿+. Below 100 the exact
     * count is shown.
     */
    public String formatSales(int saleNum) {
        if (saleNum < 100) {
            return "已售" + saleNum;
        } else {
            if (saleNum < 1000) {
                return "已售" + saleNum / 100 + "00" + "+";
            } else if (saleNum < 10000) {
                return "已售" + saleNum / 1000 + "000" + "+";
            } else if (saleNum < 100000000) {
                return "已售" + saleNum / 10000 + "W" + "+";
            } else {
                return "已售" + saleNum / 100000000 + "亿" + "+";
            }
        }
    }

    @Override
    public void onBindItem(ItemRecommendProductBinding binding, ProductItemBean data, RecyclerView.ViewHolder holder) {
        binding.setData(data);
        // The sales row is hidden when showing is turned off or the count is zero.
        if(!data.isShowSales() || data.getSales() == 0) {
            binding.llSale.setVisibility(View.GONE);
        }else{
            binding.llSale.setVisibility(View.VISIBLE);
            binding.tvSaleNum.setText(formatSales(data.getSales()));
        }
        // 先获取到ImageView的LayoutParams
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)binding.iv.getLayoutParams();
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams)binding.ivCover.getLayoutParams();
        // The picture and its cover get the same height. With no stored width the card is square
        // at half of the screen width minus qb_px_68, so a 1080 px screen with a 68 px inset gives
        // 506 px.
        if(data.getImgWidth() == 0){
            // item的图片
            params.height = (int)(ScreenUtils.getScreenWidth()-binding.iv.getContext().getResources().getDimension(R.dimen.qb_px_68)) / 2;
            params1.height = (int)(ScreenUtils.getScreenWidth()-binding.iv.getContext().getResources().getDimension(R.dimen.qb_px_68)) / 2;
        }else {
            // Otherwise that column width is scaled by height over width, so a picture twice as
            // tall as it is wide gets 1012 px on the same screen.
            float ratio = data.getImgHeight()/data.getImgWidth();
            // 按图片宽高比计算高度，横向两列
            params.height = (int)(ratio * ((ScreenUtils.getScreenWidth()-binding.iv.getContext().getResources().getDimension(R.dimen.qb_px_68)) / 2f));
            params1.height = (int)(ratio * ((ScreenUtils.getScreenWidth()-binding.iv.getContext().getResources().getDimension(R.dimen.qb_px_68)) / 2f));
        }
        // 商品列表图
        if (!data.getImage().isEmpty()) {
            // The placeholder shows while the remote image loads; with no URL the placeholder
            // resource itself is loaded.
            Glide.with(binding.iv.getContext()).load(data.getImage()).placeholder(R.mipmap.ic_main_menu_recycling).into(binding.iv);
        } else {
            Glide.with(binding.iv.getContext()).load(R.mipmap.ic_main_menu_recycling).into(binding.iv);
        }
        // Self products get an icon before the name: the official icon for self type 2, otherwise
        // the self-operated icon, sized from qb_px_20 and qb_px_11.
        if(data.isSelf()){
            int resId;
            if(data.getSelfType() == 2){
                resId = R.mipmap.ic_official_tag;
            }else{
                resId = R.mipmap.ic_self_operat;
            }
            binding.tagText.setTagImageStart(binding.tagText.getContext(),resId,data.getName(), (int)binding.tagText.getContext().getResources().getDimension(R.dimen.qb_px_20),(int)binding.tagText.getContext().getResources().getDimension(R.dimen.qb_px_11));
        }else{
            binding.tagText.setText(data.getName());
        }
        // 判断折扣价是否有效
        BigDecimal discountPrice = data.getDiscountPrice();
        // compareTo treats any zero discount, such as 0.00, as unset and shows the regular price
        // instead; a null discount is passed on as null.
        if(discountPrice!=null && BigDecimal.ZERO.compareTo(discountPrice) == 0){
            discountPrice = data.getPrice();
        }
        binding.priceView.setPrice(discountPrice);
        // 更改价格距离上一行的距离
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)binding.priceView.getLayoutParams();
            // 是否有补贴
            if(data.getSubsidyStatus() > 1){
                // Statuses above 1 show the badge area, using the remote image when one is given
                // and otherwise a built-in image for status 2 or 3.
                binding.rlSubsidy.setVisibility(View.VISIBLE);
                // 判断是否有图片补贴
                if(!TextUtils.isEmpty(data.getSubsidyImage())){
                    // 更改补贴的宽度
                    RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams)binding.ivSubsidy.getLayoutParams();
                    // Badge width keeps the image's length to wide ratio at a height of qb_px_56;
                    // a wide of 0 leaves the width as it is.
                    if(data.getWide().intValue() != 0){
                        // With length 120, wide 40 and a 56 px height this gives 120 * 56 / 40 =
                        // 168 px. The multiplication happens before the division, so only the
                        // final remainder is dropped.
                        params2.width = data.getLength().intValue()
                                * (int)binding.ivSubsidy.getResources().getDimension(R.dimen.qb_px_56)
                                / data.getWide().intValue();
                    }
                    //补贴logo
                    ImageLoader2.loadSubsidyImage(binding.ivSubsidy,data.getSubsidyImage());
                }else {
                    if (data.getSubsidyStatus() == 2) {
                        binding.ivSubsidy.setImageResource(R.mipmap.ic_main_subsudy_2);
                    } else if (data.getSubsidyStatus() == 3) {
                        binding.ivSubsidy.setImageResource(R.mipmap.ic_main_subsudy_3);
                    }
                }
                // With a badge the text label is hidden, and the price gets a qb_px_12 left margin
                // and a qb_px_14 top margin.
                binding.tvSubsidy.setVisibility(View.GONE);
                layoutParams.setMargins((int) mContext.getResources().getDimension(R.dimen.qb_px_12), (int) mContext.getResources().getDimension(R.dimen.qb_px_14), 0, 0);

                if (TextUtils.equals(data.getProductCategory(), "JI_CAI")) {
                    binding.tvSubsidy.setText("集采价");
                    binding.tvSubsidy.setVisibility(View.VISIBLE);
                }
            }else {
                //商品普通补贴
                if(data.getSubsidyStatus()==1 && !TextUtils.isEmpty(data.getSubsidyPrice()) && !TextUtils.equals(data.getSubsidyPrice(), "0")){
                    // Status 1 shows the subsidy amount as text, but only when the price string is
                    // neither empty nor "0".
                    binding.tvSubsidy.setText("补¥"+data.getSubsidyPrice());
                    binding.tvSubsidy.setVisibility(View.VISIBLE);
                }else {
                    binding.tvSubsidy.setVisibility(View.GONE);
                }

                // This check runs after the subsidy text, so a JI_CAI label replaces any amount.
                if (TextUtils.equals(data.getProductCategory(), "JI_CAI")) {
                    binding.tvSubsidy.setText("集采价");
                    binding.tvSubsidy.setVisibility(View.VISIBLE);
                }
                binding.rlSubsidy.setVisibility(View.GONE);
                // Without a badge the price sits flush left with a qb_px_10 top margin.
                layoutParams.setMargins(0, (int) mContext.getResources().getDimension(R.dimen.qb_px_10), 0, 0);
        }
        binding.priceView.setLayoutParams(layoutParams);
        // 是否有闪购标志
        if(!TextUtils.isEmpty(data.getFlashProductLogo())){
            // A flash logo takes precedence, and the corner cover is hidden whenever the logo is
            // shown.
            binding.ivTag.setVisibility(View.VISIBLE);
            ImageLoader2.loadTagImage(binding.ivTag,data.getFlashProductLogo());
            binding.ivCover.setVisibility(View.GONE);
        }else {
            binding.ivTag.setVisibility(View.GONE);
            // 是否有角标
            if(TextUtils.isEmpty(data.getCornerImg())){
                binding.ivCover.setVisibility(View.GONE);
            }else {
                ImageLoader2.loadCornerImage(binding.ivCover,data.getCornerImg());
                binding.ivCover.setVisibility(View.VISIBLE);
            }
        }

        // The listener is replaced on every bind, so a tap always refers to the data currently
        // bound.
        binding.getRoot().setOnClickListener(view -> onItemClick(data, view));
   }
}

/*
 * Binds ProductItemBean rows into a RecyclerView, using a product diff callback, and takes each
 * row's layout from the item's mType: 2 is a product card, 0 the search-empty view and 1 the
 * network-error view. In a GridLayoutManager, empty and error rows span the full width and cards
 * take one span. onBindViewHolder fills only product cards, looking up each child view by id on
 * every bind. It sets each view's visibility in each branch, so recycled holders keep no stale
 * state, and a tap opens product details for the item.
 */
package com.galnelix.app.ui.search.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.ui.product.ProductDetailsActivity;
import com.galnelix.app.utils.ImageLoader2;
import com.galnelix.app.utils.CommonUtils;
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;

import java.math.BigDecimal;

import ui.diff.DiffCallbacks;

//商品的Grid布局Adapter
public class SearchGridNewAdapter extends BaseDataBindingAdapter<ProductItemBean, ViewDataBinding> {


    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_ERROR = 1;
    public static final int VIEW_TYPE_ITEM = 2;
    public Context context;
    public boolean grid = false;

    public SearchGridNewAdapter(Context context) {
        super(context, DiffCallbacks.getInstance().getProductItemCallback());
        this.context = context;
    }

    /**
     * 打开商品详情
     */
    public final void openProductDetails(ProductItemBean productItemBean, View view) {
        // Starts the details screen with the item id unboxed to long, so getId must not be null.
        ProductDetailsActivity.startActivity(context, productItemBean.getId().longValue(), null);
    }

    @SuppressLint("SuspiciousIndentation")
    @Override
    public void onBindItem(ViewDataBinding binding, ProductItemBean item, RecyclerView.ViewHolder holder) {
    }

    public void setGrid(boolean grid) {
        this.grid = grid;
    }


    @Override
    public int getItemViewType(int position) {
        // The row's type comes straight from the bean, so the data list decides whether a position
        // shows a card, the empty view or the error view.
        ProductItemBean productItemBean = this.getItem(position);
        return productItemBean.getmType();
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Any type other than 0 or 1 falls through to the product card layout, but
        // onBindViewHolder fills views only when the type is exactly 2.
        switch (viewType) {
            case VIEW_TYPE_ITEM:
            default:
                return R.layout.item_search_grid_new;
            case VIEW_TYPE_EMPTY:
                return R.layout.view_search_empty;
            case VIEW_TYPE_ERROR:
                return R.layout.view_net_error;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The lookup is installed only if the layout manager is set before the adapter attaches.
        // With span count 2, an empty or error row returns 2 and fills the row, while cards return
        // 1 and sit two per row.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return  (getItemViewType(position) == VIEW_TYPE_EMPTY || getItemViewType(position) == VIEW_TYPE_ERROR
                            ) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductItemBean item = getItem(position);
        if (getItemViewType(position)==VIEW_TYPE_ITEM){

            AppCompatTextView tvSaleNum = holder.itemView.findViewById(R.id.tv_sale_num);
            LinearLayout llSale = holder.itemView.findViewById(R.id.ll_sale);
            AppCompatImageView iv = holder.itemView.findViewById(R.id.iv);
            AppCompatImageView ivCover = holder.itemView.findViewById(R.id.iv_cover);
            TagTextView tv = holder.itemView.findViewById(R.id.tv);
            AppCompatPriceView price_view = holder.itemView.findViewById(R.id.price_view);
            AppCompatImageView ivSubsidy = holder.itemView.findViewById(R.id.iv_subsidy);
            RelativeLayout rlSubsidy = holder.itemView.findViewById(R.id.rl_subsidy);
            AppCompatTextView tvSubsidy = holder.itemView.findViewById(R.id.tv_subsidy);
            ImageView ivFlash = holder.itemView.findViewById(R.id.iv_tag);

            // The sales row shows only when sales display is enabled and the count is non-zero.
            if (item.isShowSales() && item.getSales() != 0){
                llSale.setVisibility(View.VISIBLE);
                tvSaleNum.setText(CommonUtils.formatSaleCount(item.getSales()));
            }else {
                llSale.setVisibility(View.GONE);
            }
            // An empty image URL loads the white background drawable, so a recycled view drops the
            // previous product's picture.
            if (!item.getImage().isEmpty()) {
                ImageLoader2.loadCompatUrlWithListener(iv, item.getImage(), R.drawable.bg_ffffff);
            } else {
                ImageLoader2.loadCompatResource(iv, R.drawable.bg_ffffff);
            }
            if (item.isSelf()) {
                int image = R.mipmap.ic_self_operat;
                // Self-operated items get a leading tag icon, the official one when selfType is 2,
                // sized by the two dimension resources.
                if (item.getSelfType() == 2) {
                    image = R.mipmap.ic_official_tag;
                }
                tv.setTagImageStart(context, image, item.getName(),
                        (int) context.getResources().getDimension(R.dimen.qb_px_20),
                        (int) context.getResources().getDimension(R.dimen.qb_px_11));
            } else {
                tv.setText(item.getName());
            }

            BigDecimal price = item.getDiscountPrice();
            // This uses compareTo rather than equals, so a discount of 0.00 matches zero despite
            // its scale and the original price is shown. A null discount reaches the price view
            // unchanged.
            if (price != null && BigDecimal.ZERO.compareTo(price) == 0) {
                //折扣价为0时以原价显示
                price = item.getPrice();
            }
            price_view.setPrice(price);
            // Status 2 or 3 shows the subsidy badge with its icon, hides the subsidy text and
            // indents the price. The cast requires price_view to sit in a RelativeLayout.
            if ((item.getSubsidyStatus() > 1)) {
            rlSubsidy.setVisibility(View.VISIBLE);
            if (item.getSubsidyStatus() == 2) {
                ivSubsidy.setImageResource(R.mipmap.ic_main_subsudy_2);
            } else if (item.getSubsidyStatus() == 3) {
                ivSubsidy.setImageResource(R.mipmap.ic_main_subsudy_3);
            }
            tvSubsidy.setVisibility(View.GONE);
                ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) price_view.getLayoutParams();
            layoutParams.setMargins((int) context.getResources().getDimension(R.dimen.qb_px_14), 0, 0, 0);
            price_view.setLayoutParams(layoutParams);
        } else {

                // The text tag appears only for status 1 with a subsidy price that is non-empty
                // and not exactly "0", so "0.00" would still be shown.
                if (item.getSubsidyStatus() == 1 && !TextUtils.isEmpty(item.getSubsidyPrice()) && !TextUtils.equals(item.getSubsidyPrice(), "0")) {
                tvSubsidy.setText("补¥" + item.getSubsidyPrice());
                tvSubsidy.setVisibility(View.VISIBLE);
            } else {
                tvSubsidy.setVisibility(View.GONE);
            }
                // This category replaces the subsidy text with a fixed label and shows it even
                // when the check above hid it.
                if (TextUtils.equals(item.getProductCategory(), "JI_CAI")) {
                tvSubsidy.setText("云采价");
                tvSubsidy.setVisibility(View.VISIBLE);
            }
            rlSubsidy.setVisibility(View.GONE);

                ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) price_view.getLayoutParams();
            // Resetting the margin undoes the indent that a recycled holder may carry from a badge
            // row.
            layoutParams.setMargins(0, 0, 0, 0);
            price_view.setLayoutParams(layoutParams);
        }
            // A flash logo takes priority and hides the corner image. Without one, the corner
            // image shows only when its URL is non-empty.
            if (!TextUtils.isEmpty(item.getFlashProductLogo())) {
            ivFlash.setVisibility(View.VISIBLE);
                ImageLoader2.loadUrl(ivFlash, item.getFlashProductLogo());
            ivCover.setVisibility(View.GONE);
        } else {
            ivFlash.setVisibility(View.GONE);
                if (TextUtils.isEmpty(item.getCornerImg())) {
                ivCover.setVisibility(View.GONE);
            } else {
                    ImageLoader2.loadCompatUrl(ivCover, item.getCornerImg());
                ivCover.setVisibility(View.VISIBLE);
            }
        }
            // The listener captures this bind's item and is replaced on every rebind.
            holder.itemView.setOnClickListener(v -> openProductDetails(item,v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}

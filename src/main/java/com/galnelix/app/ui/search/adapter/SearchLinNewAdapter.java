/*
 * Shows product search results as a list where each bean carries its own row type: 0 for the
 * empty-result view, 1 for the network-error view and 2 for a product row. getItemViewType reads
 * that type, getLayoutResId maps it to a layout, and onBindViewHolder binds data only for product
 * rows, setting title, price, sales count, image and a subsidy badge. Placeholder rows are
 * therefore inserted into the list as beans, rather than drawn from the adapter's state.
 */
package com.galnelix.app.ui.search.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;

import java.math.BigDecimal;

import ui.diff.DiffCallbacks;

import com.galnelix.app.utils.ImageLoader2;
import utils.KeyboardUtils;

public class SearchLinNewAdapter extends BaseDataBindingAdapter<ProductItemBean, ViewDataBinding> {
    public static final int TYPE_EMPTY = 0; //空数据
    public static final int TYPE_ERROR = 1; //网络错误
    public static final int TYPE_ITEM = 2;
    public boolean gridMode = false;

    public int state = 0;

    public SearchLinNewAdapter(Context c) {
        super(c, DiffCallbacks.getInstance().getProductItemCallback());
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Any type other than TYPE_EMPTY or TYPE_ERROR maps to the product row layout.
        switch (viewType) {
            case TYPE_EMPTY: {
                return R.layout.view_search_empty;
            }
            case TYPE_ERROR: {
                return R.layout.view_net_error;
            }
        }
        return R.layout.item_search_lin_new;
    }

    public void setGridMode(boolean isGrid) {
        this.gridMode = isGrid;
    }

    @SuppressLint("SuspiciousIndentation")
    @Override
    public void onBindItem(ViewDataBinding binding, ProductItemBean item, RecyclerView.ViewHolder itemViewHolder) {

    }

    @Override
    public int getItemViewType(int position) {
        ProductItemBean bean = getItem(position);
        // The row type comes from the data, so each bean decides whether it renders as a
        // placeholder or a product.
        return bean.getmType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int p) {
        ProductItemBean bean = getItem(p);   
        // Empty and error rows have nothing to bind, so only TYPE_ITEM rows get filled. Any other
        // type is left as inflated.
        int itemViewType = getItemViewType(p);
        // 根据每项的类型进行绑定逻辑
        if (itemViewType == TYPE_ITEM) {
            //销量
            AppCompatTextView tvSubsidy = holder.itemView.findViewById(R.id.tv_sales_num);
            //图片
            RoundImageView ivIcon = holder.itemView.findViewById(R.id.iv_icon);
            //标题
            TagTextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
            //价格
            AppCompatPriceView tvSales = holder.itemView.findViewById(R.id.price_view);
            //补贴
            AppCompatImageView tvSubsidyBg = holder.itemView.findViewById(R.id.iv_subsidy);
            RelativeLayout tvSubsidyLayout = holder.itemView.findViewById(R.id.rl_subsidy);
            AppCompatTextView tvSubsidySmall = holder.itemView.findViewById(R.id.tv_subsidy);

            if (bean.isSelf()) {
                int imgId;
                if (bean.getSelfType() == 2) {
                    imgId = R.mipmap.ic_official_tag;
                } else {
                    imgId = R.mipmap.ic_self_operat;
                }

                // Self-operated products get the official tag icon when selfType is 2 and the
                // self-operated icon otherwise, with dimensions truncated to whole pixels.
                tvTitle.setTagImageStart(mContext, imgId, bean.getName(), (int) mContext.getResources().getDimension(R.dimen.qb_px_16), (int) mContext.getResources().getDimension(R.dimen.qb_px_9));
            } else {
                tvTitle.setText(bean.getName());
            }

            // A zero discount, at any scale, falls back to the list price. If that fallback is
            // null, setPrice is skipped and the price view is hidden.
            BigDecimal discountPrice = bean.getDiscountPrice();
            if (BigDecimal.ZERO.compareTo(discountPrice) == 0) {
                discountPrice = bean.getPrice();
            }
            if (discountPrice != null) {
                // The price view takes the amount as a double, converted from the BigDecimal.
                tvSales.setVisibility(View.VISIBLE);
                tvSales.setPrice(discountPrice.doubleValue());
            } else {
                tvSales.setVisibility(View.INVISIBLE);
            }
            if (bean.isShowSales()) {
                tvSubsidy.setVisibility(View.VISIBLE);
                tvSubsidy.setText(KeyboardUtils.formatSales(bean.getSales()) + "人付款");
            } else {
                // INVISIBLE rather than GONE keeps the view's space, so the row layout does not
                // shift when no sales count is shown.
                tvSubsidy.setVisibility(View.INVISIBLE);
            }

            ImageLoader2.loadImage(ivIcon, bean.getImage());
            // A status above 1 shows the large badge, with statuses 2 and 3 each selecting their
            // own image, and hides the small subsidy text so only one form appears.
            if (bean.getSubsidyStatus() > 1) {
                tvSubsidyLayout.setVisibility(View.VISIBLE);
                if (bean.getSubsidyStatus() == 2) {
                    tvSubsidyBg.setImageResource(R.mipmap.ic_main_subsudy_2);
                } else if (bean.getSubsidyStatus() == 3) {
                    tvSubsidyBg.setImageResource(R.mipmap.ic_main_subsudy_3);
                }
                tvSubsidySmall.setVisibility(View.INVISIBLE);
            } else {
                // Status 1 shows the small "补¥" text only for a real amount: subsidyPrice "5"
                // shows 补¥5, while null, empty or "0" keep it hidden.
                if (bean.getSubsidyStatus() == 1 && !TextUtils.isEmpty(bean.getSubsidyPrice()) && !TextUtils.equals(bean.getSubsidyPrice(), "0")) {
                    tvSubsidySmall.setText("补¥" + bean.getSubsidyPrice());
                    tvSubsidySmall.setVisibility(View.VISIBLE);
                } else {
                    tvSubsidySmall.setVisibility(View.INVISIBLE);
                }
                tvSubsidyLayout.setVisibility(View.INVISIBLE);
            }


        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }


}

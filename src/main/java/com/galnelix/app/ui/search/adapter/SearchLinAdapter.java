/*
 * Shows product search results in a list whose first row is a header chosen by the state field: 1
 * gives an empty-result view, 2 a network-error view, and any other value the regular header.
 * Position 0 always has TYPE_HEADER and is never bound with product data. Later rows are filled in
 * onBindViewHolder with title, price, sales count, subsidy flag, image and store info. setState
 * only stores the value, which getLayoutResId reads when a header view is created.
 */
package com.galnelix.app.ui.search.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.widget.TagTextView;

import java.math.BigDecimal;

import ui.diff.DiffCallbacks;

import com.galnelix.app.utils.ImageLoader2;
import utils.KeyboardUtils;

public class SearchLinAdapter extends BaseDataBindingAdapter<ProductItemBean, ViewDataBinding> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public boolean gridMode = false;

    public int state = 0;

    public SearchLinAdapter(Context c) {
        super(c, DiffCallbacks.getInstance().getProductItemCallback());
    }

    @SuppressLint("MissingInflatedId")
    public final View createTagView(String txt, int resId, int txtColor) {
        // Inflates item_tag without a parent, so the root's layout params from the XML are not
        // applied. mContext must be an Activity for the cast.
        View tagView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_tag, null, false);
        TextView txt_tag = tagView.findViewById(R.id.tv_tag);
        txt_tag.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        txt_tag.setBackgroundResource(resId);
        txt_tag.setTextColor(txtColor);
        txt_tag.setText(txt);
        return tagView;
    }

    @SuppressLint("MissingInflatedId")
    public final View createSimpleTagView(String txt) {
        // Uses the same inflation as createTagView but keeps the layout's own typeface, background
        // and text color.
        View tagView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_tag, null, false);
        TextView txt_tag = tagView.findViewById(R.id.tv_tag);
        txt_tag.setText(txt);
        return tagView;
    }



    public int getState() {
        return state;
    }

    @Override
    public int getLayoutResId(int viewType) {
        // The header layout is picked from state at the moment a header view is created.
        if (viewType == TYPE_HEADER) {
            // 根据状态显示对应的头部
             if (state == 1)
                return R.layout.view_search_empty;
            else if (state == 2)
                return R.layout.view_net_error;
            else
                return R.layout.layout_header;
        }
        return R.layout.layout_header;
    }

    public void setGridMode(boolean isGrid) {
        this.gridMode = isGrid;
    }

    public void setState(int s) {
        state = s;
    }

    @SuppressLint("SuspiciousIndentation")
    @Override
    public void onBindItem(ViewDataBinding binding, ProductItemBean item, RecyclerView.ViewHolder itemViewHolder) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int p) {
        // Position 0 holds the header, so product binding starts at position 1.
        if (p == 0) {
            return;

        }
        super.onBindViewHolder(holder, p);
        TagTextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        TextView price = holder.itemView.findViewById(R.id.price_view);
        TextView tvSubsidy = holder.itemView.findViewById(R.id.tv_subsidy);
        // The sales text goes into the view with id tv_original_price, whose visibility follows
        // isShowSales.
        TextView tvSales = holder.itemView.findViewById(R.id.tv_original_price);
        FlexboxLayout tag = holder.itemView.findViewById(R.id.flex_tag);
        TextView tvStoreType = holder.itemView.findViewById(R.id.tv_store_type);
        TextView tvStoreTitle = holder.itemView.findViewById(R.id.tv_store_title);
        RoundImageView ivIcon = holder.itemView.findViewById(R.id.iv_icon);
        View linStore = holder.itemView.findViewById(R.id.lin_store);

        ProductItemBean bean = getItem(p);
        if (bean.isSelf()){
            int imgId;
            if (bean.getSelfType() == 2) {
                imgId = R.mipmap.ic_official_tag;
            } else {
                imgId = R.mipmap.ic_self_operat;
            }
            // Self-operated products get the official tag icon when selfType is 2 and the
            // self-operated icon otherwise, with dimensions truncated to whole pixels.
            tvTitle.setTagImageStart(mContext, imgId, bean.getName(), (int) mContext.getResources().getDimension(R.dimen.qb_px_16), (int) mContext.getResources().getDimension(R.dimen.qb_px_9));
        }else{
            tvTitle.setText(bean.getName());
        }


        BigDecimal discountPrice = bean.getDiscountPrice();
        // A zero discount at any scale falls back to the list price, e.g. discount 0 with price
        // 12.50 displays the formatted 12.50.
        if (BigDecimal.ZERO.compareTo(discountPrice) == 0) {
            discountPrice = bean.getPrice();
        }
        price.setText(KeyboardUtils.formatPrice(discountPrice));
        if (bean.isShowSales()) {
            tvSales.setVisibility(View.VISIBLE);
            tvSales.setText(KeyboardUtils.formatSales(bean.getSales()) + "人付款");
        } else {
            tvSales.setVisibility(View.GONE);
        }
        if (bean.isSubsidy()) {
            tvSubsidy.setVisibility(View.VISIBLE);
        } else {
            tvSubsidy.setVisibility(View.GONE);
        }
        ImageLoader2.loadImage(ivIcon, bean.getImage());
        if (bean.getMerchantTagItem() != null) {
            tvStoreType.setText(bean.getMerchantTagItem().getTagName());
            // When the merchant tag carries a background color, the store type text is set to a
            // fixed color. Otherwise this bind sets no color.
            if (!TextUtils.isEmpty(bean.getMerchantTagItem().getImgBgColor())) {
                tvStoreType.setTextColor(Color.parseColor("#DFE0E9"));
            }
            // The store row is shown only when the bean has a merchant tag item.
            tvStoreTitle.setText(bean.getMerchantTagItem().getName());
            linStore.setVisibility(View.VISIBLE);
        }else{
            linStore.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }
}

/*
 * Shows product search results in a grid with a single header row at position 0, whose layout
 * follows the adapter's state: 0 gives a header, 1 an empty-result view and 2 a network-error
 * view. getItemViewType derives the header's type from state, getLayoutResId turns that type into
 * a layout, and the span lookup set in onAttachedToRecyclerView stretches any non-item row across
 * the full grid width. onBindViewHolder skips the header and fills each product cell with title,
 * price, sales, subsidy flag, image and store info. state is read whenever types and layouts are
 * requested, so it must be set before the list is redrawn.
 */
package com.galnelix.app.ui.search.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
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

public class SearchGridAdapter extends BaseDataBindingAdapter<ProductItemBean, ViewDataBinding> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public boolean gridMode = false;

    public int state = 0;

    public SearchGridAdapter(Context c) {
        super(c, DiffCallbacks.getInstance().getProductItemCallback());
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The lookup is installed only if a GridLayoutManager is already set when the adapter
        // attaches. If the manager is set later, its default lookup gives every row one cell,
        // header included.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    // Header types are 0, -1 or -2, so all of them take the full span count (e.g.
                    // 2 cells in a two-column grid), while products take 1.
                    if (viewType != TYPE_ITEM) {
                        // 头部项占据一行的宽度
                        return gridManager.getSpanCount();
                    }
                    // 普通项占一格
                    return 1;
                }
            });
        }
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
        // Any type other than TYPE_ITEM is the header. A state outside 0, 1 and 2 falls through to
        // the product cell layout.
        if (viewType != TYPE_ITEM) {
            // 根据状态显示对应的头部
            if (state == 0) {
                return R.layout.layout_header;
            } else if (state == 1)
                return R.layout.view_search_empty;
            else if (state == 2)
                return R.layout.view_net_error;

        }
        return R.layout.item_search_grid;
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
        // Position 0 is the header row and gets no product data.
        if (p == 0) {
            return;

        }
        super.onBindViewHolder(holder, p);
        TagTextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        TextView price = holder.itemView.findViewById(R.id.tv_price);
        TextView tvSubsidy = holder.itemView.findViewById(R.id.tv_subsidy);

        TextView tvSales = holder.itemView.findViewById(R.id.tv_sales);
        FlexboxLayout tag = holder.itemView.findViewById(R.id.flex_tag);
        FlexboxLayout flexService = holder.itemView.findViewById(R.id.flex_service);
        TextView tvStoreType = holder.itemView.findViewById(R.id.tv_store_type);
        TextView tvStoreTitle = holder.itemView.findViewById(R.id.tv_store_title);
        RoundImageView ivIcon = holder.itemView.findViewById(R.id.iv_icon);

        LinearLayout linSales = holder.itemView.findViewById(R.id.lin_sales);
        View linStore = holder.itemView.findViewById(R.id.lin_store);

        ProductItemBean bean = getItem(p);
        if (bean.isSelf()){
            int imgId;
            if (bean.getSelfType() == 2) {
                imgId = R.mipmap.ic_official_tag;
            } else {
                imgId = R.mipmap.ic_self_operat;
            }
            // Self-operated products get an icon before the title: the official tag when selfType
            // is 2, the self-operated one otherwise. Dimensions are cast to int, which truncates
            // them to whole pixels.
            tvTitle.setTagImageStart(mContext, imgId, bean.getName(), (int) mContext.getResources().getDimension(R.dimen.qb_px_16), (int) mContext.getResources().getDimension(R.dimen.qb_px_9));
        }else{
            tvTitle.setText(bean.getName());
        }
        BigDecimal discountPrice = bean.getDiscountPrice();
        // compareTo ignores scale, so a discount of 0.00 counts as zero and the list price is
        // shown instead. E.g. discount 0.00 with price 59.90 displays the formatted 59.90.
        if (BigDecimal.ZERO.compareTo(discountPrice) == 0) {
            discountPrice = bean.getPrice();
        }
        price.setText(KeyboardUtils.formatPrice(discountPrice));
        if (bean.isShowSales()) {
            linSales.setVisibility(View.VISIBLE);
            tvSales.setText(KeyboardUtils.formatSales(bean.getSales()) + "人付款");
        } else {
            linSales.setVisibility(View.GONE);
        }
        if (bean.isSubsidy()) {
            tvSubsidy.setVisibility(View.VISIBLE);
        } else {
            tvSubsidy.setVisibility(View.GONE);
        }
        ImageLoader2.loadImage(ivIcon, bean.getImage());
        if (bean.getMerchantTagItem() != null) {
            tvStoreType.setText(bean.getMerchantTagItem().getTagName());
            // The first bind stores the view's original text colors in a tag keyed by its id.
            // Because holders are recycled, a later row without a background color can restore
            // those defaults rather than keep the fixed color set for an earlier row.
            if (tvStoreType.getTag(R.id.tv_store_type) == null) {
                tvStoreType.setTag(R.id.tv_store_type, tvStoreType.getTextColors());
            }
            if (!TextUtils.isEmpty(bean.getMerchantTagItem().getImgBgColor())) {
                tvStoreType.setTextColor(Color.parseColor("#DFE0E9"));
            } else {
                tvStoreType.setTextColor((ColorStateList) tvStoreType.getTag(R.id.tv_store_type));
            }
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
            // Subtracting state gives each header variant its own type (0, -1 or -2). RecyclerView
            // pools views by type, so a header inflated for one state is not reused when another
            // state is needed.
            return TYPE_HEADER - state;
        } else {
            return TYPE_ITEM;
        }
    }
}

/*
 * Feeds a RecyclerView on the payment result page from a list of PageItemBean entries. setData
 * swaps in the list and redraws everything, and each entry's type field becomes its view type.
 * onCreateViewHolder returns a PayResultTopHolder for every view type, but only entries whose type
 * equals topViewType are bound, with their itemData cast to PayResultData. Under a
 * StaggeredGridLayoutManager that holder is stretched across all spans when it is attached.
 */
package com.galnelix.app.ui.page.order.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.kunminx.architecture.ui.page.PageItemBean;
import com.galnelix.app.data.bean.PayResultData;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;

import java.util.List;

import banner.BannerClickListener;

public class PayResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Never assigned in this class, so it keeps the int default 0; entries with type 0 are the
     * ones onBindViewHolder binds.
     */
    public static int topViewType;//头布局的viewType
    public static int defaultViewType = 1;

    public BannerClickListener eventListener;
    public Context context;

    public List<PageItemBean> items;

    public List<PageItemBean> getItems() {
        return items;
    }

    public PayResultAdapter(Context context, RecyclerViewItemClickListener itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    public RecyclerViewItemClickListener itemClickListener;

    public void setEventListener(BannerClickListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so getItemViewType and onBindViewHolder are not reached
        // before setData supplies a list.
        return null != items ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        // The cast relies on entries of this type carrying a PayResultData in itemData; entries of
        // any other type are left unbound.
        if (type == topViewType) {
            ((PayResultTopHolder) holder).bind(position, (PayResultData) items.get(position).itemData);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {



            return new PayResultTopHolder(parent);

    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof PayResultTopHolder) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // Full span only applies to StaggeredGridLayoutManager params; under any other layout
            // manager the params are left as they are.
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }
        super.onViewAttachedToWindow(holder);
    }


    public void setData(List<PageItemBean> items) {
        this.items = items;
        // The given list reference is stored, not copied, and the whole list is redrawn without
        // diffing.
        notifyDataSetChanged();
    }

}

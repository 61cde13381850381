/*
 * Feeds a staggered grid from a list of typed page items, choosing one of three holders by each
 * item's type and binding data only into product holders. Empty-result and network-error rows
 * carry no data and are stretched across all columns when attached.
 */
package com.galnelix.app.ui.page.member.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.kunminx.architecture.ui.page.PageItemBean;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.ui.search.adapter.SearchNetErrorDataHolder;

import java.util.List;

public class MemberSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_NO_DATA = 0;
    public static final int TYPE_NET_ERROR = 1;

    public static final int TYPE_PRODUCT = 2;

    public Context context;
    /**
     * Each entry's type selects the holder; for product entries, itemData must be a
     * ProductItemBean or the cast in onBindViewHolder fails.
     */
    public List<PageItemBean> items;

    public MemberSearchAdapter(Context context, List<PageItemBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so getItemViewType and onBindViewHolder are never reached
        // with it.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MemberProductHolder) {
            ((MemberProductHolder) holder).bind(position, (ProductItemBean) items.get(position).itemData);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 0 or 1 falls through to a product holder.
        if (viewType == TYPE_NO_DATA) {
            return new MemberSearchNoDataHolder(parent);
        } else if (viewType == TYPE_NET_ERROR) {
            return new SearchNetErrorDataHolder(parent);
        }
        return new MemberProductHolder(parent);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Full span makes these placeholder rows cover every column instead of one, and it is
        // applied only when the layout manager is a staggered grid.
        if (holder instanceof MemberSearchNoDataHolder || holder instanceof SearchNetErrorDataHolder) {
            ViewGroup.LayoutParams p = holder.itemView.getLayoutParams();
            if (p instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams ll = (StaggeredGridLayoutManager.LayoutParams) p;
                ll.setFullSpan(true);
            }
        }
        super.onViewAttachedToWindow(holder);
    }
}

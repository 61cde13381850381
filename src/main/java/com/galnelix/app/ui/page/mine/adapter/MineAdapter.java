/*
 * Drives the mine page list from PageItemBean entries, each carrying a view type and a data
 * object. setData swaps the list and refreshes every row, and the type picks either the top
 * holder, which also gets the listener from setListener, or a product holder. In a staggered grid
 * the top row spans all columns.
 */
package com.galnelix.app.ui.page.mine.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.kunminx.architecture.ui.page.PageItemBean;
import com.galnelix.app.data.bean.PolymerizeBean;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.ui.page.allowance.adapter.AllowanceMainProductHolder;

import java.util.List;

public class MineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<PageItemBean> items;

    public static int TYPE_TOP = 1;
    public static int TYPE_PRODUCT = 2;

    public PolymerizeBean polymerizeData;
    public MineTopViewHolder.MineTopListener listener;

    public Context context;
    public MineAdapter(Context context) {
        this.context = context;
    }

    public void setPolymerizeData(PolymerizeBean mData) {
        this.polymerizeData = mData;
    }

    public void setListener(MineTopViewHolder.MineTopListener mListener) {
        this.listener = mListener;
    }

    public void setData(List<PageItemBean> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Until setData is called the list is null and the adapter reports no rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast of itemData follows the holder type: a TYPE_TOP item must carry a
        // PolymerizeBean and every other item a ProductItemBean, or the cast throws
        // ClassCastException.
        if (holder instanceof MineTopViewHolder) {
            ((MineTopViewHolder)holder).bind(position, ((PolymerizeBean)items.get(position).itemData), listener);
        } else if (holder instanceof AllowanceMainProductHolder) {
            ((AllowanceMainProductHolder)holder).bind(position, (ProductItemBean) items.get(position).itemData);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than TYPE_TOP, not only TYPE_PRODUCT, gets a product holder.
        if (viewType == TYPE_TOP) {
            return new MineTopViewHolder(parent);
        } else {
            return new AllowanceMainProductHolder(parent);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {

        // The header is marked full span only when its params are staggered-grid params, so it
        // stretches over every column; under other layout managers nothing changes.
        if (holder instanceof MineTopViewHolder) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) lp;
                layoutParams.setFullSpan(true);
            }
        }
    }
}

/*
 * Shows recycle products in a grid, where position 0 is replaced by a search-empty or
 * network-error layout when state is not 0. View type and layout are picked from state.
 * onBindViewHolder fills product cells through bindItemViews, which finds views by id, because
 * onBindItem is empty. Each cell shows a region, a tagged description, the first image, an
 * optional price, and the seller's avatar and nickname.
 */
package com.galnelix.app.ui.recycle.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.RecycleItemBean;
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;

import java.util.List;

import ui.diff.DiffCallbacks;

import com.galnelix.app.utils.ImageLoader2;
import utils.KeyboardUtils;

public class RecycleSearchGridAdapter extends BaseDataBindingAdapter<RecycleItemBean, ViewDataBinding> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    /**
     * Set from the constructor's context, so the adapter must be built with an Activity or the
     * cast throws ClassCastException. Its base context supplies the tag icon and the tag
     * dimensions.
     */
    public Activity activity;
    public boolean enabled = false;
    /**
     * 0 shows products. At position 0, 1 selects the search-empty layout and 2 the network-error
     * layout.
     */
    public int state = 0;

    public RecycleSearchGridAdapter(Context context) {
        super(context, DiffCallbacks.getInstance().getDiffCallback());
        activity = ((Activity) context);
    }

    public int getState() {
        return state;
    }

    @Override
    public int getItemViewType(int position) {
        // Unlike the orders adapter, any non-zero state makes position 0 a header. For states
        // other than 1 or 2, getLayoutResId then returns the product layout anyway.
        if (state == 0 || position != 0) {
            return TYPE_ITEM;
        } else {
            return TYPE_HEADER;
        }
    }

    @Override
    public int getLayoutResId(int viewType) {
        if (viewType == TYPE_HEADER) {
            if (state == 1) {
                return R.layout.view_search_empty;
            } else if (state == 2) {
                return R.layout.view_net_error;
            }
        }
        return R.layout.item_recycle_product;
    }

    @SuppressLint("SuspiciousIndentation")
    @Override
    public void onBindItem(ViewDataBinding binding, RecycleItemBean item, RecyclerView.ViewHolder holder) {
    }

    /**
     * Stores the value without any notify call, so visible cells keep their layout until the list
     * is refreshed.
     */
    public void setState(int state) {
        this.state = state;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position 0 is bound only in state 0, and without the base binding. In any other state
        // the header layout is left as inflated.
        if (position != 0) {
            super.onBindViewHolder(holder, position);
            bindItemViews(holder, position);
        } else {
            if (state == 0) {
                bindItemViews(holder, position);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    public final void bindItemViews(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecycleItemBean item = getItem(position);
        RoundImageView ivIcon = holder.itemView.findViewById(R.id.iv_icon);
        TextView tvPosition = holder.itemView.findViewById(R.id.tv_position);
        // Layouts without tv_position are left unbound, and this check runs before any other view
        // is touched.
        if (tvPosition == null) {
            return;
        }
        tvPosition.setText(item.getRegionName());

        TagTextView mTvNameN = holder.itemView.findViewById(R.id.tag_name_n);
        // The description is passed to the tag call and then set again through setText. The tag
        // size comes from two dimension resources cast to whole pixels.
        mTvNameN.setTagImageStart(activity.getBaseContext(), R.mipmap.ic_recycle_tag,
                item.getDescription(), (int) activity.getBaseContext().getResources().getDimension(R.dimen.qb_px_20),
                (int) activity.getBaseContext().getResources().getDimension(R.dimen.qb_px_11));
        mTvNameN.setText(item.getDescription());

        if (item.getImgs() != null) {
            List<String> list = KeyboardUtils.parseArray(item.getImgs(), String.class);
            if (list != null && !list.isEmpty()) {
                ImageLoader2.loadImage(ivIcon, list.get(0));
            }
        }
        AppCompatPriceView tvPrice = holder.itemView.findViewById(R.id.tv_price);
        // A null price hides the price view. The avatar and nickname below are set
        // unconditionally.
        if (item.getPrice() != null) {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setPrice(item.getPrice().doubleValue());
        } else {
            // INVISIBLE rather than GONE keeps the price's space, so cells with and without a
            // price keep the same layout.
            tvPrice.setVisibility(View.INVISIBLE);
        }

        ImageView ivUser = holder.itemView.findViewById(R.id.iv_user);
        ImageLoader2.loadAvatar(ivUser, item.getAvatar());
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        tvName.setText(item.getNickname());
    }

}

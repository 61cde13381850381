/*
 * Shows a list of recycle orders in a RecyclerView, where position 0 is replaced by an empty-list
 * or network-error placeholder when state is 1 or 2. getItemViewType and getLayoutResId pick the
 * view type and layout from state. onBindViewHolder fills order rows through bindOrderViews, which
 * looks each widget up by id, because the data-binding hook onBindItem is empty. Each row shows a
 * status label and up to two buttons chosen by the order's status. Button clicks become
 * PageMessage objects sent to the PageMessenger passed to the constructor. The caller sets state
 * and refreshes the list, and removeItem only sends a notification.
 */
package com.galnelix.app.ui.recycle.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.module.core.view.roundimg.RoundImageView;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.RecycleItemBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.widget.price.AppCompatPriceView;

import message.PageMessage;

import java.util.List;

import ui.diff.DiffCallbacks;

import com.galnelix.app.utils.ImageLoader2;
import utils.KeyboardUtils;

public class RecycleOrdersAdapter extends BaseDataBindingAdapter<RecycleItemBean, ViewDataBinding> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    /**
     * List mode read by the view type, layout and binding methods: 0 shows orders, 1 puts the
     * empty placeholder at position 0 and 2 puts the network-error layout there. The field is
     * public, so it can change without going through setState.
     */
    public int state = 0;
    /**
     * Public and read only at click time through getMessenger, so replacing it also changes where
     * rows that are already bound send their clicks.
     */
    public PageMessenger messenger;

    public RecycleOrdersAdapter(Context context, PageMessenger messenger) {
        super(context, DiffCallbacks.getInstance().getDiffCallback());
        this.messenger = messenger;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is reported as header only in states 1 and 2, so a holder built with a
        // placeholder layout is never reused for an order.
        if (position == 0 && (state == 1 || state == 2)) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    public int getState() {
        return state;
    }

    @Override
    public int getLayoutResId(int viewType) {
        // The layout is picked from state as it is when this is called. A header type with any
        // state other than 1 or 2 falls back to the order row layout.
        if (viewType == TYPE_HEADER) {
            if (state == 1) {
                return R.layout.view_recycle_empty;
            } else if (state == 2) {
                return R.layout.view_net_error;
            }
        }
        return R.layout.item_recycle_order;
    }

    @SuppressLint("SuspiciousIndentation")
    @Override
    public void onBindItem(ViewDataBinding binding, RecycleItemBean item, RecyclerView.ViewHolder holder) {
    }

    /**
     * Only stores the value and makes no notify call, so rows already on screen keep their view
     * type and layout until the adapter is told to rebind them.
     */
    public void setState(int state) {
        this.state = state;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Positions after 0 get the base binding plus the view lookups. Position 0 skips the base
        // binding: in state 0 only bindOrderViews runs, and in any other state nothing is bound,
        // so the placeholder layout stays as inflated.
        if (position != 0) {
            super.onBindViewHolder(holder, position);
            bindOrderViews(holder, position);
        } else {
            if (state == 0) {
                bindOrderViews(holder, position);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Reads the item at the position and finds every widget by id on each bind. The row layout
     * must contain all seven ids, or a lookup returns null and the setText calls below throw.
     */
    public final void bindOrderViews(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecycleItemBean item = getItem(position);
        TextView tvType = holder.itemView.findViewById(R.id.tv_type);
        TextView tvState = holder.itemView.findViewById(R.id.tv_state);
        RoundImageView ivIcon = holder.itemView.findViewById(R.id.iv_icon);
        TextView tvInfo = holder.itemView.findViewById(R.id.tv_info);
        AppCompatPriceView tvPrice = holder.itemView.findViewById(R.id.tv_price);
        TextView tvRight = holder.itemView.findViewById(R.id.tv_right);
        TextView tvLeft = holder.itemView.findViewById(R.id.tv_left);

        tvType.setText(item.getCategoryName());
        // Statuses outside 1 to 5 match no case, so the label and both buttons keep what a reused
        // holder last showed. Case 1 hides the left button and every other case makes it visible
        // again, which matters because holders are recycled.
        switch (item.getStatus()) {
            //状态：1审核中，2审核通过，3审核不通过，4已取消，5已售出
            case 1:
                //审核中
                tvState.setText("审核中");
                tvRight.setText("取消订单");
                tvRight.setTextColor(mContext.getColor(R.color.black));
                tvRight.setBackgroundResource(R.drawable.bg_f4f4f4_r28);
                tvLeft.setVisibility(View.GONE);
                break;
            case 5:
                //已售出
                tvState.setText("已售出");
                tvRight.setText("再来一单");
                tvRight.setTextColor(mContext.getColor(R.color.white));
                tvRight.setBackgroundResource(R.drawable.bg_ec3231_r28);
                tvLeft.setText("删除订单");
                tvLeft.setTextColor(mContext.getColor(R.color.black));
                tvLeft.setBackgroundResource(R.drawable.bg_f4f4f4_r28);
                tvLeft.setVisibility(View.VISIBLE);
                break;
            case 4:
                //已取消
                tvState.setText("已取消");
                tvRight.setText("重新发布");
                tvRight.setTextColor(mContext.getColor(R.color.black));
                tvRight.setBackgroundResource(R.drawable.bg_f4f4f4_r28);
                tvLeft.setText("删除订单");
                tvLeft.setTextColor(mContext.getColor(R.color.black));
                tvLeft.setBackgroundResource(R.drawable.bg_f4f4f4_r28);
                tvLeft.setVisibility(View.VISIBLE);
                break;
            case 3:
                //审核不通过
                tvState.setText("审核不通过");
                tvRight.setText("重新发布");
                tvRight.setTextColor(mContext.getColor(R.color.black));
                tvRight.setBackgroundResource(R.drawable.bg_f4f4f4_r28);
                tvLeft.setText("删除订单");
                tvLeft.setTextColor(mContext.getColor(R.color.black));
                tvLeft.setBackgroundResource(R.drawable.bg_f4f4f4_r28);
                tvLeft.setVisibility(View.VISIBLE);
                break;
            case 2:
                //审核通过
                tvState.setText("审核通过");
                tvRight.setText("已售出");
                tvRight.setTextColor(mContext.getColor(R.color.white));
                tvRight.setBackgroundResource(R.drawable.bg_ec3231_r28);
                tvLeft.setText("取消订单");
                tvLeft.setTextColor(mContext.getColor(R.color.black));
                tvLeft.setBackgroundResource(R.drawable.bg_f4f4f4_r28);
                tvLeft.setVisibility(View.VISIBLE);
                break;
        }

        // Joins the parsed attribute strings with a spaced bar, so ["64GB", "Blue"] becomes "64GB
        // |  Blue", and no separator follows the last entry. A null attribute string leaves tvInfo
        // with its previous text.
        if (item.getOrderAttrs() != null) {
            StringBuffer info = new StringBuffer();
            List<String> list = KeyboardUtils.parseArray(item.getOrderAttrs(), String.class);
            for (int i = 0; i < list.size(); i++) {
                info.append(list.get(i));
                if (i != list.size() - 1) {
                    info.append("  |  ");
                }
            }
            tvInfo.setText(info.toString());
        }
        // Only the first image URL is loaded. With no images, the icon keeps its previous picture.
        if (item.getImgs() != null) {
            List<String> list = KeyboardUtils.parseArray(item.getImgs(), String.class);
            if (list != null && !list.isEmpty()) {
                ImageLoader2.loadImage(ivIcon, list.get(0));
            }
        }
        tvPrice.setPrice(item.getPrice().doubleValue());

        // Both listeners capture the item, but read the status and the adapter position at click
        // time. Clicks do nothing while no messenger is set.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //左按钮事件：24删除，25取消
                if (getMessenger(RecycleOrdersAdapter.this) != null) {
                    // Status 1 matches neither branch, so the left button, which is hidden then,
                    // sends nothing. Code 25 here is the same code the right button sends at
                    // status 1, so a receiver gets the same message code from either review state.
                    if (item.getStatus() == 5 || item.getStatus() == 4 || item.getStatus() == 3) {
                        //删除
                        getMessenger(RecycleOrdersAdapter.this).input(new PageMessage(24, item.getOrderNo(), holder.getAdapterPosition()));
                    } else if (item.getStatus() == 2) {
                        //审核通过-取消
                        getMessenger(RecycleOrdersAdapter.this).input(new PageMessage(25, item.getOrderNo(), holder.getAdapterPosition()));
                    }
                }
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //右按钮事件：25取消订单，26再来一单，27已售出，28重新发布
                if (getMessenger(RecycleOrdersAdapter.this) != null) {
                    // Worked example: an order with status 5 sends 26 from this button and 24 from
                    // the left one, and status 2 sends 27 here and 25 from the left.
                    if (item.getStatus() == 3 || item.getStatus() == 4) {
                        //重新发布
                        getMessenger(RecycleOrdersAdapter.this).input(new PageMessage(28, item.getOrderNo(), holder.getAdapterPosition()));
                    } else if (item.getStatus() == 5) {
                        //再来一单
                        getMessenger(RecycleOrdersAdapter.this).input(new PageMessage(26, item.getOrderNo(), holder.getAdapterPosition()));
                    } else if (item.getStatus() == 1) {
                        //审核中-取消
                        getMessenger(RecycleOrdersAdapter.this).input(new PageMessage(25, item.getOrderNo(), holder.getAdapterPosition()));
                    } else if (item.getStatus() == 2) {
                        //审核通过-已售出
                        getMessenger(RecycleOrdersAdapter.this).input(new PageMessage(27, item.getOrderNo(), holder.getAdapterPosition()));
                    }
                }
            }
        });
    }

    /**
     * Only notifies RecyclerView and leaves the data list as it is, so the entry must already be
     * gone from the adapter's list before this is called.
     */
    public void removeItem(int pos) {
        notifyItemRemoved(pos);
    }

    /**
     * Static accessor used by both click listeners. It returns the field's current value, which
     * can be null.
     */
    public static PageMessenger getMessenger(RecycleOrdersAdapter adapter) {
        return adapter.messenger;
    }
}

/*
 * Binds each coupon entry of a pre-order to a row through data binding. When the entry carries
 * merchant coupons, the row also shows an arrow that opens a subsidy dialog for that entry. The
 * dialog is built from the adapter's context and the bound item, so submitted entries must already
 * hold their merchant coupon lists.
 */
package com.galnelix.app.ui.page.order.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.PreOrderBean;
import com.galnelix.app.databinding.ItemOrderCouponInfoListViewBinding;
import com.galnelix.app.ui.page.order.dialog.CouponSubsidyDialog;

import java.util.List;

public class CouponInfoListAdapter extends SimpleDataBindingAdapter<PreOrderBean.OrderCouponInfoListBean, ItemOrderCouponInfoListViewBinding> {

    public CouponInfoListAdapter(Context context) {
        // Both callbacks return false, so DiffUtil matches no old row to a new one: every
        // submitted list removes all rows and inserts them again, and each row is rebound.
        super(context, R.layout.item_order_coupon_info_list_view, new DiffUtil.ItemCallback<PreOrderBean.OrderCouponInfoListBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull PreOrderBean.OrderCouponInfoListBean oldItem, @NonNull PreOrderBean.OrderCouponInfoListBean newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull PreOrderBean.OrderCouponInfoListBean oldItem, @NonNull PreOrderBean.OrderCouponInfoListBean newItem) {
                return false;
            }
        });
    }

    @Override
    public void onBindItem(ItemOrderCouponInfoListViewBinding binding, PreOrderBean.OrderCouponInfoListBean item, RecyclerView.ViewHolder holder) {
        binding.setCouponInfoBean(item);

        List<PreOrderBean.OrderCouponInfoListBean.MerchantCouponListBean> merchantCouponList = item.getMerchantCouponList();
        // Visibility is set in both branches because row views are reused. A null or empty
        // merchant list hides the arrow, so no stale click handler stays reachable.
        if (merchantCouponList != null && merchantCouponList.size() > 0) {
            binding.arrowView.setVisibility(View.VISIBLE);
            binding.arrowView.setOnClickListener(v -> showSubsidyDialog(item, v));
        } else {
            binding.arrowView.setVisibility(View.GONE);
        }
    }

    private void showSubsidyDialog(PreOrderBean.OrderCouponInfoListBean item, View v) {
        // 弹出优惠券补贴信息
        CouponSubsidyDialog.showDialog(mContext, item);
    }
}

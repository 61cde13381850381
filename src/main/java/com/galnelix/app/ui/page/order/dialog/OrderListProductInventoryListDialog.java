/*
 * Read-only bottom popup that lists the products of one order entry from order-list data. It
 * shares its layout and item binding with the order-detail variant and differs only in its bean
 * type and adapter. create shows it through XPopup. onCreate submits the captured list to an
 * OrderListProductListAdapter on rvProduct and wires the close view to dismiss.
 */
package com.galnelix.app.ui.page.order.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.data.bean.OrderListBean;
import com.galnelix.app.databinding.DialogOrderProductListBinding;
import com.galnelix.app.databinding.ItemOrderSingleProductListViewBinding;
import com.galnelix.app.ui.page.order.adapter.OrderListProductListAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class OrderListProductInventoryListDialog extends BaseBottomPopupDialog<DialogOrderProductListBinding> {

    /**
     * Captured at construction and submitted to the adapter once, in onCreate.
     */
    private final List<OrderListBean.ListBean.OrderInfoListBean> orderProductInfoList;

    public OrderListProductInventoryListDialog(@NonNull Context context, List<OrderListBean.ListBean.OrderInfoListBean> orderProductInfoList) {
        super(context);
        this.orderProductInfoList = orderProductInfoList;
    }

    public static void create(Context context, List<OrderListBean.ListBean.OrderInfoListBean> orderProductInfoList) {
        new XPopup.Builder(context).asCustom(new OrderListProductInventoryListDialog(context, orderProductInfoList)).show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_order_product_list;
    }

    @Override
    public int getMaxHeight() {
        // Height cap of 74% of the screen, e.g. 1920 px gives 1420 after int truncation.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.74f);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Uses the list-bean adapter while keeping the same item binding type as the detail
        // dialog.
        BaseDataBindingAdapter<OrderListBean.ListBean.OrderInfoListBean, ItemOrderSingleProductListViewBinding> adapter = new OrderListProductListAdapter(getContext());
        adapter.submitList(orderProductInfoList);

        binding.rvProduct.setAdapter(adapter);


        binding.vClose.setOnClickListener((view) -> dismiss());
    }
}

/*
 * Read-only bottom popup that lists the products of one merchant order taken from order-detail
 * data. create builds the dialog and shows it through XPopup. onCreate hands the list captured in
 * the constructor to an OrderDetailProductListAdapter, attaches it to rvProduct and wires the
 * close view to dismiss. The popup is capped at 74% of screen height.
 */
package com.galnelix.app.ui.page.order.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.data.bean.OrderDetailBean;
import com.galnelix.app.databinding.DialogOrderProductListBinding;
import com.galnelix.app.databinding.ItemOrderSingleProductListViewBinding;
import com.galnelix.app.ui.page.order.adapter.OrderDetailProductListAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class OrderDetailProductInventoryListDialog extends BaseBottomPopupDialog<DialogOrderProductListBinding> {

    /**
     * Captured at construction and submitted to the adapter once in onCreate.
     */
    private final List<OrderDetailBean.MerchantOrderBean.OrderInfoListBean> orderProductInfoList;

    public OrderDetailProductInventoryListDialog(@NonNull Context context, List<OrderDetailBean.MerchantOrderBean.OrderInfoListBean> orderProductInfoList) {
        super(context);
        this.orderProductInfoList = orderProductInfoList;
    }

    public static void create(Context context, List<OrderDetailBean.MerchantOrderBean.OrderInfoListBean> orderProductInfoList) {
        new XPopup.Builder(context).asCustom(new OrderDetailProductInventoryListDialog(context, orderProductInfoList)).show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_order_product_list;
    }

    @Override
    public int getMaxHeight() {
        // 74% of the screen height, truncated to int, e.g. 1920 × 0.74 = 1420.8 gives 1420.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.74f);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Declared through the base binding-adapter type with the single-product item binding that
        // this layout shares with the order-list variant.
        BaseDataBindingAdapter<OrderDetailBean.MerchantOrderBean.OrderInfoListBean, ItemOrderSingleProductListViewBinding> adapter = new OrderDetailProductListAdapter(getContext());
        adapter.submitList(orderProductInfoList);

        binding.rvProduct.setAdapter(adapter);


        binding.vClose.setOnClickListener((view) -> dismiss());
    }
}

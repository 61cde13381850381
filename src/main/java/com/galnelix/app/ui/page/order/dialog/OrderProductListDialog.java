/*
 * Bottom popup that lists one order's products. The list given to show is stored by reference and
 * read only in onCreate, where it is submitted to an OrderProductListAdapter bound to the
 * RecyclerView. A close view dismisses the popup, and its height is capped relative to the screen.
 */
package com.galnelix.app.ui.page.order.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.data.bean.PreOrderBean;
import com.galnelix.app.databinding.DialogOrderProductListBinding;
import com.galnelix.app.databinding.ItemOrderProductListViewBinding;
import com.galnelix.app.ui.page.order.adapter.OrderProductListAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

/**
 * 订单商品列表
 */
public class OrderProductListDialog extends BaseBottomPopupDialog<DialogOrderProductListBinding> {

    /**
     * 商品列表
     */
    public final List<PreOrderBean.OrderMerInfo.OrderProductInfoListBean> productInfoList;

    public OrderProductListDialog(@NonNull Context context, List<PreOrderBean.OrderMerInfo.OrderProductInfoListBean> productInfoList) {
        super(context);

        this.productInfoList = productInfoList;
    }

    public static void show(Context context, List<PreOrderBean.OrderMerInfo.OrderProductInfoListBean> productInfoList) {

        OrderProductListDialog dialog = new OrderProductListDialog(context, productInfoList);
        new XPopup.Builder(context).asCustom(dialog).show();
    }

    @Override
    public int getMaxHeight() {
        // Caps the popup at 74% of screen height; for example, a 2000 px screen gives 2000 × 0.74
        // = 1480 px, with the int cast dropping any fraction.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.74f);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_order_product_list;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // 显示商品列表
        BaseDataBindingAdapter<PreOrderBean.OrderMerInfo.OrderProductInfoListBean, ItemOrderProductListViewBinding> adapter = new OrderProductListAdapter(getContext());
        // The list is handed over as received; changes the caller makes before creation show up
        // here.
        adapter.submitList(productInfoList);
        binding.rvProduct.setAdapter(adapter);

        // Closing is only through this view or the popup's own dismiss handling.
        binding.vClose.setOnClickListener(v -> {
            dismiss();
        });
    }
}

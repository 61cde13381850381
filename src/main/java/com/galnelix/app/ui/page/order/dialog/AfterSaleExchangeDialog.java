/*
 * Bottom popup for applying to exchange one ordered item. onCreate attaches observers for two
 * results and only then asks for the exchange product of orderNo. When that loads, onProductLoaded
 * fills the product, address and quantity views and builds the RefundReqBean that the confirm
 * button submits. It also fills the SKU list, whose selection listener writes the chosen
 * attribute-value id into that same bean. A submit result shows a toast, and on success the
 * returned string is passed to the listener.
 */
package com.galnelix.app.ui.page.order.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kunminx.architecture.data.response.DataResult;
import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.data.bean.ExchangeProductBean;
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.data.bean.RefundReqBean;
import com.galnelix.app.databinding.DialogAftersaleExchangeBinding;
import com.galnelix.app.domain.request.AfterSaleRequester;
import com.galnelix.app.domain.request.RefundRequest;
import com.galnelix.app.ui.page.order.adapter.SkuExchangeAdapter;
import com.galnelix.app.ui.page.order.data.ExchangeSku;
import com.galnelix.app.utils.ImageLoader2;
import com.live.module.core.utils.ToastUtils2;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请换货弹窗
 */
public class AfterSaleExchangeDialog extends BaseBottomPopupDialog<DialogAftersaleExchangeBinding> {
    public String orderNo;
    public AfterSaleRequester requester;
    public RefundRequest refundRequest;
    public int orderDetailId;
    public String reason;
    public RefundReqBean refundReqBean;
    public ReturnConfirmDialog.ReturnListener listener;
    public ExchangeProductBean exchangeProduct;
    /**
     * Kept because it is passed to SkuExchangeAdapter when the SKU list is built.
     */
    public Context context;

    public AfterSaleExchangeDialog(@NonNull Context context, String orderNo, int orderDetailId, String reason, ReturnConfirmDialog.ReturnListener listener) {
        super(context);
        this.orderNo = orderNo;
        requester = new AfterSaleRequester();
        refundRequest = new RefundRequest();
        this.orderDetailId = orderDetailId;
        this.reason = reason;
        this.listener = listener;
        this.context = context;
    }

    /**
     * The data argument is the order number used to load the exchange product.
     */
    public static AfterSaleExchangeDialog showDialog(Context context, String data, int orderDetailId, String reason, ReturnConfirmDialog.ReturnListener listener) {
        AfterSaleExchangeDialog dialog = new AfterSaleExchangeDialog(context, data, orderDetailId, reason, listener);
        new XPopup.Builder(context)
                .asCustom(dialog)
                .show();
        return dialog;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_aftersale_exchange;
    }

    /**
     * 初始化
     */
    @Override
    public void onCreate() {
        super.onCreate();
        requester.getExchangeResult().observe(this, this::onProductLoaded);
        binding.ivBack.setOnClickListener(view -> dismiss());
        binding.vClose.setOnClickListener(view -> dismiss());
        // refundReqBean is only assigned after a successful product load, so a tap before that
        // passes null to submitRefund.
        binding.tvSure.setOnClickListener(view -> refundRequest.submitRefund(refundReqBean));
        refundRequest.getStringResult().observe(this, this::onExchangeSubmitted);
        // Fired after both observers are attached, so the handlers are in place when the response
        // is delivered.
        requester.requestExchangeProduct(orderNo);
    }

    public final void onProductLoaded(DataResult result) {
        // On a failed load nothing is filled in and refundReqBean keeps its previous value.
        if (result.getResponseStatus().isSuccess()) {
            exchangeProduct = (ExchangeProductBean) result.getResult();
            if (exchangeProduct != null && exchangeProduct.getProductInfo() != null) {
                ImageLoader2.loadRoundUrl(binding.rivIcon, exchangeProduct.getProductInfo().getImage());
                binding.tvName.setText(exchangeProduct.getProductInfo().getName());
                binding.tvSku.setText(exchangeProduct.getBuyAttrValue());
                binding.tvAmount.setText("" + exchangeProduct.getFinalPrice());
                binding.tvAddress.setText("收货详细地址  " + exchangeProduct.getUserAddress());
                binding.tvUserName.setText(exchangeProduct.getRealName());
                binding.tvUserPhone.setText(exchangeProduct.getUserPhone());
                binding.tvNumValue.setText("" + exchangeProduct.getBuyNum());
                binding.tvNumber.setText("共" + exchangeProduct.getBuyNum() + "件");
                // A fresh bean is created on each successful load, with the bought quantity as the
                // count. Its first argument, 3, equals AfterSaleDialog.TYPE_EXCHANGE. The
                // attribute-value id is set later by SkuExchangeSelectListener.
                refundReqBean = new RefundReqBean(
                        3, exchangeProduct.getBuyNum(),
                        orderDetailId, orderNo,
                        1, reason);
                refundReqBean.setRefundPrice("0");
                List<ProductDetails.ProductAttrBean> attrs = exchangeProduct.getProductAttr();
                List<ExchangeSku> skus = new ArrayList<>();
                // The adapter gets the current buyAttrValue and a listener bound to this dialog.
                // That listener reads exchangeProduct and refundReqBean, and both are already set
                // at this point.
                SkuExchangeAdapter skuAdapter = new SkuExchangeAdapter(context, exchangeProduct.getBuyAttrValue(), new SkuExchangeSelectListener(this));
                // Each attribute is wrapped together with its position, so the third attribute
                // gets index 2.
                for (int i = 0; i < attrs.size(); i++) {
                    skus.add(new ExchangeSku(attrs.get(i), i));
                }
                skuAdapter.submitList(skus);
                binding.rvSku.setAdapter(skuAdapter);
            }
        }
    }

    /**
     * Success and failure both only toast; the dialog stays open either way. On failure the toast
     * shows the server message.
     */
    public final void onExchangeSubmitted(DataResult<String> result) {
        if (result.getResponseStatus().isSuccess()) {
            ToastUtils2.showBottomToastOnce("提交换货申请成功");
            if (listener != null) {
                listener.action(result.getResult());
            }
        } else {
            ToastUtils2.showBottomToastOnce(result.getResponseStatus().getMessage());
        }
    }
}

/*
 * Holds the header view of the payment result list, inflated from item_pay_result_top, and fills
 * it from a PayResultData in bind. The state picks a failure or success icon. Only a successful
 * pickup order shows the pickup block: the coupon code, a QR image decoded from base64 and, when
 * successInfo is present, the merchant name and first product. Tapping the store row opens
 * MerchantActivity for that merchant. Tapping the order icon posts a PageMessage with code 106
 * through the application-scoped PageMessenger.
 */
package com.galnelix.app.ui.page.order.adapter;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.PayResultData;
import com.galnelix.app.data.bean.PaymentSuccessInfo;
import com.galnelix.app.data.bean.SuccessProduct;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.ui.page.merchant.MerchantActivity;
import com.galnelix.app.utils.ImageLoader2;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.live.module.core.utils.ImageUtils;

import java.util.List;

import message.PageMessage;

public class PayResultTopHolder extends RecyclerView.ViewHolder {
    public ImageView payStateImage;
    public ImageView toOrderImage;
    public ImageView qrImage;
    public LinearLayout pickupLayout;
    public TextView couponCodeText;
    public TextView storeNameText;
    public LinearLayout storeNameLayout;
    public ImageView productImage;
    public TextView productNameText;
    public AppCompatPriceView priceView;
    public TextView skuText;
    public TextView numText;
    public ConstraintLayout pickupConstraintLayout;

    public PayResultTopHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false so that the RecyclerView attaches the view itself; the view
        // lookups below run once per holder and are reused on every bind.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_result_top, parent, false));
        payStateImage = itemView.findViewById(R.id.iv_pay_state);
        toOrderImage = itemView.findViewById(R.id.iv_to_order);
        qrImage = itemView.findViewById(R.id.iv_qr);
        pickupLayout = itemView.findViewById(R.id.ll_pickup);
        couponCodeText = itemView.findViewById(R.id.tv_coupon_code);
        storeNameText = itemView.findViewById(R.id.tv_store_name);
        storeNameLayout = itemView.findViewById(R.id.ll_store_name);
        productImage = itemView.findViewById(R.id.iv_image);
        productNameText = itemView.findViewById(R.id.tv_name);
        priceView = itemView.findViewById(R.id.tv_price);
        skuText = itemView.findViewById(R.id.tv_sku);
        numText = itemView.findViewById(R.id.tv_num);
        pickupConstraintLayout = itemView.findViewById(R.id.cons_pickup);
    }

    public void bind(int position, PayResultData payResultData) {
        // Only state 0 selects the failure icon; every other value, not just 1, shows the success
        // icon.
        if(payResultData.getState() == 0){//下单失败
            payStateImage.setImageResource(R.mipmap.icon_pay_result_failed);
        }else {
            payStateImage.setImageResource(R.mipmap.icon_pay_result_success);
        }
        // The block needs both isPickup and a state of exactly 1; in every other case it is set to
        // GONE, so a recycled holder does not keep the previous order's block visible.
        if(payResultData.isPickup() && payResultData.getState() == 1){//自提订单
            pickupLayout.setVisibility(View.VISIBLE);
            // With no QR bean, the code text and QR image keep whatever they showed from an
            // earlier bind.
            if(payResultData.getQrBean() != null){//数字码
                // Concatenating with "" always passes a String, so the code is shown as text
                // whatever its type.
                couponCodeText.setText(payResultData.getQrBean().couponCode + "");
                try {
                    // The QR image is decoded only on API 26 and later and stays unchanged on
                    // older devices. Any exception from decoding or loading is caught and printed,
                    // so the rest of bind still runs.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ImageLoader2.loadBitmap(qrImage, ImageUtils.base64ToBitmap(payResultData.getQrBean().getCode()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            PaymentSuccessInfo successInfo = payResultData.getSuccessInfo();
            if(successInfo != null){//卖家信息
                pickupConstraintLayout.setVisibility(View.VISIBLE);
                storeNameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener captures this bind's successInfo, so a tap opens the
                        // merchant of the order that was bound when the listener was set.
                        MerchantActivity.startActivity(v.getContext(), successInfo.getMerId());
                    }
                });
                storeNameText.setText(successInfo.getMerName());
                List<SuccessProduct> productList = successInfo.getProductList();
                // Only the first product is shown; with a null or empty list the product views
                // keep their previous content.
                if(productList != null && productList.size() > 0){
                    SuccessProduct product = productList.get(0);
                    //商品信息
                    productNameText.setText(product.getProductName());
                    priceView.setPrice(product.getPrice());
                    ImageLoader2.loadUrl(productImage, product.getImage());
                    skuText.setText(product.getSkuName());
                    // Concatenating with "" makes a String, so a numeric count is shown as text
                    // instead of being read as a string resource id.
                    numText.setText(product.getPayNum() + "");
                }
            }else {
                pickupConstraintLayout.setVisibility(View.GONE);
            }

        }else {
            pickupLayout.setVisibility(View.GONE);
        }

        // The listener is set again on every bind and does not depend on the bound data.
        toOrderImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The messenger is looked up from application scope at tap time rather than held
                // by the holder; observers of PageMessenger receive code 106.
                PageMessenger mMsg = new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class);
                mMsg.input(new PageMessage(106));
            }
        });
    }
}

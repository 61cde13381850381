/*
 * Base wrapper over an order detail result that the item types extend. It exposes the result
 * through getResult and derives the payment title and the hx coin texts from it.
 */
package com.galnelix.app.ui.page.order.data;

import androidx.annotation.NonNull;

import com.galnelix.app.data.bean.OrderDetailBean;
import com.galnelix.app.utils.CommonUtils;

public class OrderDetail {

    protected final OrderDetailBean result;

    public OrderDetail(@NonNull OrderDetailBean result) {
        this.result = result;
    }

    private boolean hasHuanxinCoin() {
        return result.getHxCoin() != null && result.getHxCoin().floatValue() != 0;
    }

    /**
     * Reads getHxCoin without a null check, so call it only when useHuanxinCoinPre is true.
     */
    public String getHuanxinCoinPre() {
        return "焕新币抵扣：" + result.getHxCoin().toString();
    }

    public String getHuanxinCoinStr() {
        return CommonUtils.formatFloatPrice(result.getHxCoin().floatValue());
    }

    public String getPayTitle() {
        if (!result.isPaid()) {
            return "需付款";
        } else {
            return "实付款";
        }
    }

    public OrderDetailBean getResult() {
        return result;
    }

    /**
     * True only for a non-null, non-zero coin amount on a paid order, while useHuanxinCoinPre
     * covers unpaid orders, so the two are never both true.
     */
    public boolean useHuanxinCoin() {
        return result.getHxCoin() != null && result.getHxCoin().floatValue() != 0 && result.isPaid();
    }

    public boolean useHuanxinCoinPre() {
        return hasHuanxinCoin() && !result.isPaid();
    }
}

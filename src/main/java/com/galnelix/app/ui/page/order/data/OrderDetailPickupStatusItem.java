/*
 * Derives the title, the description and two visibility flags for a pickup order's status header
 * from its refund status and order status codes. In the title and the description, a positive
 * refund status is checked before the order status. Codes that match no case give an empty string
 * or false, never null.
 */
package com.galnelix.app.ui.page.order.data;

import androidx.annotation.NonNull;

import com.galnelix.app.data.bean.OrderDetailBean;
import com.live.module.core.utils.StringUtils;

public class OrderDetailPickupStatusItem extends OrderDetail {

    public OrderDetailPickupStatusItem(@NonNull OrderDetailBean result) {
        super(result);
    }

    public String getOrderStatusDesc() {
        if (getResult().getRefundStatus() > 0) {
            if (getResult().getRefundStatus() == 1
                    || getResult().getRefundStatus() == 2) {//待商家处理
                return "退款申请处理中，请耐心等候商家处理";
            } else if (getResult().getRefundStatus() == 3) {
                return "订单已取消";
            }
        } else if (getResult().getStatus() == 4) {
            // Calls getGovSubsidy without a null check, so an order with status 4 and no refund
            // needs a non-null subsidy object. An empty end time gives the plain pickup prompt.
            if (StringUtils.isEmpty(getResult().getGovSubsidy().getUseEndTime())) {
                return "请到店自提";
            }
            return "请在" + getResult().getGovSubsidy().getUseEndTime() + "（含）前到店自提";
        } else if (getResult().getStatus() == 5) {
            return "已自提";
        }
        // Reached when the refund status is 4 or higher, or when there is no refund and the order
        // status is neither 4 nor 5.
        return "";
    }

    /**
     * True for refund statuses 1 to 3, or for order status 4 when the refund status is not 1 to 3.
     * Status 5 alone returns false, even though getOrderStatusDesc gives it text.
     */
    public boolean getOrderStatusDescVisible() {
        if (getResult().getRefundStatus() > 0 &&
                (getResult().getRefundStatus() == 1
                        || getResult().getRefundStatus() == 2
                        || getResult().getRefundStatus() == 3)) {
            return true;
        } else if (getResult().getStatus() == 4) {
            return true;
        }
        return false;
    }

    public boolean getOrderStatusTipsVisible() {
        // Needs the government subsidy flag, a refund status of exactly 0 and order status 4.
        return getResult().isUseGovernmentSubsidy() && getResult().getRefundStatus() == 0 && getResult().getStatus() == 4;
    }

    public String getOrderStatusTitle() {
        if (getResult().getRefundStatus() > 0) {
            if (getResult().getRefundStatus() == 1
                    || getResult().getRefundStatus() == 2) {//待商家处理
                return "退款中";
            } else if (getResult().getRefundStatus() == 3) {
                return "退款成功";
            } else if (getResult().getRefundStatus() == 4) {
                return "退款失败";
            } else if (getResult().getRefundStatus() == 5) {
                return "撤销退款";
            }
            // Any other positive refund status gets the generic after-sales text.
            return "售后处理中";
        } else if (getResult().getStatus() == 4) {
            return "待到店自提";
        } else if (getResult().getStatus() == 5) {
            return "已自提";
        }
        return "";
    }
}

/*
 * Holds one subsidy usage record and builds display strings from it: a signed amount, the
 * remaining balance, a prefixed usage time, a payment label with the order number, and a color.
 * The businessOrderIsRefund value decides both the sign and the color. A value of 0 gives "-" with
 * #E20113, and any other value gives "+" with #13BF78.
 */
package com.galnelix.app.ui.mine.subsidy.data;

import android.graphics.Color;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class UseSubsidyData {
    public static final int $stable = 8;
    private int businessOrderIsRefund;

    @Nullable
    private String createTime;

    @Nullable
    private String orderNo;

    @Nullable
    private String payType;

    private double useRatePrice;

    private double couponAfterBalance;

    public final int getBusinessOrderIsRefund() {
        return this.businessOrderIsRefund;
    }

    public final double getCouponAfterBalance() {
        return this.couponAfterBalance;
    }

    @NotNull
    public final String getCouponAfterBalanceString() {
        // The double is concatenated as it is, with no rounding or formatting, so a balance of 5
        // shows as "剩余￥5.0".
        return "剩余￥" + this.couponAfterBalance;
    }

    @Nullable
    public final String getCreateTime() {
        // This getter returns the field with a prefix added, not the raw field. It never returns
        // null, and a null createTime gives the prefix followed by "null".
        return "使用时间：" + this.createTime;
    }

    public final int getIntegralCountColor() {
        // Any value other than 0 selects the second color, so the check is not limited to 1.
        return Color.parseColor(this.businessOrderIsRefund == 0 ? "#E20113" : "#13BF78");
    }

    @Nullable
    public final String getOrderNo() {
        return this.orderNo;
    }

    @NotNull
    public final String getOrderNoString() {
        // The switch compares strings with equals. A null or unlisted payType keeps the default
        // label. The order number is appended directly, so a null orderNo appears as "null".
        String payType = this.payType;
        String payLabel = "其他支付";
        if (payType != null) {
            switch (payType) {
                case "exchange":
                    payLabel = "焕新币支付";
                    break;
                case "weixin":
                    payLabel = "微信支付";
                    break;
                case "yue":
                    payLabel = "余额支付";
                    break;
                case "deduction":
                    payLabel = "抵扣券支付";
                    break;
                case "alipay":
                    payLabel = "支付宝支付";
                    break;
            }
        }
        return payLabel + "-订单号" + this.orderNo;
    }

    @Nullable
    public final String getPayType() {
        return this.payType;
    }

    public final double getUseRatePrice() {
        return this.useRatePrice;
    }

    @NotNull
    public final String getUseRatePriceString() {
        // For example, a useRatePrice of 12.5 shows as "-12.5" when the flag is 0 and as "+12.5"
        // when it is 1.
        String sign = this.businessOrderIsRefund == 0 ? "-" : "+";
        return sign + this.useRatePrice;
    }

    public final void setBusinessOrderIsRefund(int businessOrderIsRefund) {
        this.businessOrderIsRefund = businessOrderIsRefund;
    }

    public final void setCouponAfterBalance(double couponAfterBalance) {
        this.couponAfterBalance = couponAfterBalance;
    }

    public final void setCreateTime(@Nullable String createTime) {
        this.createTime = createTime;
    }

    public final void setOrderNo(@Nullable String orderNo) {
        this.orderNo = orderNo;
    }

    public final void setPayType(@Nullable String payType) {
        this.payType = payType;
    }

    public final void setUseRatePrice(double useRatePrice) {
        this.useRatePrice = useRatePrice;
    }
}

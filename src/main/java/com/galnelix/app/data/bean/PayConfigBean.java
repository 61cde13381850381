/*
 * Builds the payment-method options offered for an order. The constructor maps a payType code to a
 * channel string, a display name, an icon fetched through ResourceUtils, and a default visibility
 * flag. The two static factories turn a server pay-type list, or a single balance value, into
 * lists of these options. Each option also carries a checked flag, a balance string and a public
 * period string that callers set after construction. balanceTitle picks the label shown beside the
 * balance.
 */
package com.galnelix.app.data.bean;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.galnelix.app.R;
import com.galnelix.app.utils.ResourceUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PayConfigBean implements Serializable {

    /**
     * Codes compared with payType in the constructor switch, createPayConfigList and balanceTitle.
     * The string value is what matches, not the constant's name; for example, HUANXIN matches
     * "yue" and YUN matches "flash".
     */
    public static final String OFFLINE = "offline";   // 线下支付
    public static final String ALIPAY = "alipay";     // 支付宝
    public static final String CCB = "ccb"; // 建行支付储蓄卡
    public static final String CCB_INSTALLMENT = "ccb_installment"; // 建行支付信用卡
    public static final String HUANXIN = "yue"; // 焕新币支付
    public static final String PROCUREMENT = "JI_CAI"; // 集采支付
    public static final String CASH_ON_DELIVERY = "cash_on_delivery"; // 货到付款
    public static final String YUN = "flash"; // 云闪付
    public static final String WEI_XIN = "weixin";    // 微信

    private String name, payType, payChannel, balanceTotal;
    private Drawable icon;
    /**
     * Both flags start false. The constructor sets isCanShow for some codes, and
     * createPayConfigList then overwrites it.
     */
    private boolean checked, isCanShow;

    /**
     * Public and never assigned by the constructor or the factories, so it stays null until a
     * caller sets it directly.
     */
    public String period;

    /**
     * A null payType throws NullPointerException at the string switch. A code no case matches
     * leaves payChannel, name and icon null and isCanShow false. Only weixin, alipay and yue start
     * visible. The ccb and ccb_installment codes share the channel CCB_APP and differ only in
     * name.
     */
    public PayConfigBean(String payType) {
        this.payType = payType;
        switch (payType) {
            case WEI_XIN:
                payChannel = "wechatAndroid";
                icon = ResourceUtils.getDrawableById(R.mipmap.ic_weixin_pay);
                name = "微信";
                isCanShow = true;
                break;
            case OFFLINE:
                payChannel = OFFLINE;
                icon = ResourceUtils.getDrawableById(R.mipmap.ic_offline);
                name = "线下支付";
                break;
            case YUN:
                payChannel = "flash";
                icon = ResourceUtils.getDrawableById(R.mipmap.ic_order_yunshanfu);
                name = "云闪付";
                break;
            case ALIPAY:
                payChannel = "alipayApp";
                icon = ResourceUtils.getDrawableById(R.mipmap.ic_alipay_pay);
                name = "支付宝";
                isCanShow = true;
                break;
            case CCB:
                payChannel = "CCB_APP";
                icon = ResourceUtils.getDrawableById(R.mipmap.icon_ccb_logo);
                name = "建设银行储蓄卡";
                break;
            case CCB_INSTALLMENT:
                payChannel = "CCB_APP";
                icon = ResourceUtils.getDrawableById(R.mipmap.icon_ccb_logo);
                name = "建设银行信用卡";
                break;
            case HUANXIN:
                payChannel = "yue";
                icon = ResourceUtils.getDrawableById(R.mipmap.ic_huanxin_coin);
                name = "焕新币支付";
                isCanShow = true;
                break;
            case PROCUREMENT: // 集采支付
                payChannel = PROCUREMENT;
                icon = ResourceUtils.getDrawableById(R.mipmap.ic_jicai);
                name = "集采支付";
                break;
            case CASH_ON_DELIVERY:
                payChannel = CASH_ON_DELIVERY;
                icon = ResourceUtils.getDrawableById(R.mipmap.ic_cash_on_delivery_pay);
                name = "货到付款";
                break;
        }
    }

    /**
     * Returns a new one-element list holding a yue option with the given balance. That option is
     * not marked checked.
     */
    public static List<PayConfigBean> createPayBalance(String balance) {
        List<PayConfigBean> payBalanceList = new ArrayList<>();
        PayConfigBean payBalance = new PayConfigBean(HUANXIN);
        payBalance.setBalanceTotal(balance);
        payBalanceList.add(payBalance);
        return payBalanceList;
    }

    /**
     * Builds one option per input item, in input order, except that a flash option is moved to the
     * end. A null list gives an empty result.
     */
    public static List<PayConfigBean> createPayConfigList(List<PreOrderBean.PayTypeItemBean> payTypeList) {
        List<PayConfigBean> payConfigList = new ArrayList<>();

        PayConfigBean payWx = new PayConfigBean(WEI_XIN);
        payWx.setChecked(true);
        PayConfigBean payAli = new PayConfigBean(ALIPAY);

        PayConfigBean payConfig = null;
        if (payTypeList != null) {
            for (int i = 0; i < payTypeList.size(); i++) {
                PayConfigBean payBean = getPayConfig(payTypeList.get(i).getPayTypeCode());
                if (payBean != null) {
                    // Only the option built from the first input item is checked. If that item is
                    // flash, it stays checked after the move. For example, the codes flash, yue,
                    // alipay come out as yue, alipay, flash, with flash checked.
                    if (i == 0) {
                        payBean.setChecked(true);
                    }
                    // These codes get a null balance. Every other code, such as yue, JI_CAI or an
                    // unmatched one, takes lastDeductAmount from its item.
                    if (TextUtils.equals(payBean.getPayType(), OFFLINE)
                            || TextUtils.equals(payBean.getPayType(), YUN)
                            || TextUtils.equals(payBean.getPayType(), WEI_XIN)
                            || TextUtils.equals(payBean.getPayType(), ALIPAY)
                            || TextUtils.equals(payBean.getPayType(), CASH_ON_DELIVERY)
                            || TextUtils.equals(payBean.getPayType(), CCB_INSTALLMENT)
                            || TextUtils.equals(payBean.getPayType(), CCB)) {
                        payBean.setBalanceTotal(null);
                    } else {
                        payBean.setBalanceTotal(payTypeList.get(i).getLastDeductAmount());
                    }
                    // Replaces the visibility default set by the constructor with the value from
                    // the item.
                    payBean.setCanShow(payTypeList.get(i).isCanShow());

                    // 云闪付放在列表最后
                    if (TextUtils.equals(payBean.getPayType(), YUN))
                        payConfig = payBean;
                    else
                        payConfigList.add(payBean);
                }
            }
        }
        // Appended after the loop so flash lands last. If several flash items arrive, only the
        // last one is kept, because payConfig is overwritten on each one.
        if (payConfig != null) payConfigList.add(payConfig);
        return payConfigList;
    }

    private static PayConfigBean getPayConfig(String payType) {
        return new PayConfigBean(payType);
    }

    /**
     * yue gives "余额：" and JI_CAI gives "可用额度：" with a full-width colon. Every other code,
     * including weixin, offline and alipay (which break out of the switch), gets "可用额度" with no
     * colon. A null payType throws NullPointerException.
     */
    public String balanceTitle() {
        switch (payType) {
            case WEI_XIN:
                break;
            case OFFLINE:
                break;
            case ALIPAY:
                break;
            case HUANXIN:
                return "余额：";
            case PROCUREMENT:
                return "可用额度：";
            default:
                return "可用额度";
        }

        return "可用额度";
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getBalanceTotal() {
        return balanceTotal;
    }

    public void setBalanceTotal(String balanceTotal) {
        this.balanceTotal = balanceTotal;
    }

    public boolean isCanShow() {
        return isCanShow;
    }

    public void setCanShow(boolean canShow) {
        isCanShow = canShow;
    }
}

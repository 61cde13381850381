/*
 * Maps each payment method to a display name, a request code, an icon resource and, for most
 * methods, a channel string, all through groups of constants. PAY_TYPE_ICONS, PAY_TYPE_NAMES and
 * PAY_TYPE_CODES are parallel arrays of twelve entries each, so one index picks the same method in
 * all three. Their order is WEI_XIN, ALIPAY, YUN, YUN_SCAN, HUANXIN, OFFLINE, PROCUREMENT,
 * DEDUCTION, ACTIVITY_WINNING, CASH_ON_DELIVERY, CCB_INSTALLMENT, CCB.
 */
package com.galnelix.app.ui.order.prepare.helper;

import androidx.compose.runtime.internal.StabilityInferred;

import com.galnelix.app.R;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

/**
 * <pre>
 *     desc   : 支付方式辅助类（图标、名称、代码映射）
 * </pre>
 */
@StabilityInferred(parameters = 0)
public final class PayTypeHelper {

    public static final int $stable = 8;

    @NotNull public static final PayTypeHelper INSTANCE = new PayTypeHelper();

    public static final String WEI_XIN_NAME = "微信";
    public static final String ALIPAY_NAME = "支付宝";
    public static final String YUN_NAME = "云闪付";
    public static final String YUN_SCAN_NAME = "云闪付B2C";
    public static final String HUANXIN_NAME = "焕新币支付";
    public static final String OFFLINE_NAME = "线下支付";
    public static final String PROCUREMENT_NAME = "集采支付";
    public static final String DEDUCTION_NAME = "抵扣券支付";
    public static final String ACTIVITY_WINNING_NAME = "活动中奖";
    public static final String CASH_ON_DELIVERY_NAME = "货到付款";
    public static final String CCB_INSTALLMENT_NAME = "建设银行信用卡";
    public static final String CCB_NAME = "建设银行储蓄卡";
    public static final String CCB_PAY_APP_TAG = "需下载建行app才能使用";

    /**
     * The codes mix case styles: YUN_SCAN_CODE, PROCUREMENT_CODE and ACTIVITY_WINNING_CODE are
     * upper case and the rest are lower. A case-sensitive match must use them exactly as written.
     */
    public static final String WEI_XIN_CODE = "weixin";
    public static final String ALIPAY_CODE = "alipay";
    public static final String YUN_CODE = "flash";
    public static final String YUN_SCAN_CODE = "FLASH_B2C";
    public static final String HUANXIN_CODE = "yue";
    public static final String OFFLINE_CODE = "offline";
    public static final String PROCUREMENT_CODE = "JI_CAI";
    public static final String DEDUCTION_CODE = "deduction";
    public static final String ACTIVITY_WINNING_CODE = "ACTIVITY_WINNING";
    public static final String CASH_ON_DELIVERY_CODE = "cash_on_delivery";
    public static final String CCB_INSTALLMENT_CODE = "ccb_installment";
    public static final String CCB_CODE = "ccb";

    /**
     * Channel strings are a separate set from codes. ALIPAY_CHANNEL and WEI_XIN_CHANNEL differ
     * from their codes, CCB_INSTALLMENT and CCB share CCB_CHANNEL, and DEDUCTION and
     * ACTIVITY_WINNING have no channel constant.
     */
    public static final String ALIPAY_CHANNEL = "alipayApp";
    public static final String WEI_XIN_CHANNEL = "wechatAndroid";
    public static final String YUN_CHANNEL = "flash";
    public static final String YUN_SCAN_CHANNEL = "FLASH_B2C";
    public static final String HUANXIN_CHANNEL = "yue";
    public static final String OFFLINE_CHANNEL = "offline";
    public static final String PROCUREMENT_CHANNEL = "JI_CAI";
    public static final String CASH_ON_DELIVERY_CHANNEL = "cash_on_delivery";
    public static final String CCB_CHANNEL = "CCB_APP";

    @JvmField public static final int WEI_XIN_ICON = R.mipmap.ic_weixin_pay;
    @JvmField public static final int ALIPAY_ICON = R.mipmap.ic_alipay_pay;
    @JvmField public static final int YUN_ICON = R.mipmap.ic_order_yunshanfu;
    /**
     * YUN_SCAN reuses the YUN icon and CCB reuses the CCB installment icon, so each pair shows the
     * same image.
     */
    @JvmField public static final int YUN_SCAN_ICON = YUN_ICON;
    @JvmField public static final int HUANXIN_ICON = R.mipmap.ic_huanxin_coin;
    @JvmField public static final int OFFLINE_ICON = R.mipmap.ic_offline;
    @JvmField public static final int PROCUREMENT_ICON = R.mipmap.ic_jicai;
    @JvmField public static final int DEDUCTION_ICON = R.mipmap.icon_pay_quan;
    /**
     * The only icon taken from drawables rather than mipmaps.
     */
    @JvmField public static final int ACTIVITY_WINNING_ICON = R.drawable.bg_oval_d4d4d4;
    @JvmField public static final int CASH_ON_DELIVERY_ICON = R.mipmap.ic_cash_on_delivery_pay;
    @JvmField public static final int CCB_INSTALLMENT_ICON = R.mipmap.icon_ccb_logo;
    @JvmField public static final int CCB_ICON = CCB_INSTALLMENT_ICON;

    /**
     * Index 2 holds YUN_SCAN_ICON where YUN_ICON might be expected, and index 10 holds CCB_ICON.
     * Both equal their partners, so every slot still lines up with PAY_TYPE_NAMES and
     * PAY_TYPE_CODES at the same index.
     */
    @JvmField
    @NotNull
    public static final int[] PAY_TYPE_ICONS = new int[]{
            WEI_XIN_ICON, ALIPAY_ICON,
            YUN_SCAN_ICON, YUN_SCAN_ICON,
            HUANXIN_ICON, OFFLINE_ICON,
            PROCUREMENT_ICON, DEDUCTION_ICON,
            ACTIVITY_WINNING_ICON, CASH_ON_DELIVERY_ICON,
            CCB_ICON, CCB_ICON
    };

    /**
     * Uses the same order as PAY_TYPE_ICONS. For example, index 3 gives YUN_SCAN_NAME here,
     * FLASH_B2C in PAY_TYPE_CODES and the shared YUN icon. Adding a method means inserting it at
     * the same position in all three arrays.
     */
    @JvmField
    @NotNull
    public static final String[] PAY_TYPE_NAMES = new String[]{
            WEI_XIN_NAME, ALIPAY_NAME,
            YUN_NAME, YUN_SCAN_NAME,
            HUANXIN_NAME, OFFLINE_NAME,
            PROCUREMENT_NAME, DEDUCTION_NAME,
            ACTIVITY_WINNING_NAME, CASH_ON_DELIVERY_NAME,
            CCB_INSTALLMENT_NAME, CCB_NAME
    };

    /**
     * To look a method up by code, find the code's index here and read the other arrays at that
     * index. There is no channel array, so channel strings have to be chosen separately.
     */
    @JvmField
    @NotNull
    public static final String[] PAY_TYPE_CODES = new String[]{
            WEI_XIN_CODE, ALIPAY_CODE,
            YUN_CODE, YUN_SCAN_CODE,
            HUANXIN_CODE, OFFLINE_CODE,
            PROCUREMENT_CODE, DEDUCTION_CODE,
            ACTIVITY_WINNING_CODE, CASH_ON_DELIVERY_CODE,
            CCB_INSTALLMENT_CODE, CCB_CODE
    };

    private PayTypeHelper() {
    }
}

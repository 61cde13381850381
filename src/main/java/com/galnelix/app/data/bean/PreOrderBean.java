/*
 * Holds the data for an order before payment as a tree of serializable objects. The root keeps
 * totals, coupon and presale texts, the address, a user card, and lists of pay types, merchants
 * and coupon entries. Each merchant entry holds its product lines, and each coupon entry can hold
 * a per-merchant breakdown. Nearly every member is a plain getter or setter, so values stay
 * exactly as last stored. The few methods with logic derive display data: a merged coupon list, an
 * icon resource id, a pickup flag, and a selection state that data-bound views can observe.
 */
package com.galnelix.app.data.bean;

import androidx.databinding.ObservableField;

import com.galnelix.app.R;
import com.live.module.core.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Java serialization of an instance succeeds only if every object reachable from its fields is
 * serializable too, including the nested beans and the list and map contents.
 */
public class PreOrderBean implements Serializable {
    /**
     * A primitive int, so it reads 0 until set and getAddressId cannot tell an unset id from a
     * stored 0.
     */
    private int addressId;
    /**
     * Stored as Number, so callers pick intValue or doubleValue themselves; null means nothing was
     * stored. The same holds for the other Number fields below.
     */
    private Number deliveryPrice;

    /**
     * Returns the initial presale deposit, which is kept apart from presaleDeposit; no method here
     * copies one into the other.
     */
    public String getInitPresaleDeposit() {
        return initPresaleDeposit;
    }
    private String initPresaleDeposit;
    /**
     * These three public flags have no getter or setter, so callers read and write them directly;
     * each is false until assigned.
     */
    public boolean isShowOffline;
    public boolean isUseCcbInstallment;
    public boolean isUseWriteOff;
    /**
     * Reached through isNeedUserAuth and setNeedUserAuth; the setter name drops the is prefix.
     */
    private boolean isNeedUserAuth;
    private boolean isUseExchangeMoney;
    private String orderCouponInfo;
    /**
     * Coupon entries, exposed through a getter and setter; merged after orderDiscountInfoList by
     * getOrderCouponInfoListMage.
     */
    private List<OrderCouponInfoListBean> orderCouponInfoList;
    /**
     * Public with no accessor; it shares an element type with orderCouponInfoList and is read only
     * by the merge method here.
     */
    public List<OrderCouponInfoListBean> orderDiscountInfoList;
    private String orderCouponInfoShort;
    private Number orderCouponPrice;
    private String orderCouponType;
    /**
     * One entry per merchant group, each with its own product list.
     */
    private List<OrderMerInfo> orderMerInfoList;
    private String orderNo;

    /**
     * Payment options, each carrying its own observable selection state.
     */
    private List<PayTypeItemBean> orderPayTypeList;
    private Number orderTotalPrice;
    private Number orderType;
    private String payCouponInfo;
    /**
     * These price and presale values are strings, unlike the Number fields, so callers must parse
     * them before doing arithmetic.
     */
    private String payCouponPrice;
    private String payPrice;
    private String payType;
    private String presaleDeposit;

    private String presaleDesc;
    private String presaleGuessAmount;
    private String presalePayTime;
    private List<ProductDetails.ProductAttrBean> productAttr;
    /**
     * The same element type appears as a map keyed by String and as productValueList; no method
     * here keeps the two in step.
     */
    private Map<String, ProductDetails.ProductValueBean> productValue;
    private List<ProductDetails.ProductValueBean> productValueList;

    /**
     * Public list with no accessor, holding installment choices as PreOrderCbbInstallmentBean
     * entries.
     */
    public List<PreOrderCbbInstallmentBean> installment;

    private String receiveCouponTips;

    /**
     * Stored apart from isUseExchangeMoney; neither value is derived from the other here.
     */
    private Number totalExchangeMoney;

    private AddressBean userAddress;

    //    user card
    private PersonInfoBean userCard;


    public int getAddressId() {
        return this.addressId;
    }

    public Number getDeliveryPrice() {
        return this.deliveryPrice;
    }


    public String getOrderCouponInfo() {
        return this.orderCouponInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this bean; it
     * lacks the discount entries that getOrderCouponInfoListMage adds.
     */
    public List<OrderCouponInfoListBean> getOrderCouponInfoList() {
        return this.orderCouponInfoList;
    }


    /**
     * Builds a fresh ArrayList on each call, adding all discount entries first and then all coupon
     * entries, so discounts lead in the result. A null or empty list adds nothing, and the result
     * is never null. For example, two discount entries and three coupon entries give five items,
     * with the discounts at positions 0 and 1. The entries are shared with the bean, so editing an
     * entry edits the bean, but adding to or removing from the result does not.
     */
    public List<OrderCouponInfoListBean> getOrderCouponInfoListMage() {
        List<OrderCouponInfoListBean> list = new ArrayList<>();
        // The null check keeps addAll from throwing on a null collection.
        if (this.orderDiscountInfoList != null && !this.orderDiscountInfoList.isEmpty()) {
            list.addAll(this.orderDiscountInfoList);
        }
        if (this.orderCouponInfoList != null && !this.orderCouponInfoList.isEmpty()) {
            list.addAll(this.orderCouponInfoList);
        }
        return list;
    }

    public String getOrderCouponInfoShort() {
        return this.orderCouponInfoShort;
    }

    public Number getOrderCouponPrice() {
        return this.orderCouponPrice;
    }

    public String getOrderCouponType() {
        return this.orderCouponType;
    }

    public List<OrderMerInfo> getOrderMerInfoList() {
        return this.orderMerInfoList;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    /**
     * Returns the stored list directly, so toggling an item's selection through it changes this
     * bean's items.
     */
    public List<PayTypeItemBean> getOrderPayTypeList() {
        return this.orderPayTypeList;
    }

    public Number getOrderTotalPrice() {
        return this.orderTotalPrice;
    }

    public Number getOrderType() {
        return this.orderType;
    }

    public String getPayCouponInfo() {
        return this.payCouponInfo;
    }

    public String getPayCouponPrice() {
        return this.payCouponPrice;
    }

    public String getPayPrice() {
        return this.payPrice;
    }

    public String getPayType() {
        return this.payType;
    }

    public String getPresaleDeposit() {
        return this.presaleDeposit;
    }

    public String getPresaleDesc() {
        return this.presaleDesc;
    }

    public String getPresaleGuessAmount() {
        return this.presaleGuessAmount;
    }

    public String getPresalePayTime() {
        return this.presalePayTime;
    }

    public List<ProductDetails.ProductAttrBean> getProductAttr() {
        return this.productAttr;
    }

    public Map<String, ProductDetails.ProductValueBean> getProductValue() {
        return this.productValue;
    }

    public List<ProductDetails.ProductValueBean> getProductValueList() {
        return this.productValueList;
    }

    public String getReceiveCouponTips() {
        return this.receiveCouponTips;
    }

    public Number getTotalExchangeMoney() {
        return this.totalExchangeMoney;
    }

    public AddressBean getUserAddress() {
        return this.userAddress;
    }

    /**
     * Returns the flag as stored; it is false until setNeedUserAuth runs.
     */
    public boolean isNeedUserAuth() {
        return this.isNeedUserAuth;
    }

    public boolean isUseExchangeMoney() {
        return this.isUseExchangeMoney;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setDeliveryPrice(Number deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }


    public void setInitPresaleDeposit(String initPresaleDeposit) {
        this.initPresaleDeposit = initPresaleDeposit;
    }

    public void setNeedUserAuth(boolean needUserAuth) {
        this.isNeedUserAuth = needUserAuth;
    }

    public void setOrderCouponInfo(String orderCouponInfo) {
        this.orderCouponInfo = orderCouponInfo;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to that list show here and
     * in the next merged list.
     */
    public void setOrderCouponInfoList(List<OrderCouponInfoListBean> orderCouponInfoList) {
        this.orderCouponInfoList = orderCouponInfoList;
    }

    public void setOrderCouponInfoShort(String orderCouponInfoShort) {
        this.orderCouponInfoShort = orderCouponInfoShort;
    }

    public void setOrderCouponPrice(Number orderCouponPrice) {
        this.orderCouponPrice = orderCouponPrice;
    }

    public void setOrderCouponType(String orderCouponType) {
        this.orderCouponType = orderCouponType;
    }

    public void setOrderMerInfoList(List<OrderMerInfo> orderMerInfoList) {
        this.orderMerInfoList = orderMerInfoList;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Stores the caller's list without copying, so the items and their selection fields are shared
     * with the caller.
     */
    public void setOrderPayTypeList(List<PayTypeItemBean> orderPayTypeList) {
        this.orderPayTypeList = orderPayTypeList;
    }

    public void setOrderTotalPrice(Number orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public void setOrderType(Number orderType) {
        this.orderType = orderType;
    }

    public void setPayCouponInfo(String payCouponInfo) {
        this.payCouponInfo = payCouponInfo;
    }

    public void setPayCouponPrice(String payCouponPrice) {
        this.payCouponPrice = payCouponPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPresaleDeposit(String presaleDeposit) {
        this.presaleDeposit = presaleDeposit;
    }

    public void setPresaleDesc(String presaleDesc) {
        this.presaleDesc = presaleDesc;
    }

    public void setPresaleGuessAmount(String presaleGuessAmount) {
        this.presaleGuessAmount = presaleGuessAmount;
    }

    public void setPresalePayTime(String presalePayTime) {
        this.presalePayTime = presalePayTime;
    }

    public void setProductAttr(List<ProductDetails.ProductAttrBean> productAttr) {
        this.productAttr = productAttr;
    }

    /**
     * Keeps the caller's map as is; getProductValue returns that same map.
     */
    public void setProductValue(Map<String, ProductDetails.ProductValueBean> productValue) {
        this.productValue = productValue;
    }

    public void setProductValueList(List<ProductDetails.ProductValueBean> productValueList) {
        this.productValueList = productValueList;
    }

    public void setReceiveCouponTips(String receiveCouponTips) {
        this.receiveCouponTips = receiveCouponTips;
    }

    public void setTotalExchangeMoney(Number totalExchangeMoney) {
        this.totalExchangeMoney = totalExchangeMoney;
    }

    /**
     * The setter name drops the is prefix but writes isUseExchangeMoney.
     */
    public void setUseExchangeMoney(boolean useExchangeMoney) {
        this.isUseExchangeMoney = useExchangeMoney;
    }

    public void setUserAddress(AddressBean userAddress) {
        this.userAddress = userAddress;
    }


    public PersonInfoBean getUserCard() {
        return userCard;
    }

    public void setUserCard(PersonInfoBean userCard) {
        this.userCard = userCard;
    }

    /**
     * Pairs a delivery start time and end time as raw strings; nothing here parses them or checks
     * their order.
     */
    public static class TimeSchedulesBean implements Serializable {
        private String deliveryEndTime;
        private String deliveryStartTime;

        public String getDeliveryEndTime() {
            return this.deliveryEndTime;
        }

        public String getDeliveryStartTime() {
            return this.deliveryStartTime;
        }

        public void setDeliveryEndTime(String deliveryEndTime) {
            this.deliveryEndTime = deliveryEndTime;
        }

        public void setDeliveryStartTime(String deliveryStartTime) {
            this.deliveryStartTime = deliveryStartTime;
        }
    }


    /**
     * One payment option. Its selection lives in an ObservableField so a bound view can follow
     * changes, while the other fields are plain values.
     */
    public static class PayTypeItemBean implements Serializable {
        /**
         * Starts null and is created by whichever of getIsChoose or setIsChoose runs first. After
         * that the same instance is kept, which bound views need in order to see later changes.
         */
        private ObservableField<Boolean> isChoose = null;
        private boolean isShowLastDeductAmount;
        private String lastDeductAmount;
        private String payTypeCode;
        private String payTypeName;
        private boolean isCanShow; //是否显示该支付类型选项

        /**
         * Creates the field holding false on the first call, so it never returns null and an item
         * never selected reads as false.
         */
        public ObservableField<Boolean> getIsChoose() {
            if (isChoose == null) isChoose = new ObservableField<>(false);
            return this.isChoose;

        }

        public String getLastDeductAmount() {
            return this.lastDeductAmount;

        }

        public String getPayTypeCode() {
            return this.payTypeCode;
        }

        /**
         * Compares payTypeName with four fixed names in order and returns the first matching
         * mipmap id. The fourth name and any other value, including null, give the same icon.
         * Calling equals on the literal keeps a null name from throwing.
         */
        public int getPayTypeImage() {
            if ("微信".equals(this.payTypeName)) {
                return R.mipmap.ic_weixin_pay;
            }
            if ("支付宝".equals(this.payTypeName)) {
                return R.mipmap.ic_alipay_pay;
            }
            if ("云闪付".equals(this.payTypeName)) {
                return R.mipmap.icon_yunshanfu_pay;
            }

            if ("余额".equals(this.payTypeName)) {
                return R.mipmap.ic_huanxin_coin;
            }
            return R.mipmap.ic_huanxin_coin;
        }


        public String getPayTypeName() {
            return this.payTypeName;
        }

        public boolean isCanShow() {
            return isCanShow;
        }

        public boolean isShowLastDeductAmount() {
            return this.isShowLastDeductAmount;
        }

        public void setCanShow(boolean canShow) {
            isCanShow = canShow;
        }

        /**
         * Creates the field with the given value only when none exists yet; otherwise it updates
         * the existing field, so views bound to it are notified rather than left on an old
         * instance. A null argument is stored as is, so getIsChoose().get() can then return null.
         */
        public void setIsChoose(Boolean isChoose) {
            if (this.isChoose == null) {
                this.isChoose = new ObservableField<>(isChoose);
            } else {
                this.isChoose.set(isChoose);
            }
        }

        public void setLastDeductAmount(String lastDeductAmount) {
            this.lastDeductAmount = lastDeductAmount;
        }

        public void setPayTypeCode(String payTypeCode) {
            this.payTypeCode = payTypeCode;
        }

        public void setPayTypeName(String payTypeName) {
            this.payTypeName = payTypeName;
        }

        public void setShowLastDeductAmount(boolean showLastDeductAmount) {
            this.isShowLastDeductAmount = showLastDeductAmount;
        }
    }

    /**
     * Groups one merchant's products within the order, together with that merchant's name, icon,
     * remark, a count and delivery flags.
     */
    public static class OrderMerInfo implements Serializable {
        private String deliveryServices;
        private boolean isCashOnDelivery;
        private boolean isNotOffline;
        private String merchantIcon;
        private int merchantId;
        private String merchantName;
        private List<OrderProductInfoListBean> orderProductInfoList;
        private String orderRemark;
        /**
         * No method here computes this from orderProductInfoList, so it holds only the stored
         * value.
         */
        private int payNum;

        public String getDeliveryServices() {
            return this.deliveryServices;
        }

        public String getMerchantIcon() {
            return this.merchantIcon;
        }

        public int getMerchantId() {
            return this.merchantId;
        }

        public String getMerchantName() {
            return this.merchantName;
        }

        public List<OrderProductInfoListBean> getOrderProductInfoList() {
            return this.orderProductInfoList;
        }

        public String getOrderRemark() {
            return this.orderRemark;
        }

        public int getPayNum() {
            return this.payNum;
        }

        public boolean isCashOnDelivery() {
            return this.isCashOnDelivery;
        }

        public boolean isNotOffline() {
            return this.isNotOffline;
        }

        public void setCashOnDelivery(boolean cashOnDelivery) {
            this.isCashOnDelivery = cashOnDelivery;
        }

        public void setDeliveryServices(String deliveryServices) {
            this.deliveryServices = deliveryServices;
        }

        public void setMerchantIcon(String merchantIcon) {
            this.merchantIcon = merchantIcon;
        }

        public void setMerchantId(int merchantId) {
            this.merchantId = merchantId;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setNotOffline(boolean notOffline) {
            this.isNotOffline = notOffline;
        }

        public void setOrderProductInfoList(List<OrderProductInfoListBean> orderProductInfoList) {
            this.orderProductInfoList = orderProductInfoList;
        }

        public void setOrderRemark(String orderRemark) {
            this.orderRemark = orderRemark;
        }

        public void setPayNum(int payNum) {
            this.payNum = payNum;
        }

        /**
         * One product line under a merchant: ids, prices, counts, delivery times, coordinates and
         * pickup data, all kept as given.
         */
        public static class OrderProductInfoListBean implements Serializable {
            private int attrValueId;
            private String dateSchedules;
            private String deliveryEndTime;
            private String deliveryStartTime;
            private String freightFee;
            /**
             * Read through isHasOffline. It is stored separately from pickType, so it can disagree
             * with isPickUp.
             */
            private boolean hasOffline;
            private String image;
            private boolean isCloudSelfDelivery;
            private boolean isCreditAttr;
            private boolean isLimitProNum;
            private boolean isSurport;
            private int payNum;
            /**
             * payPrice and price are strings while realPrice is a double, so callers parse the
             * first two before comparing them with it.
             */
            private String payPrice;

            public String getPickType() {
                return pickType;
            }

            /**
             * True only when pickType equals "offline" exactly, case included; null, empty or any
             * other value gives false. For example, "offline" gives true and "Offline" gives
             * false.
             */
            public boolean isPickUp(){
                return !StringUtils.isEmpty(pickType)&&"offline".equals(pickType);
            }

            /**
             * Public yet also reached through getPickType and setPickType; both paths change the
             * field that isPickUp reads.
             */
            public String pickType;

            /**
             * Both coordinates default to 0.0 when unset, which cannot be told apart from a stored
             * zero.
             */
            private double pointLat;
            private double pointLng;
            private String price;
            /**
             * No method here ties isLimitProNum to proLimitNum or procureLowNum; each is read on
             * its own.
             */
            private int proLimitNum;
            private int procureLowNum;
            private int productId;
            private String productName;
            private int productType;
            private double realPrice;
            private String sku;
            private int tempId;

            public int getAttrValueId() {
                return this.attrValueId;
            }

            public String getDateSchedules() {
                return this.dateSchedules;
            }

            public String getDeliveryEndTime() {
                return this.deliveryEndTime;
            }

            public String getDeliveryStartTime() {
                return this.deliveryStartTime;
            }

            public String getFreightFee() {
                return this.freightFee;
            }


            public String getImage() {
                return this.image;
            }

            public int getPayNum() {
                return this.payNum;
            }

            public String getPayPrice() {
                return this.payPrice;
            }

            public double getPointLat() {
                return this.pointLat;
            }

            public double getPointLng() {
                return this.pointLng;
            }

            public String getPrice() {
                return this.price;
            }

            public int getProLimitNum() {
                return this.proLimitNum;
            }

            public int getProcureLowNum() {
                return this.procureLowNum;
            }

            public int getProductId() {
                return this.productId;
            }

            public String getProductName() {
                return this.productName;
            }

            public int getProductType() {
                return this.productType;
            }

            public double getRealPrice() {
                return this.realPrice;
            }

            public String getSku() {
                return this.sku;
            }

            public int getTempId() {
                return this.tempId;
            }

            public boolean isCloudSelfDelivery() {
                return this.isCloudSelfDelivery;
            }

            public boolean isCreditAttr() {
                return this.isCreditAttr;
            }

            public boolean isHasOffline() {
                return this.hasOffline;
            }

            public boolean isLimitProNum() {
                return this.isLimitProNum;
            }

            public boolean isSurport() {
                return this.isSurport;
            }

            public void setAttrValueId(int attrValueId) {
                this.attrValueId = attrValueId;
            }

            public void setCloudSelfDelivery(boolean cloudSelfDelivery) {
                this.isCloudSelfDelivery = cloudSelfDelivery;
            }

            public void setCreditAttr(boolean creditAttr) {
                this.isCreditAttr = creditAttr;
            }

            public void setDateSchedules(String dateSchedules) {
                this.dateSchedules = dateSchedules;
            }

            public void setDeliveryEndTime(String deliveryEndTime) {
                this.deliveryEndTime = deliveryEndTime;
            }

            public void setDeliveryStartTime(String deliveryStartTime) {
                this.deliveryStartTime = deliveryStartTime;
            }

            public void setFreightFee(String freightFee) {
                this.freightFee = freightFee;
            }

            public void setHasOffline(boolean hasOffline) {
                this.hasOffline = hasOffline;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setLimitProNum(boolean limitProNum) {
                this.isLimitProNum = limitProNum;
            }

            public void setPayNum(int payNum) {
                this.payNum = payNum;
            }

            public void setPayPrice(String payPrice) {
                this.payPrice = payPrice;
            }

            public void setPickType(String pickType) {
                this.pickType = pickType;
            }

            public void setPointLat(double pointLat) {
                this.pointLat = pointLat;
            }

            public void setPointLng(double pointLng) {
                this.pointLng = pointLng;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setProLimitNum(int proLimitNum) {
                this.proLimitNum = proLimitNum;
            }

            public void setProcureLowNum(int procureLowNum) {
                this.procureLowNum = procureLowNum;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }

            public void setRealPrice(double realPrice) {
                this.realPrice = realPrice;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public void setSurport(boolean surport) {
                this.isSurport = surport;
            }

            public void setTempId(int tempId) {
                this.tempId = tempId;
            }
        }
    }

    /**
     * One coupon or discount entry, as merged into a single list by the outer bean, optionally
     * with a per-merchant breakdown.
     */
    public static class OrderCouponInfoListBean implements Serializable {
        private String couponIcon;
        /**
         * A mipmap resource id; getCouponIconInt treats 0 as unset and replaces it with a default.
         */
        private int couponIconInt;
        private String couponInfo;
        private String couponInfoShort;
        private String couponName;
        private String couponPrice;
        private String couponType;
        public String localSubsidyCouponId; //本地补贴券ID
        private List<MerchantCouponListBean> merchantCouponList;

        public String getCouponIcon() {
            return this.couponIcon;
        }

        /**
         * Replaces 0 with a default mipmap id and stores it, so later reads return that id without
         * checking again. Calling setCouponIconInt(0) makes the next read fall back to the default
         * again. Any nonzero value is returned as is.
         */
        public int getCouponIconInt() {
            if (this.couponIconInt == 0) {
                this.couponIconInt = R.mipmap.icon_huanxin_yuan_icon;
            }
            return this.couponIconInt;
        }

        /**
         * Maps null to an empty string so callers can use the text without a null check; the other
         * getters here can still return null.
         */
        public String getCouponInfo() {
            return couponInfo == null ? "" : couponInfo;
        }

        public String getCouponInfoShort() {
            return this.couponInfoShort;
        }

        public String getCouponName() {
            return this.couponName;
        }

        public String getCouponPrice() {
            return this.couponPrice;
        }

        public String getCouponType() {
            return this.couponType;
        }

        public List<MerchantCouponListBean> getMerchantCouponList() {
            return this.merchantCouponList;
        }


        public void setCouponIcon(String couponIcon) {
            this.couponIcon = couponIcon;
        }

        public void setCouponIconInt(int couponIconInt) {
            this.couponIconInt = couponIconInt;
        }

        public void setCouponInfo(String couponInfo) {
            this.couponInfo = couponInfo;
        }

        public void setCouponInfoShort(String couponInfoShort) {
            this.couponInfoShort = couponInfoShort;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setCouponPrice(String couponPrice) {
            this.couponPrice = couponPrice;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public void setMerchantCouponList(List<MerchantCouponListBean> merchantCouponList) {
            this.merchantCouponList = merchantCouponList;
        }

        /**
         * Per-merchant part of a coupon entry: merchant name and icon, the coupon text, price and
         * type, and a product count.
         */
        public static class MerchantCouponListBean implements Serializable {
            private String couponInfo;
            private String couponPrice;
            private int couponProductCount;
            private String couponType;
            private String merchantIcon;
            private String merchantName;

            public String getCouponInfo() {
                return this.couponInfo;
            }

            public String getCouponPrice() {
                return this.couponPrice;
            }

            public int getCouponProductCount() {
                return this.couponProductCount;
            }

            public String getCouponType() {
                return this.couponType;
            }

            public String getMerchantIcon() {
                return this.merchantIcon;
            }

            public String getMerchantName() {
                return this.merchantName;
            }

            public void setCouponInfo(String couponInfo) {
                this.couponInfo = couponInfo;
            }

            public void setCouponPrice(String couponPrice) {
                this.couponPrice = couponPrice;
            }

            public void setCouponProductCount(int couponProductCount) {
                this.couponProductCount = couponProductCount;
            }

            public void setCouponType(String couponType) {
                this.couponType = couponType;
            }

            public void setMerchantIcon(String merchantIcon) {
                this.merchantIcon = merchantIcon;
            }

            public void setMerchantName(String merchantName) {
                this.merchantName = merchantName;
            }
        }
    }
}

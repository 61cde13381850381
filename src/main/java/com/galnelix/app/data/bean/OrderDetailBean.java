/*
 * Models one order's detail data as a Serializable bean tree: the order's prices, times and status
 * codes, its pick-up and delivery data, subsidy and rebate data, and one or more per-merchant
 * orders that each carry their own line items. Nearly every member is a plain field with a getter
 * and setter, so values go in through setters or reflection and come out through getters with no
 * checks or conversion. The few members with logic only derive values from fields already stored:
 * isPickUp tests pickType, getMerchantOrder picks a merchant order, and the merchant order builds
 * a delivery-window label and an address line. Amounts are mostly text, though a few nested
 * subsidy amounts are ints or doubles.
 */
package com.galnelix.app.data.bean;

import com.live.module.core.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, as every nested class below does, so the whole tree can pass through
 * Java serialization as long as the other bean types held in its fields, such as OfflineInfoBean,
 * StoreAddressBean and GovSubsidyBean, are serializable too.
 */
public class OrderDetailBean implements Serializable {


    /**
     * Boolean flags here keep an "is" prefix on the field while their accessors drop it
     * (isShowRefund and setShowRefund). Anything that maps by field name sees isShowRefund, while
     * bean introspection through the accessors sees a property named showRefund.
     */
    private boolean isShowRefund;
    private OfflineInfoBean offlineInfo;
    /**
     * Money amounts such as this one are held as strings exactly as set; nothing in the class
     * parses them, so callers convert before comparing or adding and must handle null or empty
     * text themselves.
     */
    private String couponPrice;
    private String deliveryTime;
    private String payPrice;
    private String payTime;
    private int useIntegral;
    /**
     * Declared as Number rather than a primitive, so it may be null and may hold an integer or a
     * decimal subclass; read it through intValue or doubleValue only after a null check.
     */
    private Number hxCoin;
    private String refundReason;
    private int newStatus;
    /**
     * Read by isPickUp; any value other than exactly "offline", including null or empty text,
     * makes that method return false.
     */
    private String pickType;
    private String totalPostage;
    private int pickStatus;
    private String totalPrice;
    private String merCouponPrice;
    /**
     * finalPrice, payPrice, totalPrice and proTotalPrice are separate strings; none of them is
     * computed from the others in this class.
     */
    private String finalPrice;
    private String deduction;
    private int type;
    private String offlinePayImage;
    private String offlineAccount;
    private String payPostage;
    private int orderDetailId;
    private String payType;
    private String finishTime;
    /**
     * The getter returns this list reference itself rather than a copy, so changes made through it
     * show up in this bean.
     */
    private List<StoreAddressBean> storeAddressListBean;
    private String createTime;
    private String proTotalPrice;
    private String deliveryType;
    private boolean isGroupOrder;
    private int id;
    private String orderNo;
    private String integralPrice;
    /**
     * Independent of MerchantOrderBean.totalNum; this class never sums the merchant counts into
     * it.
     */
    private int totalNum;
    private boolean isHaveBill;
    /**
     * Public with no accessors, like isUseCcbInstallment, period and rebateRecords below, so it is
     * read and written directly as a field.
     */
    public String merCustomerServiceUrl;
    private int refundStatus;
    private boolean isCashOnDelivery;
    /**
     * Holds the per-merchant orders. getMerchantOrder reads index 0 of this list whenever
     * merchantOrder is null, so in that case the list must be non-null and non-empty.
     */
    private List<MerchantOrderBean> merchantOrderList;
    private UserReturnLogisitcsBean orderFrontDetailUserRefundResponse;
    private RefundMerchantContactBean merRefundContact;
    //    国家补贴信息
    private GovSubsidyBean govSubsidy;
    /**
     * Set separately from merchantOrderList and never kept in sync with it, so setting one leaves
     * the other unchanged.
     */
    private MerchantOrderBean merchantOrder;
    private OrderSubsidyBean orderSubsidy;
    private String platCouponPrice;
    private boolean isAnotherOrder;
    private int afterSalesType;
    private int status;
    private int cancelTime;
    private String redeemCode;
    /**
     * Uses the nested OfflinePickUpInfo class declared further down, not a separate top-level
     * type.
     */
    private OfflinePickUpInfo offlinePickUpInfo;
    private int cancelStatus;
    private boolean isReply;
    private int afterSaleFlow;
    private boolean showUpdateAddress;
    private int merId;
    private boolean paid;
    /**
     * Independent of the same-named flag in MerchantOrderBean; setting one does not change the
     * other.
     */
    private boolean isUseGovernmentSubsidy;
    public boolean isUseCcbInstallment;
    public int period;
    /**
     * Typed as the nested RebateRecordsData, whose product entry reuses the subsidy product bean
     * from OrderSubsidyBean.
     */
    public RebateRecordsData rebateRecords;
    /**
     * Kept apart from orderSubsidy's totalSubsidyPrice; nothing here derives one value from the
     * other.
     */
    private String totalSubsidy;
    private int uid;

    public int getAfterSaleFlow() {
        return afterSaleFlow;
    }

    public void setAfterSaleFlow(int afterSaleFlow) {
        this.afterSaleFlow = afterSaleFlow;
    }

    public int getAfterSalesType() {
        return afterSalesType;
    }

    public void setAfterSalesType(int afterSalesType) {
        this.afterSalesType = afterSalesType;
    }

    /**
     * Returns the primitive field, so the result is never null even though the setter takes a
     * boxed Boolean.
     */
    public boolean getAnotherOrder() {
        return isAnotherOrder;
    }

    /**
     * The boxed Boolean is unboxed on assignment to the primitive field, so callers must pass a
     * non-null value.
     */
    public void setAnotherOrder(Boolean anotherOrder) {
        isAnotherOrder = anotherOrder;
    }

    public String getPlatCouponPrice() {
        return platCouponPrice;
    }

    public void setPlatCouponPrice(String platCouponPrice) {
        this.platCouponPrice = platCouponPrice;
    }

    public OrderSubsidyBean getOrderSubsidy() {
        return orderSubsidy;
    }

    public void setOrderSubsidy(OrderSubsidyBean orderSubsidy) {
        this.orderSubsidy = orderSubsidy;
    }

    public GovSubsidyBean getGovSubsidy() {
        return govSubsidy;
    }

    public void setGovSubsidy(GovSubsidyBean govSubsidy) {
        this.govSubsidy = govSubsidy;
    }

    public RefundMerchantContactBean getMerRefundContact() {
        return merRefundContact;
    }

    public void setMerRefundContact(RefundMerchantContactBean merRefundContact) {
        this.merRefundContact = merRefundContact;
    }

    public UserReturnLogisitcsBean getOrderFrontDetailUserRefundResponse() {
        return orderFrontDetailUserRefundResponse;
    }

    public void setOrderFrontDetailUserRefundResponse(UserReturnLogisitcsBean orderFrontDetailUserRefundResponse) {
        this.orderFrontDetailUserRefundResponse = orderFrontDetailUserRefundResponse;
    }

    /**
     * Declared among the accessors, but it is an ordinary instance field with no initializer, so
     * it starts out null like the other object fields.
     */
    private QrCodeActivateResultBean qrCodeActivateResultBean;

    public QrCodeActivateResultBean getQrCodeActivateResultBean() {
        return qrCodeActivateResultBean;
    }

    public void setQrCodeActivateResultBean(QrCodeActivateResultBean qrCodeActivateResultBean) {
        this.qrCodeActivateResultBean = qrCodeActivateResultBean;
    }

    public int getPickStatus() {
        return pickStatus;
    }

    public void setPickStatus(int pickStatus) {
        this.pickStatus = pickStatus;
    }

    public OfflinePickUpInfo getOfflinePickUpInfo() {
        return offlinePickUpInfo;
    }

    public void setOfflinePickUpInfo(OfflinePickUpInfo offlinePickUpInfo) {
        this.offlinePickUpInfo = offlinePickUpInfo;
    }

    /**
     * Independent of OrderSubsidyBean.showUpdateAddress; the two flags are set and read
     * separately.
     */
    public boolean isShowUpdateAddress() {
        return showUpdateAddress;
    }

    public void setShowUpdateAddress(boolean showUpdateAddress) {
        this.showUpdateAddress = showUpdateAddress;
    }

    public boolean isReply() {
        return isReply;
    }

    public void setReply(boolean reply) {
        isReply = reply;
    }

    public String getRedeemCode() {
        return redeemCode;
    }

    public void setRedeemCode(String redeemCode) {
        this.redeemCode = redeemCode;
    }


    public int getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(int cancelTime) {
        this.cancelTime = cancelTime;
    }

    public OfflineInfoBean getOfflineInfo() {
        return offlineInfo;
    }

    public void setOfflineInfo(OfflineInfoBean offlineInfo) {
        this.offlineInfo = offlineInfo;
    }

    /**
     * Returns the stored Number itself, which may be null; no rounding or conversion happens here.
     */
    public Number getHxCoin() {
        return hxCoin;
    }

    public void setHxCoin(Number hxCoin) {
        this.hxCoin = hxCoin;
    }

    // An "offline" pick type means the order is picked up in store
    public boolean isPickUp() {
        // The emptiness check returns false early for null or empty text. After it, only an exact,
        // case-sensitive match with "offline" gives true, so "Offline" or " offline" count as not
        // a pick-up.
        if (StringUtils.isEmpty(pickType)) {
            return false;
        } else {
            return "offline".equals(pickType);
        }
    }

    public int getCancelStatus() {
        return cancelStatus;
    }

    public void setCancelStatus(int cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeduction() {
        return deduction;
    }

    public void setDeduction(String deduction) {
        this.deduction = deduction;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntegralPrice() {
        return integralPrice;
    }

    public void setIntegralPrice(String integralPrice) {
        this.integralPrice = integralPrice;
    }

    public String getMerCouponPrice() {
        return merCouponPrice;
    }

    public void setMerCouponPrice(String merCouponPrice) {
        this.merCouponPrice = merCouponPrice;
    }

    public int getMerId() {
        return merId;
    }

    public void setMerId(int merId) {
        this.merId = merId;
    }

    // Falls back to the first entry of the merchant order list when no single merchant order is set
    public MerchantOrderBean getMerchantOrder() {
        // Reads the field into a local once, so the null test and the returned value use the same
        // reference.
        MerchantOrderBean merchantOrder = this.merchantOrder;
        // Example: with merchantOrder null and merchantOrderList holding [A, B], this returns A;
        // with merchantOrder set to C, it returns C whatever the list holds. With merchantOrder
        // null, a null or empty list makes this call fail instead of returning null.
        return merchantOrder == null ? getMerchantOrderList().get(0) : merchantOrder;
    }

    public void setMerchantOrder(MerchantOrderBean merchantOrder) {
        this.merchantOrder = merchantOrder;
    }

    /**
     * Returns the stored list itself, so edits made through it change what the getMerchantOrder
     * fallback picks.
     */
    public List<MerchantOrderBean> getMerchantOrderList() {
        return merchantOrderList;
    }

    public void setMerchantOrderList(List<MerchantOrderBean> merchantOrderList) {
        this.merchantOrderList = merchantOrderList;
    }

    public int getNewStatus() {
        return newStatus;
    }

    public void setNewStatus(int newStatus) {
        this.newStatus = newStatus;
    }

    public String getOfflineAccount() {
        return offlineAccount;
    }

    public void setOfflineAccount(String offlineAccount) {
        this.offlineAccount = offlineAccount;
    }

    public String getOfflinePayImage() {
        return offlinePayImage;
    }

    public void setOfflinePayImage(String offlinePayImage) {
        this.offlinePayImage = offlinePayImage;
    }

    public int getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(int orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayPostage() {
        return payPostage;
    }

    public void setPayPostage(String payPostage) {
        this.payPostage = payPostage;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPickType() {
        return pickType;
    }

    public void setPickType(String pickType) {
        this.pickType = pickType;
    }

    public String getProTotalPrice() {
        return proTotalPrice;
    }

    public void setProTotalPrice(String proTotalPrice) {
        this.proTotalPrice = proTotalPrice;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<StoreAddressBean> getStoreAddressListBean() {
        return storeAddressListBean;
    }

    public void setStoreAddressListBean(List<StoreAddressBean> storeAddressListBean) {
        this.storeAddressListBean = storeAddressListBean;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getTotalPostage() {
        return totalPostage;
    }

    public void setTotalPostage(String totalPostage) {
        this.totalPostage = totalPostage;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTotalSubsidy() {
        return totalSubsidy;
    }

    public void setTotalSubsidy(String totalSubsidy) {
        this.totalSubsidy = totalSubsidy;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getUseIntegral() {
        return useIntegral;
    }

    public void setUseIntegral(int useIntegral) {
        this.useIntegral = useIntegral;
    }

    public boolean isCashOnDelivery() {
        return isCashOnDelivery;
    }

    public void setCashOnDelivery(boolean cashOnDelivery) {
        isCashOnDelivery = cashOnDelivery;
    }

    public boolean isGroupOrder() {
        return isGroupOrder;
    }

    public void setGroupOrder(boolean groupOrder) {
        isGroupOrder = groupOrder;
    }

    public boolean isHaveBill() {
        return isHaveBill;
    }

    public void setHaveBill(boolean haveBill) {
        isHaveBill = haveBill;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public boolean isShowRefund() {
        return isShowRefund;
    }

    public void setShowRefund(boolean showRefund) {
        isShowRefund = showRefund;
    }

    public boolean isUseGovernmentSubsidy() {
        return isUseGovernmentSubsidy;
    }

    public void setUseGovernmentSubsidy(boolean useGovernmentSubsidy) {
        isUseGovernmentSubsidy = useGovernmentSubsidy;
    }

    /**
     * Store pick-up data for an offline order. Every value is a string, including coordinates and
     * opening and closing times, so callers parse them before any numeric or time use.
     */
    public static class OfflinePickUpInfo implements Serializable {

        private String businessHours;
        private String closeTime;
        /**
         * Latitude and longitude are plain text with no format check, so they must be parsed
         * before use as coordinates.
         */
        private String latitude;
        private String longitude;
        private String openTime;
        private String phone;
        private String pickCode;
        private String storeAddress;
        private String storeName;

        public String getBusinessHours() {
            return businessHours;
        }

        public void setBusinessHours(String businessHours) {
            this.businessHours = businessHours;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getOpenTime() {
            return openTime;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPickCode() {
            return pickCode;
        }

        public void setPickCode(String pickCode) {
            this.pickCode = pickCode;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }

    /**
     * One merchant's share of the order: receiver and merchant address parts, the delivery window,
     * amounts, and its line items in orderInfoList. Unlike the outer bean, payPostage and
     * totalPostage are ints here, while totalPrice and payPrice stay strings, so values with the
     * same names need different handling at each level.
     */
    public static class MerchantOrderBean implements Serializable {
        private int addressId;
        private int couponId;
        private String couponPrice;
        /**
         * Read by getDateAndTime, which keeps only the part of it before the first space.
         */
        private String dateSchedules;
        /**
         * deliveryStartTime and deliveryEndTime are joined into the getDateAndTime label exactly
         * as stored, without formatting.
         */
        private String deliveryEndTime;
        private String deliveryStartTime;
        private int gainIntegral;
        private String integralPrice;
        /**
         * Not used by getAssemblyAddress, which builds its line from province, city, district and
         * street only.
         */
        private String merAddressDetail;
        private String merCity;
        private int merCityId;
        private String merDistrict;
        private int merDistrictId;
        private String merName;
        /**
         * Kept alongside userPhone; this class fills neither one from the other.
         */
        private String noEncryptUserPhone;
        private int payPostage;
        private String pointLat;
        private String pointLng;
        private String proTotalPrice;
        private String realName;
        private String receiveType;
        private String remark;
        private String street;
        private int streetId;
        private int totalNum;
        private int totalPostage;
        private String totalPrice;
        private int useIntegral;
        private String userAddress;
        private String userAddressDetail;
        private String userPhone;
        private String userRemark;
        private boolean isSelf;
        private boolean isCloudSelfDelivery;
        private int shippingType;
        private String merProvince;
        private int merProvinceId;
        private String merPhone;
        private int merId;
        private String payPrice;
        /**
         * Line items of this merchant order. The getter returns the same list reference, so edits
         * through it change this bean.
         */
        private List<OrderInfoListBean> orderInfoList;
        private String deliveryServices;
        private String verifyCode;
        /**
         * Separate from the order-level isUseGovernmentSubsidy field; the two values can differ.
         */
        private boolean isUseGovernmentSubsidy;

        public boolean isUseGovernmentSubsidy() {
            return isUseGovernmentSubsidy;
        }

        public String getVerifyCode() {
            return verifyCode;
        }

        public void setVerifyCode(String verifyCode) {
            this.verifyCode = verifyCode;
        }

        public String getDeliveryServices() {
            return deliveryServices;
        }

        public void setDeliveryServices(String deliveryServices) {
            this.deliveryServices = deliveryServices;
        }

        public int getMerId() {
            return merId;
        }

        public void setMerId(int merId) {
            this.merId = merId;
        }

        public int getAddressId() {
            return addressId;
        }

        public void setAddressId(int addressId) {
            this.addressId = addressId;
        }

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public String getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(String couponPrice) {
            this.couponPrice = couponPrice;
        }

        public String getDateSchedules() {
            return dateSchedules;
        }

        public void setDateSchedules(String dateSchedules) {
            this.dateSchedules = dateSchedules;
        }

        public String getDeliveryEndTime() {
            return deliveryEndTime;
        }

        public void setDeliveryEndTime(String deliveryEndTime) {
            this.deliveryEndTime = deliveryEndTime;
        }

        public String getDeliveryStartTime() {
            return deliveryStartTime;
        }

        public void setDeliveryStartTime(String deliveryStartTime) {
            this.deliveryStartTime = deliveryStartTime;
        }

        public int getGainIntegral() {
            return gainIntegral;
        }

        public void setGainIntegral(int gainIntegral) {
            this.gainIntegral = gainIntegral;
        }

        public String getIntegralPrice() {
            return integralPrice;
        }

        public void setIntegralPrice(String integralPrice) {
            this.integralPrice = integralPrice;
        }

        public String getMerAddressDetail() {
            return merAddressDetail;
        }

        public void setMerAddressDetail(String merAddressDetail) {
            this.merAddressDetail = merAddressDetail;
        }

        public String getMerCity() {
            return merCity;
        }

        public void setMerCity(String merCity) {
            this.merCity = merCity;
        }

        public int getMerCityId() {
            return merCityId;
        }

        public void setMerCityId(int merCityId) {
            this.merCityId = merCityId;
        }

        public String getMerDistrict() {
            return merDistrict;
        }

        public void setMerDistrict(String merDistrict) {
            this.merDistrict = merDistrict;
        }

        public int getMerDistrictId() {
            return merDistrictId;
        }

        public void setMerDistrictId(int merDistrictId) {
            this.merDistrictId = merDistrictId;
        }

        public String getMerName() {
            return merName;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }

        public String getNoEncryptUserPhone() {
            return noEncryptUserPhone;
        }

        public void setNoEncryptUserPhone(String noEncryptUserPhone) {
            this.noEncryptUserPhone = noEncryptUserPhone;
        }

        public int getPayPostage() {
            return payPostage;
        }

        public void setPayPostage(int payPostage) {
            this.payPostage = payPostage;
        }

        public String getPointLat() {
            return pointLat;
        }

        public void setPointLat(String pointLat) {
            this.pointLat = pointLat;
        }

        public String getPointLng() {
            return pointLng;
        }

        public void setPointLng(String pointLng) {
            this.pointLng = pointLng;
        }

        public String getProTotalPrice() {
            return proTotalPrice;
        }

        public void setProTotalPrice(String proTotalPrice) {
            this.proTotalPrice = proTotalPrice;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getReceiveType() {
            return receiveType;
        }

        public void setReceiveType(String receiveType) {
            this.receiveType = receiveType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public boolean isSelf() {
            return isSelf;
        }

        public void setSelf(boolean self) {
            isSelf = self;
        }

        public int getStreetId() {
            return streetId;
        }

        public void setStreetId(int streetId) {
            this.streetId = streetId;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getTotalPostage() {
            return totalPostage;
        }

        public void setTotalPostage(int totalPostage) {
            this.totalPostage = totalPostage;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public int getUseIntegral() {
            return useIntegral;
        }

        public void setUseIntegral(int useIntegral) {
            this.useIntegral = useIntegral;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public void setUserAddress(String userAddress) {
            this.userAddress = userAddress;
        }

        public String getUserAddressDetail() {
            return userAddressDetail;
        }

        public void setUserAddressDetail(String userAddressDetail) {
            this.userAddressDetail = userAddressDetail;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getUserRemark() {
            return userRemark;
        }

        public void setUserRemark(String userRemark) {
            this.userRemark = userRemark;
        }

        public void setUseGovernmentSubsidy(boolean useGovernmentSubsidy) {
            isUseGovernmentSubsidy = useGovernmentSubsidy;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public String getMerPhone() {
            return merPhone;
        }

        public void setMerPhone(String merPhone) {
            this.merPhone = merPhone;
        }

        public int getShippingType() {
            return shippingType;
        }

        public void setShippingType(int shippingType) {
            this.shippingType = shippingType;
        }

        public void setMerProvince(String merProvince) {
            this.merProvince = merProvince;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }


        public boolean isCloudSelfDelivery() {
            return isCloudSelfDelivery;
        }

        public void setCloudSelfDelivery(boolean cloudSelfDelivery) {
            isCloudSelfDelivery = cloudSelfDelivery;
        }

        public List<OrderInfoListBean> getOrderInfoList() {
            return orderInfoList;
        }

        public void setOrderInfoList(List<OrderInfoListBean> orderInfoList) {
            this.orderInfoList = orderInfoList;
        }

        public int getMerProvinceId() {
            return merProvinceId;
        }

        public void setMerProvinceId(int merProvinceId) {
            this.merProvinceId = merProvinceId;
        }

        public String getMerProvince() {
            return merProvince;
        }

        // Date part of the schedule followed by the delivery time window
        public String getDateAndTime() {
            // A null dateSchedules gives an empty string rather than null, so callers always get
            // text back.
            if (dateSchedules != null) {
                String day;
                String allDay = dateSchedules;
                // Keeps only the text before the first space and drops any time part; a schedule
                // with no space is kept whole. Example: dateSchedules "D T", deliveryStartTime "S"
                // and deliveryEndTime "E" give "D,S-E".
                day = allDay.split(" ")[0];
                return day + "," + deliveryStartTime + "-" + deliveryEndTime;
            }

            return "";
        }

        /**
         * Joins merchant province, city and district, each followed by one space, then the street.
         * For example "P", "C", "D" and "S" give "P C D S". No part is checked or trimmed, so an
         * empty city gives "P  D S" with a doubled space.
         */
        public String getAssemblyAddress() {
            StringBuilder sb = new StringBuilder();
            sb.append(merProvince + " ");
            sb.append(merCity + " ");
            sb.append(merDistrict+" ");
            sb.append(street);
            return sb.toString();
        }

        /**
         * One purchased item within a merchant order: product identity, SKU, price text, quantity
         * counters, display tags and card-secret entries.
         */
        public static class OrderInfoListBean implements Serializable {
            /**
             * The quantity counters are plain ints with no checks; nothing here ties
             * applyRefundNum, refundNum, deliveryNum and payNum to one another.
             */
            private int applyRefundNum;
            private int attrValueId;
            private String cardSecretIds;
            private int deliveryNum;
            private String expand;
            private int id;
            private String image;
            private int merId;
            private int payNum;
            private String payPrice;
            private String pickType;
            private String price;
            private int proLimitNum;
            private int procureLowNum;
            private int productId;
            private String productName;
            private int productType;
            private int refundNum;
            private String sku;
            /**
             * Tag items for display under the title, kept as the ProductTagItemBean list exactly
             * as set.
             */
            private List<ProductTagItemBean> locationUnderTitle;
            /**
             * Kept alongside the cardSecretIds text; this class does not build one from the other.
             */
            private List<CardSecretListBean> cardSecretList;

            /**
             * Same test as the order-level isPickUp, but on this item's own pickType. One item can
             * therefore count as a pick-up while the order does not, or the reverse.
             */
            public boolean isPickUp() {
                if (StringUtils.isEmpty(pickType)) {
                    return false;
                } else {
                    return "offline".equals(pickType);
                }
            }


            public int getApplyRefundNum() {
                return applyRefundNum;
            }

            public void setApplyRefundNum(int applyRefundNum) {
                this.applyRefundNum = applyRefundNum;
            }

            public int getAttrValueId() {
                return attrValueId;
            }

            public void setAttrValueId(int attrValueId) {
                this.attrValueId = attrValueId;
            }

            public String getCardSecretIds() {
                return cardSecretIds;
            }

            public void setCardSecretIds(String cardSecretIds) {
                this.cardSecretIds = cardSecretIds;
            }

            public int getDeliveryNum() {
                return deliveryNum;
            }

            public void setDeliveryNum(int deliveryNum) {
                this.deliveryNum = deliveryNum;
            }

            public String getExpand() {
                return expand;
            }

            public void setExpand(String expand) {
                this.expand = expand;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public int getMerId() {
                return merId;
            }

            public void setMerId(int merId) {
                this.merId = merId;
            }

            public int getPayNum() {
                return payNum;
            }

            public void setPayNum(int payNum) {
                this.payNum = payNum;
            }

            public String getPayPrice() {
                return payPrice;
            }

            public void setPayPrice(String payPrice) {
                this.payPrice = payPrice;
            }

            public String getPickType() {
                return pickType;
            }

            public void setPickType(String pickType) {
                this.pickType = pickType;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getProLimitNum() {
                return proLimitNum;
            }

            public void setProLimitNum(int proLimitNum) {
                this.proLimitNum = proLimitNum;
            }

            public int getProcureLowNum() {
                return procureLowNum;
            }

            public void setProcureLowNum(int procureLowNum) {
                this.procureLowNum = procureLowNum;
            }

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public int getProductType() {
                return productType;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }

            public int getRefundNum() {
                return refundNum;
            }

            public void setRefundNum(int refundNum) {
                this.refundNum = refundNum;
            }

            public String getSku() {
                return sku;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public List<ProductTagItemBean> getLocationUnderTitle() {
                return locationUnderTitle;
            }

            public void setLocationUnderTitle(List<ProductTagItemBean> locationUnderTitle) {
                this.locationUnderTitle = locationUnderTitle;
            }

            public List<CardSecretListBean> getCardSecretList() {
                return cardSecretList;
            }

            public void setCardSecretList(List<CardSecretListBean> cardSecretList) {
                this.cardSecretList = cardSecretList;
            }

            /**
             * Declares only private fields, with no accessors and only the default constructor, so
             * its values can be reached only through reflection or serialization.
             */
            public static class CardSecretListBean implements Serializable {

                private String cardNumber;
                private String createTime;
                private int id;
                private boolean isDel;
                private boolean isUse;
                private int libraryId;
                private int merId;
                private String secretNum;
            }
        }
    }


    /**
     * Subsidy totals for the order, with per-group subsidy details in cartSubsidyResponse. Amounts
     * at this level are strings, while the nested per-merchant subsidy amounts are doubles.
     */
    public static class OrderSubsidyBean implements Serializable {
        /**
         * proTotalPrice : 0
         * merSubsidyPrice : {}
         * totalPrice : 0
         * showUpdateAddress : false
         * totalSubsidyPrice : 0
         */

        private String proTotalPrice;
        /**
         * MerSubsidyPriceBean declares no fields, so it carries no values; only whether it is null
         * or present can be told.
         */
        private MerSubsidyPriceBean merSubsidyPrice;
        private String totalPrice;
        /**
         * Independent of the outer bean's showUpdateAddress; nothing copies one into the other.
         */
        private boolean showUpdateAddress;
        private String totalSubsidyPrice;
        private List<CartSubsidyResponseBean> cartSubsidyResponse;

        public String getProTotalPrice() {
            return proTotalPrice;
        }

        public void setProTotalPrice(String proTotalPrice) {
            this.proTotalPrice = proTotalPrice;
        }

        public MerSubsidyPriceBean getMerSubsidyPrice() {
            return merSubsidyPrice;
        }

        public void setMerSubsidyPrice(MerSubsidyPriceBean merSubsidyPrice) {
            this.merSubsidyPrice = merSubsidyPrice;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public boolean isShowUpdateAddress() {
            return showUpdateAddress;
        }

        public void setShowUpdateAddress(boolean showUpdateAddress) {
            this.showUpdateAddress = showUpdateAddress;
        }

        public String getTotalSubsidyPrice() {
            return totalSubsidyPrice;
        }

        public void setTotalSubsidyPrice(String totalSubsidyPrice) {
            this.totalSubsidyPrice = totalSubsidyPrice;
        }

        public List<CartSubsidyResponseBean> getCartSubsidyResponse() {
            return cartSubsidyResponse;
        }

        public void setCartSubsidyResponse(List<CartSubsidyResponseBean> cartSubsidyResponse) {
            this.cartSubsidyResponse = cartSubsidyResponse;
        }

        public static class MerSubsidyPriceBean implements Serializable {
        }

        /**
         * One subsidy group: id, name, subsidy money and coupon ids as text, the subsidyManner
         * flag, and the per-merchant product subsidy breakdown.
         */
        public static class CartSubsidyResponseBean implements Serializable {

            private int id;
            private String name;
            private String merSubsidyMoney;
            private String newCouponId;
            private String localSubsidyCouponId;
            /**
             * A primitive boolean here, so it defaults to false, whereas RebateRecordsData keeps
             * subsidyManner as a boxed Boolean that can be null.
             */
            private boolean subsidyManner;
            private List<CartMerProdSubsidyBean> cartMerProdSubsidy;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMerSubsidyMoney() {
                return merSubsidyMoney;
            }

            public void setMerSubsidyMoney(String merSubsidyMoney) {
                this.merSubsidyMoney = merSubsidyMoney;
            }

            public String getNewCouponId() {
                return newCouponId;
            }

            public void setNewCouponId(String newCouponId) {
                this.newCouponId = newCouponId;
            }

            public String getLocalSubsidyCouponId() {
                return localSubsidyCouponId;
            }

            public void setLocalSubsidyCouponId(String localSubsidyCouponId) {
                this.localSubsidyCouponId = localSubsidyCouponId;
            }

            public boolean isSubsidyManner() {
                return subsidyManner;
            }

            public void setSubsidyManner(boolean subsidyManner) {
                this.subsidyManner = subsidyManner;
            }

            public List<CartMerProdSubsidyBean> getCartMerProdSubsidy() {
                return cartMerProdSubsidy;
            }

            public void setCartMerProdSubsidy(List<CartMerProdSubsidyBean> cartMerProdSubsidy) {
                this.cartMerProdSubsidy = cartMerProdSubsidy;
            }

            /**
             * Amounts at this level are doubles, not strings, so they can be added directly but
             * carry binary floating-point rounding; for example, 0.1 plus 0.2 does not equal 0.3
             * exactly.
             */
            public static class CartMerProdSubsidyBean implements Serializable {

                private double merSubsidy;
                private double subsidyTotal;
                private List<ProductsBean> products;
                /**
                 * Public fields read directly, without accessors; rightsRebate also appears on
                 * RebateRecordsData as a separate field that is not linked to this one.
                 */
                public String rightsRebate;
                public boolean isRong;
                public String rongName;

                public double getMerSubsidy() {
                    return merSubsidy;
                }

                public void setMerSubsidy(double merSubsidy) {
                    this.merSubsidy = merSubsidy;
                }

                public double getSubsidyTotal() {
                    return subsidyTotal;
                }

                public void setSubsidyTotal(double subsidyTotal) {
                    this.subsidyTotal = subsidyTotal;
                }

                public List<ProductsBean> getProducts() {
                    return products;
                }

                public void setProducts(List<ProductsBean> products) {
                    this.products = products;
                }

                /**
                 * Product record that RebateRecordsData.productSimpleResponse also uses. Of all
                 * its fields, only image has a getter and setter; the others can be reached only
                 * through reflection or serialization.
                 */
                public static class ProductsBean implements Serializable {

                    private String activityStyle;
                    private int auditStatus;
                    private int brandId;
                    private int browse;
                    private String cateId;
                    private int categoryId;
                    private String codePath;
                    private int commissionRate;
                    private String content;
                    private int cost;
                    private String createTime;
                    private int deliveryFree;
                    private int deliveryWay;
                    private int ficti;
                    private String flatPattern;
                    private String guaranteeIds;
                    private int id;
                    private String image;
                    private String incrementIds;
                    private String intro;
                    private boolean isAudit;
                    private boolean isDel;
                    private boolean isRecycle;
                    private boolean isShow;
                    private boolean isSub;
                    private boolean isUsed;
                    private String keyword;
                    private String labelIds;
                    private int merId;
                    private String name;
                    private int onceMaxCount;
                    private int onceMinCount;
                    private String otPrice;
                    private int payLimit;
                    private String price;
                    private String prodRecommendIds;
                    private int rank;
                    private int rate;
                    private String reason;
                    private int refundSwitch;
                    private int sales;
                    private String sliderImage;
                    private int sort;
                    private String soureLink;
                    private boolean specType;
                    private int stock;
                    private String storeModel;
                    private int supplierId;
                    private int tempId;
                    private int totalMaxCount;
                    private int type;
                    private String unitName;
                    private String updateTime;
                    private String videoCoverImage;
                    private String videoLink;
                    private String vipPrice;
                    /**
                     * The element type is left open as List<?>, so each item must be checked and
                     * cast before use, and nothing but null can be added through this type.
                     */
                    private List<?> sliderImages;

                    public String getImage() {
                        return image;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }
                }
            }
        }
    }

    /**
     * Rebate record held in the outer rebateRecords field; all of its fields are public and it has
     * no accessors.
     */
    public static class RebateRecordsData implements Serializable {
        public int id;
        /**
         * Reuses the nested subsidy product bean, so only its image can be read through a method.
         */
        public OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean.ProductsBean productSimpleResponse;
        /**
         * A double here, whereas CartSubsidyResponseBean keeps a field of the same name as a
         * String.
         */
        public double merSubsidyMoney;
        public String rightsRebate;
        /**
         * Typed as Object, so it can hold any shape, and callers must test the runtime type before
         * casting.
         */
        public Object cartMerProdSubsidy;
        public String localSubsidyCouponId;
        public String name;
        /**
         * Boxed, so it may be null, and unboxing a null into a boolean throws
         * NullPointerException; check for null first.
         */
        public Boolean subsidyManner;

    }

}

/*
 * Describes a pre-order request. It holds order-level settings such as address id, pay type,
 * pre-order type, coupon id, activity, page and session values, two boolean options and an
 * optional OfflinePickUp, plus a list of OrderDetailsBean lines that name products and quantities.
 * Only default constructors exist, so callers fill every part through setters and attach the lines
 * with setOrderDetails; nothing here checks that the values fit together. Every nested class
 * implements Serializable, so the request can be serialized with its lines and pick-up details as
 * one object graph.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;
import java.util.List;

public class RequestPreOrderBean  implements Serializable {

    private String activityId;
    private String adCode;
    private int addressId;
    /**
     * isUseExchangeMoney and isUseCcbInstallment default to false. Their setters drop the is
     * prefix: setUseExchangeMoney and setUseCcbInstallment.
     */
    private boolean isUseExchangeMoney;
    private boolean isUseCcbInstallment;
    private String payType;
    private String preOrderType;
    private String sessionName;
    private String cdkId; //优惠券id/折扣券id 32位
    private String pageId;
    /**
     * offlinePickUp stays null until setOfflinePickUp is called, and orderDetails stays null until
     * setOrderDetails is called. Both setters store the passed object by reference, so later
     * changes to it show through the getters.
     */
    private OfflinePickUp offlinePickUp;

    private List<OrderDetailsBean> orderDetails;
/**
 * sourceId is public and has no getter or setter, so code reads and writes the field directly.
 */
public   String sourceId;
    /**
     * Each line can name its product by sku, attrValueId or productId. The class stores all three
     * and leaves the choice to the caller.
     */
    public static class OrderDetailsBean  implements Serializable {
        private String sku;
        /**
         * attrValueId is a long while productId is an int, so the two ids cannot be swapped
         * without a cast.
         */
        private long attrValueId;// 属性值 skuId
        private int stock;//历史价格 如果传递sku传，如果传递attrValueId不需要传递
        private int productId;//普通商品传spuId （非秒杀，非超级优惠，拼团）
        /**
         * Numeric fields default to 0 and booleans to false, so a line that never calls setStock
         * or setAttrValueId still carries 0 for those fields.
         */
        private int productNum;//数量
        private String localSubsidyCouponId; //商品本地补贴优惠券id
        private String orderNo;//订单号
        /**
         * The boolean fields isCreditAttr and isPickUp get the accessors
         * isCreditAttr/setCreditAttr and isPickUp/setPickUp, the bean form for properties named
         * creditAttr and pickUp.
         */
        private boolean isCreditAttr; // 是否积分商品
        private boolean isPickUp; // 是否自提点
        private String shoppingCartId; // 购物车主键id 非必传字段；01添加购物车填空字符串；02购物车页面提交订单 传递商品的shoppingCartId

        public long getAttrValueId() {
            return attrValueId;
        }

        public String getLocalSubsidyCouponId() {
            return localSubsidyCouponId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getProductId() {
            return productId;
        }

        public int getProductNum() {
            return productNum;
        }

        public String getShoppingCartId() {
            return shoppingCartId;
        }

        public String getSku() {
            return sku;
        }

        public int getStock() {
            return stock;
        }

        public boolean isCreditAttr() {
            return isCreditAttr;
        }

        public boolean isPickUp() {
            return isPickUp;
        }

        public void setAttrValueId(long attrValueId) {
            this.attrValueId = attrValueId;
        }

        public void setCreditAttr(boolean creditAttr) {
            isCreditAttr = creditAttr;
        }

        public void setLocalSubsidyCouponId(String localSubsidyCouponId) {
            this.localSubsidyCouponId = localSubsidyCouponId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPickUp(boolean pickUp) {
            isPickUp = pickUp;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        public void setShoppingCartId(String shoppingCartId) {
            this.shoppingCartId = shoppingCartId;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }
    }

    /**
     * OfflinePickUp keeps name, phone, pickType and storeId as Strings, each null until its setter
     * is called.
     */
    public static class OfflinePickUp implements Serializable {

        private String name;
        private String phone;
        private String pickType;
        private String storeId;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getPickType() {
            return pickType;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPickType(String pickType) {
            this.pickType = pickType;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }
    }

    public String getActivityId() {
        return activityId;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAddressId() {
        return addressId;
    }

    public String getCdkId() {
        return cdkId;
    }

    public OfflinePickUp getOfflinePickUp() {
        return offlinePickUp;
    }

    public List<OrderDetailsBean> getOrderDetails() {
        return orderDetails;
    }

    public String getPageId() {
        return pageId;
    }

    public String getPayType() {
        return payType;
    }

    public String getPreOrderType() {
        return preOrderType;
    }

    public String getSessionName() {
        return sessionName;
    }

    public boolean isUseCcbInstallment() {
        return isUseCcbInstallment;
    }

    public boolean isUseExchangeMoney() {
        return isUseExchangeMoney;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setCdkId(String cdkId) {
        this.cdkId = cdkId;
    }

    public void setOfflinePickUp(OfflinePickUp offlinePickUp) {
        this.offlinePickUp = offlinePickUp;
    }

    public void setOrderDetails(List<OrderDetailsBean> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPreOrderType(String preOrderType) {
        this.preOrderType = preOrderType;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public void setUseCcbInstallment(boolean useCcbInstallment) {
        isUseCcbInstallment = useCcbInstallment;
    }

    public void setUseExchangeMoney(boolean useExchangeMoney) {
        isUseExchangeMoney = useExchangeMoney;
    }
}

/*
 * Holds one page of order results as plain mutable beans. The outer object carries paging values
 * and a list of ListBean orders. Each order carries a list of OrderInfoListBean lines, and each
 * line a list of CardSecretListBean entries. None of the types validates anything, so nulls, zeros
 * and any strings pass through unchanged. The only derived values are the two isPickUp checks,
 * which test a pickType for the exact string "offline". All four classes implement Serializable,
 * so the nested graph can go through Java serialization when every stored value is also
 * serializable.
 */
package com.galnelix.app.data.bean;

import com.galnelix.app.ui.page.order.data.OrderPresaleResponse;
import com.live.module.core.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Outer page wrapper. Every field starts as null, 0 or false until a setter fills it, so a reader
 * must handle a null list or zero totals.
 */
public class OrderListBean implements Serializable {

    /**
     * lastCreateTime and lastId are plain strings that sit beside the numeric page, limit, total
     * and totalPage. This class never computes or cross-checks any of them; for example, hasNext
     * is not derived from page and totalPage and must be set on its own.
     */
    private String lastCreateTime;
    private String lastId;
    private int limit;
    private int page;
    private int total;
    private int totalPage;
    private boolean hasNext;
    /**
     * Stays null when never set. getList returns this same list object rather than a copy, so
     * changes made through it show up in this bean.
     */
    private List<ListBean> list;

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    /**
     * Because this accessor is named isHasNext, bean-style introspection sees a boolean property
     * called hasNext rather than isHasNext.
     */
    public boolean isHasNext() {
        return hasNext;
    }

    public String getLastCreateTime() {
        return lastCreateTime;
    }

    public void setLastCreateTime(String lastCreateTime) {
        this.lastCreateTime = lastCreateTime;
    }

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One order within the page. Most values, including prices and times, are strings kept exactly
     * as set; nothing in this class parses, formats or checks them.
     */
    public static class ListBean implements Serializable {

        private String deliveryType;
        private String discountType;
        /**
         * id and merId are ints that read as 0 when unset, so 0 cannot tell a missing id from a
         * real one.
         */
        private int id;
        private int merId;
        private String orderNo;
        private String payTime;
        private String productcategory;
        private String finalPrice;
        /**
         * status, newStatus and govOrderStatus are three independent int codes. This class keeps
         * no mapping or ordering between them, and each one reads 0 until it is set.
         */
        private int status;
        private int newStatus;
        private int govOrderStatus;
        /**
         * The amounts totalNum, totalPrice, proTotalPrice and payPrice are strings, so a caller
         * that compares or sums them must parse them first. For example, "10.50" and "10.5" are
         * unequal strings here even though they name the same amount.
         */
        private String totalNum;
        private String totalPrice;
        private String proTotalPrice;
        private String pickType;
        private String payPrice;
        private int type;
        private int refundStatus;
        private int orderDetailId;
        /**
         * Held as a long, so values above Integer.MAX_VALUE (2147483647, about 24.8 days counted
         * in milliseconds) fit. The int cancelTime field cannot hold such values.
         */
        private long deadLineTimeMills;
        private String refundOrderNo;
        private String offlineAccount;
        private String offlinePayImage;
        private String payPostage;
        private String createTime;
        private String couponPrice;
        private String integralPrice;
        private String payType;
        private int cancelTime;
        /**
         * A nested object that stays null unless it is set, so each read must be null-checked.
         */
        private OrderPresaleResponse orderPresaleResponse;
        private String merName;
        /**
         * The lines of this order. The list is null until set, and the getter returns the stored
         * list itself.
         */
        private List<OrderInfoListBean> orderInfoList;
        private String preorderStatus;
        private int cancelStatus;
        private String preorderPayTime;
        private String preorderFinalPayTime;
        /**
         * Unlike the string price fields, this is a double, so binary rounding applies. For
         * example, adding 0.1 and 0.2 gives 0.30000000000000004.
         */
        private double preorderDeposit;
        /**
         * For boolean fields named with an is prefix, the accessors drop the prefix
         * (isGroupOrder/setGroupOrder), so the bean property name is groupOrder while the field
         * name is isGroupOrder. A mapper that works by field name and one that works by accessor
         * see different names.
         */
        private boolean isGroupOrder;
        private boolean paid;
        /**
         * Declared as Number, so it holds whatever subclass was set (Integer, Double and so on)
         * and is null when unset. Read it through intValue or doubleValue, which truncate or widen
         * as needed.
         */
        private Number hxCoin;
        private int afterSalesType;
        private String useEndTime;
        private boolean isUseGovernmentSubsidy;// 是否为使用政府补贴的订单
        private boolean isHaveBill;
        /**
         * Public and without accessors, so callers read and write it directly. JavaBeans
         * introspection does not list it as a property, while field-based access does.
         */
        public int period;
        /**
         * Also public with no accessors, unlike the private boolean flags around it.
         */
        public boolean isUseCcbInstallment;// 是否使用ccb 功能
        private boolean isCloudSelfDelivery; // 是否为云闪付自提
        private boolean isCashOnDelivery; // 是否为货到付款

        /**
         * Kept as a string like the other amounts, so it must be parsed before any arithmetic.
         */
        private String subsidyPrice; // 使用政府补贴的金额
        private boolean isAnotherOrder; // 对方订单
        private boolean isReply;
        private boolean showUpdateAddress; // 是否展示修改地址按钮
        private boolean isShowRefund; // 是否显示“退款”或“取消退款”

        public boolean isReply() {
            return isReply;
        }

        /**
         * Unlike the other boolean accessors this one uses a get prefix. The exposed property is
         * still named anotherOrder, matching setAnotherOrder, while the field is isAnotherOrder.
         */
        public boolean getAnotherOrder() {
            return isAnotherOrder;
        }

        public void setAnotherOrder(boolean anotherOrder) {
            isAnotherOrder = anotherOrder;
        }

        public void setReply(boolean reply) {
            isReply = reply;
        }

        public boolean isShowRefund() {
            return isShowRefund;
        }

        public void setShowRefund(boolean showRefund) {
            isShowRefund = showRefund;
        }

        public boolean isCashOnDelivery() {
            return isCashOnDelivery;
        }

        public void setCashOnDelivery(boolean cashOnDelivery) {
            isCashOnDelivery = cashOnDelivery;
        }

        public boolean isCloudSelfDelivery() {
            return isCloudSelfDelivery;
        }

        public void setCloudSelfDelivery(boolean cloudSelfDelivery) {
            isCloudSelfDelivery = cloudSelfDelivery;
        }

        public String getSubsidyPrice() {
            return subsidyPrice;
        }

        public void setSubsidyPrice(String subsidyPrice) {
            this.subsidyPrice = subsidyPrice;
        }

        public boolean isUseGovernmentSubsidy() {
            return isUseGovernmentSubsidy;
        }

        public void setUseGovernmentSubsidy(boolean useGovernmentSubsidy) {
            isUseGovernmentSubsidy = useGovernmentSubsidy;
        }

        public boolean isHaveBill() {
            return isHaveBill;
        }

        public void setHaveBill(boolean haveBill) {
            isHaveBill = haveBill;
        }

        public boolean isShowUpdateAddress() {
            return showUpdateAddress;
        }

        public void setShowUpdateAddress(boolean showUpdateAddress) {
            this.showUpdateAddress = showUpdateAddress;
        }

        /**
         * An int code read back exactly as set; 0 when unset.
         */
        public int getAfterSalesType() {
            return afterSalesType;
        }

        public void setAfterSalesType(int afterSalesType) {
            this.afterSalesType = afterSalesType;
        }

        public Number getHxCoin() {
            return hxCoin;
        }

        public void setHxCoin(Number hxCoin) {
            this.hxCoin = hxCoin;
        }

        public boolean isPaid() {
            return paid;
        }

        public void setPaid(boolean paid) {
            this.paid = paid;
        }

        public boolean isGroupOrder() {
            return isGroupOrder;
        }

        public void setGroupOrder(boolean groupOrder) {
            isGroupOrder = groupOrder;
        }

        public double getPreorderDeposit() {
            return preorderDeposit;
        }

        public void setPreorderDeposit(double preorderDeposit) {
            this.preorderDeposit = preorderDeposit;
        }

        public String getPreorderFinalPayTime() {
            return preorderFinalPayTime;
        }

        public void setPreorderFinalPayTime(String preorderFinalPayTime) {
            this.preorderFinalPayTime = preorderFinalPayTime;
        }

        public String getPreorderPayTime() {
            return preorderPayTime;
        }

        public void setPreorderPayTime(String preorderPayTime) {
            this.preorderPayTime = preorderPayTime;
        }

        public int getCancelStatus() {
            return cancelStatus;
        }

        public void setCancelStatus(int cancelStatus) {
            this.cancelStatus = cancelStatus;
        }

        public String getPreorderStatus() {
            return preorderStatus;
        }

        public void setPreorderStatus(String preorderStatus) {
            this.preorderStatus = preorderStatus;
        }

        public List<OrderInfoListBean> getOrderInfoList() {
            return orderInfoList;
        }

        public void setOrderInfoList(List<OrderInfoListBean> orderInfoList) {
            this.orderInfoList = orderInfoList;
        }

        public String getMerName() {
            return merName;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }


        public OrderPresaleResponse getOrderPresaleResponse() {
            return orderPresaleResponse;
        }

        public void setOrderPresaleResponse(OrderPresaleResponse orderPresaleResponse) {
            this.orderPresaleResponse = orderPresaleResponse;
        }

        public int getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(int cancelTime) {
            this.cancelTime = cancelTime;
        }

        public String getRefundOrderNo() {
            return refundOrderNo;
        }

        public void setRefundOrderNo(String refundOrderNo) {
            this.refundOrderNo = refundOrderNo;
        }

        public long getDeadLineTimeMills() {
            return deadLineTimeMills;
        }

        public void setDeadLineTimeMills(long deadLineTimeMills) {
            this.deadLineTimeMills = deadLineTimeMills;
        }

        public int getOrderDetailId() {
            return orderDetailId;
        }

        public void setOrderDetailId(int orderDetailId) {
            this.orderDetailId = orderDetailId;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getIntegralPrice() {
            return integralPrice;
        }

        public void setIntegralPrice(String integralPrice) {
            this.integralPrice = integralPrice;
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

        public String getPayPostage() {
            return payPostage;
        }

        public void setPayPostage(String payPostage) {
            this.payPostage = payPostage;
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

        public String getDeliveryType() {
            return deliveryType;
        }

        public void setDeliveryType(String deliveryType) {
            this.deliveryType = deliveryType;
        }

        public String getDiscountType() {
            return discountType;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMerId() {
            return merId;
        }

        public void setMerId(int merId) {
            this.merId = merId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getProductcategory() {
            return productcategory;
        }

        public void setProductcategory(String productcategory) {
            this.productcategory = productcategory;
        }

        public String getFinalPrice() {
            return finalPrice;
        }

        public void setFinalPrice(String finalPrice) {
            this.finalPrice = finalPrice;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getNewStatus() {
            return newStatus;
        }

        public void setNewStatus(int newStatus) {
            this.newStatus = newStatus;
        }

        public int getGovOrderStatus() {
            return govOrderStatus;
        }

        public void setGovOrderStatus(int govOrderStatus) {
            this.govOrderStatus = govOrderStatus;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getProTotalPrice() {
            return proTotalPrice;
        }

        public void setProTotalPrice(String proTotalPrice) {
            this.proTotalPrice = proTotalPrice;
        }

        public String getPickType() {
            return pickType;
        }

        /**
         * Returns true only when pickType is exactly "offline", compared case-sensitively. For
         * example, "OFFLINE" or "offline " both give false. The equals call is made on the
         * literal, so a null pickType cannot reach pickType.equals.
         */
        public boolean isPickUp() {
            return !StringUtils.isEmpty(pickType) && "offline".equals(pickType);
        }

        public void setPickType(String pickType) {
            this.pickType = pickType;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUseEndTime() {
            return useEndTime;
        }

        public void setUseEndTime(String useEndTime) {
            this.useEndTime = useEndTime;
        }

        /**
         * One line of an order. It has its own counts, prices and pickType, so a line's isPickUp
         * result can differ from the parent order's.
         */
        public static class OrderInfoListBean implements Serializable {

            /**
             * applyRefundNum, deliveryNum, payNum and refundNum are independent counters. Nothing
             * here keeps refundNum or deliveryNum within payNum, and none of them can be
             * negative-checked or summed by this class.
             */
            private int applyRefundNum;
            private int attrValueId;
            /**
             * A single string beside cardSecretList. The two are set separately and are never
             * reconciled here.
             */
            private String cardSecretIds;
            private int deliveryNum;
            private String expand;
            private int id;
            private String image;
            private int merId;
            private int payNum;
            /**
             * payPrice and price are strings, as in the parent order, and are returned unparsed.
             */
            private String payPrice;
            private String pickType;
            private String price;
            private int productId;
            private String productName;
            private int productType;
            private int refundNum;
            private String sku;
            private List<CardSecretListBean> cardSecretList;
            /**
             * A list of tag items that is null until set. The getter returns the stored list
             * itself.
             */
            private List<ProductTagItemBean> locationUnderTitle;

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

            /**
             * Same rule as the order-level check, applied to this line's own pickType: only the
             * exact string "offline" gives true.
             */
            public boolean isPickUp() {
                return !StringUtils.isEmpty(pickType) && "offline".equals(pickType);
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

            public List<CardSecretListBean> getCardSecretList() {
                return cardSecretList;
            }

            public void setCardSecretList(List<CardSecretListBean> cardSecretList) {
                this.cardSecretList = cardSecretList;
            }

            public List<ProductTagItemBean> getLocationUnderTitle() {
                return locationUnderTitle;
            }

            public void setLocationUnderTitle(List<ProductTagItemBean> locationUnderTitle) {
                this.locationUnderTitle = locationUnderTitle;
            }

            /**
             * One card entry attached to an order line. Its isDel and isUse flags start false, and
             * their accessors drop the is prefix as in ListBean.
             */
            public static class CardSecretListBean implements Serializable {
                private String cardNumber;
                private String createTime;
                private int id;
                private int libraryId;
                private int merId;
                private String secretNum;
                private boolean isDel;
                private boolean isUse;

                public String getCardNumber() {
                    return cardNumber;
                }

                public void setCardNumber(String cardNumber) {
                    this.cardNumber = cardNumber;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getLibraryId() {
                    return libraryId;
                }

                public void setLibraryId(int libraryId) {
                    this.libraryId = libraryId;
                }

                public int getMerId() {
                    return merId;
                }

                public void setMerId(int merId) {
                    this.merId = merId;
                }

                public String getSecretNum() {
                    return secretNum;
                }

                public void setSecretNum(String secretNum) {
                    this.secretNum = secretNum;
                }

                public boolean isDel() {
                    return isDel;
                }

                public void setDel(boolean del) {
                    isDel = del;
                }

                public boolean isUse() {
                    return isUse;
                }

                public void setUse(boolean use) {
                    isUse = use;
                }
            }
        }
    }
}

/*
 * Holds the data shown on a product detail page, filled through setters or public fields, along
 * with nested beans for SKUs, attributes, add-ons, parameters and guarantees. SKU selection runs
 * through three pieces of shared state: skuField holds the key into the productValue map,
 * priceField holds the parsed price of that SKU, and orderDetailsBean caches the order line built
 * from them. setSkuKey picks a SKU, getNormalValueBean resolves it, and getOrderDetailsBean copies
 * its id, credit flag, SKU key and price into the cached order line. productInfo and productValue
 * must be set before the first getOrderDetailsBean call, or the product id and price stay unset.
 */
package com.galnelix.app.data.bean;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.product.SeckillInfoBean;
import com.live.module.core.utils.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductDetails implements Serializable {

    private boolean canBeSale;
    private boolean isShowSales;
    private int sales;
    /**
     * Public and defaulting to true, unlike the other flags, so the subsidy stays shown unless it
     * is switched off through the field or setShowSubsidy.
     */
    public boolean isShowSubsidy = true;
    /**
     * The same SKUs as productValue, in list form; only the map is searched when a SKU is
     * selected.
     */
    private List<ProductValueBean> productValueList;
    /**
     * Keyed by the SKU key that skuField holds; getNormalValueBean looks the current selection up
     * here.
     */
    private Map<String, ProductValueBean> productValue;
    /**
     * Public with no accessor; getCouponListMega puts these entries ahead of couponList.
     */
    public List<ProductCoupon> discountList;
    private List<ProductCoupon> couponList;   //优惠券
    private int proLimitNum;
    private ProductDetailImgBean topImage;
    private ProductDetailImgBean floorImage;
    private ProductDetailSubsidyBean productSubsidyImageResponse;
    private List<ProductTagItemBean> locationLeftTitle;
    private List<ProductTagItemBean> locationUnderTitle;
    private ProductInfo productInfo;
    private List<IncrementBean> incrementList;
    private List<GuaranteeListBean> guaranteeList;
    private List<Parameter> parameterList;
    private List<ProductAttrBean> productAttrList;
    private List<LimitSaleAreaBean> limitSaleAreaList;
    /**
     * A second area list kept apart from limitSaleAreaList and read and written only through its
     * own V2 accessors.
     */
    private List<LimitSaleAreaBean> limitSaleAreaListV2;
    private AddressBean userAddress;
    private boolean userCollect;
    private String flashDescribe;
    private String flashPrice;
    private String presaleDeposit;
    private String depositPaymentEndTime;
    private String finalPaymentStartTime;
    private String finalPaymentEndTime;
    public SeckillInfoBean seckillInfo;

    /**
     * Boxed like type, so both read as null when the data leaves them out, rather than 0.
     */
    private Integer masterProductId;
    private Integer type;
    private Integer oneQuota;//限购数量
    private String labelImage;//商品标签小图 地址
    private ProductStore merchantInfo;               //商户信息
    private String discountPrice;
    private int subsidyStatus;
    public String govSubsidyCouponAmount;//政府补贴金额
    public String govSubsidyCouponStatus;//政府补贴商品领券状态
    public String govSubsidyFinalPrice;// 政府补贴最终价格
    private String govSubsidyPolicy;// 政府补贴政策
    public String shareUrl;
    public String signupUrl;

    public String liveId;
    public String liveChannelId;
    public String liveUrl;

    private String govSubsidyDeRate;

    private ProductDetailImgBean couponConfigImages;
    public int roomType;
    /**
     * Final and created with the object, so bound views can keep one reference for the object's
     * whole life; it stays null until a SKU is chosen.
     */
    public final ObservableField<String> skuField = new ObservableField<>();
    /**
     * Holds the price of the chosen SKU as a number; it stays null until getOrderDetailsBean finds
     * a SKU whose price is set.
     */
    public final ObservableField<Double> priceField = new ObservableField<>();

    /**
     * @param curPos 当前选择的 SKU
     */
    public void setSkuKey(String curPos) {
        // ObservableField.set notifies only when the new value is a different reference, so the
        // explicit notifyChange below refreshes bound views even when the same key is set again,
        // as getOrderDetailsBean does on every call.
        skuField.set(curPos);
        LogUtil.e("当前选择的SKU：" + curPos);
        skuField.notifyChange();
    }

    public String getSkuKey() {
        return skuField.get();
    }

    public void setSkuPrice(Double price) {
        // Like setSkuKey, it forces a notification, so the price display refreshes even when set
        // skips notifying because the reference is unchanged.
        priceField.set(price);
        priceField.notifyChange();
    }

    /**
     * @return 当前选择的 SKU详细信息
     */
    public ProductValueBean getNormalValueBean() {
        // Returns null when productValue is unset or has no entry for the current key, for example
        // before any SKU is chosen.
        if ((productValue != null) && (skuField != null))
            return productValue.get(skuField.get());
        return null;
    }

    /**
     * SKU 归总
     */
    private RequestPreOrderBean.OrderDetailsBean orderDetailsBean;

    /**
     * @return SKU 归总
     */
    public RequestPreOrderBean.OrderDetailsBean getOrderDetailsBean() {
        if (orderDetailsBean == null) {
            // This is the only place defaults are applied; an object passed to setOrderDetailsBean
            // keeps whatever quantity and product id it already had.
            orderDetailsBean = new RequestPreOrderBean.OrderDetailsBean();
            // Quantity starts at 1 and is never reset here, so later calls keep any quantity a
            // caller has changed on the cached object.
            orderDetailsBean.setProductNum(1);
            // The product id is copied only when the object is created, so a productInfo set after
            // the first call never reaches this order line.
            if (productInfo != null) {
                orderDetailsBean.setProductId(productInfo.getId());
            }
        }
        // When no SKU matches, the cached line is returned unchanged and keeps the attribute id
        // and price from the last SKU that did match.
        ProductValueBean bean = getNormalValueBean();
        if (bean != null) {
            orderDetailsBean.setAttrValueId(bean.getId());
            orderDetailsBean.setCreditAttr(ProductValueBean.creditAttrOf(bean));
            // Writes the bean's own sku back into skuField. Later lookups then use that value,
            // which matters if it differs from the map key that found the bean.
            setSkuKey(ProductValueBean.skuOf(bean));
            // The regular price is checked for null. When isShowDiscountPrice is true and the
            // discount price is not empty, it is parsed instead and must hold a numeric string. Double.parseDouble
            // throws NullPointerException on null and NumberFormatException on text such as "" or
            // "12元".
            if (bean.getPrice() != null) {
                // The discount price wins only when the flag is true and the string is non-empty;
                // otherwise the regular price is used. When the regular price is null, neither
                // branch runs and priceField keeps its old value.
                if (bean.isShowDiscountPrice() && !TextUtils.isEmpty(bean.getDiscountPrice())) {
                    setSkuPrice(Double.parseDouble(bean.getDiscountPrice()));
                } else {
                    setSkuPrice(Double.parseDouble(bean.getPrice()));
                }
            }
        }
        return orderDetailsBean;
    }

    /**
     * Replaces the cached order line; passing null makes the next getOrderDetailsBean build a
     * fresh one with quantity 1 and the current product id.
     */
    public void setOrderDetailsBean(RequestPreOrderBean.OrderDetailsBean orderDetailsBean) {
        this.orderDetailsBean = orderDetailsBean;
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    public List<ProductValueBean> getProductValueList() {
        return productValueList;
    }

    public void setProductValueList(List<ProductValueBean> productValueList) {
        this.productValueList = productValueList;
    }

    public int getProLimitNum() {
        return proLimitNum;
    }

    public void setProLimitNum(int proLimitNum) {
        this.proLimitNum = proLimitNum;
    }

    public ProductDetailImgBean getTopImage() {
        return topImage;
    }

    public void setTopImage(ProductDetailImgBean topImage) {
        this.topImage = topImage;
    }

    public ProductDetailImgBean getFloorImage() {
        return floorImage;
    }

    public void setFloorImage(ProductDetailImgBean floorImage) {
        this.floorImage = floorImage;
    }

    public List<ProductTagItemBean> getLocationLeftTitle() {
        return locationLeftTitle;
    }

    public void setLocationLeftTitle(List<ProductTagItemBean> locationLeftTitle) {
        this.locationLeftTitle = locationLeftTitle;
    }

    public List<ProductTagItemBean> getLocationUnderTitle() {
        return locationUnderTitle;
    }

    public void setLocationUnderTitle(List<ProductTagItemBean> locationUnderTitle) {
        this.locationUnderTitle = locationUnderTitle;
    }

    public List<IncrementBean> getIncrementList() {
        return incrementList;
    }

    public void setIncrementList(List<IncrementBean> incrementList) {
        this.incrementList = incrementList;
    }

    public List<GuaranteeListBean> getGuaranteeList() {
        return guaranteeList;
    }

    public void setGuaranteeList(List<GuaranteeListBean> guaranteeList) {
        this.guaranteeList = guaranteeList;
    }

    public List<Parameter> getParameterList() {
        return parameterList;
    }

    public void setParameterList(List<Parameter> parameterList) {
        this.parameterList = parameterList;
    }

    public List<ProductAttrBean> getProductAttrList() {
        return productAttrList;
    }

    public void setProductAttrList(List<ProductAttrBean> productAttrList) {
        this.productAttrList = productAttrList;
    }

    public ShippingTemplates getShippingTemplates() {
        return shippingTemplates;
    }

    public void setShippingTemplates(ShippingTemplates shippingTemplates) {
        this.shippingTemplates = shippingTemplates;
    }

    private ShippingTemplates shippingTemplates;

    public boolean isUserCollect() {
        return userCollect;
    }

    public void setUserCollect(boolean userCollect) {
        this.userCollect = userCollect;
    }


    public Integer getMasterProductId() {
        return masterProductId;
    }

    public void setMasterProductId(Integer masterProductId) {
        this.masterProductId = masterProductId;
    }

    public String getLabelImage() {
        return labelImage;
    }

    public void setLabelImage(String labelImage) {
        this.labelImage = labelImage;
    }

    public Integer getOneQuota() {
        return oneQuota;
    }

    public void setOneQuota(Integer oneQuota) {
        this.oneQuota = oneQuota;
    }

    /**
     * Kept apart from productAttrList. It is public, read through getProductAttr and written
     * through setProductAttrs or directly.
     */
    public List<ProductAttrBean> productAttrs;

    public List<ProductAttrBean> getProductAttr() {
        return productAttrs;
    }

    public void setProductAttrs(List<ProductAttrBean> productAttrs) {
        this.productAttrs = productAttrs;
    }

    public Map<String, ProductValueBean> getProductValue() {
        return productValue;
    }

    public void setProductValue(Map<String, ProductValueBean> productValue) {
        this.productValue = productValue;
    }

    public List<LimitSaleAreaBean> getLimitSaleAreaList() {
        return limitSaleAreaList;
    }

    public void setLimitSaleAreaList(List<LimitSaleAreaBean> limitSaleAreaList) {
        this.limitSaleAreaList = limitSaleAreaList;
    }

    public List<LimitSaleAreaBean> getLimitSaleAreaListV2() {
        return limitSaleAreaListV2;
    }

    /**
     * Writes only limitSaleAreaListV2 and leaves limitSaleAreaList unchanged, despite the
     * parameter name.
     */
    public void setLimitSaleAreaListV2(List<LimitSaleAreaBean> limitSaleAreaList) {
        this.limitSaleAreaListV2 = limitSaleAreaList;
    }

    public AddressBean getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(AddressBean userAddress) {
        this.userAddress = userAddress;
    }


    public void setCanBeSale(boolean isCanBeSale) {
        canBeSale = isCanBeSale;
    }

    public boolean isCanBeSale() {
        return canBeSale;
    }

    public String getFlashDescribe() {
        return flashDescribe;
    }

    public void setFlashDescribe(String flashDescribe) {
        this.flashDescribe = flashDescribe;
    }

    public String getFlashPrice() {
        return flashPrice;
    }

    public void setFlashPrice(String flashPrice) {
        this.flashPrice = flashPrice;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so this is false for those. Whitespace
     * such as " " still counts as text and gives true.
     */
    public boolean showFlashDescribe() {
        return !TextUtils.isEmpty(flashDescribe);
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public List<ProductCoupon> getCouponList() {
        return couponList;
    }

    /**
     * 合并 discountList 与 couponList
     */
    public List<ProductCoupon> getCouponListMega() {
        List<ProductCoupon> list = new ArrayList<>();
        if (discountList != null && !discountList.isEmpty()) {
            list.addAll(discountList);
        }
        if (couponList != null && !couponList.isEmpty()) {
            list.addAll(couponList);
        }

        return list;
    }

    public void setCouponList(List<ProductCoupon> couponList) {
        this.couponList = couponList;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    private boolean isGovSubsidy;

    public void setGovSubsidy(boolean govSubsidy) {
        isGovSubsidy = govSubsidy;
    }

    public boolean isGovSubsidy() {
        return isGovSubsidy;
    }


    private String govSubsidyNotLocateTip;  //未定位时展示文案

    public String getGovSubsidyNotLocateTip() {
        return govSubsidyNotLocateTip;
    }

    public void setGovSubsidyNotLocateTip(String govSubsidyNotLocateTip) {
        this.govSubsidyNotLocateTip = govSubsidyNotLocateTip;
    }

    private String govSubsidyIcon;   //商品详情 政府补贴

    public String getGovSubsidyIcon() {
        return govSubsidyIcon;
    }

    public void setGovSubsidyIcon(String govSubsidyIcon) {
        this.govSubsidyIcon = govSubsidyIcon;
    }

    public String getGovSubsidyPolicy() {
        return govSubsidyPolicy;
    }

    public void setGovSubsidyPolicy(String govSubsidyPolicy) {
        this.govSubsidyPolicy = govSubsidyPolicy;
    }

    private boolean isSquare;

    public boolean isSquare() {
        return isSquare;
    }

    public void setSquare(boolean square) {
        isSquare = square;
    }


    /**
     * Reads the same public field that callers can also set directly, so both paths must be kept
     * in mind when tracing the flag.
     */
    public boolean isShowSubsidy() {
        return isShowSubsidy;
    }

    public void setShowSubsidy(boolean showSubsidy) {
        isShowSubsidy = showSubsidy;
    }

    public int getSubsidyStatus() {
        return subsidyStatus;
    }

    public void setSubsidyStatus(int subsidyStatus) {
        this.subsidyStatus = subsidyStatus;
    }

    public ProductStore getMerchantInfo() {
        return merchantInfo;
    }

    public void setMerchantInfo(ProductStore merchantInfo) {
        this.merchantInfo = merchantInfo;
    }

    public ProductDetailSubsidyBean getProductSubsidyImageResponse() {
        return productSubsidyImageResponse;
    }

    public void setProductSubsidyImageResponse(ProductDetailSubsidyBean productSubsidyImageResponse) {
        this.productSubsidyImageResponse = productSubsidyImageResponse;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Public with no accessor, so it is read and written only as a field.
     */
    public StoreAddressBean storeAddressBean;

    /**
     * One purchasable SKU. Its prices are strings and are parsed only when getOrderDetailsBean
     * turns them into priceField.
     */
    public static class ProductValueBean implements Serializable {
        /**
         * Static readers used by getOrderDetailsBean; passing a null bean throws
         * NullPointerException.
         */
        public static boolean creditAttrOf(ProductValueBean bean) {
            return bean.isCreditAttr;
        }

        public static String skuOf(ProductValueBean bean) {
            return bean.sku;
        }

        private String sku;
        private String price;
        private String discountPrice;
        private String otPrice;
        private String barCode;
        private String cost;
        private boolean isCreditAttr;
        private Integer type;
        private String procurePrice; //采购价
        private int procureLowNum;//达到采购价 最低要求
        private Integer stock;//库存
        private Long id;
        private Long productId;
        private String image;
        /**
         * Created on first access so it is never null through getIsChoose, even when the data
         * leaves it out.
         */
        private ObservableField<Boolean> isChoose;
        private String attrValuesName;
        private Integer sales;
        private String expand;
        private boolean isShowDiscountPrice;
        public boolean isShow;
        /**
         * Public, so direct reads may see null before getObservableField has run; the getter fills
         * it with a default resource id from the project's R class.
         */
        public ObservableField<Integer> observableField;

        public ObservableField<Integer> getObservableField() {
            // Lazy creation means a bean built without this field still gets the default resource
            // id on first read.
            if (observableField == null)
                observableField = new ObservableField<>(R.mipmap.bg_choose_bg_pre_sale_no);
            return observableField;
        }

        public void setObservableField(Integer i) {
            // Goes through the getter, so the default object is created first and observers
            // already bound to it are notified of the new value.
            getObservableField().set(i);
        }

        public boolean isShowDiscountPrice() {
            return isShowDiscountPrice;
        }

        public void setShowDiscountPrice(boolean showDiscountPrice) {
            isShowDiscountPrice = showDiscountPrice;
        }

        public String getExpand() {
            return expand;
        }

        public void setExpand(String expand) {
            this.expand = expand;
        }

        public Integer getSales() {
            return sales;
        }

        public void setSales(Integer sales) {
            this.sales = sales;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getAttrValuesName() {
            return attrValuesName;
        }

        public void setAttrValuesName(String attrValuesName) {
            this.attrValuesName = attrValuesName;
        }

        public ObservableField<Boolean> getIsChoose() {
            // Defaults to FALSE, so an unset choice reads as not chosen instead of null.
            if (isChoose == null) {
                isChoose = new ObservableField<>(Boolean.FALSE);
            }
            return isChoose;
        }

        public void setIsChoose(Boolean choose) {
            // A new field is created without notifying anyone, since no view can be bound to it
            // yet; the else branch updates the existing instance so bound views see the change.
            if (isChoose == null) {
                isChoose = new ObservableField<>(choose);
            } else {
                isChoose.set(choose);
            }
        }

        public boolean isCreditAttr() {
            return isCreditAttr;
        }

        public void setCreditAttr(boolean creditAttr) {
            isCreditAttr = creditAttr;
        }

        public Long getProductId() {
            return productId;
        }

        public void setProductId(Long productId) {
            this.productId = productId;
        }

        public int getProcureLowNum() {
            return procureLowNum;
        }

        public void setProcureLowNum(int procureLowNum) {
            this.procureLowNum = procureLowNum;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getProcurePrice() {
            return procurePrice;
        }

        public void setProcurePrice(String procurePrice) {
            this.procurePrice = procurePrice;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getPrice() {
            return price;
        }

        /**
         * No formatting is applied: a price of "12.5" gives "￥12.5".
         */
        public String getPriceString() {
            return "￥" + price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOtPrice() {
            return otPrice;
        }

        public void setOtPrice(String otPrice) {
            this.otPrice = otPrice;
        }

        public String getBarCode() {
            return barCode;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Integer getStock() {
            return stock;
        }

        public void setStock(Integer stock) {
            this.stock = stock;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        /**
         * Includes only stock, sku and isShow, e.g. ProductValueBean{stock=5, sku='红,L',
         * isShow=false}.
         */
        @Override
        public String toString() {
            return "ProductValueBean{" +
                    "stock=" + stock +
                    ", sku='" + sku + '\'' +
                    ", isShow=" + isShow +
                    '}';
        }
    }

    /**
     * One attribute dimension of a product. All of its values sit in the single attrValues string
     * rather than in a list.
     */
    public static class ProductAttrBean implements Serializable {

        private String attrName;
        private String attrValues;
        private String id;
        private int type;
        private boolean isDel;
        private boolean isImage;

        public String getAttrName() {
            return attrName;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public String getAttrValues() {
            return attrValues;
        }

        public void setAttrValues(String attrValues) {
            this.attrValues = attrValues;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isDel() {
            return isDel;
        }

        public void setDel(boolean del) {
            isDel = del;
        }

        public boolean isImage() {
            return isImage;
        }

        public void setImage(boolean image) {
            isImage = image;
        }

        /**
         * Pairs one attribute value's name with its image.
         */
        public static class AttrValueListBean implements Serializable {
            private String attrImage;
            private String attrName;

            public String getAttrImage() {
                return attrImage;
            }

            public void setAttrImage(String attrImage) {
                this.attrImage = attrImage;
            }

            public String getAttrName() {
                return attrName;
            }

            public void setAttrName(String attrName) {
                this.attrName = attrName;
            }
        }
    }

    /**
     * An add-on item; its price is an int, unlike the string prices on ProductValueBean, and its
     * times are kept as unparsed strings.
     */
    public static class IncrementBean implements Serializable {

        private String createTime;
        private String updateTime;
        private int id;
        private String name;
        private String info;
        private int price;
        private boolean isDel;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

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

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public boolean isDel() {
            return isDel;
        }

        public void setDel(boolean del) {
            isDel = del;
        }
    }

    /**
     * Same fields as LocationUnderTitleBean; the locationLeftTitle field of the outer class holds
     * ProductTagItemBean, not this type.
     */
    public static class LocationLeftTitleBean implements Serializable {
        private int flag;
        private String icon;
        private int id;
        private int sort;
        private String tagName;
    }

    public static class LocationUnderTitleBean implements Serializable {
        private int flag;
        private String icon;
        private int id;
        private int sort;
        private String tagName;
    }

    /**
     * A name and value pair with a sort order; productId is an int here while ProductValueBean
     * uses Long.
     */
    public static class Parameter implements Serializable {

        private String paramName;
        private String paramValue;
        private int productId;
        private int sort;
        private boolean isDel;

        public String getParamName() {
            return paramName;
        }

        public void setParamName(String paramName) {
            this.paramName = paramName;
        }

        public String getParamValue() {
            return paramValue;
        }

        public void setParamValue(String paramValue) {
            this.paramValue = paramValue;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public boolean isDel() {
            return isDel;
        }

        public void setDel(boolean del) {
            isDel = del;
        }
    }

    /**
     * One guarantee entry with its display name, icon, tag, content and sort order, plus the
     * isShow and isDel flags carried with it.
     */
    public static class GuaranteeListBean implements Serializable {

        private String createTime;
        private String updateTime;
        private int id;
        private String name;
        private String icon;
        private int sort;
        private String tagName;
        private String content;
        private boolean isDel;
        private boolean isShow;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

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

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isDel() {
            return isDel;
        }

        public void setDel(boolean del) {
            isDel = del;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }
    }

    public String getDepositPaymentEndTime() {
        return depositPaymentEndTime;
    }

    public void setDepositPaymentEndTime(String depositPaymentEndTime) {
        this.depositPaymentEndTime = depositPaymentEndTime;
    }

    public String getFinalPaymentStartTime() {
        return finalPaymentStartTime;
    }

    public void setFinalPaymentStartTime(String finalPaymentStartTime) {
        this.finalPaymentStartTime = finalPaymentStartTime;
    }

    public String getFinalPaymentEndTime() {
        return finalPaymentEndTime;
    }

    public void setFinalPaymentEndTime(String finalPaymentEndTime) {
        this.finalPaymentEndTime = finalPaymentEndTime;
    }

    public String getPresaleDeposit() {
        return presaleDeposit;
    }

    public void setPresaleDeposit(String presaleDeposit) {
        this.presaleDeposit = presaleDeposit;
    }

    public ProductDetailImgBean getCouponConfigImages() {
        return couponConfigImages;
    }

    public void setCouponConfigImages(ProductDetailImgBean couponConfigImages) {
        this.couponConfigImages = couponConfigImages;
    }

    /**
     * Stored as a plain int; no unit conversion or time arithmetic is done on it here.
     */
    public int getStartTimeStamp() {
        return startTimeStamp;
    }

    public void setStartTimeStamp(int startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public int getEndTimeStamp() {
        return endTimeStamp;
    }

    public void setEndTimeStamp(int endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    private int startTimeStamp;
    private int endTimeStamp;

    /**
     * Product-level value, kept apart from the per-SKU procurePrice in ProductValueBean.
     */
    private String procurePrice;

    public String getProcurePrice() {
        return procurePrice;
    }

    public void setProcurePrice(String procurePrice) {
        this.procurePrice = procurePrice;
    }

    /**
     * Product-level flag; getOrderDetailsBean takes the credit flag from the selected SKU, not
     * from this field.
     */
    private boolean isCreditAttr;

    public boolean isCreditAttr() {
        return isCreditAttr;
    }

    public void setCreditAttr(boolean creditAttr) {
        isCreditAttr = creditAttr;
    }

    public boolean isShowSales() {
        return isShowSales;
    }

    public void setShowSales(boolean showSales) {
        isShowSales = showSales;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;

    }

    /**
     * Public with no accessor, so it is set and read only as a field.
     */
    public String localSubsidyCouponId;

    public String getGovSubsidyDeRate() {
        return govSubsidyDeRate;
    }

    public void setGovSubsidyDeRate(String govSubsidyDeRate) {
        this.govSubsidyDeRate = govSubsidyDeRate;
    }

    /**
     * A flag kept apart from proLimitNum; nothing here ties the two together.
     */
    private boolean isLimitProNum;

    public boolean isLimitProNum() {
        return isLimitProNum;
    }

    public void setLimitProNum(boolean limitProNum) {
        isLimitProNum = limitProNum;
    }
}

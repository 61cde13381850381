/*
 * Carries a product record as a flat set of private fields, each with a plain getter and setter
 * and no other logic. Many of its names match ProductInfo, but it is a standalone class rather
 * than a subclass, and it stores cost, otPrice and vipPrice as Strings where ProductInfo uses
 * double and Number. It adds fields ProductInfo lacks, among them per-order count limits,
 * supplier, store model, commission and refund settings. Nothing here validates, converts or links
 * fields, so any combination of values can be stored.
 */
package com.galnelix.app.data.bean;

/**
 * It extends neither ProductInfo nor Product, so an instance cannot be passed where either is
 * expected. Moving data between them means copying field by field and converting the price fields.
 */
public class ProductInfoBean {
    private String activityStyle;
    private int auditStatus;
    private int brandId;
    private int browse;
    private String cateId;
    private int categoryId;
    private String codePath;
    /**
     * commissionRate and rate are whole ints, so a fractional value cannot be held. Any scale they
     * use is decided by whoever sets them.
     */
    private int commissionRate;
    private String content;
    /**
     * cost, otPrice, price and vipPrice are kept as text exactly as given, so "12.50" and "12.5"
     * are different values here. Any sum or comparison needs parsing first.
     */
    private String cost;
    private String createTime;
    /**
     * deliveryWay and deliveryFree are plain ints with no named constants in this class. They are
     * separate from ProductInfo's deliveryType, which isCloudSelfDelivery tests against 2.
     */
    private int deliveryFree;
    private int deliveryWay;
    private int ficti;
    private String flatPattern;
    private String guaranteeIds;
    private int id;
    private String image;
    /**
     * incrementIds, labelIds, guaranteeIds and prodRecommendIds each hold one String. This class
     * never splits or parses them, so any list format inside is left to the caller.
     */
    private String incrementIds;
    private String intro;
    /**
     * Boolean fields keep their is prefix, while the accessors follow the JavaBeans pattern
     * isAudit/setAudit, which names the property without the prefix.
     */
    private boolean isAudit;
    private boolean isDel;
    private boolean isRecycle;
    private boolean isShow;
    private boolean isSub;
    /**
     * isUsed exists only in this class; ProductInfo has no matching field.
     */
    private boolean isUsed;
    private String keyword;
    private String labelIds;
    private int merId;
    private String name;
    /**
     * onceMaxCount, onceMinCount and totalMaxCount are stored independently. Nothing requires
     * onceMinCount to be at most onceMaxCount, or onceMaxCount to be at most totalMaxCount, and
     * all three default to 0.
     */
    private int onceMaxCount;
    private int onceMinCount;
    private String otPrice;
    /**
     * Like every int here, payLimit defaults to 0, so an unset value cannot be told apart from an
     * explicit 0.
     */
    private int payLimit;
    private String price;
    private String prodRecommendIds;
    private int rank;
    private int rate;
    private String reason;
    /**
     * An int rather than a boolean, so values other than 0 and 1 can be stored and are returned
     * unchanged.
     */
    private int refundSwitch;
    private int sales;
    /**
     * Kept as raw text with no list parsing, unlike ProductInfo, whose getSliderImageList accepts
     * both a JSON array and a comma-separated list.
     */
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

    public String getActivityStyle() {
        return activityStyle;
    }

    public void setActivityStyle(String activityStyle) {
        this.activityStyle = activityStyle;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public int getBrowse() {
        return browse;
    }

    public void setBrowse(int browse) {
        this.browse = browse;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCodePath() {
        return codePath;
    }

    public void setCodePath(String codePath) {
        this.codePath = codePath;
    }

    public int getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(int commissionRate) {
        this.commissionRate = commissionRate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCost() {
        return cost;
    }

    /**
     * Takes the cost as text, so a caller holding ProductInfo's double cost must format it first,
     * and that formatting decides the stored digits.
     */
    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDeliveryFree() {
        return deliveryFree;
    }

    public void setDeliveryFree(int deliveryFree) {
        this.deliveryFree = deliveryFree;
    }

    public int getDeliveryWay() {
        return deliveryWay;
    }

    public void setDeliveryWay(int deliveryWay) {
        this.deliveryWay = deliveryWay;
    }

    public int getFicti() {
        return ficti;
    }

    public void setFicti(int ficti) {
        this.ficti = ficti;
    }

    public String getFlatPattern() {
        return flatPattern;
    }

    public void setFlatPattern(String flatPattern) {
        this.flatPattern = flatPattern;
    }

    public String getGuaranteeIds() {
        return guaranteeIds;
    }

    public void setGuaranteeIds(String guaranteeIds) {
        this.guaranteeIds = guaranteeIds;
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

    public String getIncrementIds() {
        return incrementIds;
    }

    public void setIncrementIds(String incrementIds) {
        this.incrementIds = incrementIds;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public boolean isAudit() {
        return isAudit;
    }

    public void setAudit(boolean audit) {
        isAudit = audit;
    }

    public boolean isDel() {
        return isDel;
    }

    public void setDel(boolean del) {
        isDel = del;
    }

    public boolean isRecycle() {
        return isRecycle;
    }

    public void setRecycle(boolean recycle) {
        isRecycle = recycle;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isSub() {
        return isSub;
    }

    public void setSub(boolean sub) {
        isSub = sub;
    }

    public boolean isUsed() {
        return isUsed;
    }

    public void setUsed(boolean used) {
        isUsed = used;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getLabelIds() {
        return labelIds;
    }

    public void setLabelIds(String labelIds) {
        this.labelIds = labelIds;
    }

    public int getMerId() {
        return merId;
    }

    public void setMerId(int merId) {
        this.merId = merId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOnceMaxCount() {
        return onceMaxCount;
    }

    /**
     * Stores the value without comparing it to onceMinCount or totalMaxCount; a negative number is
     * kept as is.
     */
    public void setOnceMaxCount(int onceMaxCount) {
        this.onceMaxCount = onceMaxCount;
    }

    public int getOnceMinCount() {
        return onceMinCount;
    }

    public void setOnceMinCount(int onceMinCount) {
        this.onceMinCount = onceMinCount;
    }

    public String getOtPrice() {
        return otPrice;
    }

    public void setOtPrice(String otPrice) {
        this.otPrice = otPrice;
    }

    public int getPayLimit() {
        return payLimit;
    }

    public void setPayLimit(int payLimit) {
        this.payLimit = payLimit;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProdRecommendIds() {
        return prodRecommendIds;
    }

    public void setProdRecommendIds(String prodRecommendIds) {
        this.prodRecommendIds = prodRecommendIds;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getRefundSwitch() {
        return refundSwitch;
    }

    public void setRefundSwitch(int refundSwitch) {
        this.refundSwitch = refundSwitch;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public String getSliderImage() {
        return sliderImage;
    }

    public void setSliderImage(String sliderImage) {
        this.sliderImage = sliderImage;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getSoureLink() {
        return soureLink;
    }

    public void setSoureLink(String soureLink) {
        this.soureLink = soureLink;
    }

    public boolean isSpecType() {
        return specType;
    }

    public void setSpecType(boolean specType) {
        this.specType = specType;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getStoreModel() {
        return storeModel;
    }

    public void setStoreModel(String storeModel) {
        this.storeModel = storeModel;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public int getTempId() {
        return tempId;
    }

    public void setTempId(int tempId) {
        this.tempId = tempId;
    }

    public int getTotalMaxCount() {
        return totalMaxCount;
    }

    /**
     * Accepts any int, like the other limit setters. Callers that need totalMaxCount to cover
     * onceMaxCount must check this themselves.
     */
    public void setTotalMaxCount(int totalMaxCount) {
        this.totalMaxCount = totalMaxCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getVideoCoverImage() {
        return videoCoverImage;
    }

    public void setVideoCoverImage(String videoCoverImage) {
        this.videoCoverImage = videoCoverImage;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    /**
     * Stores the text as given, and null is kept as null. ProductInfo holds the same price as a
     * Number, so copying between the two needs a conversion.
     */
    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }
}

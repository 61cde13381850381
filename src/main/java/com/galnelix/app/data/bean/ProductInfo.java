/*
 * Holds one product's details as plain fields with getters and setters, on top of whatever it
 * inherits from Product. Beyond storing values it derives three things: getSliderImageList turns
 * the single sliderImage string into a list of image addresses, isPickUp reads the public pickType
 * field, and isCloudSelfDelivery combines deliveryType with productCategory. Only the setters and
 * the constructor with an image change state, and nothing here checks or converts values as they
 * are set, so each field keeps whatever was last written to it.
 */
package com.galnelix.app.data.bean;

import com.google.gson.Gson;
import com.live.module.core.utils.StringUtils;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Prices are held in mixed types: price as String, otPrice and vipPrice as Number, and cost as
 * double. Code that compares or sums them must convert each one itself.
 */
public class ProductInfo extends Product {
    //商品id
    private int id;
    //商品图片
    private String image;
    //商品名称
    private String name;
    //商品简介
    private String intro;
    //售价
    private String price;
    //浏览量
    private int browse;
    //视频地址
    private String videoLink;
    //运费模板ID
    private int tempId;
    //详细介绍
    private String content;
    //成本价
    private double cost;
    //销量
    private int sales;
    //库存
    private int stock;
    //轮播图
    private String sliderImage;
    //市场价
    private Number otPrice;
    //vip价格
    private Number vipPrice;
    //单位
    private String unitName;
    //创建日期
    private String createTime;
    //商品分类ID
    private int categoryId;
    private int rank;
    private int ficti;
    /**
     * isSub, isShow, isRecycle, isAudit and isDel keep the is prefix in the field name. Their
     * accessors follow the JavaBeans boolean pattern (isSub/setSub), which describes a property
     * without the prefix, such as sub.
     */
    private boolean isSub;
    private boolean isShow;
    private int type;
    private int merId;
    private int sort;
    private String keyword;
    private boolean isRecycle;
    /**
     * The value 2 is the one isCloudSelfDelivery tests for; other values are stored without any
     * check.
     */
    private int deliveryType;
    /**
     * isCloudSelfDelivery compares this against "YUN_CAI" exactly, so the comparison is
     * case-sensitive.
     */
    private String productCategory;
    private String codePath;
    private int brandId;
    private String cateId;
    private String flatPattern;
    private int auditStatus;
    private String reason;
    private String soureLink;
    private boolean isAudit;
    private String activityStyle;
    private String guaranteeIds;
    private String updateTime;
    private boolean isDel;
    //规格
    private boolean specType;
    private String videoCoverImage;

    /**
     * Public as well as reachable through getPickType/setPickType, so it can be changed without
     * the setter. isPickUp reads it afresh on each call.
     */
    public String pickType;

    /**
     * Sets only image; every other field keeps its Java default of 0, false or null, including
     * sliderImage, price and name.
     */
    public ProductInfo(String image) {
        this.image = image;
    }

    /**
     * Leaves every field at its default until the setters fill them.
     */
    public ProductInfo() {
    }

    //轮播图 json数组解析为列表；不是json数组时按逗号分隔读取（v2 商品详情接口的格式，新旧商品页都读它）
    public List<String> getSliderImageList() {
        // A new Gson is built on each call and the result is not stored, so each call parses
        // sliderImage again and returns a fresh list.
        Gson gson = new Gson();
        try {
            // A JSON array such as ["a.jpg","b.jpg"] parses straight to a two-item list. Any
            // exception from parsing, including text that is not an array, falls through to the
            // comma split below.
            return gson.fromJson(sliderImage,new TypeToken<List<String>>(){}.getType());
        } catch (Exception e) {
            // The v2 detail answer lists the pictures with commas, as BannerItemProvider reads them;
            // empty pieces are skipped.
            List<String> images = new java.util.ArrayList<>();
            // For example, "a.jpg,,b.jpg" splits into a.jpg, an empty piece and b.jpg; the empty
            // piece is dropped, giving two items. A plain "a.jpg" gives one item. Pieces are not
            // trimmed, so "a.jpg, b.jpg" keeps " b.jpg" with its leading space.
            for (String image : sliderImage.split(",")) {
                if (!image.isEmpty()) images.add(image);
            }
            return images;
        }
    }

    public int getFicti() {
        return ficti;
    }

    public void setFicti(int ficti) {
        this.ficti = ficti;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public boolean isSub() {
        return isSub;
    }

    public void setSub(boolean sub) {
        isSub = sub;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMerId() {
        return merId;
    }

    public void setMerId(int merId) {
        this.merId = merId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isRecycle() {
        return isRecycle;
    }

    public void setRecycle(boolean recycle) {
        isRecycle = recycle;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Returns the raw stored text, either a JSON array or comma-separated; getSliderImageList
     * gives the parsed form.
     */
    public String getSliderImage() {
        return sliderImage;
    }

    public void setSliderImage(String sliderImage) {
        this.sliderImage = sliderImage;
    }

    /**
     * Number can carry an integer or a decimal. Callers read it through intValue, doubleValue or
     * similar, and it stays null until set.
     */
    public Number getOtPrice() {
        return otPrice;
    }

    public void setOtPrice(Number otPrice) {
        this.otPrice = otPrice;
    }

    public Number getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(Number vipPrice) {
        this.vipPrice = vipPrice;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTempId() {
        return tempId;
    }

    public void setTempId(int tempId) {
        this.tempId = tempId;
    }

    public boolean isSpecType() {
        return specType;
    }

    public void setSpecType(boolean specType) {
        this.specType = specType;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public int getBrowse() {
        return browse;
    }

    public void setBrowse(int browse) {
        this.browse = browse;
    }

    /**
     * Held as text, so any arithmetic on the price needs parsing first.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getCodePath() {
        return codePath;
    }

    public void setCodePath(String codePath) {
        this.codePath = codePath;
    }

    public String getPickType() {
        return pickType;
    }

    public void setPickType(String pickType) {
        this.pickType = pickType;
    }

    /**
     * True only when pickType is exactly "offline". A null or any other value, including a
     * different case such as "OFFLINE", gives false.
     */
    public boolean isPickUp(){
        return !StringUtils.isEmpty(pickType) && "offline".equals(pickType);
    }
    
    //配送类型为2且属于云菜商品
    public boolean isCloudSelfDelivery() {
        // deliveryType 2 with productCategory "YUN_CAI" gives true. A null or different category,
        // or any other deliveryType, gives false. The constant sits on the left of equals, so a
        // null productCategory does not throw.
        if (deliveryType == 2 && "YUN_CAI".equals(productCategory)) {
            return true;
        }
        return false;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getFlatPattern() {
        return flatPattern;
    }

    public void setFlatPattern(String flatPattern) {
        this.flatPattern = flatPattern;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getSoureLink() {
        return soureLink;
    }

    public void setSoureLink(String soureLink) {
        this.soureLink = soureLink;
    }

    public boolean isAudit() {
        return isAudit;
    }

    public void setAudit(boolean audit) {
        isAudit = audit;
    }

    public String getActivityStyle() {
        return activityStyle;
    }

    public void setActivityStyle(String activityStyle) {
        this.activityStyle = activityStyle;
    }

    public String getGuaranteeIds() {
        return guaranteeIds;
    }

    public void setGuaranteeIds(String guaranteeIds) {
        this.guaranteeIds = guaranteeIds;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isDel() {
        return isDel;
    }

    public void setDel(boolean del) {
        isDel = del;
    }

    public String getVideoCoverImage() {
        return videoCoverImage;
    }

    public void setVideoCoverImage(String videoCoverImage) {
        this.videoCoverImage = videoCoverImage;
    }
}

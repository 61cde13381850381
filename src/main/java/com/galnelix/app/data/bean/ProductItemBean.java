/*
 * Holds one product entry for a list, plus helpers that turn its raw fields into display values.
 * The price shown prefers a nonzero discount price over the base price. The sales count is rounded
 * down into 百, 千, 万 or 亿 bands. A numeric label, stored as a String, is mapped to an icon and a
 * text. The flash logo decides which of two badge images is visible. A category of "JI_CAI" makes
 * the item a procurement product, and procurement products always report a subsidy status of 0.
 */
package com.galnelix.app.data.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.galnelix.app.R;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商品列表
 */
public class ProductItemBean {
    private static final String DEBUG = "tb-首页列表";
    private Long id;
    private String cornerImg;// 商品左上角小图标
    private String image; // 商品图片
    private long productId; // 商品ID
    private String name; // 商品名称
    private int selfType; // 自营标签
    private BigDecimal price; // 商品价格
    private BigDecimal otPrice; // 商品原价
    private int sales; // 销量
    private String positiveRatio; // 好评率
    private int replyNum; // 评论人数
    private String merName; // 商家名称
    @Nullable
    private BigDecimal discountPrice;
    private String discountDesc;
    private boolean isCreditAttr; // 是否积分商品
    /**
     * Boxed, so it may be null. getWide returns it as stored, with no default.
     */
    private Integer wide;
    private Integer length;
    /**
     * Float image size kept apart from wide and length; neither pair is derived from the other.
     */
    private float imgWidth;
    private float imgHeight;
    private int mType;
    private int categoryId;
    private int merTypeId;
    private int merCategoryId;
    private int merId;
    private int type;
    @Nullable
    private String flashProductLogo;
    private int brandId;
    private String aboutSavePrice;
    private List<String> couponNames;
    private List<String> guaranteeNameList;
    private ProductTagBean productTagShow;
    @Nullable
    private BigDecimal militaryExclusivePrice;// 军属优惠价
    private StoreItemBean merchantTagItem;
    private double presaleDeposit;
    private int ficti;
    private int stock;
    private boolean isShowSales;
    public String index;
    public boolean soldOut;//商品购买按钮是否显示 "已抢光"
    /**
     * Boxed. String concatenation in getFormatLimitBuyNum renders a null value as the text "null".
     */
    public Integer limitBuyNum; //限购数量

    private boolean hasNationalSubsidy;    //是否有国补
    private boolean hasGovernmentSubsidy; //是否有政府补贴
    private String productCategory;
    private String yunCaiMemberImage;//云材商品背景
    /**
     * A separate boxed flag from hasGovernmentSubsidy; its getter can return null where the
     * primitive one cannot.
     */
    private Boolean hasGovSubsidy;   //是否有政府补贴
    private String govSubDesc;      //政府补贴描述
    private String unitName;
    public boolean explaining;
    private boolean isSelf;
    private boolean isSubsidy;        //是否有补贴
    /**
     * The stored value is overridden to 0 by getSubsidyStatus whenever isProcure is true.
     */
    private int subsidyStatus;          //不同用户是否可以显示补贴图标 (0,不显示补贴logo，1可以显示补贴logo)
    private String subsidyImage;//国家补贴
    private String subsidyPrice;//国家补贴价
    public boolean isSubsidy() {
        return isSubsidy;
    }

    public void setSubsidy(boolean subsidy) {
        isSubsidy = subsidy;
    }

    /**
     * The procurement check runs first, so a "JI_CAI" item yields 0 even if 1 was set; any other
     * item returns the stored value unchanged.
     */
    public int getSubsidyStatus() {
        if (isProcure()) return 0;//采购单品没有补贴
        return subsidyStatus;
    }

    public void setSubsidyStatus(int subsidyStatus) {
        this.subsidyStatus = subsidyStatus;
    }

    public int getSelfType() {
        return selfType;
    }

    public String getYunCaiMemberImage() {
        return yunCaiMemberImage;
    }

    public void setYunCaiMemberImage(String yunCaiMemberImage) {
        this.yunCaiMemberImage = yunCaiMemberImage;
    }

    public void setSelfType(int selfType) {
        this.selfType = selfType;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getGovSubDesc() {
        return govSubDesc;
    }

    public void setGovSubDesc(String govSubDesc) {
        this.govSubDesc = govSubDesc;
    }

    public Boolean getHasGovSubsidy() {
        return hasGovSubsidy;
    }

    public void setHasGovSubsidy(Boolean hasGovSubsidy) {
        this.hasGovSubsidy = hasGovSubsidy;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public boolean isHasNationalSubsidy() {
        return hasNationalSubsidy;
    }

    public void setHasNationalSubsidy(boolean hasNationalSubsidy) {
        this.hasNationalSubsidy = hasNationalSubsidy;
    }

    public boolean isHasGovernmentSubsidy() {
        return hasGovernmentSubsidy;
    }

    public void setHasGovernmentSubsidy(boolean hasGovernmentSubsidy) {
        this.hasGovernmentSubsidy = hasGovernmentSubsidy;
    }

    /**
     * Concatenates without formatting. For example, limitBuyNum 2 and unitName "件" give "限购2件".
     */
    public String getFormatLimitBuyNum() {
        return "限购" + limitBuyNum + unitName;
    }


    /**
     * Null-safe delegation: returns null when no tag bean is set, and otherwise whatever list the
     * tag bean holds, which may also be null.
     */
    public List<ProductTagItemBean> locationUnderTitle() {
        if (productTagShow == null) return null;
        return productTagShow.getLocationUnderTitle();
    }

    public StoreItemBean getMerchantTagItem() {
        return merchantTagItem;
    }

    public void setMerchantTagItem(StoreItemBean merchantTagItem) {
        this.merchantTagItem = merchantTagItem;
    }

    /**
     * TextUtils.equals tolerates null, so a missing category gives false. Only an exact,
     * case-sensitive "JI_CAI" gives true.
     */
    public boolean isProcure() {
        if (TextUtils.equals(productCategory, "JI_CAI")) return true;
        else return false;
    }

    public BigDecimal getOtPrice() {
        return otPrice;
    }

    public void setOtPrice(BigDecimal otPrice) {
        this.otPrice = otPrice;
    }

    public ProductTagBean getProductTagShow() {
        return productTagShow;
    }

    public void setProductTagShow(ProductTagBean productTagShow) {
        this.productTagShow = productTagShow;
    }

    public boolean isShowSales() {
        return isShowSales;
    }

    public void setShowSales(boolean showSales) {
        isShowSales = showSales;
    }

    /**
     * Never returns null. Null becomes BigDecimal.ZERO; other values are rebuilt from their plain
     * string and rounded half-up to scale 2. For example, 12.345 gives 12.35 and 5 gives 5.00.
     */
    public BigDecimal getMilitaryExclusivePrice() {
        if (militaryExclusivePrice == null)
            return BigDecimal.ZERO;
        try {
            String priceStr = militaryExclusivePrice.toPlainString();
            BigDecimal bigDecimal = new BigDecimal(priceStr);
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        } catch (NumberFormatException nfe) {
            return BigDecimal.ZERO;
        }
    }

    public void setMilitaryExclusivePrice(@Nullable BigDecimal militaryExclusivePrice) {
        this.militaryExclusivePrice = militaryExclusivePrice;
    }

    public BigDecimal getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(@Nullable BigDecimal discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getDiscountDesc() {
        return discountDesc;
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }

    public List<String> getGuaranteeNameList() {
        return guaranteeNameList;
    }

    public void setGuaranteeNameList(List<String> guaranteeNameList) {
        this.guaranteeNameList = guaranteeNameList;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public void setWide(Integer wide) {
        this.wide = wide;
    }

    public float getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(float imgHeight) {
        this.imgHeight = imgHeight;
    }

    public float getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(float imgWidth) {
        this.imgWidth = imgWidth;
    }

    public Integer getWide() {
        return wide;
    }

    public Integer getLength() {
        return length;
    }

    /**
     * Paired with isShowIvTag: because this one requires flashProductLogo to be empty, the two can
     * never both be true.
     */
    public boolean isShowCornerImg() {
        // Returns true only when cornerImg has text and flashProductLogo is null or empty.
        return !TextUtils.isEmpty(cornerImg) && TextUtils.isEmpty(flashProductLogo);
    }

    /**
     * True whenever flashProductLogo has text, whatever cornerImg holds.
     */
    public boolean isShowIvTag() {
        return !TextUtils.isEmpty(flashProductLogo);
    }

    public String getFlashProductLogo() {
        return flashProductLogo;
    }

    public void setFlashProductLogo(@Nullable String flashProductLogo) {
        this.flashProductLogo = flashProductLogo;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getAboutSavePrice() {
        return aboutSavePrice;
    }

    public void setAboutSavePrice(String aboutSavePrice) {
        this.aboutSavePrice = aboutSavePrice;
    }

    public List<String> getCouponNames() {
        return couponNames;
    }

    public void setCouponNames(List<String> couponNames) {
        this.couponNames = couponNames;
    }

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    public boolean isCreditAttr() {
        return isCreditAttr;
    }

    public void setCreditAttr(boolean creditAttr) {
        isCreditAttr = creditAttr;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getMerTypeId() {
        return merTypeId;
    }

    public void setMerTypeId(int merTypeId) {
        this.merTypeId = merTypeId;
    }

    public int getMerCategoryId() {
        return merCategoryId;
    }

    public void setMerCategoryId(int merCategoryId) {
        this.merCategoryId = merCategoryId;
    }

    public int getMerId() {
        return merId;
    }

    public void setMerId(int merId) {
        this.merId = merId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCornerImg() {
        return cornerImg;
    }

    public void setCornerImg(String cornerImg) {
        this.cornerImg = cornerImg;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public String getPositiveRatio() {
        return positiveRatio;
    }

    public void setPositiveRatio(String positiveRatio) {
        this.positiveRatio = positiveRatio;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public double getPresaleDeposit() {
        return presaleDeposit;
    }

    public void setPresaleDeposit(double presaleDeposit) {
        this.presaleDeposit = presaleDeposit;
    }

    /**
     * Parses the String field on every call. Null, empty or non-numeric text all yield 0;
     * otherwise the parsed integer is returned, for example "3" gives 3.
     */
    public int getProductLabel() {
        if (TextUtils.isEmpty(productLabel)) {
            return 0;
        } else {
            try {
                return Integer.parseInt(productLabel);
            } catch (NumberFormatException nfe) {
                return 0;
            }
        }
    }

    /**
     * Stores the int as decimal text, for example 2 becomes "2", which getProductLabel parses
     * back.
     */
    public void setProductLabel(int productLabel) {
        this.productLabel = String.valueOf(productLabel);
    }

    /**
     * Labels 2 and 3 get their own icons. Label 1 and every other value, including 0 and 4, share
     * the same icon, so an unlabelled item still returns a drawable.
     */
    public int getProductLabelImage() {
        int label = getProductLabel();
        if (label == 1)
            return R.mipmap.icon_product_label_3; //爆款
        else if (label == 2)
            return R.mipmap.icon_product_label_2; //促销
        else if (label == 3)
            return R.mipmap.icon_product_label_1; //特价
        else return R.mipmap.icon_product_label_3;//默认
    }

    /**
     * Only labels 1 to 4 have text. Label 4 has a string here but no icon of its own in
     * getProductLabelImage. Any other value, including the 0 that parse failures produce, returns
     * an empty string.
     */
    public String getProductLabelString() {
        int label = getProductLabel();
        if (label == 1)
            return "爆款";
        else if (label == 2)
            return "促销";
        else if (label == 3)
            return "特价";
        else if (label == 4)
            return "预售";
        else
            return "";
    }

    /**
     * Kept as text even though the setter takes an int; all reads go through getProductLabel's
     * parsing.
     */
    private String productLabel;

    /**
     * 销售文案 当< 100时，显示实际值; 当 < 1000 时取实际值的百位后再拼接两个0； 当 < 10000时， 取实际值的千位后再拼接3个0
     * 若满1万，已售(实际值/1万 +"万"); 若满1亿，已售(实际值/1亿 +"亿")
     */
    public String getSaleString() {
        // Integer division truncates each band, so 250 gives "已售200+", 1234 gives "已售1000+", 56789
        // gives "已售5万+" and 150000000 gives "已售1亿+". Negative sales fall into the first branch, so
        // -5 shows as "已售-5".
        if (this.sales < 100) {
            return "已售" + this.sales;
        } else if (this.sales < 1000) {
            return "已售" + (this.sales / 100) + "00+";
        } else if (this.sales < 10000) {
            return "已售" + (this.sales / 1000) + "000+";
        } else if (this.sales < 100000000) {
            return "已售" + (this.sales / 10000) + "万+";
        } else {
            // sales is an int, at most 2147483647, so this branch yields between "已售1亿+" and
            // "已售21亿+".
            return "已售" + (this.sales / 100000000) + "亿+";
        }
    }

    /**
     * compareTo ignores scale, so a discount of 0.00 counts as zero and price is returned. If
     * price is null in that case, the result is null.
     */
    public BigDecimal getShowPrice() {
        BigDecimal discountPrice = getDiscountPrice();
        if (discountPrice == null || BigDecimal.ZERO.compareTo(discountPrice) == 0) {
            return price;
        } else {
            return getDiscountPrice();
        }
    }

    public void setFicti(int ficti) {
        this.ficti = ficti;
    }

    public int getFicti() {
        return ficti;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
    public String getSubsidyImage() {
        return subsidyImage;
    }

    public void setSubsidyImage(String subsidyImage) {
        this.subsidyImage = subsidyImage;
    }

    public String getSubsidyPrice() {
        return subsidyPrice;
    }

    public void setSubsidyPrice(String subsidyPrice) {
        this.subsidyPrice = subsidyPrice;
    }
}

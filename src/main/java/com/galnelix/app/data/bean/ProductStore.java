/*
 * Holds the data for a store card and extends Product with store-level fields. These cover three
 * score strings, an avatar and name, a favourite count and favourite flag, a self-operated flag
 * and type, a star level and an int store id. It also nests two serializable helper types:
 * ProListBean, the store's sample products listed in proList, and ColorChangeTagItem, a single tag
 * name. All members are plain get/set pairs with no derived logic.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;
import java.util.List;

public class ProductStore extends Product {

    /**
     * The scores are kept as Strings, so any numeric formatting or comparison is left to the
     * caller.
     */
    private String logisticsScore;
    private String merchantScore;
    private String productScore;
    private String avatar;
    private String name;
    private int collectNum;
    /**
     * Independent of collectNum; setCollect does not change the count, so callers update both
     * themselves.
     */
    private boolean isCollect;
    private boolean isSelf;
    /**
     * A double, so fractional ratings such as 4.5 are kept as given.
     */
    private double starLevel;
    private int selfType;
    private int id;//店铺id
    private int typeId;
    private ColorChangeTagItem colorChangeTagItem;

    public int getSelfType() {
        return selfType;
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

    public double getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(double starLevel) {
        this.starLevel = starLevel;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }


    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getLogisticsScore() {
        return logisticsScore;
    }

    public void setLogisticsScore(String logisticsScore) {
        this.logisticsScore = logisticsScore;
    }

    public String getMerchantScore() {
        return merchantScore;
    }

    public void setMerchantScore(String merchantScore) {
        this.merchantScore = merchantScore;
    }

    public String getProductScore() {
        return productScore;
    }

    public void setProductScore(String productScore) {
        this.productScore = productScore;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }



    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<ProListBean> getProList() {
        return proList;
    }

    public void setProList(List<ProListBean> proList) {
        this.proList = proList;
    }

    /**
     * Null until setProList is called; getProList returns the same list reference, not a copy.
     */
    private List<ProListBean> proList;

    public ColorChangeTagItem getColorChangeTagItem() {
        return colorChangeTagItem;
    }

    public void setColorChangeTagItem(ColorChangeTagItem colorChangeTagItem) {
        this.colorChangeTagItem = colorChangeTagItem;
    }

    /**
     * A sample product inside the store. It is Serializable, so every field must stay serializable
     * for instances to pass through Java serialization.
     */
    public static class ProListBean implements Serializable {
        private int ficti;
        private int id;
        private String image;
        private String name;
        /**
         * Typed as Number, so any numeric subclass may arrive; callers choose intValue,
         * doubleValue or similar when reading it.
         */
        private Number price;
        private int sales;

        public int getFicti() {
            return ficti;
        }

        public void setFicti(int ficti) {
            this.ficti = ficti;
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

        public Number getPrice() {
            return price;
        }

        public void setPrice(Number price) {
            this.price = price;
        }

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }
    }

    /**
     * Carries only a tag name. It implements Serializable like ProListBean.
     */
    public static class ColorChangeTagItem implements Serializable {
        private String tagName;

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
}

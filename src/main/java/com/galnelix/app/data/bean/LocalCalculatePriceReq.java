/*
 * Request body for a price calculation: an address code, an id and province, city and district ids
 * as strings, plus a list of cart lines. Each line, held in the nested CartItemReq, carries a
 * quantity, a category string, a product attribute key and an int product id. All fields start
 * null or zero and are filled only through setters.
 */
package com.galnelix.app.data.bean;

import java.util.List;

public class LocalCalculatePriceReq {
    private String addCode;
    private String id;
    private String cityId;
    private String districtId;
    private String provinceId;
    /**
     * Null until setCartBySubsidyAreaItems is called; the setter stores the list reference it is
     * given and the getter returns that same reference, so a later change to the list through
     * either side shows in this request.
     */
    private List<CartItemReq> cartBySubsidyAreaItems;

    public String getAddCode() {
        return addCode;
    }

    public List<CartItemReq> getCartBySubsidyAreaItems() {
        return cartBySubsidyAreaItems;
    }

    public String getCityId() {
        return cityId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getId() {
        return id;
    }
    public String getProvinceId() {
        return provinceId;
    }

    public void setAddCode(String addCode) {
        this.addCode = addCode;
    }

    public void setCartBySubsidyAreaItems(List<CartItemReq> cartBySubsidyAreaItems) {
        this.cartBySubsidyAreaItems = cartBySubsidyAreaItems;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    /**
     * Static nested class, so a line can be built without an enclosing request and then placed in
     * any request's list.
     */
    public static class CartItemReq {
        /**
         * Quantity of this cart line; it reads 0 when never set, as does productId.
         */
        private int cartNum;
        private String cartProductCategory;
        private String productAttrUnique;
        private int productId;

        public int getCartNum() {
            return cartNum;
        }

        public String getCartProductCategory() {
            return cartProductCategory;
        }

        public String getProductAttrUnique() {
            return productAttrUnique;
        }

        public int getProductId() {
            return productId;
        }

        public void setCartNum(int cartNum) {
            this.cartNum = cartNum;
        }

        public void setCartProductCategory(String cartProductCategory) {
            this.cartProductCategory = cartProductCategory;
        }

        public void setProductAttrUnique(String productAttrUnique) {
            this.productAttrUnique = productAttrUnique;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }
    }
}

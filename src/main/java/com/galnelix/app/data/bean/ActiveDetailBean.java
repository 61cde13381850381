/*
 * Holds one record as a mutable bean: private fields with plain getters and setters, and no checks
 * or logic of its own. secondPop nests an ActiveDetailSecondBean. That class repeats these fields
 * but has no secondPop, so nesting stops after one level.
 */
package com.galnelix.app.data.bean;

import java.util.List;

public class ActiveDetailBean {





    private String backgroundPic;

    private String displayFrequency;

    /**
     * The getter returns this same list object and the setter stores the caller's list as given. A
     * change made through either reference therefore shows through the other.
     */
    private List<String> displayOperation;

    /**
     * id, isSystemDefaultGet, productBrandId and productCategoryId are primitive ints that start
     * at 0 until set. A stored 0 cannot be told apart from a value that was never set.
     */
    private int id;

    private int isSystemDefaultGet;

    private String jumpOutsideUrl;

    private String jumpPage;

    private String jumpPosition;

    /**
     * jumpType and popId are boxed Integers, so they stay null until set. Unboxing either one into
     * an int while it is null throws NullPointerException.
     */
    private Integer jumpType;

    private String name;

    private Integer popId;

    private int productBrandId;

    private int productCategoryId;

    private String productId;

    private String protocol;

    /**
     * Null until setSecondPop runs, so getSecondPop can return null. Check it before reading its
     * fields.
     */
    private ActiveDetailSecondBean secondPop;

    public String getBackgroundPic() {
        return backgroundPic;
    }

    public String getDisplayFrequency() {
        return displayFrequency;
    }

    public List<String> getDisplayOperation() {
        return displayOperation;
    }

    public int getId() {
        return id;
    }

    public int getIsSystemDefaultGet() {
        return isSystemDefaultGet;
    }

    public String getJumpOutsideUrl() {
        return jumpOutsideUrl;
    }

    public String getJumpPage() {
        return jumpPage;
    }

    public String getJumpPosition() {
        return jumpPosition;
    }

    public Integer getJumpType() {
        return jumpType;
    }

    public String getName() {
        return name;
    }

    public Integer getPopId() {
        return popId;
    }

    public int getProductBrandId() {
        return productBrandId;
    }

    public int getProductCategoryId() {
        return productCategoryId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProtocol() {
        return protocol;
    }

    public ActiveDetailSecondBean getSecondPop() {
        return secondPop;
    }

    public void setBackgroundPic(String backgroundPic) {
        this.backgroundPic = backgroundPic;
    }

    public void setDisplayFrequency(String displayFrequency) {
        this.displayFrequency = displayFrequency;
    }

    public void setDisplayOperation(List<String> displayOperation) {
        this.displayOperation = displayOperation;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSystemDefaultGet(int isSystemDefaultGet) {
        this.isSystemDefaultGet = isSystemDefaultGet;
    }

    public void setJumpOutsideUrl(String jumpOutsideUrl) {
        this.jumpOutsideUrl = jumpOutsideUrl;
    }

    public void setJumpPage(String jumpPage) {
        this.jumpPage = jumpPage;
    }

    public void setJumpPosition(String jumpPosition) {
        this.jumpPosition = jumpPosition;
    }

    public void setJumpType(Integer jumpType) {
        this.jumpType = jumpType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPopId(Integer popId) {
        this.popId = popId;
    }

    public void setProductBrandId(int productBrandId) {
        this.productBrandId = productBrandId;
    }

    public void setProductCategoryId(int productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setSecondPop(ActiveDetailSecondBean secondPop) {
        this.secondPop = secondPop;
    }
}

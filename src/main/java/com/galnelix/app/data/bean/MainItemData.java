/*
 * Describes a main page section: title and label texts and images, a title image size, an image
 * URL and an edition image URL, a jump type with a link URL, a prompt text and a list of
 * MainItemProductData. id, parameter and stationId are public fields with no accessors, while
 * every other field is private with a plain getter and setter.
 */
package com.galnelix.app.data.bean;

import java.util.List;

public class MainItemData {

    private String editionImageUrl;
    private String imageUrl;
    /**
     * Primitive int, so it reads 0 when never set and cannot tell unset from an explicit 0.
     */
    private int jumpType;
    private String label;
    private String labelImage;
    private String linkUrl;
    /**
     * Each entry offers getPriceBig and getSubsidyBig, which turn a null or empty price or subsidy
     * into zero before arithmetic.
     */
    private List<MainItemProductData> productList;
    private String promptText;

    /**
     * Same trio of public fields as in MainIconBean, read and written directly since no accessors
     * exist for them here.
     */
    public String id;
    public String parameter;
    public String stationId;

    private String title;
    private String titleImage;
    /**
     * Int size of titleImage, 0 when unset; unlike MainDataModelBean, this class has no labelImg
     * or titleImg alternates.
     */
    private int titleImageHeight;
    private int titleImageWidth;

    public String getEditionImageUrl() {
        return editionImageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getLabel() {
        return label;
    }

    public String getLabelImage() {
        return labelImage;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public List<MainItemProductData> getProductList() {
        return productList;
    }

    public String getPromptText() {
        return promptText;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleImage() {
        return titleImage;
    }

    public int getTitleImageHeight() {
        return titleImageHeight;
    }

    public int getTitleImageWidth() {
        return titleImageWidth;
    }

    public void setEditionImageUrl(String editionImageUrl) {
        this.editionImageUrl = editionImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelImage(String labelImage) {
        this.labelImage = labelImage;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setProductList(List<MainItemProductData> productList) {
        this.productList = productList;
    }

    public void setPromptText(String promptText) {
        this.promptText = promptText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleImage(String titleImage) {
        this.titleImage = titleImage;
    }

    public void setTitleImageHeight(int titleImageHeight) {
        this.titleImageHeight = titleImageHeight;
    }

    public void setTitleImageWidth(int titleImageWidth) {
        this.titleImageWidth = titleImageWidth;
    }

}

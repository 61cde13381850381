/*
 * Extends MainDataBannerBean with section display data: title and label text, several image
 * fields, a title image size, a prompt text and a product list. Four helper getters read the image
 * or subsidy of the first or second product and return null instead of throwing when the list is
 * null or too short.
 */
package com.galnelix.app.data.bean;

import java.util.List;

public class MainDataModelBean extends MainDataBannerBean {

    private String label;
    private String labelImage;
    /**
     * labelImg and titleImg are separate fields beside labelImage and titleImage; setting one of a
     * pair leaves the other unchanged.
     */
    private String labelImg;
    private List<MainDataProductItemBean> productList;
    private String promptText;
    private String title;
    private String titleImage;
    /**
     * Int size of the title image, 0 when never set; width 300 and height 100 give a 3:1 ratio,
     * and a height of 0 must be checked before dividing.
     */
    private int titleImageHeight;
    private int titleImageWidth;
    private String titleImg;

    public String getLabel() {
        return label;
    }

    public String getLabelImage() {
        return labelImage;
    }

    public String getLabelImg() {
        return labelImg;
    }

    public List<MainDataProductItemBean> getProductList() {
        return productList;
    }

    /**
     * Null when productList is null or empty; otherwise element 0's image, which may itself be
     * null, so a null result does not prove the list is empty.
     */
    public String getProductListFirstImage() {
        return productList == null || productList.isEmpty() ? null : productList.get(0).getImage();
    }

    public String getProductListFirstSubsidy() {
        return productList == null || productList.isEmpty() ? null : productList.get(0).getSubsidy();
    }

    /**
     * Needs at least two items: with one item it returns null, and with three it returns element
     * 1's image.
     */
    public String getProductListSendImage() {
        return productList == null || productList.size() < 2 ? null : productList.get(1).getImage();
    }

    /**
     * Uses the same size guard as getProductListSendImage, so for a given list the second item's
     * image and subsidy are either both read or both null.
     */
    public String getProductListSendSubsidy() {
        return productList == null || productList.size() < 2 ? null : productList.get(1).getSubsidy();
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

    public String getTitleImg() {
        return titleImg;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelImage(String labelImage) {
        this.labelImage = labelImage;
    }

    public void setLabelImg(String labelImg) {
        this.labelImg = labelImg;
    }

    public void setProductList(List<MainDataProductItemBean> productList) {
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

    public void setTitleImg(String titleImg) {
        this.titleImg = titleImg;
    }

}

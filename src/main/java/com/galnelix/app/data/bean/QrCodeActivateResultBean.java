package com.galnelix.app.data.bean;

import java.io.Serializable;

/**
 * A bean of the server's answers; its fields are added as its readers need them.
 */
public class QrCodeActivateResultBean implements Serializable {
    /** The QR picture, Base64. */
    private String code;
    /** The digits of the code, shown under the picture. */
    public String couponCode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /** The whole poster picture; empty until the code is activated. */
    private String wholeImage;

    public String getWholeImage() {
        return wholeImage;
    }

    public void setWholeImage(String wholeImage) {
        this.wholeImage = wholeImage;
    }

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    private String district;

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    private String town;

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    private String village;

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Holds a city subsidy block: an id, a city image, a cover image and the cover's width and height
 * as floats.
 */
package com.galnelix.app.data.bean;

public class MainCitySubsidyBean {

    String cityCoverImg;
    /**
     * Cover size as floats, 0 when never set; width 750 and height 300 give a ratio of 2.5, and a
     * height of 0 must be checked before dividing.
     */
    private float cityCoverImgHeight;
    private float cityCoverImgWidth;
    String cityImg;

    public String getCityCoverImg() {
        return cityCoverImg;
    }

    public float getCityCoverImgHeight() {
        return cityCoverImgHeight;
    }

    public float getCityCoverImgWidth() {
        return cityCoverImgWidth;
    }

    public String getCityImg() {
        return cityImg;
    }

    public String getId() {
        return id;
    }

    /**
     * Declared after its getter; Java field order has no effect on access, and getId reads this
     * field.
     */
    String id;

    public void setCityCoverImg(String cityCoverImg) {
        this.cityCoverImg = cityCoverImg;
    }

    public void setCityCoverImgHeight(float cityCoverImgHeight) {
        this.cityCoverImgHeight = cityCoverImgHeight;
    }

    public void setCityCoverImgWidth(float cityCoverImgWidth) {
        this.cityCoverImgWidth = cityCoverImgWidth;
    }

    public void setCityImg(String cityImg) {
        this.cityImg = cityImg;
    }

    public void setId(String id) {
        this.id = id;
    }

}

/*
 * Holds the station header's four picture urls, three of them with an int width and height beside
 * them, and one int code for the subsidy picture's tap. The class only stores and returns the
 * values; each picture's ratio comes from its own pair, e.g. a width of 750 and height of 200
 * gives 3.75 to 1. All fields are String or int, so Java serialization of the bean needs no other
 * class.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;

/**
 * The home station header: its background, station, slogan and subsidy pictures (with sizes) and where the subsidy picture leads.
 */
public class MainStationBean implements Serializable {
    /**
     * The only picture here without a width and height pair.
     */
    private String backgroundImg;
    private String stationImg;
    /**
     * Each int size reads 0 until set, and a height of 0 gives no ratio to scale by.
     */
    private int stationImgWidth;
    private int stationImgHeight;
    private String sloganImg;
    private int sloganImgWidth;
    private int sloganImgHeight;
    private String basicSubsidyImg;
    /**
     * The subsidy picture's size pair, separate from the station and slogan pairs above.
     */
    private int basicSubsidyImgWidth;
    private int basicSubsidyImgHeight;
    /**
     * An int code with no named values in this class; it reads 0 until set, so an unset value
     * can't be told from a code of 0.
     */
    private int basicSubsidyJumpType;

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public String getStationImg() {
        return stationImg;
    }

    public void setStationImg(String stationImg) {
        this.stationImg = stationImg;
    }

    public int getStationImgWidth() {
        return stationImgWidth;
    }

    public void setStationImgWidth(int stationImgWidth) {
        this.stationImgWidth = stationImgWidth;
    }

    public int getStationImgHeight() {
        return stationImgHeight;
    }

    public void setStationImgHeight(int stationImgHeight) {
        this.stationImgHeight = stationImgHeight;
    }

    public String getSloganImg() {
        return sloganImg;
    }

    public void setSloganImg(String sloganImg) {
        this.sloganImg = sloganImg;
    }

    public int getSloganImgWidth() {
        return sloganImgWidth;
    }

    public void setSloganImgWidth(int sloganImgWidth) {
        this.sloganImgWidth = sloganImgWidth;
    }

    public int getSloganImgHeight() {
        return sloganImgHeight;
    }

    public void setSloganImgHeight(int sloganImgHeight) {
        this.sloganImgHeight = sloganImgHeight;
    }

    public String getBasicSubsidyImg() {
        return basicSubsidyImg;
    }

    public void setBasicSubsidyImg(String basicSubsidyImg) {
        this.basicSubsidyImg = basicSubsidyImg;
    }

    public int getBasicSubsidyImgWidth() {
        return basicSubsidyImgWidth;
    }

    public void setBasicSubsidyImgWidth(int basicSubsidyImgWidth) {
        this.basicSubsidyImgWidth = basicSubsidyImgWidth;
    }

    public int getBasicSubsidyImgHeight() {
        return basicSubsidyImgHeight;
    }

    public void setBasicSubsidyImgHeight(int basicSubsidyImgHeight) {
        this.basicSubsidyImgHeight = basicSubsidyImgHeight;
    }

    public int getBasicSubsidyJumpType() {
        return basicSubsidyJumpType;
    }

    public void setBasicSubsidyJumpType(int basicSubsidyJumpType) {
        this.basicSubsidyJumpType = basicSubsidyJumpType;
    }
}

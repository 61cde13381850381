/*
 * Holds four integral amounts as Strings (allIntegral, converted, toConvertedIntegral and
 * yesterdayIntegral) plus a list of carousel strings.
 */
package com.galnelix.app.data.bean;

import java.util.List;

public class RetailStoreData {
    /**
     * The fields have package access, so other classes in com.galnelix.app.data.bean can read or
     * assign them directly, skipping the setters.
     */
    String allIntegral;
    /**
     * carouselList is null until set, and setCarouselList keeps the passed list by reference.
     */
    List<String> carouselList;
    String converted;
    String toConvertedIntegral;
    String yesterdayIntegral;

    public String getAllIntegral() {
        return allIntegral;
    }

    public List<String> getCarouselList() {
        return carouselList;
    }

    public String getConverted() {
        return converted;
    }

    public String getToConvertedIntegral() {
        return toConvertedIntegral;
    }

    public String getYesterdayIntegral() {
        return yesterdayIntegral;
    }

    public void setAllIntegral(String allIntegral) {
        this.allIntegral = allIntegral;
    }

    public void setCarouselList(List<String> carouselList) {
        this.carouselList = carouselList;
    }

    public void setConverted(String converted) {
        this.converted = converted;
    }

    public void setToConvertedIntegral(String toConvertedIntegral) {
        this.toConvertedIntegral = toConvertedIntegral;
    }

    public void setYesterdayIntegral(String yesterdayIntegral) {
        this.yesterdayIntegral = yesterdayIntegral;
    }
}

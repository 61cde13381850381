/*
 * Holds one full-screen URL string for the splash screen, read and written through a getter and
 * setter.
 */
package com.galnelix.app.data.bean;

public class SplashBean {

    private String fullScreenUrl;

    public String getFullScreenUrl() {
        return fullScreenUrl;
    }

    public void setFullScreenUrl(String fullScreenUrl) {
        this.fullScreenUrl = fullScreenUrl;
    }
}

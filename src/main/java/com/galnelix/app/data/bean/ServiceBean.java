/*
 * Holds a single consumer H5 URL string, read and written through one getter and setter.
 */
package com.galnelix.app.data.bean;

public class ServiceBean {

    private String consumerH5Url;

    public String getConsumerH5Url() {
        return consumerH5Url;
    }

    public void setConsumerH5Url(String consumerH5Url) {
        this.consumerH5Url = consumerH5Url;
    }
}

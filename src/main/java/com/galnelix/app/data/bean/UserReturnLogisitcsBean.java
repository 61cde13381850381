/*
 * Holds the courier details of a returned item: the logistics company named on the certificate,
 * the express carrier name and the tracking number. It is a serializable bean of three strings
 * with no logic.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;

public class UserReturnLogisitcsBean implements Serializable {

    /**
     * certificateLogistics : 浙江申通快递
     * expressName : 中通快递
     * trackingNumber : 78215612415415
     */

    private String certificateLogistics;
    private String expressName;
    /**
     * Kept as a string rather than a number, so long tracking numbers with leading zeros or
     * letters survive unchanged.
     */
    private String trackingNumber;

    public String getCertificateLogistics() {
        return certificateLogistics;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public void setCertificateLogistics(String certificateLogistics) {
        this.certificateLogistics = certificateLogistics;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }
}

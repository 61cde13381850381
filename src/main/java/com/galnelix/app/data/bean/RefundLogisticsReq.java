/*
 * Carries four Strings for a return shipment: certificateLogistics, expressId, refundOrderNo and
 * trackingNumber, all set by the one constructor.
 */
package com.galnelix.app.data.bean;

public class RefundLogisticsReq {


    /**
     * certificateLogistics : shunfeng
     * expressId : 12
     * refundOrderNo : T2129201511317860
     * trackingNumber : 123
     */

    private String certificateLogistics;
    private String expressId;
    private String refundOrderNo;
    private String trackingNumber;

    /**
     * Every parameter is a String, so swapping any two, such as refundOrderNo and trackingNumber,
     * compiles but stores the wrong values.
     */
    public RefundLogisticsReq(String certificateLogistics, String expressId, String refundOrderNo, String trackingNumber) {
        this.certificateLogistics = certificateLogistics;
        this.expressId = expressId;
        this.refundOrderNo = refundOrderNo;
        this.trackingNumber = trackingNumber;
    }
}

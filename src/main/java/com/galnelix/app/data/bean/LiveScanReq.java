/*
 * Request holder that pairs a scanned QR token with an integer type.
 */
package com.galnelix.app.data.bean;

public class LiveScanReq {

    private String qrToken;
    private int type;

    /**
     * Sets both fields as given, with no check for a null token or any range on type; the setters
     * can replace either value later.
     */
    public LiveScanReq(String qrToken, int type) {
        this.qrToken = qrToken;
        this.type = type;
    }

    public String getQrToken() {
        return qrToken;
    }

    public int getType() {
        return type;
    }

    public void setQrToken(String qrToken) {
        this.qrToken = qrToken;
    }

    public void setType(int type) {
        this.type = type;
    }

}

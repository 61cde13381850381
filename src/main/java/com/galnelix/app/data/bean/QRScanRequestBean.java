/*
 * Request data for a scanned QR code: its token, with loginType preset to "platform".
 */
package com.galnelix.app.data.bean;

/**
 * 扫描二维码请求二维码信息bean
 */
public class QRScanRequestBean {
    public String qrToken;  // 二维码url上的qrToken
    public String loginType = "platform"; // loginType确定值
}

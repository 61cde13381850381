/*
 * Holds one captcha challenge returned to the app: the captcha image as a Base64 string, a value
 * named randomChart and a requestId. The same requestId is sent back in
 * VerificationCodeRequestBean to tie the answer to this challenge.
 */
package com.galnelix.app.data.bean;

/**
 * 授权码信息
 */

public class VerificationCodeBean {

    /**
     * imageByte : Base64 编码的验证码图片
     * randomChart : 569636
     * requestId : 2fd8e0f3fa94ae4f2ae5d1e37794075b
     */

    private String imageByte;
    private String randomChart;
    private String requestId;

    /**
     * Returns the Base64 text as stored; decoding it into image bytes is left to the caller.
     */
    public String getImageByte() {
        return imageByte;
    }

    public String getRandomChart() {
        return randomChart;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setImageByte(String imageByte) {
        this.imageByte = imageByte;
    }

    public void setRandomChart(String randomChart) {
        this.randomChart = randomChart;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}

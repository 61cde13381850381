/*
 * Carries an answer to a captcha check: the requestId taken from VerificationCodeBean and the list
 * of points the user picked, each a SiteXYBean.
 */
package com.galnelix.app.data.bean;

import java.util.List;

/**
 * 校验验证码
 */

public class VerificationCodeRequestBean {

    /**
     * requestId : 2fd8e0f3fa94ae4f2ae5d1e37794075b
     * siteList : [{"x":0.11627906976744186,"y":0.49710982658959535}]
     */

    private String requestId;
    /**
     * The sample gives fractions such as 0.116 and 0.497 rather than pixel counts. The setter
     * stores the list reference as passed, without copying it.
     */
    private List<SiteXYBean> siteList;

    public String getRequestId() {
        return requestId;
    }

    public List<SiteXYBean> getSiteList() {
        return siteList;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSiteList(List<SiteXYBean> siteList) {
        this.siteList = siteList;
    }
}

/*
 * Serializable set of login options: two string settings, length and sequence, and four on/off
 * switches named wechat, message, one-key and ios. Each field has a plain getter and setter, and
 * the four switches read false until set.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;

public class LoginConfigBean implements Serializable {

    /**
     * Kept as a string, so any caller that needs a number has to parse it and handle text that is
     * not numeric.
     */
    private String length;
    private String sequence;
    private boolean wechatLogoSwitch;
    private boolean messageLogoSwitch;
    private boolean oneKeyLogoSwitch;
    private boolean iosLogoSwitch;

    /**
     * Fixed version id, so serialized instances can still be read after the class changes as long
     * as the fields stay compatible.
     */
    private static final long serialVersionUID = 8826733266203671514L;

    public String getLength() {
        return length;
    }

    public String getSequence() {
        return sequence;
    }

    public boolean isIosLogoSwitch() {
        return iosLogoSwitch;
    }

    public boolean isMessageLogoSwitch() {
        return messageLogoSwitch;
    }

    public boolean isOneKeyLogoSwitch() {
        return oneKeyLogoSwitch;
    }

    public boolean isWechatLogoSwitch() {
        return wechatLogoSwitch;
    }

    public void setIosLogoSwitch(boolean iosLogoSwitch) {
        this.iosLogoSwitch = iosLogoSwitch;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setMessageLogoSwitch(boolean messageLogoSwitch) {
        this.messageLogoSwitch = messageLogoSwitch;
    }

    public void setOneKeyLogoSwitch(boolean oneKeyLogoSwitch) {
        this.oneKeyLogoSwitch = oneKeyLogoSwitch;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setWechatLogoSwitch(boolean wechatLogoSwitch) {
        this.wechatLogoSwitch = wechatLogoSwitch;
    }
}

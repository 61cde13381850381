/*
 * Holds a member card record; the expiry and phone getters format their fields on the way out, and
 * the other getters return theirs unchanged.
 */
package com.galnelix.app.ui.yunvip.data;

import android.text.TextUtils;

import com.galnelix.app.utils.CommonUtils;

public class CardRecordInfo {
    private String avatar;
    private String expireTime;
    private String nickName;
    private String phone;

    public String getAvatar() {
        return avatar;
    }

    public String getExpireTime() {
        // A null or empty expireTime gives null rather than a sentence; any other value is placed
        // inside a fixed Chinese message.
        if (TextUtils.isEmpty(expireTime)) {
            return null;
        } else {
            return "您的会员将于" + expireTime + "到期";
        }
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        // Only the masked form from CommonUtils.maskPhoneMiddle is returned; the raw number given
        // to setPhone has no getter.
        return CommonUtils.maskPhoneMiddle(phone);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

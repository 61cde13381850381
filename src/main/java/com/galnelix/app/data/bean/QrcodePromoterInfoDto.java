/*
 * Serializable holder for a promoter's avatar, name, phone and user id, exposed through plain
 * get/set pairs with no checks.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;

public class QrcodePromoterInfoDto implements Serializable{
   private String promoterAvatar;
    private String promoterName;

    private String promoterPhone;
    /**
     * Boxed, so it can be null when no user id was set, unlike a primitive int, which would
     * default to 0.
     */
    private Integer userId;

    public String getPromoterAvatar() {
        return promoterAvatar;
    }

    public void setPromoterAvatar(String promoterAvatar) {
        this.promoterAvatar = promoterAvatar;
    }

    public String getPromoterName() {
        return promoterName;
    }

    public void setPromoterName(String promoterName) {
        this.promoterName = promoterName;
    }

    public String getPromoterPhone() {
        return promoterPhone;
    }

    public void setPromoterPhone(String promoterPhone) {
        this.promoterPhone = promoterPhone;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}

/*
 * Holds a merchant's address, contact name and phone as Strings, each null until set. It
 * implements Serializable, so it can be serialized on its own or as a field inside other
 * serialized objects.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;

public class RefundMerchantContactBean implements Serializable {

    private String merAddress;
    private String merContacts;
    private String merPhone;

    public String getMerAddress() {
        return merAddress;
    }

    public String getMerContacts() {
        return merContacts;
    }

    public String getMerPhone() {
        return merPhone;
    }

    public void setMerAddress(String merAddress) {
        this.merAddress = merAddress;
    }

    public void setMerContacts(String merContacts) {
        this.merContacts = merContacts;
    }

    public void setMerPhone(String merPhone) {
        this.merPhone = merPhone;
    }
}

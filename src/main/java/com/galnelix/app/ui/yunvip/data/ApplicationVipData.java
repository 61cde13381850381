/*
 * Holds six strings for an application: cardType, company, companyType, contactPhone,
 * secCompanyType and userName. Its plain getters and setters return each value exactly as set, and
 * a field reads null until its setter runs.
 */
package com.galnelix.app.ui.yunvip.data;

public class ApplicationVipData {
    private String cardType;
    private String company;
    private String companyType;
    private String contactPhone;
    private String secCompanyType;
    private String userName;

    public String getCardType() {
        return cardType;
    }

    public String getCompany() {
        return company;
    }

    public String getCompanyType() {
        return companyType;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getSecCompanyType() {
        return secCompanyType;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * No setter checks its input, so empty or null values pass straight through.
     */
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setSecCompanyType(String secCompanyType) {
        this.secCompanyType = secCompanyType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

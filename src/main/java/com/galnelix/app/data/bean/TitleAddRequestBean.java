/*
 * Holds the values of an invoice title for an add request: name, type codes, tax id, bank and
 * contact details, and a default flag. Each method reads or writes one field directly with no
 * validation, so empty or malformed tax ids and account numbers pass through unchanged.
 */
package com.galnelix.app.data.bean;

/**
 * @description: 常用发票抬头
 */
public class TitleAddRequestBean {
    String bankAccount;
    /**
     * billType and headerType are plain int codes with no range check here, and an unset code
     * reads as 0.
     */
    int billType;
    String enterpriseAddress;
    String enterpriseMobile;
    String headerName;
    int headerType;
    /**
     * Primitive long, so an id that was never set reads as 0, not null, and cannot be told apart
     * from an explicit 0.
     */
    long id;
    /**
     * The accessors are isDefault/setDefault, so JavaBeans introspection names the property
     * default, while field-based mapping uses isDefault.
     */
    boolean isDefault;
    String mailbox;
    String openingBank;
    String taxId;

    public String getBankAccount() {
        return bankAccount;
    }

    public int getBillType() {
        return billType;
    }

    public String getEnterpriseAddress() {
        return enterpriseAddress;
    }

    public String getEnterpriseMobile() {
        return enterpriseMobile;
    }

    public String getHeaderName() {
        return headerName;
    }

    public int getHeaderType() {
        return headerType;
    }

    public long getId() {
        return id;
    }

    public String getMailbox() {
        return mailbox;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public String getTaxId() {
        return taxId;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setEnterpriseAddress(String enterpriseAddress) {
        this.enterpriseAddress = enterpriseAddress;
    }

    public void setEnterpriseMobile(String enterpriseMobile) {
        this.enterpriseMobile = enterpriseMobile;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public void setHeaderType(int headerType) {
        this.headerType = headerType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMailbox(String mailbox) {
        this.mailbox = mailbox;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }
}

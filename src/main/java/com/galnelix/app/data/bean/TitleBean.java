/*
 * Holds a stored invoice title as read back. It has the same header, tax, bank and contact fields
 * as TitleAddRequestBean, plus an owner id, creation and update times, and a deletion flag. Each
 * method only reads or writes one field, and times stay as the strings supplied, with no parsing
 * or checks.
 */
package com.galnelix.app.data.bean;

/**
 * @description: 发票抬头
 */
public class TitleBean {
    String bankAccount;
    int billType;
    /**
     * Times are kept as raw strings and nothing here parses them, so any date comparison has to
     * parse them first.
     */
    String createTime;
    String enterpriseAddress;
    String enterpriseMobile;
    String headerName;
    int headerType;
    /**
     * id and uid are primitive longs, so absent values read as 0, and an unset id cannot be told
     * apart from an explicit 0.
     */
    long id;
    /**
     * Both flags use is-prefixed fields with isX/setX accessors. JavaBeans introspection therefore
     * sees the properties default and del, while field-based mapping sees isDefault and isDel.
     */
    boolean isDefault;
    boolean isDel;
    String mailbox;
    String openingBank;
    String taxId;
    long uid;
    String updateTime;

    public String getBankAccount() {
        return bankAccount;
    }

    public int getBillType() {
        return billType;
    }

    public String getCreateTime() {
        return createTime;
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

    public long getUid() {
        return uid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isDel() {
        return isDel;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDel(boolean del) {
        isDel = del;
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

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}

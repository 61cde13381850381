/*
 * Collects the fields of a customer body in one mutable object: identity and company data, an
 * address split into names and codes, coordinates, credit settings, promoter details, group ids
 * and an image list. Every accessor reads or writes its field directly with no checks. The caller
 * must fill in each value it needs before the body is used, and any field left unset stays null or
 * 0.
 */
package com.galnelix.app.ui.yunvip.data;

import java.util.List;

public class YunCaiAddCustomerBody {

    /**
     * The class declares no constructor, so a fresh body starts with its Strings and lists at null
     * and its ints and the long at 0.
     */
    private String address;
    private String cardType;
    private String city;
    private int cityCode;
    private String company;
    private String companyType;
    private int creditFlowMerId;
    private int creditLimit;
    private String district;
    /**
     * districtCode is a long while provinceCode, cityCode and townCode are ints, so the setters
     * for these similar codes take different types.
     */
    private long districtCode;
    /**
     * Coordinates are kept as Strings; nothing here parses them or checks their range.
     */
    private String latitude;
    private String longitude;
    /**
     * creditFlowMerId and notCreditFlowMerId are two separate ints; neither setter touches the
     * other, so both can hold values at once.
     */
    private int notCreditFlowMerId;
    private String phone;
    private int promoterUserId;
    private String promoterUserName;
    private String province;
    private int provinceCode;
    private String secCompanyType;
    private String town;
    private int townCode;
    private String userName;
    private String vipType;

    /**
     * groupIds is a wildcard list, so its elements come back only as Object, while imageList holds
     * Strings.
     */
    private List<?> groupIds;
    private List<String> imageList;

    public String getAddress() {
        return address;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCity() {
        return city;
    }

    public int getCityCode() {
        return cityCode;
    }

    public String getCompany() {
        return company;
    }

    public String getCompanyType() {
        return companyType;
    }

    public int getCreditFlowMerId() {
        return creditFlowMerId;
    }

    public int getCreditLimit() {
        return creditLimit;
    }

    public String getDistrict() {
        return district;
    }

    public long getDistrictCode() {
        return districtCode;
    }

    /**
     * Both list getters return the stored list itself, or null if none was set.
     */
    public List<?> getGroupIds() {
        return groupIds;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getNotCreditFlowMerId() {
        return notCreditFlowMerId;
    }

    public String getPhone() {
        return phone;
    }

    public int getPromoterUserId() {
        return promoterUserId;
    }

    public String getPromoterUserName() {
        return promoterUserName;
    }

    public String getProvince() {
        return province;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public String getSecCompanyType() {
        return secCompanyType;
    }

    public String getTown() {
        return town;
    }

    public int getTownCode() {
        return townCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getVipType() {
        return vipType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public void setCreditFlowMerId(int creditFlowMerId) {
        this.creditFlowMerId = creditFlowMerId;
    }

    /**
     * creditLimit is a whole int with no fraction part.
     */
    public void setCreditLimit(int creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictCode(long districtCode) {
        this.districtCode = districtCode;
    }

    /**
     * The list setters keep the caller's list reference rather than a copy, so later changes to
     * that list show through this body.
     */
    public void setGroupIds(List<?> groupIds) {
        this.groupIds = groupIds;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNotCreditFlowMerId(int notCreditFlowMerId) {
        this.notCreditFlowMerId = notCreditFlowMerId;
    }

    /**
     * The phone is stored as given; this class does not mask or format it.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPromoterUserId(int promoterUserId) {
        this.promoterUserId = promoterUserId;
    }

    public void setPromoterUserName(String promoterUserName) {
        this.promoterUserName = promoterUserName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setSecCompanyType(String secCompanyType) {
        this.secCompanyType = secCompanyType;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setTownCode(int townCode) {
        this.townCode = townCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }
}

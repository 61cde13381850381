/*
 * Holds one customer record as a mutable bean whose getters and setters read and write fields
 * directly, with no checks or conversion, so a value comes back exactly as it was stored. Location
 * appears twice, as names (province, city, district, town) and as int codes, and nothing here
 * keeps the two in step. Card type and VIP type also come as separate raw and display strings, and
 * each is set on its own.
 */
package com.galnelix.app.ui.yunvip.data;

public class AddCustomerRecordBean {

    /**
     * The class declares no constructor, so a new record starts with every int at 0, every String
     * at null and renewButtonShow false until the setters run.
     */
    private int id;
    private String requestTime;
    private String cardType;
    private String cardTypeStr;
    private String contactPhone;
    private String userName;
    private String createTime;
    private String address;
    private String images;
    private String company;
    private String companyType;
    private String secCompanyType;
    /**
     * The region codes are ints, so a code of 0 cannot be told apart from one that was never set;
     * they sit beside the province, city, district and town names, and nothing here keeps a name
     * and its code in step.
     */
    private int provinceCode;
    private int cityCode;
    private int districtCode;
    private String town;
    private String province;
    private String city;
    private String district;
    private String creditStatus;
    /**
     * Credit limit is a whole int, so it has no fraction part.
     */
    private int creditLimit;
    private int vipLimitId;
    private String vipLevelName;
    /**
     * vipTypeStr, vipTypeCode and vipType are three independent strings; setting one leaves the
     * others as they were.
     */
    private String vipTypeStr;
    private String vipTypeCode;
    private String approvalStatus;
    private String vipType;
    private String avatar;
    /**
     * expirationDate and expireTime are separate fields with separate accessors, and neither is
     * derived from the other.
     */
    private String expirationDate;
    private String enableStatus;
    private String expireTime;
    /**
     * townCode is declared apart from the other region codes but behaves the same way and defaults
     * to 0.
     */
    private int townCode;
    private int promoterUserId;
    private String promoterUserName;
    private int userId;
    private int merId;
    /**
     * vipPoint is kept as a String, so a caller that needs it as a number must parse it and handle
     * null or non-numeric text itself.
     */
    private String vipPoint;
    private boolean renewButtonShow;

    public String getAddress() {
        return address;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardTypeStr() {
        return cardTypeStr;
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

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreditLimit() {
        return creditLimit;
    }

    public String getCreditStatus() {
        return creditStatus;
    }

    public String getDistrict() {
        return district;
    }

    public int getDistrictCode() {
        return districtCode;
    }

    public String getEnableStatus() {
        return enableStatus;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getExpireTime() {
        return expireTime;
    }

    /**
     * Getters return the stored field directly; none of them computes or formats a value.
     */
    public int getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public int getMerId() {
        return merId;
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

    public String getRequestTime() {
        return requestTime;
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

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getVipLevelName() {
        return vipLevelName;
    }

    public int getVipLimitId() {
        return vipLimitId;
    }

    public String getVipPoint() {
        return vipPoint;
    }

    public String getVipType() {
        return vipType;
    }

    public String getVipTypeCode() {
        return vipTypeCode;
    }

    public String getVipTypeStr() {
        return vipTypeStr;
    }

    /**
     * The boolean getter uses the is- prefix, so its property name is renewButtonShow, matching
     * setRenewButtonShow.
     */
    public boolean isRenewButtonShow() {
        return renewButtonShow;
    }

    /**
     * Every setter stores the value as given, with no trimming, validation or null check, so
     * passing null clears a String field.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardTypeStr(String cardTypeStr) {
        this.cardTypeStr = cardTypeStr;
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

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreditLimit(int creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setCreditStatus(String creditStatus) {
        this.creditStatus = creditStatus;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictCode(int districtCode) {
        this.districtCode = districtCode;
    }

    public void setEnableStatus(String enableStatus) {
        this.enableStatus = enableStatus;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setMerId(int merId) {
        this.merId = merId;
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

    public void setRenewButtonShow(boolean renewButtonShow) {
        this.renewButtonShow = renewButtonShow;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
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

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVipLevelName(String vipLevelName) {
        this.vipLevelName = vipLevelName;
    }

    public void setVipLimitId(int vipLimitId) {
        this.vipLimitId = vipLimitId;
    }

    public void setVipPoint(String vipPoint) {
        this.vipPoint = vipPoint;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public void setVipTypeCode(String vipTypeCode) {
        this.vipTypeCode = vipTypeCode;
    }

    public void setVipTypeStr(String vipTypeStr) {
        this.vipTypeStr = vipTypeStr;
    }
}

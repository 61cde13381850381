/*
 * Mutable bean that carries one approval application together with promoter, benefit and switch
 * display data. Each field has a plain getter and setter, and getPromoterPhoneText is the only
 * derived value. Reference fields stay null, and int or boolean fields stay 0 or false, until a
 * setter runs, so readers must allow for nulls. Implementing Serializable lets an instance go
 * through Java serialization, which works because every field is a String, a boxed Integer or a
 * primitive.
 */
package com.galnelix.app.ui.dstribution.data;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * 审批数据
 * **/
@StabilityInferred(parameters = 0)
public final class ApplyData implements Serializable {
    /**
     * 审批信息
     */
    private Integer applicationStatus;
    /**
     * Location is kept as name and numeric code pairs at four levels: province, city, district and
     * town. The codes are primitive ints, so an unset code reads 0 rather than null and cannot be
     * told apart from a real 0.
     */
    private String city;
    private int cityCode;
    private String createTime;
    private int createUserId;
    private String district;
    private int districtCode;
    /**
     * failReason and failReasonType are separate strings, and each stays null unless it is
     * assigned.
     */
    private String failReason;
    private String failReasonType;
    /**
     * id and pid are boxed Integers, so unlike the int codes they can be null when never set.
     */
    private Integer id;
    private boolean isDel;
    private String name;
    private Integer pid;
    private String province;
    private int provinceCode;
    private String schoolOrVillage;
    private String town;
    private int townCode;
    /**
     * townType is a plain int with no name field beside it, and it reads 0 when unset.
     */
    private int townType;
    /**
     * createTime and updateTime are kept as raw strings; this class does no parsing or formatting
     * of them.
     */
    private String updateTime;
    /**
     * The user id fields are primitive ints that default to 0 when the source supplies no value.
     */
    private int updateUserId;
    private int userId;
    /**
     * phone is the applicant's own number, separate from promoterPhone, and nothing here formats
     * it.
     */
    private String phone;
    private String work;

    /**
     * 推广员
     */
    private String promoterAvatar;
    /**
     * promoterPhone holds the raw number, and getPromoterPhoneText builds the labelled display
     * form from it.
     */
    private String promoterName;
    private String promoterPhone;

    /**
     * 权益说明
     */
    private String promoteBenefits;

    //推广员状态
    private String promoterType;

    //推广员开关状态
    private String promoterSwitch;
    /**
     * Each switch string has its own icon string. The two are set by separate setters and are not
     * tied together.
     */
    private String promoterSwitchIcon;

    //推广开关
    private String promotionSwitch;
    private String promotionSwitchIcon;

    /**
     * The value is a boxed Integer, so a caller that compares it as an int must check for null
     * first, or unboxing throws.
     */
    public final Integer getApplicationStatus() {
        return applicationStatus;
    }

    public final void setApplicationStatus(Integer applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    public final String getCity() {
        return city;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final int getCityCode() {
        return cityCode;
    }

    public final void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public final String getCreateTime() {
        return createTime;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public final int getCreateUserId() {
        return createUserId;
    }

    public final void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public final String getDistrict() {
        return district;
    }

    public final void setDistrict(String district) {
        this.district = district;
    }

    public final int getDistrictCode() {
        return districtCode;
    }

    public final void setDistrictCode(int districtCode) {
        this.districtCode = districtCode;
    }

    public final String getFailReason() {
        return failReason;
    }

    public final void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public final String getFailReasonType() {
        return failReasonType;
    }

    public final void setFailReasonType(String failReasonType) {
        this.failReasonType = failReasonType;
    }

    /**
     * id may be null, so code that keys on it must handle a missing value.
     */
    public final Integer getId() {
        return id;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    /**
     * Because the getter is named isDel rather than getDel, bean-style tools see a boolean
     * property called del.
     */
    public final boolean isDel() {
        return isDel;
    }

    public final void setDel(boolean isDel) {
        this.isDel = isDel;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final Integer getPid() {
        return pid;
    }

    public final void setPid(Integer pid) {
        this.pid = pid;
    }

    public final String getProvince() {
        return province;
    }

    public final void setProvince(String province) {
        this.province = province;
    }

    public final int getProvinceCode() {
        return provinceCode;
    }

    public final void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public final String getSchoolOrVillage() {
        return schoolOrVillage;
    }

    public final void setSchoolOrVillage(String schoolOrVillage) {
        this.schoolOrVillage = schoolOrVillage;
    }

    public final String getTown() {
        return town;
    }

    public final void setTown(String town) {
        this.town = town;
    }

    public final int getTownCode() {
        return townCode;
    }

    public final void setTownCode(int townCode) {
        this.townCode = townCode;
    }

    public final int getTownType() {
        return townType;
    }

    public final void setTownType(int townType) {
        this.townType = townType;
    }

    public final String getUpdateTime() {
        return updateTime;
    }

    public final void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public final int getUpdateUserId() {
        return updateUserId;
    }

    public final void setUpdateUserId(int updateUserId) {
        this.updateUserId = updateUserId;
    }

    public final int getUserId() {
        return userId;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final String getPhone() {
        return phone;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final String getWork() {
        return work;
    }

    public final void setWork(String work) {
        this.work = work;
    }

    public final String getPromoterAvatar() {
        return promoterAvatar;
    }

    public final void setPromoterAvatar(String promoterAvatar) {
        this.promoterAvatar = promoterAvatar;
    }

    public final String getPromoterName() {
        return promoterName;
    }

    public final void setPromoterName(String promoterName) {
        this.promoterName = promoterName;
    }

    public final String getPromoterPhone() {
        return promoterPhone;
    }

    public final void setPromoterPhone(String promoterPhone) {
        this.promoterPhone = promoterPhone;
    }

    /**
     * A null phone returns null, and an empty one returns the empty string unchanged, so a bare
     * label is never produced. Otherwise the "电话：" (phone) label is prefixed: "123" becomes
     * "电话：123". Only the length is checked, so a phone of just spaces is still prefixed.
     */
    @Nullable
    public final String getPromoterPhoneText() {
        if (promoterPhone == null || promoterPhone.length() == 0) {
            return promoterPhone;
        }
        return "电话：" + promoterPhone;
    }

    public final String getPromoteBenefits() {
        return promoteBenefits;
    }

    public final void setPromoteBenefits(String promoteBenefits) {
        this.promoteBenefits = promoteBenefits;
    }

    public final String getPromoterSwitch() {
        return promoterSwitch;
    }

    public final void setPromoterSwitch(String promoterSwitch) {
        this.promoterSwitch = promoterSwitch;
    }

    public final String getPromoterSwitchIcon() {
        return promoterSwitchIcon;
    }

    public final void setPromoterSwitchIcon(String promoterSwitchIcon) {
        this.promoterSwitchIcon = promoterSwitchIcon;
    }

    public final String getPromotionSwitch() {
        return promotionSwitch;
    }

    public final void setPromotionSwitch(String promotionSwitch) {
        this.promotionSwitch = promotionSwitch;
    }

    public final String getPromotionSwitchIcon() {
        return promotionSwitchIcon;
    }

    public final void setPromotionSwitchIcon(String promotionSwitchIcon) {
        this.promotionSwitchIcon = promotionSwitchIcon;
    }

    /**
     * promoterType is a String, so any status check against it has to compare strings.
     */
    public final String getPromoterType() {
        return promoterType;
    }

    public final void setPromoterType(String promoterType) {
        this.promoterType = promoterType;
    }

    public static final int $stable = 8;
}

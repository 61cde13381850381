/*
 * Holds a full submission record. It has the same name, phone, promoter type and province-to-town
 * location fields as PostSubmitData, plus a review status and failure reason, promoter display
 * details, a work field, a deletion flag, and creation and update metadata. It is a separate
 * Serializable class rather than a subclass, so it has no getArea, and its id, pid and townType
 * are plain ints. Every field starts at null, 0 or false and changes only through its setter.
 */
package com.galnelix.app.ui.dstribution.data;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ReturnSubmitData implements Serializable {

    public static final int $stable = 8;

    /**
     * Uses the same int form as OutComeData.applicationStatus and defaults to 0 when never set.
     */
    private int applicationStatus;

    @Nullable
    private String city;

    private int cityCode;

    /**
     * Timestamps are stored as unparsed Strings, as updateTime is too, and no format is checked
     * here.
     */
    @Nullable
    private String createTime;

    /**
     * User ids default to 0, as updateUserId and userId do, so 0 also marks a value the data never
     * supplied.
     */
    private int createUserId;

    @Nullable
    private String district;

    private int districtCode;

    /**
     * Paired with failReasonType as in OutComeData; both stay null until a setter supplies them.
     */
    @Nullable
    private String failReason;

    @Nullable
    private String failReasonType;

    /**
     * A primitive int, unlike the nullable Integer id in PostSubmitData, so a missing id reads as
     * 0 rather than null; pid follows the same rule.
     */
    private int id;
    /**
     * Read with isDel() and written with setDel(boolean); it defaults to false.
     */
    private boolean isDel;

    @Nullable
    private String name;

    @Nullable
    private String phone;

    private int pid;

    /**
     * The promoter fields are kept apart from name and phone, so one record can carry both the
     * submitted contact and the promoter's own details.
     */
    @Nullable
    private String promoterAvatar;

    @Nullable
    private String promoterName;

    @Nullable
    private String promoterPhone;

    @Nullable
    private String promoterType;

    @Nullable
    private String province;

    /**
     * Each location code is an int that defaults to 0 and sits beside its nullable name field.
     */
    private int provinceCode;

    @Nullable
    private String schoolOrVillage;

    @Nullable
    private String town;

    private int townCode;
    /**
     * An int here but a String in PostSubmitData, so a value moved between the two classes must be
     * converted.
     */
    private int townType;

    @Nullable
    private String updateTime;

    private int updateUserId;
    private int userId;

    /**
     * A nullable free-text field with no counterpart in PostSubmitData.
     */
    @Nullable
    private String work;

    public final int getApplicationStatus() {
        return applicationStatus;
    }

    @Nullable
    public final String getCity() {
        return city;
    }

    public final int getCityCode() {
        return cityCode;
    }

    @Nullable
    public final String getCreateTime() {
        return createTime;
    }

    public final int getCreateUserId() {
        return createUserId;
    }

    @Nullable
    public final String getDistrict() {
        return district;
    }

    public final int getDistrictCode() {
        return districtCode;
    }

    @Nullable
    public final String getFailReason() {
        return failReason;
    }

    @Nullable
    public final String getFailReasonType() {
        return failReasonType;
    }

    public final int getId() {
        return id;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    @Nullable
    public final String getPhone() {
        return phone;
    }

    public final int getPid() {
        return pid;
    }

    @Nullable
    public final String getPromoterAvatar() {
        return promoterAvatar;
    }

    @Nullable
    public final String getPromoterName() {
        return promoterName;
    }

    @Nullable
    public final String getPromoterPhone() {
        return promoterPhone;
    }

    @Nullable
    public final String getPromoterType() {
        return promoterType;
    }

    @Nullable
    public final String getProvince() {
        return province;
    }

    public final int getProvinceCode() {
        return provinceCode;
    }

    @Nullable
    public final String getSchoolOrVillage() {
        return schoolOrVillage;
    }

    @Nullable
    public final String getTown() {
        return town;
    }

    public final int getTownCode() {
        return townCode;
    }

    public final int getTownType() {
        return townType;
    }

    @Nullable
    public final String getUpdateTime() {
        return updateTime;
    }

    public final int getUpdateUserId() {
        return updateUserId;
    }

    public final int getUserId() {
        return userId;
    }

    @Nullable
    public final String getWork() {
        return work;
    }

    /**
     * A boolean getter named after the field, which matches setDel below.
     */
    public final boolean isDel() {
        return isDel;
    }

    public final void setApplicationStatus(int applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    public final void setCity(@Nullable String city) {
        this.city = city;
    }

    public final void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public final void setCreateTime(@Nullable String createTime) {
        this.createTime = createTime;
    }

    public final void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public final void setDel(boolean isDel) {
        this.isDel = isDel;
    }

    public final void setDistrict(@Nullable String district) {
        this.district = district;
    }

    public final void setDistrictCode(int districtCode) {
        this.districtCode = districtCode;
    }

    public final void setFailReason(@Nullable String failReason) {
        this.failReason = failReason;
    }

    public final void setFailReasonType(@Nullable String failReasonType) {
        this.failReasonType = failReasonType;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setPhone(@Nullable String phone) {
        this.phone = phone;
    }

    public final void setPid(int pid) {
        this.pid = pid;
    }

    public final void setPromoterAvatar(@Nullable String promoterAvatar) {
        this.promoterAvatar = promoterAvatar;
    }

    public final void setPromoterName(@Nullable String promoterName) {
        this.promoterName = promoterName;
    }

    public final void setPromoterPhone(@Nullable String promoterPhone) {
        this.promoterPhone = promoterPhone;
    }

    public final void setPromoterType(@Nullable String promoterType) {
        this.promoterType = promoterType;
    }

    public final void setProvince(@Nullable String province) {
        this.province = province;
    }

    public final void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public final void setSchoolOrVillage(@Nullable String schoolOrVillage) {
        this.schoolOrVillage = schoolOrVillage;
    }

    public final void setTown(@Nullable String town) {
        this.town = town;
    }

    public final void setTownCode(int townCode) {
        this.townCode = townCode;
    }

    public final void setTownType(int townType) {
        this.townType = townType;
    }

    public final void setUpdateTime(@Nullable String updateTime) {
        this.updateTime = updateTime;
    }

    public final void setUpdateUserId(int updateUserId) {
        this.updateUserId = updateUserId;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final void setWork(@Nullable String work) {
        this.work = work;
    }
}

/*
 * Room entity for one saved address, keyed by the pair of owner user id and address id so that
 * several users' address books share one table. It holds the recipient and phone, four region
 * levels each with a name and a numeric id, street detail, coordinates, postcode, default and
 * deleted flags, and two timestamps. Room reads and writes the columns through the plain getters
 * and setters.
 */
package com.galnelix.app.data.bean;

import androidx.room.Entity;

/**
 * Room row of the local address book: an AddressBean owned by the logged-in user's id.
 */
@Entity(primaryKeys = {"ownerUserId", "id"})
public class AddressEntity {
    // Together with ownerUserId this forms the composite key, so the same address id can be stored
    // once per owner; a second row with both values equal collides on the key.
    private int id;
    private int ownerUserId;
    private int uid;
    private String realName;
    private String phone;
    private String province;
    // Each region level pairs its name with an int id, which reads 0 until set.
    private int provinceId;
    private String city;
    private int cityId;
    private String district;
    private int districtId;
    private String street;
    private int streetId;
    private String detail;
    // Coordinates are kept as strings, so Room stores them as text and nothing here parses them.
    private String longitude;
    private String latitude;
    // Held as an int, so a code with leading zeros keeps only its numeric value.
    private int postCode;
    // Room names the column after the field, so the flags are stored as isDefault and isDel.
    private boolean isDefault;
    private boolean isDel;
    // Both timestamps are plain strings; no date parsing is done in this class.
    private String createTime;
    private String updateTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOwnerUserId() {
        return ownerUserId;
    }

    // Half of the primary key, so set it before the row is stored; left unset it is 0.
    public void setOwnerUserId(int ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public int getStreetId() {
        return streetId;
    }

    public void setStreetId(int streetId) {
        this.streetId = streetId;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public int getPostCode() {
        return postCode;
    }

    public void setPostCode(int postCode) {
        this.postCode = postCode;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isDel() {
        return isDel;
    }

    public void setDel(boolean isDel) {
        this.isDel = isDel;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}

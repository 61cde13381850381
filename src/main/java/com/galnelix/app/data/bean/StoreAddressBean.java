/*
 * Serializable store record covering merchant and store names, contacts, region names and ids,
 * coordinates, review state and distances. Every field is nullable and read through a final
 * getter, and only id has a setter. Four getters (store name, store address, business hours and
 * distance) return "" in place of null or empty. The rest return the field as stored, so callers
 * still null-check those.
 */
package com.galnelix.app.data.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class StoreAddressBean implements Serializable {

    /**
     * guid and id are distinct fields of different types, and only id can be changed through a
     * setter.
     */
    @Nullable
    private Integer guid;

    @Nullable
    private String id;

    @Nullable
    private String merchantName;

    @Nullable
    private String storeName;

    @Nullable
    private Integer merchantId;

    @Nullable
    private String contacts;

    @Nullable
    private String phone;

    /**
     * Final and assigned "" by the constructor, unlike most fields, which start as null.
     */
    @Nullable
    private final String storeAddress;

    @Nullable
    private final String businessHours;

    @Nullable
    private String province;

    @Nullable
    private String city;

    @Nullable
    private String district;

    @Nullable
    private String street;

    @Nullable
    private String provinceId;

    @Nullable
    private String cityId;

    @Nullable
    private String districtId;

    @Nullable
    private String streetId;

    /**
     * Coordinates are strings; callers must parse them and handle null before doing any distance
     * math.
     */
    @Nullable
    private String latitude;

    @Nullable
    private String longitude;

    @Nullable
    private Boolean delFlag;

    @Nullable
    private String address;

    @Nullable
    private Boolean approved;

    @Nullable
    private Integer onState;

    @Nullable
    private String reason;

    @Nullable
    private String image;

    @Nullable
    private String distance;

    @Nullable
    private String minDistance;

    /**
     * Java requires both final fields to be assigned here; every other field keeps its null
     * default.
     */
    public StoreAddressBean() {
        this.storeAddress = "";
        this.businessHours = "";
    }

    /**
     * The address field is separate from storeAddress and, unlike getStoreAddress, can return
     * null.
     */
    @Nullable

    public final String getAddress() {
        return this.address;
    }

    @Nullable

    public final Boolean getApproved() {
        return this.approved;
    }

    /**
     * Null and "" both come back as "". A value such as "9:00-18:00" is returned unchanged.
     */
    @Nullable

    public final String getBusinessHours() {
        return this.businessHours == null || this.businessHours.length() == 0 ? "" : this.businessHours;
    }

    @Nullable

    public final String getCity() {
        return this.city;
    }

    @Nullable

    public final String getCityId() {
        return this.cityId;
    }

    @Nullable

    public final String getContacts() {
        return this.contacts;
    }

    @Nullable

    public final Boolean getDelFlag() {
        return this.delFlag;
    }

    /**
     * Normalizes distance the same way, but getMinDistance does not, so that getter may return
     * null.
     */
    @Nullable

    public final String getDistance() {
        return this.distance == null || this.distance.length() == 0 ? "" : this.distance;
    }

    @Nullable

    public final String getDistrict() {
        return this.district;
    }

    @Nullable

    public final String getDistrictId() {
        return this.districtId;
    }

    @Nullable

    public final Integer getGuid() {
        return this.guid;
    }

    @Nullable

    public final String getId() {
        return this.id;
    }

    @Nullable

    public final String getImage() {
        return this.image;
    }

    @Nullable

    public final String getLatitude() {
        return this.latitude;
    }

    @Nullable

    public final String getLongitude() {
        return this.longitude;
    }

    @Nullable

    public final Integer getMerchantId() {
        return this.merchantId;
    }

    @Nullable

    public final String getMerchantName() {
        return this.merchantName;
    }

    @Nullable

    public final String getMinDistance() {
        return this.minDistance;
    }

    @Nullable

    public final Integer getOnState() {
        return this.onState;
    }

    @Nullable

    public final String getPhone() {
        return this.phone;
    }

    @Nullable

    public final String getProvince() {
        return this.province;
    }

    @Nullable

    public final String getProvinceId() {
        return this.provinceId;
    }

    @Nullable

    public final String getReason() {
        return this.reason;
    }

    @Nullable

    public final String getStoreAddress() {
        return this.storeAddress == null || this.storeAddress.length() == 0 ? "" : this.storeAddress;
    }

    @Nullable

    public final String getStoreName() {
        return this.storeName == null || this.storeName.length() == 0 ? "" : this.storeName;
    }

    @Nullable

    public final String getStreet() {
        return this.street;
    }

    @Nullable

    public final String getStreetId() {
        return this.streetId;
    }

    /**
     * The only mutator: it replaces id and leaves every other field untouched.
     */
    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public static final int $stable = 8;
}

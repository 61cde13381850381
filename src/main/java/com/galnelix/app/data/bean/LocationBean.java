/*
 * Holds one located position as plain fields: a coordinate pair, an adcode, the address parts from
 * province down to street number, a full address text and a cityCode. Callers build it through one
 * of three constructors or fill it with the setters. Nothing here checks or links the fields, so
 * the address parts need not match the coordinate. Every field is a double or a String, so Java
 * serialization of the bean needs no other class.
 */
package com.galnelix.app.data.bean;

import java.io.Serializable;

/** The last located position, kept in Configs.location. */
public class LocationBean implements Serializable {
    /**
     * Latitude and longitude are 0.0 until set, and 0.0, 0.0 is itself a valid coordinate, so a
     * bean from the no-argument constructor can't be told from one located there.
     */
    private double latitude;
    private double longitude;
    private String adcode;
    private String province;
    private String city;
    private String region;
    private String street;
    private String streetNum;
    private String address;
    private String cityCode;

    public LocationBean() {
    }

    /**
     * Fills only the coordinate and adcode; the seven address fields stay null, so getCity or
     * getAddress returns null for a bean built this way.
     */
    public LocationBean(double latitude, double longitude, String adcode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.adcode = adcode;
    }

    /**
     * Calls the three-argument constructor first, so the coordinate and adcode are assigned in one
     * place.
     */
    public LocationBean(double latitude, double longitude, String adcode, String province, String city,
                        String region, String street, String streetNum, String address, String cityCode) {
        this(latitude, longitude, adcode);
        this.province = province;
        this.city = city;
        this.region = region;
        this.street = street;
        this.streetNum = streetNum;
        this.address = address;
        this.cityCode = cityCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public void setStreetNum(String streetNum) {
        this.streetNum = streetNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}

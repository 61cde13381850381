/*
 * Holds a resolved current location as coordinates plus province, city, region, street, street
 * number and address, filled in one step by one of two constructors. There are no getters. adCode
 * and region are public fields that code reads directly, while the other fields are private and
 * reachable from outside only by reflection or a serializer.
 */
package com.galnelix.app.data.bean;

public class WebCurrentLocationBean {
    /**
     * lng : 111
     * lat : 22
     * province : 海南
     * city : 三亚
     * address : aresdfghj
     * street : 如果
     * streetNum : 122
     * region : 天涯区
     */
    public String adCode;
    private String address;
    private String city;
    private double lat;
    private double lng;
    public String region;
    private String province;
    private String street;
    private String streetNum;

    /**
     * Latitude is passed before longitude, the reverse of the sample above. This constructor
     * leaves adCode null.
     */
    public WebCurrentLocationBean(double lat, double lng, String province, String city, String region, String street, String streetNum, String address) {
        this.lat = lat;
        this.lng = lng;
        this.province = province;
        this.city = city;
        this.region = region;
        this.address = address;
        this.street = street;
        this.streetNum = streetNum;
    }

    /**
     * The same as the constructor above, except that it also takes adCode as the last argument.
     */
    public WebCurrentLocationBean(double lat, double lng, String province, String city, String region, String street, String streetNum, String address, String adcode) {
        this.lat = lat;
        this.lng = lng;
        this.province = province;
        this.city = city;
        this.region = region;
        this.street = street;
        this.streetNum = streetNum;
        this.address = address;
        this.adCode = adcode;
    }
}

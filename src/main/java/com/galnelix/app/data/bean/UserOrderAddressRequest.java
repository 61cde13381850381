/*
 * Carries the delivery address and delivery window attached to an order, as a mutable bean with no
 * logic of its own. Each region level appears twice, as a name and a numeric id (province, city,
 * district and street). Nothing here keeps the two in step, so a caller that changes one must also
 * set the other. Numeric fields are primitives, so anything left unset is sent as 0 rather than
 * being absent.
 */
package com.galnelix.app.data.bean;

public class UserOrderAddressRequest {


    /**
     * addressId : 0
     * city : string
     * cityId : 0
     * dateSchedules : string
     * deliveryEndTime : string
     * deliveryStartTime : string
     * detail : string
     * district : string
     * districtId : 0
     * isCloudSelfDelivery : true
     * orderNo : string
     * phone : string
     * pointLat : 0
     * pointLng : 0
     * province : string
     * provinceId : 0
     * realName : string
     * street : string
     * streetId : 0
     */

    private int addressId;
    private String city;
    private int cityId;
    /**
     * The schedule and the delivery start and end times are plain strings. No format is checked,
     * and nothing ensures the start comes before the end.
     */
    private String dateSchedules;
    private String deliveryEndTime;
    private String deliveryStartTime;
    private String detail;
    private String district;
    private int districtId;
    /**
     * The explicit false is also the default for a boolean field. The name keeps its is prefix, so
     * a serializer that reads fields uses the key isCloudSelfDelivery, matching the sample above.
     * A serializer that follows the accessors below sees a property named cloudSelfDelivery
     * instead.
     */
    private boolean isCloudSelfDelivery =false;
    private String orderNo;
    private String phone;
    /**
     * Latitude and longitude are doubles that default to 0.0, so an unset point cannot be told
     * apart here from a real point at 0, 0.
     */
    private double pointLat;
    private double pointLng;
    private String province;
    private int provinceId;
    private String realName;
    private String street;
    private int streetId;

    public int getAddressId() {
        return addressId;
    }

    public String getCity() {
        return city;
    }

    public int getCityId() {
        return cityId;
    }

    public String getDateSchedules() {
        return dateSchedules;
    }

    public String getDeliveryEndTime() {
        return deliveryEndTime;
    }

    public String getDeliveryStartTime() {
        return deliveryStartTime;
    }

    public String getDetail() {
        return detail;
    }

    public String getDistrict() {
        return district;
    }

    public int getDistrictId() {
        return districtId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPhone() {
        return phone;
    }

    public double getPointLat() {
        return pointLat;
    }

    public double getPointLng() {
        return pointLng;
    }

    public String getProvince() {
        return province;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getRealName() {
        return realName;
    }

    public String getStreet() {
        return street;
    }

    public int getStreetId() {
        return streetId;
    }

    /**
     * The getter and setter drop the is prefix of the field, following the JavaBeans naming for
     * boolean properties.
     */
    public boolean isCloudSelfDelivery() {
        return isCloudSelfDelivery;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCloudSelfDelivery(boolean cloudSelfDelivery) {
        isCloudSelfDelivery = cloudSelfDelivery;
    }

    public void setDateSchedules(String dateSchedules) {
        this.dateSchedules = dateSchedules;
    }

    public void setDeliveryEndTime(String deliveryEndTime) {
        this.deliveryEndTime = deliveryEndTime;
    }

    public void setDeliveryStartTime(String deliveryStartTime) {
        this.deliveryStartTime = deliveryStartTime;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPointLat(double pointLat) {
        this.pointLat = pointLat;
    }

    public void setPointLng(double pointLng) {
        this.pointLng = pointLng;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetId(int streetId) {
        this.streetId = streetId;
    }
}

/*
 * Holds one address record: region names with numeric ids for province, city and district, a
 * street with a String id, a contact name and phone, coordinates as text, flags for default,
 * deleted and selected, and a free info string. getArea joins the region names into one display
 * line. getDefaultIcon picks a check icon from the default flag. copy builds a separate instance
 * so a caller can edit it without touching the original. The class implements Serializable, so
 * every field, including the selection state, is kept when an instance is serialized.
 */
package com.galnelix.app.data.bean;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.galnelix.app.R;
import com.galnelix.app.utils.ResourceUtils;

import java.io.Serializable;

public class AddressBean implements Serializable {

    private String city;
    private int cityId;
    private String createTime;
    private String detail;
    private String district;
    private int districtId;
    private int id;
    /**
     * Drives getDefaultIcon; its accessors are setDefault and isDefault rather than setIsDefault
     * and getIsDefault.
     */
    private boolean isDefault;

    /**
     * Only stored, read, copied and printed here; no method in this class filters on it.
     */
    private boolean isDel;
    /**
     * Latitude and longitude are kept as text and never parsed here, so their format is whatever
     * was set.
     */
    private String latitude;
    private String longitude;
    private String phone;
    private int postCode;
    private String province;
    private int provinceId;
    private String realName;
    private String street;
    /**
     * Unlike the int ids for province, city and district, this id is a String; getIntStreetId and
     * setIntStreetId convert it to and from int.
     */
    private String streetId;
    private int uid;
    private String updateTime;



    /**
     * Copied and printed, but getArea does not include it.
     */
    private String info;
    private boolean isSelected; //是否被选择

    /**
     * Copies field by field into a new instance. Every field is a primitive or an immutable
     * String, so the copy shares nothing mutable with the original. A field added to the class
     * must also be added here, or copies will silently lose it.
     */
    public AddressBean copy() {
        AddressBean bean = new AddressBean();
        bean.city = city;
        bean.cityId = cityId;
        bean.createTime = createTime;
        bean.detail = detail;
        bean.district = district;
        bean.districtId = districtId;
        bean.id = id;
        bean.isDefault = isDefault;
        bean.isDel = isDel;
        bean.longitude = longitude;
        bean.latitude = latitude;
        bean.phone = phone;
        bean.postCode = postCode;
        bean.province = province;
        bean.provinceId = provinceId;
        bean.realName = realName;
        bean.street = street;
        bean.streetId = streetId;
        bean.uid = uid;
        bean.updateTime = updateTime;
        bean.info = info;
        bean.isSelected = isSelected;
        return bean;
    }

    /**
     * Appends province, city and district, each followed by a space, then street with no trailing
     * space, skipping only null values. For example, province "A", city "B" and null district and
     * street give "A B " with a trailing space, and all four null give "". Empty strings are not
     * skipped, so an empty province still adds a leading space.
     */
    public String getArea() {
        StringBuilder area = new StringBuilder();
        if (province != null) {
            area.append(province).append(" ");
        }
        if (city != null) {
            area.append(city).append(" ");
        }
        if (district != null) {
            area.append(district).append(" ");
        }
        if (street != null) {
            area.append(street);
        }
        return area.toString();
    }

    public String getCity() {
        return city;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Resolves the drawable through ResourceUtils on each call. It returns the "pre" icon when
     * isDefault is true and the "normal" icon otherwise.
     */
    public Drawable getDefaultIcon() {
        if (isDefault) {
            return  ResourceUtils.getDrawableById(R.mipmap.ic_choose_pre);
        }
        return ResourceUtils.getDrawableById(R.mipmap.ic_choose_normal);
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

    public int getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Null and empty both return 0, because TextUtils.isEmpty covers both cases. Otherwise
     * Integer.parseInt runs: "12" gives 12, while text such as "12a" or " 12" throws
     * NumberFormatException.
     */
    @Deprecated
    public int getIntStreetId() {
        if (TextUtils.isEmpty(streetId)) {
            return 0;
        }
        return Integer.parseInt(streetId);
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPhone() {
        return phone;
    }

    public int getPostCode() {
        return postCode;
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

    public String getStreetId() {
        return streetId;
    }

    public int getUid() {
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

    public boolean isSelected() {
        return isSelected;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Changing this flag changes which icon getDefaultIcon returns.
     */
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDel(boolean del) {
        isDel = del;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Stores the decimal text of the int, so 7 becomes "7" and -5 becomes "-5". Storing 0 gives
     * "0", which getIntStreetId reads back as 0, the same result as an empty id.
     */
    @Deprecated
    public void setIntStreetId(int streetId) {
        this.streetId = streetId + "";
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostCode(int postCode) {
        this.postCode = postCode;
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

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // Lists every field. String values appear in single quotes, except streetId, which is
        // printed bare. Null values print as null. The output includes phone and realName.
        return "AddressBean{" +
                "city='" + city + '\'' +
                ", cityId=" + cityId +
                ", createTime='" + createTime + '\'' +
                ", detail='" + detail + '\'' +
                ", district='" + district + '\'' +
                ", districtId=" + districtId +
                ", id=" + id +
                ", isDefault=" + isDefault +
                ", info='" + info + '\'' +
                ", isDel=" + isDel +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", phone='" + phone + '\'' +
                ", postCode=" + postCode +
                ", province='" + province + '\'' +
                ", provinceId=" + provinceId +
                ", realName='" + realName + '\'' +
                ", street='" + street + '\'' +
                ", streetId=" + streetId +
                ", uid=" + uid +
                ", updateTime='" + updateTime + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}

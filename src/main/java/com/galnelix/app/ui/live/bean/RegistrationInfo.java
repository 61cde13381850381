package com.galnelix.app.ui.live.bean;

/**
 * A viewer's registration for a live activity: contact name and phone, the activity number and
 * the delivery address (region ids and names plus the detail line in address). It is loaded from
 * and submitted to the server as JSON.
 */
public class RegistrationInfo {
    private String activNo;
    private String name;
    private String phone;
    private String address;
    private int provinceId;
    private int cityId;
    private int districtId;
    private int townId;
    private String province;
    private String city;
    private String district;
    private String town;

    /**
     * The region part of the address, province to town, as the dialog shows it; missing names
     * are left out.
     */
    public String getAbbAddress() {
        StringBuilder builder = new StringBuilder();
        for (String part : new String[]{province, city, district, town}) {
            if (part != null) builder.append(part);
        }
        return builder.toString();
    }

    public String getActivNo() { return activNo; }

    public void setActivNo(String activNo) { this.activNo = activNo; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getPhone() { return phone; }

    public void setPhone(String phone) { this.phone = phone; }

    public String getAddress() { return address; }

    public void setAddress(String address) { this.address = address; }

    public int getProvinceId() { return provinceId; }

    public void setProvinceId(int provinceId) { this.provinceId = provinceId; }

    public int getCityId() { return cityId; }

    public void setCityId(int cityId) { this.cityId = cityId; }

    public int getDistrictId() { return districtId; }

    public void setDistrictId(int districtId) { this.districtId = districtId; }

    public int getTownId() { return townId; }

    public void setTownId(int townId) { this.townId = townId; }

    public String getProvince() { return province; }

    public void setProvince(String province) { this.province = province; }

    public String getCity() { return city; }

    public void setCity(String city) { this.city = city; }

    public String getDistrict() { return district; }

    public void setDistrict(String district) { this.district = district; }

    public String getTown() { return town; }

    public void setTown(String town) { this.town = town; }
}

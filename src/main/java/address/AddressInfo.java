/*
 * Plain serializable holder for one picked place. It keeps the display texts (formatted address,
 * title, snippet), the region names from province down to township with a parallel code for each,
 * and the coordinates. Every field is read and written only through its own getter and setter,
 * with no checks or derived values.
 */
package address;

import java.io.Serializable;

/**
 * The place chosen on the map picker, handed back to its caller as the "addressInfo" result extra.
 */
public class AddressInfo implements Serializable {

    /**
     * Unset strings stay null, so readers must handle null for any part that was never filled. No
     * serialVersionUID is declared, so Java computes one from the class shape, and adding or
     * removing a field stops earlier serialized copies from being read.
     */
    private String formattedAddress;
    private String addressTitle;
    private String addressSnippet;
    private String province;
    private String city;
    private String district;
    private String township;
    /**
     * Region codes are kept as strings, so leading zeros and any non-digit characters survive
     * exactly as given.
     */
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String townshipCode;
    /**
     * The coordinates are primitives that default to 0.0 when never set, and that default cannot
     * be told apart from a real 0.0 value.
     */
    private double latitude;
    private double longitude;

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public String getAddressTitle() {
        return addressTitle;
    }

    public void setAddressTitle(String addressTitle) {
        this.addressTitle = addressTitle;
    }

    public String getAddressSnippet() {
        return addressSnippet;
    }

    public void setAddressSnippet(String addressSnippet) {
        this.addressSnippet = addressSnippet;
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

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getTownship() {
        return township;
    }

    public void setTownship(String township) {
        this.township = township;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getTownshipCode() {
        return townshipCode;
    }

    public void setTownshipCode(String townshipCode) {
        this.townshipCode = townshipCode;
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
}

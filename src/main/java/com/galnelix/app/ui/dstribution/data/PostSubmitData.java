/*
 * Holds the fields of a submission: a name, a phone, a validation code, a promoter type, and a
 * location split into province, city, district and town, each with a numeric code. The class is
 * Serializable and not final, so OutComeData reuses every field and getArea. getArea is the only
 * computed member, and it joins whichever place names are set into one line.
 */
package com.galnelix.app.ui.dstribution.data;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.Serializable;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public class PostSubmitData implements Serializable {

    public static final int $stable = 8;

    @Nullable
    private String city;

    /**
     * Primitive code fields default to 0 when never set, so a code of 0 cannot be told apart from
     * an unset one.
     */
    private int cityCode;

    @Nullable
    private String district;

    private int districtCode;

    /**
     * Boxed, unlike the int codes, so null can mark an id that was never assigned.
     */
    @Nullable
    private Integer id;

    @Nullable
    private String name;

    @Nullable
    private String phone;

    @Nullable
    private Integer pid;

    @Nullable
    private String promoterType;

    @Nullable
    private String province;

    private int provinceCode;

    @Nullable
    private String schoolOrVillage;

    @Nullable
    private String town;

    private int townCode;

    @Nullable
    private String townType;

    @Nullable
    private String validateCode;

    /**
     * Joins province, city, district and town in that order, skipping any that is null; the first
     * three are each followed by a space and town is not. For province "A", city null, district
     * "C" and town null, the builder holds "A C " and the trimmed result is "A C". With all four
     * null the result is an empty string.
     */
    @NotNull
    public final String getArea() {
        StringBuilder builder = new StringBuilder();
        // Each field is read into a local once, so the null check and the append use the same
        // value.
        String province = this.province;
        if (province != null) {
            builder.append(province);
            builder.append(" ");
        }
        String city = this.city;
        if (city != null) {
            builder.append(city);
            builder.append(" ");
        }
        String district = this.district;
        if (district != null) {
            builder.append(district);
            builder.append(" ");
        }
        String town = this.town;
        if (town != null) {
            builder.append(town);
        }
        String area = builder.toString();
        // Trimming removes only leading and trailing whitespace, so an empty middle value still
        // leaves a double space: province "A", city "" and district "C" give "A  C".
        return StringsKt.trim(area).toString();
    }

    @Nullable
    public final String getCity() {
        return city;
    }

    public final int getCityCode() {
        return cityCode;
    }

    @Nullable
    public final String getDistrict() {
        return district;
    }

    public final int getDistrictCode() {
        return districtCode;
    }

    @Nullable
    public final Integer getId() {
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

    @Nullable
    public final Integer getPid() {
        return pid;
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

    @Nullable
    public final String getTownType() {
        return townType;
    }

    @Nullable
    public final String getValidateCode() {
        return validateCode;
    }

    public final void setCity(@Nullable String city) {
        this.city = city;
    }

    public final void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public final void setDistrict(@Nullable String district) {
        this.district = district;
    }

    public final void setDistrictCode(int districtCode) {
        this.districtCode = districtCode;
    }

    public final void setId(@Nullable Integer id) {
        this.id = id;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setPhone(@Nullable String phone) {
        this.phone = phone;
    }

    public final void setPid(@Nullable Integer pid) {
        this.pid = pid;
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

    public final void setTownType(@Nullable String townType) {
        this.townType = townType;
    }

    public final void setValidateCode(@Nullable String validateCode) {
        this.validateCode = validateCode;
    }
}

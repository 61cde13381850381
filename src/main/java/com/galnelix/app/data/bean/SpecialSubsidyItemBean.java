/*
 * One subsidy list item with an icon link, region id, region name and subsidy amount. Every field,
 * including regionId and subsidyMoney, is a String, so callers parse them to use them as numbers
 * and must handle null before parsing.
 */
package com.galnelix.app.data.bean;

public class SpecialSubsidyItemBean {
    /**
     * icon : https://www.iqilu.com/photoshop/jianzhu/UploadFiles_2467/202103/20210317092049589989188.jpg
     * regionId : 2222
     * regionName : 南城领券链接2
     * subsidyMoney : 20
     */

    String icon;
    String regionId;
    String regionName;
    String subsidyMoney;

    public String getIcon() {
        return icon;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getSubsidyMoney() {
        return subsidyMoney;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setSubsidyMoney(String subsidyMoney) {
        this.subsidyMoney = subsidyMoney;
    }

}

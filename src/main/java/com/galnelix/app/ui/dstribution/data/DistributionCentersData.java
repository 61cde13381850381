/*
 * Holds one mutable summary of revenue figures, their display descriptions, an icon and a url,
 * together with a nullable list of DistributionCentersChildData rows. Every field starts at null
 * or 0.0 and changes only through its setter. The one computed value, getAllNUmber, is derived
 * from two of the stored revenues each time it is read.
 */
package com.galnelix.app.ui.dstribution.data;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class DistributionCentersData {

    public static final int $stable = 8;

    /**
     * Stored exactly as given to setAllRevenue; no getter derives it from the other revenue
     * fields.
     */
    private double allRevenue;

    @Nullable
    private String allRevenueDescription;

    @Nullable
    private List<DistributionCentersChildData> distributionCenterList;

    private double distributionRevenue;

    @Nullable
    private String distributionRevenueDescription;

    @Nullable
    private String icon;

    private double promotionRevenue;

    @Nullable
    private String promotionRevenueDescription;

    @Nullable
    private String url;

    /**
     * Adds distributionRevenue and promotionRevenue on each call, so 12.5 and 7.5 give 20.0; it
     * does not read allRevenue, so this sum and allRevenue can differ.
     */
    public final double getAllNUmber() {
        return distributionRevenue + promotionRevenue;
    }

    public final double getAllRevenue() {
        return allRevenue;
    }

    @Nullable
    public final String getAllRevenueDescription() {
        return allRevenueDescription;
    }

    @Nullable
    public final List<DistributionCentersChildData> getDistributionCenterList() {
        return distributionCenterList;
    }

    public final double getDistributionRevenue() {
        return distributionRevenue;
    }

    @Nullable
    public final String getDistributionRevenueDescription() {
        return distributionRevenueDescription;
    }

    @Nullable
    public final String getIcon() {
        return icon;
    }

    public final double getPromotionRevenue() {
        return promotionRevenue;
    }

    @Nullable
    public final String getPromotionRevenueDescription() {
        return promotionRevenueDescription;
    }

    @Nullable
    public final String getUrl() {
        return url;
    }

    public final void setAllRevenue(double allRevenue) {
        this.allRevenue = allRevenue;
    }

    public final void setAllRevenueDescription(@Nullable String allRevenueDescription) {
        this.allRevenueDescription = allRevenueDescription;
    }

    /**
     * Passing null clears the list, so readers of getDistributionCenterList must handle null.
     */
    public final void setDistributionCenterList(@Nullable List<DistributionCentersChildData> distributionCenterList) {
        this.distributionCenterList = distributionCenterList;
    }

    public final void setDistributionRevenue(double distributionRevenue) {
        this.distributionRevenue = distributionRevenue;
    }

    public final void setDistributionRevenueDescription(@Nullable String distributionRevenueDescription) {
        this.distributionRevenueDescription = distributionRevenueDescription;
    }

    public final void setIcon(@Nullable String icon) {
        this.icon = icon;
    }

    public final void setPromotionRevenue(double promotionRevenue) {
        this.promotionRevenue = promotionRevenue;
    }

    public final void setPromotionRevenueDescription(@Nullable String promotionRevenueDescription) {
        this.promotionRevenueDescription = promotionRevenueDescription;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }
}

/*
 * Revenue summary with three amounts (distribution, promotion and total), each paired with a
 * description string, plus an icon link. Each amount is stored as a double and read two ways: a
 * String getter that formats it for display, and a Value getter and setter pair for the raw
 * number. The String form has no setter, so amounts can only be written as doubles. Nothing here
 * computes allRevenue from the other two, so it must be set on its own.
 */
package com.galnelix.app.ui.dstribution.data;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class DistributionCentersChildData {
    //分销收益
    private double distributionRevenue;
    private String distributionRevenueDescription;
    //推广收益
    private double promotionRevenue;
    private String promotionRevenueDescription;
    //总收益
    private double allRevenue;
    private String allRevenueDescription;
    //图标链接
    private String icon;

    /**
     * Formats with String.valueOf(double), with no rounding or currency format. For example, 12.5
     * gives "12.5", an unset 0 gives "0.0", and 12000000 gives "1.2E7" because values of 10^7 or
     * more switch to exponent form.
     */
    @NotNull
    public final String getDistributionRevenue() {
        return String.valueOf(distributionRevenue);
    }

    @JvmName(name = "getDistributionRevenueValue")
    public final double getDistributionRevenueValue() {
        return distributionRevenue;
    }

    @JvmName(name = "setDistributionRevenueValue")
    public final void setDistributionRevenueValue(double distributionRevenue) {
        this.distributionRevenue = distributionRevenue;
    }

    @Nullable
    public final String getDistributionRevenueDescription() {
        return distributionRevenueDescription;
    }

    public final void setDistributionRevenueDescription(@Nullable String distributionRevenueDescription) {
        this.distributionRevenueDescription = distributionRevenueDescription;
    }

    /**
     * Uses the same formatting as the distribution amount, so floating-point noise shows through:
     * a stored 0.1 + 0.2 reads "0.30000000000000004".
     */
    @NotNull
    public final String getPromotionRevenue() {
        return String.valueOf(promotionRevenue);
    }

    @JvmName(name = "getPromotionRevenueValue")
    public final double getPromotionRevenueValue() {
        return promotionRevenue;
    }

    @JvmName(name = "setPromotionRevenueValue")
    public final void setPromotionRevenueValue(double promotionRevenue) {
        this.promotionRevenue = promotionRevenue;
    }

    @Nullable
    public final String getPromotionRevenueDescription() {
        return promotionRevenueDescription;
    }

    public final void setPromotionRevenueDescription(@Nullable String promotionRevenueDescription) {
        this.promotionRevenueDescription = promotionRevenueDescription;
    }

    /**
     * Returns the stored total as text. It equals the sum of the other two amounts only if whoever
     * set it made it so.
     */
    @NotNull
    public final String getAllRevenue() {
        return String.valueOf(allRevenue);
    }

    @JvmName(name = "getAllRevenueValue")
    public final double getAllRevenueValue() {
        return allRevenue;
    }

    @JvmName(name = "setAllRevenueValue")
    public final void setAllRevenueValue(double allRevenue) {
        this.allRevenue = allRevenue;
    }

    @Nullable
    public final String getAllRevenueDescription() {
        return allRevenueDescription;
    }

    public final void setAllRevenueDescription(@Nullable String allRevenueDescription) {
        this.allRevenueDescription = allRevenueDescription;
    }

    /**
     * The icon link is returned exactly as stored, and it is null until setIcon is called.
     */
    @Nullable
    public final String getIcon() {
        return icon;
    }

    public final void setIcon(@Nullable String icon) {
        this.icon = icon;
    }

    public static final int $stable = 8;
}

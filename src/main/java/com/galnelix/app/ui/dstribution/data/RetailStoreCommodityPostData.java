/*
 * Holds the query for one page of a commodity list: a keyword, brand and category id lists, a
 * price range and sort as strings, subsidy and type filters, a commission flag, and paging. Every
 * filter starts as null or false, while paging starts at page 1 with 20 items per page, so a fresh
 * instance already asks for the first page.
 */
package com.galnelix.app.ui.dstribution.data;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.jvm.JvmName;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class RetailStoreCommodityPostData {

    public static final int $stable = 8;

    /**
     * Stored by reference through setBrandIdList, so later edits to the caller's list show in this
     * query; categoryIdList works the same way.
     */
    @Nullable
    private List<String> brandIdList;

    @Nullable
    private List<String> categoryIdList;

    @Nullable
    private String keyword;
    /**
     * Page size; the setter accepts any int, including 0 or negatives, without a check.
     */
    private int limit = 20;
    /**
     * Starts at 1, and a caller loading the next page raises it with setPage, for example from 1
     * to 2, while limit stays 20.
     */
    private int page = 1;

    /**
     * Kept as a String, like priceStart, so no numeric parsing or range check happens here.
     */
    @Nullable
    private String priceEnd;

    @Nullable
    private String priceSort;

    @Nullable
    private String priceStart;

    private boolean isPromoteCommission;

    @Nullable
    private String subsidyType;

    @Nullable
    private String type;

    @Nullable
    public final List<String> getBrandIdList() {
        return brandIdList;
    }

    @Nullable
    public final List<String> getCategoryIdList() {
        return categoryIdList;
    }

    @Nullable
    public final String getKeyword() {
        return keyword;
    }

    public final int getLimit() {
        return limit;
    }

    public final int getPage() {
        return page;
    }

    @Nullable
    public final String getPriceEnd() {
        return priceEnd;
    }

    @Nullable
    public final String getPriceSort() {
        return priceSort;
    }

    @Nullable
    public final String getPriceStart() {
        return priceStart;
    }

    /**
     * The JVM name is fixed to isPromoteCommission, and the matching setter is
     * setPromoteCommission, without the "is" prefix.
     */
    @JvmName(name = "isPromoteCommission")
    public final boolean isPromoteCommission() {
        return isPromoteCommission;
    }

    @Nullable
    public final String getSubsidyType() {
        return subsidyType;
    }

    @Nullable
    public final String getType() {
        return type;
    }

    public final void setBrandIdList(@Nullable List<String> brandIdList) {
        this.brandIdList = brandIdList;
    }

    public final void setCategoryIdList(@Nullable List<String> categoryIdList) {
        this.categoryIdList = categoryIdList;
    }

    public final void setKeyword(@Nullable String keyword) {
        this.keyword = keyword;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setPriceEnd(@Nullable String priceEnd) {
        this.priceEnd = priceEnd;
    }

    public final void setPriceSort(@Nullable String priceSort) {
        this.priceSort = priceSort;
    }

    public final void setPriceStart(@Nullable String priceStart) {
        this.priceStart = priceStart;
    }

    public final void setPromoteCommission(boolean isPromoteCommission) {
        this.isPromoteCommission = isPromoteCommission;
    }

    public final void setSubsidyType(@Nullable String subsidyType) {
        this.subsidyType = subsidyType;
    }

    public final void setType(@Nullable String type) {
        this.type = type;
    }
}

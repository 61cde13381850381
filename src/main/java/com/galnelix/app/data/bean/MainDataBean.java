/*
 * Gathers the sections of a main page response in one object: banners, headlines, an icon list, a
 * station, a city subsidy block, several product sections, seckill and live blocks, an activity
 * page and a message count. Six product sections share MainDataModelBean, which extends
 * MainDataBannerBean, while the best-product and refresh sections use MainItemData. Each section
 * is an independent field with a plain getter and setter and nothing links them, so any section
 * may be null when it was never set and callers check before use. region and userPageEdition are
 * plain strings kept beside the sections.
 */
package com.galnelix.app.data.bean;

import com.galnelix.app.ui.live.bean.LiveJumpBean;

import com.galnelix.app.data.bean.kt.MainSeckillItemBean;

import java.util.List;

public class MainDataBean {

    /**
     * Package-private like citySubsidy, mobileIconList and mobileStation, so same-package code can
     * reach these four without accessors; every other field is private.
     */
    List<MainDataBannerBean> banner;

    /**
     * Typed as MainItemData rather than MainDataModelBean, so its products are MainItemProductData
     * with BigDecimal price helpers, not MainDataProductItemBean; refreshCloudsResponse uses the
     * same type.
     */
    private MainItemData bestProductResponse;
    MainCitySubsidyBean citySubsidy;
    /**
     * One of six MainDataModelBean sections, with groupBuyingProductResponse,
     * localSpecialityResponse, newProductResponse, alumnusScrambleResponse and
     * goodFoodCheapResponse; each offers the null-safe first and second product helpers.
     */
    private MainDataModelBean governmentSubsidyProductResponse;
    private MainDataModelBean groupBuyingProductResponse;
    /**
     * Typed as the base MainDataBannerBean, so the title, label and product list fields that
     * MainDataModelBean adds are not reachable through it.
     */
    private MainDataBannerBean homeTopResponse;
    /**
     * Null when never set, which callers need to tell apart from an empty list.
     */
    private List<RecomCategoryBean> indexConfigResponses;
    private MainDataModelBean localSpecialityResponse;
    List<MainIconBean> mobileIconList;
    MainStationBean mobileStation;
    private MainItemData refreshCloudsResponse;
    private String region;
    /**
     * Type from the kt subpackage, which is why it needs its own import despite the shared package
     * prefix.
     */
    private MainSeckillItemBean seckillResponse;
    private String userPageEdition;

    public List<MainDataBannerBean> getBanner() {
        return banner;
    }

    public MainItemData getBestProductResponse() {
        return bestProductResponse;
    }

    public MainCitySubsidyBean getCitySubsidy() {
        return citySubsidy;
    }

    public MainDataModelBean getGovernmentSubsidyProductResponse() {
        return governmentSubsidyProductResponse;
    }

    public MainDataModelBean getGroupBuyingProductResponse() {
        return groupBuyingProductResponse;
    }

    public MainDataBannerBean getHomeTopResponse() {
        return homeTopResponse;
    }

    public List<RecomCategoryBean> getIndexConfigResponses() {
        return indexConfigResponses;
    }

    public MainDataModelBean getLocalSpecialityResponse() {
        return localSpecialityResponse;
    }

    public List<MainIconBean> getMobileIconList() {
        return mobileIconList;
    }

    public MainStationBean getMobileStation() {
        return mobileStation;
    }

    public MainItemData getRefreshCloudsResponse() {
        return refreshCloudsResponse;
    }

    public String getRegion() {
        return region;
    }

    public MainSeckillItemBean getSeckillResponse() {
        return seckillResponse;
    }

    public String getUserPageEdition() {
        return userPageEdition;
    }

    public void setBanner(List<MainDataBannerBean> banner) {
        this.banner = banner;
    }

    public void setBestProductResponse(MainItemData bestProductResponse) {
        this.bestProductResponse = bestProductResponse;
    }

    public void setCitySubsidy(MainCitySubsidyBean citySubsidy) {
        this.citySubsidy = citySubsidy;
    }

    public void setGovernmentSubsidyProductResponse(MainDataModelBean governmentSubsidyProductResponse) {
        this.governmentSubsidyProductResponse = governmentSubsidyProductResponse;
    }

    public void setGroupBuyingProductResponse(MainDataModelBean groupBuyingProductResponse) {
        this.groupBuyingProductResponse = groupBuyingProductResponse;
    }

    public void setHomeTopResponse(MainDataBannerBean homeTopResponse) {
        this.homeTopResponse = homeTopResponse;
    }

    public void setIndexConfigResponses(List<RecomCategoryBean> indexConfigResponses) {
        this.indexConfigResponses = indexConfigResponses;
    }

    public void setLocalSpecialityResponse(MainDataModelBean localSpecialityResponse) {
        this.localSpecialityResponse = localSpecialityResponse;
    }

    public void setMobileIconList(List<MainIconBean> mobileIconList) {
        this.mobileIconList = mobileIconList;
    }

    public void setMobileStation(MainStationBean mobileStation) {
        this.mobileStation = mobileStation;
    }

    public void setRefreshCloudsResponse(MainItemData refreshCloudsResponse) {
        this.refreshCloudsResponse = refreshCloudsResponse;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSeckillResponse(MainSeckillItemBean seckillResponse) {
        this.seckillResponse = seckillResponse;
    }

    public void setUserPageEdition(String userPageEdition) {
        this.userPageEdition = userPageEdition;
    }

    /**
     * Primitive int, so an unset count reads 0 instead of null, unlike the object-typed sections.
     */
    private int messageNum;

    public int getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }

    /**
     * Type imported from the ui.live.bean package; null until setLiveResponse is called.
     */
    private LiveJumpBean liveResponse;

    public LiveJumpBean getLiveResponse() {
        return liveResponse;
    }

    public void setLiveResponse(LiveJumpBean liveResponse) {
        this.liveResponse = liveResponse;
    }

    private MainActionBean activityPage;

    public MainActionBean getActivityPage() {
        return activityPage;
    }

    public void setActivityPage(MainActionBean activityPage) {
        this.activityPage = activityPage;
    }

    /**
     * Returned by reference, so edits to the list from getHeadline change this object's headlines
     * too.
     */
    private List<MainDataHeadLineBean> headline;

    public List<MainDataHeadLineBean> getHeadline() {
        return headline;
    }

    public void setHeadline(List<MainDataHeadLineBean> headline) {
        this.headline = headline;
    }

    private MainDataModelBean newProductResponse;

    public MainDataModelBean getNewProductResponse() {
        return newProductResponse;
    }

    public void setNewProductResponse(MainDataModelBean newProductResponse) {
        this.newProductResponse = newProductResponse;
    }

    private MainDataModelBean alumnusScrambleResponse;

    public MainDataModelBean getAlumnusScrambleResponse() {
        return alumnusScrambleResponse;
    }

    public void setAlumnusScrambleResponse(MainDataModelBean alumnusScrambleResponse) {
        this.alumnusScrambleResponse = alumnusScrambleResponse;
    }

    private MainDataModelBean goodFoodCheapResponse;

    public MainDataModelBean getGoodFoodCheapResponse() {
        return goodFoodCheapResponse;
    }

    public void setGoodFoodCheapResponse(MainDataModelBean goodFoodCheapResponse) {
        this.goodFoodCheapResponse = goodFoodCheapResponse;
    }
}

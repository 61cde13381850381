/*
 * Declares the routes the live module uses to open other screens: a live room by ID, a web page,
 * coupons, commerce, video preview, verification and Plov.
 */
package com.sydedex.livecommon.service

import android.app.Activity

/**
 * 直播服务接口
 */
interface ILiveService {
    /**
     * 启动直播
     * @param activity 当前 Activity
     * @param liveId 直播间 ID
     */
    fun launchLive(activity: Activity, liveId: String)
    fun toWebView(activity: Activity, linkUrl : String)
    fun toCouponActivity(activity: Activity)
    fun toLiveCommerce(activity: Activity)
    fun toVideoPreviewActivity(activity: Activity, videoUrl : String)
    /**
     * liveId may be left out, but callBack must always be given.
     */
    fun toPlov(activity: Activity, plovType: String, plovId: String, liveId: String? = null, callBack: () -> Unit)
    fun toVerifyActivity(activity: Activity, verifyUrl : String)
}

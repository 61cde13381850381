/*
 * Turns clicks on home-screen icons, banners, list sections and category entries into page jumps,
 * analytics uploads or callbacks to the host. Most branches first hand the item's protocol to
 * PageJumpHelper.tryHandleBackendJump. Only when that returns false do they fall back to jumpType
 * routing: 42 opens the rights list, and anything else goes through toAction. Analytics go out
 * only through onUpload, as EventRecords with JSON payloads. Live or apply links and seckill H5
 * URLs are passed back through the constructor lambdas instead of being opened here.
 */
package com.galnelix.app.ui.main.fragment.kt

import android.app.Activity
import android.content.Intent
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import analytics.event.ActivityEvent
import analytics.event.EventRecord
import analytics.event.ProductEvent
import analytics.event.ZoneEvent

import com.kunminx.architecture.ui.page.ModuleItemBean
import com.galnelix.app.data.bean.ClassificationBean
import com.galnelix.app.data.bean.MainDataBannerBean
import com.galnelix.app.data.bean.MainDataModelBean
import com.galnelix.app.data.bean.kt.MainSeckillItemBean
import com.galnelix.app.data.bean.kt.product.ProductItemBeanNew
import com.galnelix.app.router.PageJumpHelper
import com.galnelix.app.router.PageRouter
import com.galnelix.app.ui.classification.ClassificationActivity
import com.galnelix.app.ui.greatxia.activity.GreatXiaActivity
import com.galnelix.app.ui.main.utils.MainTypeUtils
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.ui.search.kt.activity.SearchActivity
import com.galnelix.app.ui.yunvip.gate.YunCaiMemberGate
import com.galnelix.app.utils.JsonUtils
import com.galnelix.app.utils.JumpUtils
import com.galnelix.app.utils.LoginUtils
import com.live.module.core.base.data.BaseMoreAdapterData
import com.live.module.core.mmkv.AppSettings

import constants.HomeItemType

/**
 * The callbacks default to no-ops, so a caller that omits one silently drops those uploads or
 * URLs.
 */
class SoldierAdapterUtils(
    private val activity: Activity,
    private val onUpload: (EventRecord) -> Unit = {},
    private val onNeedLiveUrl: (url: String, source: String?) -> Unit = { _, _ -> },
    private val onNeedSeckillH5: (url: String) -> Unit = {}
) {

    // Only jumpType 0 links containing a live-channel or apply-index path go to onNeedLiveUrl. For
    // example, jumpType 0 with "…live/live?channelId=5" reaches the callback, while the same URL
    // with jumpType 1 goes to MainTypeUtils.toActivity.
    private fun toAction(jumpType: Int, linkUrl: String, title: String?, source: String) {
        if (jumpType == 0 && (linkUrl.contains("live/live?channelId=") || linkUrl.contains("/applyIndex?activNo="))) {
            onNeedLiveUrl(linkUrl, source)
        } else {
            MainTypeUtils.toActivity(activity as AppCompatActivity?, jumpType, linkUrl, title, source)
        }
    }


    // Both arguments are optional and handled independently, so passing both processes the module
    // item first and then the banner.
    fun childItemCallBack(itemBean: ModuleItemBean? = null, bannerBean: MainDataBannerBean? = null) {
        if (itemBean != null) {
            // The zone click is uploaded before the jump attempt, so it is recorded even when the
            // backend handles the jump.
            onUpload(EventRecord("click", "home_zone_click", JsonUtils.toJson(ZoneEvent(itemBean.title))))
            if (!PageJumpHelper.tryHandleBackendJump(activity, itemBean.protocol)) {
                // For icons, the rights list gets the item's id, while the banner and activity
                // paths pass null for it.
                if (itemBean.jumpType == 42) {
                    JumpUtils.openRightsList(
                        activity as AppCompatActivity?,
                        itemBean.id,
                        itemBean.parameter
                    )
                } else {
                    toAction(itemBean.jumpType, itemBean.linkUrl, itemBean.title, "ICON")
                }
            }
        }
        if (bannerBean != null) {
            if (!PageJumpHelper.tryHandleBackendJump(activity, bannerBean.protocol)) {// 已远程处理
                if (bannerBean.jumpType == 42) {
                    JumpUtils.openRightsList(activity as AppCompatActivity?, null, bannerBean.parameter)
                    return
                }
                // linkUrl must be non-null once the backend and jumpType 42 paths are skipped,
                // because the !! throws otherwise.
                toAction(bannerBean.jumpType, bannerBean.linkUrl!!, bannerBean.name, "BANNER")
            }
        }
    }

    // Dispatches on holderType and casts data.data to the matching bean, so a payload that does
    // not match its holderType throws ClassCastException.
    fun parentItemCallBack(data: BaseMoreAdapterData, position: Int) {
        if (data.holderType == HomeItemType.ACTIVITY) {//活动
            val item = data.data as MainDataBannerBean
            onUpload(EventRecord("click", "home_activity_click", JsonUtils.toJson(ActivityEvent(item.name))))
            if (!PageJumpHelper.tryHandleBackendJump(activity, item.protocol)) {// 已远程处理
                if (item.jumpType == 42) {
                    JumpUtils.openRightsList(activity as AppCompatActivity?, null, item.parameter)
                    return
                }
                toAction(item.jumpType, item.linkUrl, item.name, "BANNER")
            }
        } else if (data.holderType == HomeItemType.GREAT_XIA || data.holderType == HomeItemType.YUN_CAI) {//砍价&云彩forward
            // Both GREAT_XIA and YUN_CAI upload the same event name, and they do so before the
            // login check.
            onUpload(EventRecord("click", "home_daxia_click", ""))
            // Navigation happens only when checkLogin returns true.
            if (LoginUtils.checkLogin(activity)) {
                when (data.holderType) {
                    HomeItemType.GREAT_XIA -> GreatXiaActivity.start(activity)
                    HomeItemType.YUN_CAI -> YunCaiMemberGate.openYunCai(activity)
                    else -> {}
                }
            }
        } else if (data.holderType == HomeItemType.CUSTOM_MODULE || data.holderType == HomeItemType.CUSTOM_MODULE_SECONDARY) {//自定义模块
            val item = data.data as ModuleItemBean
            if (!PageJumpHelper.tryHandleBackendJump(activity, item.protocol)) {// 已远程处理
                toAction(item.jumpType, item.linkUrl, item.title, "MODULE")
            }
        } else if (data.holderType == HomeItemType.SEARCH_AD) {//去搜索
            val intent = Intent()
            intent.putExtra("intent_key", "ad")
            intent.putExtra("intent_type", "ad")
            // String concatenation turns a null extraData into the text "null" rather than
            // omitting the extra.
            intent.putExtra("intent_source", "" + data.extraData)
            SearchActivity.start(activity, intent)
        } else if (data.holderType == HomeItemType.CUSTOM_PRODUCT) {//自定义商品
            val item = data.data as ProductItemBeanNew
            onUpload(EventRecord("click", "home_product_click", JsonUtils.toJson(ProductEvent(item.productName, item.productId.toString() + ""))))
            // This branch skips the backend-protocol step and always opens the detail page by
            // numeric product id.
            ProductDetailsActivity.startActivity(activity, item.productId.toLong(), null, null, null)
        } else if (data.holderType == HomeItemType.MAIN_MODULE) {//主页模块
            val item = data.data as MainDataModelBean
            if (!PageJumpHelper.tryHandleBackendJump(activity, item.protocol)) {//远程处理，已处理
                toAction(item.jumpType, item.linkUrl, item.name, "MODULE")
            }
        } else if (data.holderType == HomeItemType.SECKILL) {
            val item = data.data as MainSeckillItemBean
            val h5Url = item.h5Url
            if (!h5Url.isNullOrEmpty()) {
                onNeedSeckillH5(h5Url)
            }
        }
    }


    // Does nothing when startConfig is null. categoryTitle is checked before govSubsidyTitle, so
    // if both match the name, the first URL wins. A matching title with an empty URL falls through
    // to the category page.
    fun rvClassCallBack(data: ClassificationBean) {
        val config = AppSettings.startConfig
        if (config != null) {
            if (TextUtils.equals(
                    config.categoryTitle,
                    data.name
                ) && !TextUtils.isEmpty(config.governmentSubsidyH5Url)
            ) {
                // The isEmpty check above already rules out null, so the elvis fallback only
                // satisfies the type.
                PageRouter.toCommonWebViewPage(config.governmentSubsidyH5Url ?: "", "", activity)
            } else if (TextUtils.equals(
                    config.govSubsidyTitle,
                    data.name
                ) && !TextUtils.isEmpty(config.govSubsidyH5Url)
            ) {
                PageRouter.toCommonWebViewPage(config.govSubsidyH5Url ?: "", "", activity)
            } else {
                // Entries without an id open nothing.
                if (!TextUtils.isEmpty(data.id)) {
                    ClassificationActivity.start(
                        activity,
                        Intent().apply { putExtra("intent_key", data.id) })
                }
            }
        }
    }


}

/*
 * Defines a closed set of app events. Objects are single-instance signals with no data, while data
 * classes carry what a receiver needs, such as a coupon id, a ScanBean, or phone and captcha
 * strings. Because the base class is sealed, a when over AppEvent can cover every subtype without
 * an else branch, and adding a subtype breaks such a when until it is handled.
 */
package com.galnelix.app.domain.event

import com.galnelix.app.data.bean.QrcodePromoterInfoDto
import com.galnelix.app.data.bean.ScanBean
import com.galnelix.app.ui.main.MainTab
import com.galnelix.app.ui.shop.CartSubTab

sealed class AppEvent {

    /**
     * Data-class equality compares couponId, so two events for the same coupon are equal and share
     * a hashCode.
     */
    data class CouponReceiveSuccess(val couponId: String) : AppEvent()
    data class CouponToRealName(val bean: ScanBean) : AppEvent()
    data class CouponToUse(val bean: ScanBean) : AppEvent()
    /**
     * Both fields are nullable, so receivers must handle an event that names no activity or
     * session.
     */
    data class SeckillActivityFinish(val activityId: String?, val sessionName: String?) : AppEvent()
    data class LiveScanRegistration(val activNo: String?) : AppEvent()

    object PrivacyDisagreeConfirm : AppEvent()

    object FirstPrepareOrderRequestError : AppEvent()

    object PrivacyAgree : AppEvent()
    object PrivacyDisagree : AppEvent()
    object PrivacyExit : AppEvent()

    object DeleteUserRequested : AppEvent()
    object DeleteUserConfirmed : AppEvent()

    object LoginSuccess : AppEvent()

    data class ScanCouponBind(val dto: QrcodePromoterInfoDto) : AppEvent()
    data class MerchantWriteOffScan(val bean: ScanBean) : AppEvent()

    data class NicknameEdited(val nickname: String?) : AppEvent()

    data class RecyclePhotoAdd(val paths: List<String>) : AppEvent()
    object PhotoHide : AppEvent()
    object PhotoPanelHide : AppEvent()
    data class ScanPhotoPicked(val path: String?) : AppEvent()
    object ProductFeedback : AppEvent()
    data class BindHadPhoneSendCode(val phone: String?) : AppEvent()
    /**
     * All three values are nullable strings, so the compiler cannot catch swapped arguments, but
     * named arguments keep them apart.
     */
    data class BindHadPhoneSubmit(val strValue: String?, val phone: String?, val captcha: String?) : AppEvent()
    data class WechatPhoneReady(val phone: String?, val captcha: String?) : AppEvent()
    data class WechatBindPhone(val phone: String?, val captcha: String?) : AppEvent()

    object RemoveOrderedCartItems : AppEvent()

    object HomeScrollToTop : AppEvent()
    object YunCaiMemberRefreshForLogin : AppEvent()
    object HomeRefreshForAuth : AppEvent()
    object HomeRefreshForLogin : AppEvent()
    object HomeStation_RefreshUnread : AppEvent()
    data class HomeScrollMode(val isLarge: Boolean) : AppEvent()
    /**
     * The tab is the whole payload, so two switches to the same tab are equal events.
     */
    data class SwitchMainTab(val tab: MainTab) : AppEvent()
    data class SwitchToCartSubTab(val subTab: CartSubTab) : AppEvent()
    object ShowLocalCart : AppEvent()

    /** 分销员绑定成功 */
    data class PromoterBindSuccess(
        val isReceiveHxSubsidy: Boolean,
        val hxSubsidyImg: String?,
    ) : AppEvent()

    /** 刷新分销数据的广播 */
    object PromoterDistributionRefresh : AppEvent()

    /** 定位已刷新 */
    object LocationRefreshed : AppEvent()
}

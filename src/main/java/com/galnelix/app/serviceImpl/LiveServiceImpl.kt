/*
 * Implements ILiveService by routing live-module requests to app screens. Web and live-commerce
 * pages go through PageRouter, rooms go through PLVLiveHelper, and several other screens start as
 * activities directly. toVerifyActivity decodes expert entry JSON and only opens the expert
 * application once a phone is bound and real-name verification is done. It reports progress as
 * event-bus strings.
 */
package com.galnelix.app.serviceImpl

import android.app.Activity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.sydedex.livecommon.service.ILiveService
import com.sydedex.livelib.bean.ExpertEnterInfoBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.router.PageRouter
import com.galnelix.app.ui.live.PLVLiveHelper
import com.galnelix.app.ui.live.activity.VideoPreviewActivity
import com.galnelix.app.ui.mine.subsidy.MineSubsidyActivity
import com.galnelix.app.ui.page.mine.dialog.CertificationDialog
import com.galnelix.app.ui.page.mine.dialog.PhoneChangeDialog
import com.galnelix.app.ui.page.mine.verify.ExpertApplyActivity
import com.live.module.core.event.EventBusUtils

class LiveServiceImpl : ILiveService {
    override fun toWebView(activity: Activity, url: String) {
        // The title takes PageRouter's default of an empty string.
        PageRouter.toCommonWebViewPage(url, context = activity)
    }

    override fun launchLive(activity: Activity, roomId: String) {
        // A new PLVLiveHelper is built for every launch.
        PLVLiveHelper(activity).launchLive(roomId)
    }

    override fun toPlov(
        activity: Activity, roomId: String, password: String, watchUrl: String?, callBack: () -> Unit
    ) {
        // Do Nothing.
    }

    override fun toCouponActivity(activity: Activity) {
        MineSubsidyActivity.start(activity, null)
    }

    override fun toLiveCommerce(activity: Activity) {
        PageRouter.toLiveCommercePage(activity)
    }

    override fun toVerifyActivity(
        activity: Activity,
        expertEnterInfoBean: String
    ) {
        // When parsing yields null, the call does nothing.
        GsonUtils.fromJson(expertEnterInfoBean, ExpertEnterInfoBean::class.java)?.let { enterInfo ->
            if (StringUtils.isEmpty(Configs.userInfoNew.get().realPhone)) {
                PhoneChangeDialog.create(
                    activity,
                    callback = object : PhoneChangeDialog.PhoneBindCallback { // 绑定成功
                        // After binding, this method does not go on to certification or the
                        // application screen; it only posts "手机号绑定成功".
                        override fun confirm() { EventBusUtils.post("手机号绑定成功", 0) }
                    })
            } else if(!enterInfo.reality){
                // 未实名认证
                    val dialog = CertificationDialog(activity)
                    dialog.verifyConfirmCallback = object : CertificationDialog.VerifyConfirmCallback {
                        override fun onVerifyStatus(success: Boolean) {
                            // Only a successful result sets Configs.isUserVerify, dismisses and
                            // posts "认证成功"; a failure leaves the dialog as it is.
                            if(success){
                                Configs.isUserVerify.set(true)
                                dialog.dismiss()
                                EventBusUtils.post("认证成功", 0)
                            }
                        }
                    }
            }
            else {
                // The raw JSON string is forwarded, not the parsed bean.
                ExpertApplyActivity.start(activity, expertEnterInfoBean)
            }

        }
    }

    override fun toVideoPreviewActivity(
        activity: Activity,
        url: String
    ) {
        VideoPreviewActivity.start(activity, url)
    }
}

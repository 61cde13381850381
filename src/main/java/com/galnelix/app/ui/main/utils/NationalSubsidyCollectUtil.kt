/*
 * Opens a web view at the configured H5 domain plus a fixed path, once the user is logged in and
 * that domain is set. Otherwise it shows a bottom toast. The nullable flag picks the status query
 * appended to the URL.
 */
package com.galnelix.app.ui.main.utils

import android.content.Context
import android.text.TextUtils
import com.galnelix.app.router.PageRouter
import com.galnelix.app.utils.LoginUtils
import com.live.module.core.mmkv.AppSettings
import com.live.module.core.utils.ToastUtils2

/**
 * @description 国补采集
 */
object NationalSubsidyCollectUtil {
    const val RESULT_FLAG = "resultFlag"
    const val IS_SHOW_TITLE = "isShowTitle"

    /**
     * 打开国补采集H5页面
     * @param status true 打开 status=1 页面，false 打开 status=5 页面，null 打开不带状态参数的页面
     */
    @JvmStatic
    @JvmOverloads
    fun startH5Page(context: Context?,status:Boolean? = null) {
        // A null context returns at once, with no toast and no navigation.
        context?:return
        if (LoginUtils.checkLogin(context)) {
            // A missing startConfig and a null h5DomainUrl both become an empty string, so they
            // take the same toast branch as an empty configured value.
            val mH5Url: String = if(AppSettings.startConfig!=null) AppSettings.startConfig!!.h5DomainUrl ?: "" else ""
            if(!TextUtils.isEmpty(mH5Url)){
                // For example, domain D with status false gives D/h5/nady?status=5. The domain is
                // joined as-is, so a trailing slash on D produces a double slash.
                val targetUrl = when (status) {
                    true -> mH5Url+"/h5/nady?status=1"
                    false -> mH5Url+"/h5/nady?status=5"
                    null -> mH5Url+"/h5/nady"
                }
                PageRouter.toCommonWebViewPage(targetUrl, "", context)
            }else{
                ToastUtils2.showBottomToastOnce("H5域名信息配置异常，请稍后重试")
            }
        }else{
            ToastUtils2.showBottomToastOnce("您还未登录账号，请先登录！")
        }
    }
}

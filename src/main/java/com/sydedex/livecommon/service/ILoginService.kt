package com.sydedex.livecommon.service

import android.content.Context

/** 登录模块对外服务：由宿主 App 注册，直播模块通过 [ServiceFactory] 调起登录页。 */
interface ILoginService {
    fun start(context: Context)
}

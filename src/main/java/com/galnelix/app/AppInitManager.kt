/*
 * Runs app startup in ordered stages. initLog sets up logging only, and initMinimal adds MMKV and
 * UtilsBlackJ. initOnAppStart performs the full sequence and records each finished stage with
 * DebugPanelHooks.markStartup. Order matters there: MMKV is initialized before the stored base URL
 * override is read, and that override is applied to APIs.baseUrl before LiveSDK.initialize
 * receives it. Service registration comes after the network SDK, and the global refresh header and
 * footer are set last.
 */
package com.galnelix.app

import android.app.Application
import android.content.Context
import android.graphics.Color
import com.amap.apis.utils.core.api.AMapUtilCoreApi
import com.sydedex.livecommon.service.ServiceFactory
import com.sydedex.livelib.LiveSDK
import com.galnelix.app.data.api.APIs
import com.galnelix.app.data.config.Configs
import com.galnelix.app.debug.DebugPanelHooks
import com.galnelix.app.h5.offline.H5OfflinePackageManager
import com.galnelix.app.net.HttpLogger
import com.galnelix.app.net.TokenInterceptor
import com.galnelix.app.serviceImpl.CommodityServiceImpl
import com.galnelix.app.serviceImpl.LiveServiceImpl
import com.galnelix.app.serviceImpl.LoginServiceImpl
import com.galnelix.app.ui.main.utils.CustomHeader
import com.galnelix.app.ui.notification.InAppNoticeInitializer
import com.galnelix.app.ui.main.utils.TypefaceUtils
import com.galnelix.app.utils.AppUtils
import com.live.module.core.InterfaceConfigs
import com.live.module.core.ServiceLocator
import com.live.module.core.utils.ChuckerInterceptorHelper
import com.live.module.core.utils.LogUtil
import com.live.module.core.utils.UtilsBlackJ
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import core.library.CoreLibrary

/**
 * Being a Kotlin object gives a single instance, and JvmStatic lets Java callers use the methods
 * as statics.
 */
object AppInitManager {

    /**
     * 仅初始化日志。
     *
     * @param context Application
     */
    @JvmStatic
    fun initLog(context: Application) {
        LogUtil.init(context, false, "3.24.0");
    }

    /**
     * 仅初始化日志与本地存储 MMKV。
     *
     * @param context Application
     */
    @JvmStatic
    fun initMinimal(context: Application) {
        initLog(context)
        MMKV.initialize(context)
        val mmkvInter = "interProcessData"
        // Requires MMKV.initialize just above. The returned instance is discarded, so the call
        // only opens the shared multi-process store.
        MMKV.mmkvWithID(mmkvInter, MMKV.MULTI_PROCESS_MODE)
        UtilsBlackJ.init(context)
    }

    /**
     * 执行各类 SDK 初始化（MMKV、SdkInitManager、直播 SDK 与业务服务注册等）。
     *
     * @param context Application
     */
    @JvmStatic
    fun initOnAppStart(context: Application) {
        initLog(context)
        // Logs the app signing SHA1 at error level on every full start.
        LogUtil.e("应用sha1：" + AppUtils.getSHA1(context));

        //基础库与字体
        CoreLibrary.init(context);
        TypefaceUtils.instance.init(context)
        DebugPanelHooks.markStartup("1 基础库与字体")

        //高德
        AMapUtilCoreApi.setCollectInfoEnable(false)

        //本地存储
        MMKV.initialize(context)
        val mmkvInter = "interProcessData"
        MMKV.mmkvWithID(mmkvInter, MMKV.MULTI_PROCESS_MODE)
        UtilsBlackJ.init(context)
        // Only a non-null, non-empty stored value replaces APIs.baseUrl; otherwise the existing
        // value is kept.
        Configs.changeBaseUrl.get().takeIf { !it.isNullOrEmpty() }?.let { APIs.baseUrl = it }
        DebugPanelHooks.markStartup("2 存储（MMKV）")

        //第三方 SDK 与隐私门卫
        SdkInitManager.initOnAppStart(context)
        // Marks stage 3 after SdkInitManager finishes, before the network SDK starts.
        DebugPanelHooks.markStartup("3 三方 SDK 与隐私门卫")

        //网络与直播 SDK
        LiveSDK.initialize(
            context,
            APIs.baseUrl,
            TokenInterceptor(),
            HttpLogger(),
            ChuckerInterceptorHelper.createChuckerInterceptor(context)
        )
        DebugPanelHooks.markStartup("4 网络与直播 SDK")
        // Started only after LiveSDK is initialized with the final base URL.
        H5OfflinePackageManager.prefetchFromLatest(context)
        InAppNoticeInitializer.initialize(context)

        //运⾏时配置与服务注册（InterfaceConfigs，由 ServiceLocator 统一对外暴露）
        val liveConfigManager = LiveConfigManager.getInstance()
        // Registers under the InterfaceConfigs key, so lookups by that interface receive this
        // LiveConfigManager instance.
        ServiceLocator.register(InterfaceConfigs::class.java, liveConfigManager)
        // Runs after the config registration above, so both are in place when stage 5 is marked.
        initServiceImpl()
        DebugPanelHooks.markStartup("5 服务注册")

        // 设置全局刷新控件样式
        initRefreshLayout()
        DebugPanelHooks.markStartup("6 下拉刷新默认配置")
    }

    /**
     * 设置 SmartRefreshLayout 的默认头/脚创建器（全局生效）。
     */
    private fun initRefreshLayout() {
        // The lambda runs for each layout that needs a header; sizes are raw pixel values, not dp.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            val header = CustomHeader(context)
            header.setAccentColor(Color.parseColor("#AFB3BA"))  // 文字颜色
            header.setDrawableArrowSizePx(48)             //箭头像素大小
            header.setDrawableMarginRightPx(16)           //箭头和箭头右文字之间距离
            header.setDrawableProgressSizePx(48)          //圈圈像素大小
            header.setEnableLastTime(false)               //是否启用最后更新时间
            header.setArrowResource(R.mipmap.icon_home_refresh)   //自定义箭头图标
            header.setProgressResource(R.mipmap.icon_home_refresh)  // 菊花⾃定义图标
            header
        }

        // 设置全局默认的底部创建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            ClassicsFooter(context).apply {
                // Footer arrow and progress size are set by one call, unlike the header's separate
                // pixel setters.
                setDrawableSize(20f)
            }
        }
    }

    /**
     * 业务服务实现注册，添加新服务，请添加到本函数内SDK内部使用移步至SdkInitManager
     */
    private fun initServiceImpl(){
        // Each call installs a newly created implementation, so running this again registers new
        // objects.
        ServiceFactory.setLoginService(LoginServiceImpl())
        ServiceFactory.setLiveService(LiveServiceImpl())
        ServiceFactory.setCommodityService(CommodityServiceImpl())
    }


}

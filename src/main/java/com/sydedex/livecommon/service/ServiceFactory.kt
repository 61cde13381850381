/*
 * Holds the login, live and commodity services the host registers, in process-wide fields that
 * stay null until they are set.
 */
package com.sydedex.livecommon.service

/**
 * 宿主 App 在启动时注册的各模块服务；未注册时为 null。
 * Callers use both the property and the getX()/setX() form, so both are kept.
 */
object ServiceFactory {
    /**
     * JvmName renames the property accessors to loginService(), so on the JVM they don't clash
     * with the explicit getLoginService and setLoginService below.
     */
    @get:JvmName("loginService")
    @set:JvmName("loginService")
    var loginService: ILoginService? = null

    @get:JvmName("liveService")
    @set:JvmName("liveService")
    var liveService: ILiveService? = null

    @get:JvmName("commodityService")
    @set:JvmName("commodityService")
    var commodityService: ICommodityService? = null

    /**
     * These static getters and setters read and write the same fields as the properties.
     */
    @JvmStatic
    fun getLoginService(): ILoginService? = loginService

    @JvmStatic
    fun setLoginService(service: ILoginService?) {
        loginService = service
    }

    @JvmStatic
    fun getLiveService(): ILiveService? = liveService

    @JvmStatic
    fun setLiveService(service: ILiveService?) {
        liveService = service
    }

    @JvmStatic
    fun getCommodityService(): ICommodityService? = commodityService

    @JvmStatic
    fun setCommodityService(service: ICommodityService?) {
        commodityService = service
    }
}

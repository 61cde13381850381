/*
 * Creates one H5OfflineRepository on first access and returns that same instance afterwards.
 */
package com.galnelix.app.h5.offline

/**
 * 离线包模块的共享依赖。
 */
object H5OfflineModule {
    val repository: H5OfflineRepository? by lazy { H5OfflineRepository() }
}

/*
 * Carries startup configuration: web and activity URLs, MQTT host and port, the start page choice,
 * app info and subsidy page settings, each nullable.
 */
package com.live.module.core.base.data

/**
 * startGoPage defaults to the string "1", while the other strings default to empty or null.
 */
data class StartConfigBean(
    val h5DomainUrl: String? = "",
    val activityOnlineUrl: String? = "",
    val mqttHost: String? = "",
    val mqttPort: Int? = 0,
    val startGoPage: String? = "1",
    val protocol: String? = null,
    val appInfo: AppInfo? = null,
    val fullScreenUrl: String? = null,
    val launchUrl: String? = null,
    val governmentSubsidyH5Url: String? = null,
    val categoryTitle: String? = null,
    val govSubsidyH5Url: String? = null,
    val govSubsidyTitle: String? = null,
    val lifeSwitch: Boolean? = false
)

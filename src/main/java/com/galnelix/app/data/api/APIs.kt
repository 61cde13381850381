/*
 * Holds API path prefixes and the switchable server base URL, and maps the current base URL to an
 * environment label.
 */
package com.galnelix.app.data.api

object APIs {
    //接口
    const val apiFront = "api/front/"

    const val apiV2: String = "v2/"

    const val apiLogin = "auth-center/"//登陆接口

    @JvmStatic
    var baseUrl: String = RELEASE_URL
        set(value) {
            field = when {
                // A non-empty value gets a trailing slash, so a host set without one still equals
                // its constant; an empty string is stored unchanged.
                value.isNotEmpty() && !value.endsWith("/") -> "$value/"
                else -> value
            }
        }
        get() = field

    @JvmStatic
    val env: String
        get() = when (baseUrl) {
            RELEASE_URL -> ENV_PROD
            DEV_URL, LOCAL_URL -> ENV_DEV
            TEST_URL, TEST02_URL -> ENV_TEST
            UAT_URL -> ENV_UAT
            else -> ENV_DEV
        }

    private val ACTIVE_DEBUG_URL: String get() = TEST_URL

    /**
     * 域名地址
     */
    //release地址
    private const val RELEASE_URL = "https://app-api.example/"

    private const val UAT_URL = "https://uat01-app-api.example/"
    //dev地址
    private const val DEV_URL = "https://dev01-app-api.example:8443/"
    private const val LOCAL_URL = "http://192.168.9.29:20810/"
    //test地址
    private const val TEST_URL = "http://test01-app-api.example:31438/"
    //test2地址
    private const val TEST02_URL = "http://test02-app-api.example:31438/"

    private const val ENV_PROD = "prod"
    private const val ENV_DEV = "dev01"
    private const val ENV_TEST = "test01"
    private const val ENV_UAT = "uat01"
}

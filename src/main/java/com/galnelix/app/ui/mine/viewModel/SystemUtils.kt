/*
 * Holds the page size used for recommendation paging and builds an Authorization header of "Bearer
 * " plus the stored token, or no header when the token is null or empty.
 */
package com.galnelix.app.ui.mine.viewModel

import com.galnelix.app.data.config.Configs

object SystemUtils {

    // 每页条数
    const val mPageSize: Int = 20

    /**
     * 手动附加的请求头：登录后带上 Authorization，未登录为空
     */
    @JvmStatic
    fun getManualHeaderMap(): Map<String, String> {
        val token = Configs.token.get()
        return if (token.isNullOrEmpty()) emptyMap() else mapOf("Authorization" to "Bearer $token")
    }
}

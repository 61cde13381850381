package com.galnelix.app.ui.mine.address

/**
 * 城市组：分组名及其下的城市
 */
data class CommonAddressGroupBean(
    val name: String = "常用城市",
    val list: List<CommonAddressBean> = emptyList()
)

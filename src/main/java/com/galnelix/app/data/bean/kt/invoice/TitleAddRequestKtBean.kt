package com.galnelix.app.data.bean.kt.invoice

/**
 * All fields have defaults, so it builds without arguments; unset strings stay null and numbers
 * zero.
 */
data class TitleAddRequestKtBean(
    var headerType: Int = 0,  //抬头类型
    var bankAccount: String? = null,  //银行账号
    var billType: Int = 0,  //发票类型
    var enterpriseAddress: String? = null,  //企业地址
    var enterpriseMobile: String? = null,  //企业电话
    var headerName: String? = null,  //抬头名称
    var id: Long = 0L,
    var isDefault: Boolean = false,  //是否默认
    var mailbox: String? = null,  //邮箱
    var openingBank: String? = null,  //开户银行
    var taxId: String? = null  //税号
)

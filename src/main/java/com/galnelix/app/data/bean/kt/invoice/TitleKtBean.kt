package com.galnelix.app.data.bean.kt.invoice

/**
 * Equality compares every field, updateTime included, so two snapshots with the same id but
 * different updateTime are unequal.
 */
data class TitleKtBean(
    var bankAccount: String? = null,  //银行账号
    var billType: Int = 0,  //发票类型
    var createTime: String? = null,  //创建时间
    var enterpriseAddress: String? = null,  //企业地址
    var enterpriseMobile: String? = null,  //企业电话
    var headerName: String? = null,  //抬头名称
    var headerType: Int = 0,  //抬头类型
    var id: Long = 0L,
    var isDefault: Boolean = false,  //是否默认
    var isDel: Boolean = false,  //是否删除
    var mailbox: String? = null,  //邮箱
    var openingBank: String? = null,  //开户银行
    var taxId: String? = null,  //税号
    var uid: Long = 0L,  //用户ID
    var updateTime: String? = null  //修改时间
)

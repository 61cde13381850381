/*
 * Carries a member's real-name verification record, holding both the current and newly bound name,
 * ID card number and phone, each nullable and null by default.
 */
package com.galnelix.app.data.bean

/**
 * Only sex and identityCardNo are var, so just those two can be reassigned after construction.
 */
data class VerifyInfoBean(
    val createTime: String? = null,              //创建时间
    val id: Int? = null,                     // 会员实名认证信息id
    val userId: Int? = null,                 // 用户id
    var sex: String? = null,                    // 用户性别
    val realName: String? = null,                //用户姓名
    var identityCardNo: String? = null,            //	 身份证号
    val phone: String? = null,                    // 身份证绑定手机号
    val newRealName: String? = null,                    // 用户新绑定姓名
    val newIdentityCardNo: String? = null,              //用户新绑定身份证号
    val newPhone: String? = null                //用户新绑定身份证手机号

)

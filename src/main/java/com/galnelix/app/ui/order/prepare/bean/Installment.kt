package com.galnelix.app.ui.order.prepare.bean

import java.io.Serializable

/**
 * 分期数据类
 *
 * @param amount  每期支付金额
 * @param period  分期期数
 */
data class Installment(val amount: String?, val period: String?, var checked: Boolean = false) :
    Serializable

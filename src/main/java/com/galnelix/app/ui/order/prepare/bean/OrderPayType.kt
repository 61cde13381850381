/*
 * Describes one payment option with its code, name, icon, installments, and last deduction amount
 * and label.
 */
package com.galnelix.app.ui.order.prepare.bean

import java.io.Serializable

data class OrderPayType(
    val installment: List<Installment>?,
    val lastDeductAmount: String?,
    val lastDeductAmountLabel: String?,
    val payIcon: String?,
    val payTypeCode: String?,
    val payTypeName: String?,
    var selected: Boolean?
):Serializable

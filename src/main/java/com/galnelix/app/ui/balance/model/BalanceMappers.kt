/*
 * Turns balance beans into display models for the balance screens. Every money value passes
 * through toLegacyMoneyText, so a null shows as empty text and other amounts get two decimals. The
 * bill mapper also maps the numeric type to a kind, masks the phone and builds a list key scoped
 * by date and filter.
 */
package com.galnelix.app.ui.balance.model

import com.galnelix.app.data.bean.BalanceBean
import com.galnelix.app.data.bean.BalanceItemBean
import java.math.BigDecimal
import java.text.DecimalFormat

fun BalanceBean.toBalanceDetailUiModel(): BalanceDetailUiModel {
    // True only for a non-null, nonzero amount; compareTo ignores scale, so 0.00 also hides the
    // withdraw sections.
    val hasNowMoney = nowMoney?.compareTo(BigDecimal.ZERO) != 0 && nowMoney != null

    return BalanceDetailUiModel(
        userId = uid,
        balanceText = toLegacyMoneyText(balance),
        promotionText = toLegacyMoneyText(promoteRevenue),
        integralText = restIntegral?.toString().orEmpty(),
        usableText = toLegacyMoneyText(exchangeMoney),
        withdrawableText = toLegacyMoneyText(nowMoney),
        showWithdrawSections = hasNowMoney
    )
}

fun BalanceItemBean.toBalanceBillItemUiModel(
    date: String,
    filter: String,
    index: Int,
    currentUid: Int
): BalanceBillItemUiModel {
    // Type 1 is income and 2 is expense; any other code gets an empty amount text.
    val amountKind = when (type) {
        1 -> BalanceAmountKind.INCOME
        2 -> BalanceAmountKind.EXPENSE
        else -> BalanceAmountKind.OTHER
    }

    val amountText = when (amountKind) {
        BalanceAmountKind.INCOME -> "+${toLegacyMoneyText(integralCount)}"
        BalanceAmountKind.EXPENSE -> "-${toLegacyMoneyText(integralCount)}"
        BalanceAmountKind.OTHER -> ""
    }

    // Hides the 4th to 7th characters of the phone number
    val phone = this.phone.orEmpty()
    val maskedPhone = if (phone.isEmpty()) {
        "暂无联系方式"
    } else if (phone.length >= 3) {
        // For example 13812345678 becomes 138****5678, and a five-character number keeps its first
        // three characters followed by ****.
        phone.replaceRange(3, minOf(phone.length, 7), "****")
    } else {
        "****"
    }

    // Items without an id fall back to a key built from their other fields and position
    val stableKey = if (id > 0) {
        "$date:$filter:id:$id"
    } else {
        "$date:$filter:link:${linkId.orEmpty()}:${createTime.orEmpty()}:$type:$uid:$index"
    }

    return BalanceBillItemUiModel(
        key = stableKey,
        avatar = avatar,
        phoneText = maskedPhone,
        nickname = nickname.orEmpty(),
        description = transactionType.orEmpty(),
        timeText = createTime.orEmpty(),
        amountText = amountText,
        amountKind = amountKind,
        isCurrentUser = uid == currentUid
    )
}

fun toLegacyMoneyText(value: BigDecimal?): String {
    if (value == null) return ""

    // The pattern drops the leading zero, so 0.5 formats as .50 and is turned into 0.50 below.
    val formatted = DecimalFormat("#.00").format(value)
    return when {
        formatted == ".00" -> "0"
        formatted.startsWith(".") -> "0$formatted"
        else -> formatted
    }
}

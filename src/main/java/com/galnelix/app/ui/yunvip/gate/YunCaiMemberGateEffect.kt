/*
 * Models the gate's outcomes: open the purchase screen, or toast the given message.
 */
package com.galnelix.app.ui.yunvip.gate

/**
 * 云采会员权益入口 — 一次性副作用
 */
sealed interface YunCaiMemberGateEffect {

    data object OpenMemberBuy : YunCaiMemberGateEffect

    data class ShowMessage(val message: String) : YunCaiMemberGateEffect
}

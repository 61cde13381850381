/*
 * Lists the prepare-order color roles in theme, fill and text groups, each holding the code looked
 * up in a PrepareOrderColorProtocol. color passes that code to the protocol's getColorInt, so a
 * role carries no color of its own.
 */
package com.galnelix.app.ui.order.prepare.helper

import androidx.annotation.ColorInt

/**
 * 预点单颜色角色：每个角色对应颜色协议中的一个 PxCode
 */
enum class PrepareOrderColorRole(val pxCode: String) {
    // ── 主题色 ──
    THEME_05("theme05"),
    THEME_07("theme07"),
    THEME_09("theme09"),
    THEME_10("theme10"),

    // ── 填充色 ──
    FILL_01("fill01"),
    FILL_03("fill03"),
    FILL_04("fill04"),
    FILL_05("fill05"),

    // ── 文字色 ──
    TEXT_01("text01"),
    TEXT_02("text02"),
    TEXT_03("text03"),
    TEXT_04("text04"),
    TEXT_05("text05");

    /** 从协议中取出本角色的颜色，非法值为 Color.TRANSPARENT */
    @ColorInt
    fun color(protocol: PrepareOrderColorProtocol): Int = protocol.getColorInt(pxCode)
}

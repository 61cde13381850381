/*
 * Holds a palette of 21 colour strings in three groups (ten theme, five fill, six text), each
 * defaulting to a fixed hex value. The map keys used by toMap and fromMap match the property names
 * exactly, so fromMap(p.toMap()) rebuilds an equal instance. Lookups go from getColorInt to
 * getColor, then to a freshly built toMap, and then to parseColor, which turns any unusable value
 * into Color.TRANSPARENT.
 */
package com.galnelix.app.ui.order.prepare.helper

import android.graphics.Color
import androidx.annotation.ColorInt
import java.io.Serializable

/**
 * 预约单颜色协议配置
 *
 * 每个颜色字段使用颜色字符串（如 #RRGGBB）。
 */
data class PrepareOrderColorProtocol(
    // ── 主题色（10色，深→浅） ──
    var theme01: String = "#331D08",
    var theme02: String = "#59350E",
    var theme03: String = "#80521B",
    var theme04: String = "#A6732B",
    var theme05: String = "#CB943E",
    var theme06: String = "#D9B166",
    var theme07: String = "#E6CB91",
    var theme08: String = "#F2E4BF",
    var theme09: String = "#FFFBF0",
    var theme10: String = "#FFFCF0",

    // ── 填充色（5色） ──
    var fill01: String = "#1B1C1E",
    var fill02: String = "#EDEFF2",
    var fill03: String = "#25262B",
    var fill04: String = "#F4F8FB",
    var fill05: String = "#FFFFFF",

    // ── 文字色（6色） ──
    var text01: String = "#FFFFFF",
    var text02: String = "#D8D8D8",
    var text03: String = "#7C8087",
    var text04: String = "#AFB3BA",
    var text05: String = "#585A5E",
    var text06: String = "#4A4A4A",
) : Serializable {

    /**
     * 返回所有颜色字段为 Map。
     */
    fun toMap(): Map<String, String> = linkedMapOf(
        "theme01" to theme01,
        "theme02" to theme02,
        "theme03" to theme03,
        "theme04" to theme04,
        "theme05" to theme05,
        "theme06" to theme06,
        "theme07" to theme07,
        "theme08" to theme08,
        "theme09" to theme09,
        "theme10" to theme10,
        "fill01" to fill01,
        "fill02" to fill02,
        "fill03" to fill03,
        "fill04" to fill04,
        "fill05" to fill05,
        "text01" to text01,
        "text02" to text02,
        "text03" to text03,
        "text04" to text04,
        "text05" to text05,
        "text06" to text06,
    )

    /**
     * 根据 PxCode 获取对应颜色字符串，未知 pxCode 返回 null。
     */
    fun getColor(pxCode: String?): String? = toMap()[pxCode]

    /**
     * 根据 PxCode 获取解析后的 @ColorInt，非法值返回 Color.TRANSPARENT。
     */
    @ColorInt
    fun getColorInt(pxCode: String?): Int {
        // A null pxCode or a key outside the 21 names returns transparent without parsing; for
        // example "fill06" gives 0, while "fill05" gives opaque white.
        val colorStr = getColor(pxCode) ?: return Color.TRANSPARENT
        // A known key can still hold a malformed string, so parsing goes through the shared
        // fallback rather than Color.parseColor directly.
        return parseColor(colorStr)
    }

    /** 获取所有填充色字符串列表 */
    fun getFillColors(): List<String> = listOf(fill01, fill02, fill03, fill04, fill05)

    /** 获取所有文字色字符串列表 */
    fun getTextColors(): List<String> = listOf(text01, text02, text03, text04, text05, text06)

    /** 获取所有主题色字符串列表 */
    fun getThemeColors(): List<String> = listOf(
        theme01, theme02, theme03, theme04, theme05,
        theme06, theme07, theme08, theme09, theme10,
    )

    /**
     * DEFAULT is built once on first access and shared; because its fields are var, writing to
     * them changes the fallbacks that fromMap uses afterwards.
     */
    companion object {
        /** 默认主题 */
        val DEFAULT: PrepareOrderColorProtocol by lazy { PrepareOrderColorProtocol() }

        /**
         * 从 Map 反序列化，缺失字段使用默认值。
         */
        fun fromMap(map: Map<String, String>?): PrepareOrderColorProtocol {
            // Fallbacks come from the shared DEFAULT instance, not from the constructor defaults.
            val d = DEFAULT
            // A null map yields all defaults, and each absent key falls back on its own. Matching
            // is case-sensitive, so "Theme01" is ignored, and extra keys are dropped.
            return PrepareOrderColorProtocol(
                theme01 = map?.get("theme01") ?: d.theme01,
                theme02 = map?.get("theme02") ?: d.theme02,
                theme03 = map?.get("theme03") ?: d.theme03,
                theme04 = map?.get("theme04") ?: d.theme04,
                theme05 = map?.get("theme05") ?: d.theme05,
                theme06 = map?.get("theme06") ?: d.theme06,
                theme07 = map?.get("theme07") ?: d.theme07,
                theme08 = map?.get("theme08") ?: d.theme08,
                theme09 = map?.get("theme09") ?: d.theme09,
                theme10 = map?.get("theme10") ?: d.theme10,
                fill01 = map?.get("fill01") ?: d.fill01,
                fill02 = map?.get("fill02") ?: d.fill02,
                fill03 = map?.get("fill03") ?: d.fill03,
                fill04 = map?.get("fill04") ?: d.fill04,
                fill05 = map?.get("fill05") ?: d.fill05,
                text01 = map?.get("text01") ?: d.text01,
                text02 = map?.get("text02") ?: d.text02,
                text03 = map?.get("text03") ?: d.text03,
                text04 = map?.get("text04") ?: d.text04,
                text05 = map?.get("text05") ?: d.text05,
                text06 = map?.get("text06") ?: d.text06,
            )
        }

        /**
         * 安全解析颜色字符串为 @ColorInt。
         * 支持 #RRGGBB、#AARRGGBB 格式。
         * 解析失败返回 Color.TRANSPARENT。
         */
        @ColorInt
        fun parseColor(colorStr: String?): Int {
            // Null, empty and whitespace-only strings return transparent before the platform
            // parser is called.
            if (colorStr.isNullOrBlank()) return Color.TRANSPARENT
            return try {
                // Surrounding spaces are removed first, so " #FFFFFF " parses as white.
                Color.parseColor(colorStr.trim())
            } catch (e: IllegalArgumentException) {
                // A bad string gives 0, the same result as an unknown key, so callers cannot tell
                // the two cases apart.
                Color.TRANSPARENT
            }
        }
    }
}

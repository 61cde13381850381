/*
 * Translates legacy H5/RN jump payloads into native dispatch results, and builds outgoing route
 * JSON for native pages. toNativeAction parses the string and reads jumpType, linkUrl and title.
 * It normalizes params through parseParams into a LegacyModuleItem, then switches on jumpType to a
 * builder. Most builders read the last linkUrl path segment or a params value and finish in
 * jumpJson, which emits `{"type":…,"params":{…}}`. The public helpers at the end call jumpJson
 * directly. Apart from one shared Gson instance the object holds no state, so calls need no order.
 */
package com.galnelix.app.h5

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * 旧版 H5 / RN 协议 ↔ 原生路由映射（纯逻辑，无 Android 依赖，可单测）。
 *
 * 把旧的 `jumpType(+linkUrl/params)` JSON 统一翻译成 `{type, params}` 跳转 JSON（[NativeActionDispatch.Jump]）
 * 或专用分发变体；无法受理时返回 [NativeActionDispatch.Ignore] 并附原因。
 */
object LegacyProtocolMapper {

    /**
     * Shared by jumpJson, elementToString, buildMapAddress and parseParams for serialization; it
     * is never reconfigured.
     */
    private val gson = Gson()

    /** 旧协议 jump 入参解析后的条目。 */
    data class LegacyModuleItem(
        val jumpType: Int,
        val linkUrl: String?,
        val title: String?,
        val paramsMap: Map<String, String?>,
        val rawParamsString: String?,
    )

    /** [toNativeAction] 的分发结果。 */
    sealed interface NativeActionDispatch {
        /** 规范 `{type, params}` 跳转 JSON。 */
        data class Jump(val json: String) : NativeActionDispatch

        /** 不受理，附原因。 */
        data class Ignore(val reason: String) : NativeActionDispatch

        // Produced only for jumpType 18, with regionId set to the all-digit linkUrl tail.
        data class SubsidyDetail(val regionId: String) : NativeActionDispatch

        // Produced only for jumpType 25, with the all-digit linkUrl tail as categoryId and the
        // title passed through unchanged, possibly null.
        data class CategorySearch(val categoryId: String, val title: String?) : NativeActionDispatch

        // Produced only for jumpType 22, which carries no fields.
        data object LocalLife : NativeActionDispatch
    }

    /**
     * 把旧协议 jump JSON（`{jumpType, linkUrl, title, params}`）映射为 [NativeActionDispatch]。纯决策，可单测。
     * [isLoggedIn] 仅用于 jumpType 33。
     */
    internal fun toNativeAction(jsonParam: String?, isLoggedIn: Boolean): NativeActionDispatch {
        // Null, empty and whitespace-only input are all rejected before any parsing.
        if (jsonParam.isNullOrBlank()) return NativeActionDispatch.Ignore("参数为空")

        // runCatching turns a malformed payload into an Ignore result instead of letting the
        // parser exception escape.
        val element = runCatching { JsonParser().parse(jsonParam) }.getOrNull()
            ?: return NativeActionDispatch.Ignore("JSON 解析失败")
        // Input such as `[1]` or `5` parses but has no fields to read.
        if (!element.isJsonObject) return NativeActionDispatch.Ignore("非 JSON 对象")
        val obj = element.asJsonObject

        // A missing jumpType becomes 0, so a payload holding only linkUrl is routed to the webview
        // branch.
        val jumpType = parseJumpType(obj)
            ?: return NativeActionDispatch.Ignore("jumpType 非法")
        // Only primitives are read, so a numeric linkUrl becomes its text, while an object, array
        // or JSON null gives null.
        val linkUrl = obj.get("linkUrl")?.takeIf { it.isJsonPrimitive }?.asString
        // params may arrive as an object or as a string holding JSON; both produce a key/value map
        // plus the raw text.
        val normalizedParams = parseParams(obj.get("params"))
        val title = obj.get("title")?.takeIf { it.isJsonPrimitive }?.asString

        val item = LegacyModuleItem(
            jumpType = jumpType,
            linkUrl = linkUrl,
            title = title,
            paramsMap = normalizedParams.values,
            rawParamsString = normalizedParams.rawString,
        )

        // Every branch returns a result. Codes not listed (6–10, 23, 31, 35–38, 45, 48, 50 and
        // above, negatives) fall to the unknown-jumpType Ignore.
        return when (jumpType) {
            0 -> toNativeActionWebview(item)
            1 -> jump("home")
            2 -> jump("life")
            3, 13 -> jump("activity")
            4 -> jump("cart")
            5 -> jump("me")
            11 -> jump("subsidyZone")
            12 -> jump("shop")
            14 -> jump("message")
            15 -> toNativeActionCategory(item, jumpType)
            16 -> NativeActionDispatch.Ignore("jumpType 16 活动页旧为空操作，不受理")
            17 -> jump("specialSubsidy")
            // Example: linkUrl `a/subsidy/1024?x=1` has tail `1024`, giving SubsidyDetail("1024"),
            // while a tail `abc` gives Ignore.
            18 -> item.linkUrl?.takeIf { it.isNotBlank() }?.linkTail()?.takeIf { isPureNumeric(it) }
                ?.let { NativeActionDispatch.SubsidyDetail(it) }
                ?: NativeActionDispatch.Ignore("jumpType 18 缺少纯数字 linkUrl 尾段")
            19 -> toNativeActionNumericTail(item, jumpType, "goodsDetails")
            20 -> toNativeActionNumericTail(item, jumpType, "shopDetails")
            21 -> toNativeActionOrderDetails(item)
            22 -> NativeActionDispatch.LocalLife
            24 -> jump("qrcode")
            25 -> item.linkUrl?.takeIf { it.isNotBlank() }?.linkTail()?.takeIf { isPureNumeric(it) }
                ?.let { NativeActionDispatch.CategorySearch(it, item.title) }
                ?: NativeActionDispatch.Ignore("jumpType 25 缺少纯数字 linkUrl 尾段")
            26 -> jump("meSubsidy")
            27 -> jump("withdrawRecord")
            28 -> toNativeActionMapAddress(obj, item)
            29 -> toNativeActionNumericTail(item, jumpType, "brand")
            30 -> jump("liveList")
            32 -> commodityMarketing(item)
            // This is the only branch that reads isLoggedIn. Unlike 44, which always opens login,
            // it does nothing when the user is already logged in.
            33 -> {
                if (isLoggedIn) NativeActionDispatch.Ignore("jumpType 33 已登录 no-op")
                else NativeActionDispatch.Jump(jumpJson("login", emptyMap()))
            }
            34 -> jump("daXiaProduct")
            39 -> jump("balanceCenter")
            40 -> toNativeActionOrder(item)
            // If params holds no non-blank activNo, the whole raw params text is used. Plain
            // string params `A12` therefore yield activNo `A12`, and an object without activNo
            // yields its serialized JSON.
            41 -> toNativeActionRawParam(item, "activNo")?.let {
                NativeActionDispatch.Jump(jumpJson("refreshLive", mapOf("activNo" to it)))
            } ?: NativeActionDispatch.Ignore("jumpType 41 参数为空")
            42 -> toNativeActionRawParam(item, "rightsIdList")?.let {
                NativeActionDispatch.Jump(jumpJson("rongGuangHui", mapOf("rightsIdList" to it)))
            } ?: NativeActionDispatch.Ignore("jumpType 42 参数为空")
            43 -> jump("realNameAuth")
            44 -> jump("login")
            46 -> toNativeActionRawParam(item, "id")?.let {
                // couponType is always the fixed string "1"; only id comes from the payload.
                NativeActionDispatch.Jump(jumpJson("couponUse", mapOf("id" to it, "couponType" to "1")))
            } ?: NativeActionDispatch.Ignore("jumpType 46 参数为空")
            47 -> NativeActionDispatch.Ignore("jumpType 47 券使用记录显示无导航能力，不受理")
            49 -> toNativeActionPlaceOrder(item)
            else -> NativeActionDispatch.Ignore("未知 jumpType: $jumpType")
        }
    }

    // —— 各 Builder ——

    private fun commodityMarketing(item: LegacyModuleItem): NativeActionDispatch {
        // The same digit tail is sent as both semLabelId and keyword.
        item.linkUrl?.takeIf { it.isNotBlank() }?.linkTail()?.takeIf { isPureNumeric(it) }?.let {
            return NativeActionDispatch.Jump(
                jumpJson("commodityMarketing", mapOf("semLabelId" to it, "keyword" to it)),
            )
        }
        return NativeActionDispatch.Ignore("jumpType 32 缺少纯数字 linkUrl 尾段")
    }

    private fun toNativeActionOrder(item: LegacyModuleItem): NativeActionDispatch {
        // Validated with toIntOrNull rather than isPureNumeric, so a leading sign such as `-1` is
        // accepted. Digit strings beyond Int range are rejected.
        val orderType = item.linkUrl?.takeIf { it.isNotBlank() }?.linkTail()
        return if (orderType?.toIntOrNull() != null) {
            NativeActionDispatch.Jump(jumpJson("order", mapOf("orderType" to orderType)))
        } else {
            NativeActionDispatch.Ignore("jumpType 40 缺少数字 orderType")
        }
    }

    /** 优先取 params 中的 orderNo，其次取 linkUrl 的纯数字尾段。 */
    private fun toNativeActionOrderDetails(item: LegacyModuleItem): NativeActionDispatch {
        // An orderNo from params is taken as is, without a digit check. Only the linkUrl fallback
        // must be all digits.
        val orderNo = item.paramsMap["orderNo"]?.takeIf { it.isNotBlank() }
            ?: item.linkUrl?.takeIf { it.isNotBlank() }?.linkTail()?.takeIf { isPureNumeric(it) }
        return if (orderNo != null) {
            NativeActionDispatch.Jump(jumpJson("orderDetails", mapOf("orderNo" to orderNo)))
        } else {
            NativeActionDispatch.Ignore("jumpType 21 缺少 orderNo")
        }
    }

    private fun toNativeActionPlaceOrder(item: LegacyModuleItem): NativeActionDispatch {
        // Every non-blank params entry is forwarded unchanged. Null or blank values are dropped,
        // and no key is required.
        val params = item.paramsMap.filterValues { !it.isNullOrBlank() }
        return if (params.isNotEmpty()) {
            NativeActionDispatch.Jump(jumpJson("placeOrder", params))
        } else {
            NativeActionDispatch.Ignore("jumpType 49 placeOrder 参数为空")
        }
    }

    /** 依次取 params 中首个非空值，都没有则退回整段原始 params 字符串。 */
    private fun toNativeActionRawParam(item: LegacyModuleItem, preferredKey: String, vararg aliases: String): String? {
        // Keys are tried in order and the first non-blank value wins. The raw params string is the
        // fallback, and a blank raw string counts as absent.
        val paramValue = (listOf(preferredKey) + aliases.toList())
            .firstNotNullOfOrNull { key -> item.paramsMap[key]?.takeIf { it.isNotBlank() } }
        return paramValue ?: item.rawParamsString?.takeIf { it.isNotBlank() }
    }

    private fun toNativeActionCategory(item: LegacyModuleItem, jumpType: Int): NativeActionDispatch {
        // The tail is not checked for digits. `cat/abc` gives id `abc`, and a linkUrl without `/`
        // is used whole.
        item.linkUrl?.takeIf { it.isNotBlank() }?.let {
            return NativeActionDispatch.Jump(
                jumpJson("category", mapOf("id" to it.linkTail())),
            )
        }
        return NativeActionDispatch.Ignore("jumpType $jumpType 缺少 linkUrl")
    }

    private fun toNativeActionMapAddress(o: JsonObject, item: LegacyModuleItem): NativeActionDispatch {
        // The address value is itself a JSON string, so it ends up as an escaped string inside
        // params rather than as a nested object.
        val addressParams = buildMapAddress(o, item.paramsMap)
        return if (addressParams != null) {
            NativeActionDispatch.Jump(jumpJson("map", mapOf("address" to addressParams)))
        } else {
            NativeActionDispatch.Ignore("jumpType 28 缺少地址字段")
        }
    }

    private fun toNativeActionNumericTail(
        item: LegacyModuleItem,
        jumpType: Int,
        routeName: String,
    ): NativeActionDispatch {
        // Shared by jumpTypes 19, 20 and 29, which differ only in routeName; the tail is always
        // sent under key `id`.
        item.linkUrl?.takeIf { it.isNotBlank() }?.linkTail()?.takeIf { isPureNumeric(it) }?.let {
            return NativeActionDispatch.Jump(
                jumpJson(routeName, mapOf("id" to it)),
            )
        }
        return NativeActionDispatch.Ignore("jumpType $jumpType 缺少纯数字 linkUrl 尾段")
    }

    private fun toNativeActionWebview(item: LegacyModuleItem): NativeActionDispatch {
        // The full linkUrl, including any query string, is passed through unchanged.
        item.linkUrl?.takeIf { it.isNotBlank() }?.let {
            return NativeActionDispatch.Jump(jumpJson("webview", mapOf("url" to it)))
        }
        return NativeActionDispatch.Ignore("jumpType 0 缺少 linkUrl")
    }

    /** 地址字段优先取 JSON 顶层，其次取 params；全部为空时返回 null。 */
    private fun buildMapAddress(o: JsonObject, paramsMap: Map<String, String?>): String? {
        // A top-level key wins whenever it is present and not JSON null. A blank top-level string
        // therefore hides a non-blank params value, and the field is then dropped below.
        val addressDetail = o.get("addressDetail")?.let { elementToString(it) } ?: paramsMap["addressDetail"]
        val lon = o.get("lon")?.let { elementToString(it) } ?: paramsMap["lon"]
        val lat = o.get("lat")?.let { elementToString(it) } ?: paramsMap["lat"]
        val address = o.get("address")?.let { elementToString(it) } ?: paramsMap["address"]
        val merged = JsonObject().apply {
            if (!addressDetail.isNullOrBlank()) addProperty("addressDetail", addressDetail)
            if (!lon.isNullOrBlank()) addProperty("lon", lon)
            if (!lat.isNullOrBlank()) addProperty("lat", lat)
            if (!address.isNullOrBlank()) addProperty("address", address)
        }
        // Every field is added as a string, so a numeric lon 120.5 is emitted as `"120.5"`.
        return if (merged.size() > 0) gson.toJson(merged) else null
    }

    /** 去掉查询串后取最后一个 `/` 之后的尾段。 */
    private fun String.linkTail(): String = substringBefore('?').substringAfterLast('/')

    // —— jump JSON 构造 ——

    private fun jump(type: String): NativeActionDispatch = NativeActionDispatch.Jump(jumpJson(type, emptyMap()))

    /** 构造 `{type, params}`，params 中值为 null 的键被略去。 */
    private fun jumpJson(type: String, params: Map<String, String?>): String {
        // The params object is always emitted, even when empty, for example
        // `{"type":"home","params":{}}`.
        val root = JsonObject()
        root.addProperty("type", type)
        val paramsObject = JsonObject()
        for ((key, value) in params) {
            // Null values are skipped, so callers can pass optional fields without pre-filtering.
            if (value != null) paramsObject.addProperty(key, value)
        }
        root.add("params", paramsObject)
        return gson.toJson(root)
    }

    // —— 公共 helper ——

    /** 旧版回调 `updateType` 取反（1↔2）。 */
    fun legacyCallbackUpdateType(originalUpdateType: Int): Int = 3 - originalUpdateType

    /** 把任意 JSON 值转成字符串（原始类型直取，容器继续序列化，JSON null 返回 null）。 */
    private fun elementToString(el: JsonElement): String? = when {
        // Mapping JSON null to Kotlin null lets jumpJson and the address merge drop such keys.
        el.isJsonNull -> null
        // Numbers and booleans become their text, for example 5 gives `"5"` and true gives
        // `"true"`.
        el.isJsonPrimitive -> el.asString
        else -> gson.toJson(el)
    }

    /**
     * 取 `jumpType` 字段的数值。缺省或空字符串视作 0；
     * JSON 数字与字符串数字皆接受；非原语或解析不了返回 null。
     */
    private fun parseJumpType(obj: JsonObject): Int? {
        // An absent field counts as 0, the webview route.
        val el = obj.get("jumpType") ?: return 0
        // An object, array or JSON null here yields null, which toNativeAction reports as an
        // illegal jumpType.
        if (!el.isJsonPrimitive) return null
        val raw = el.asString
        // An empty string also counts as 0.
        if (raw.isEmpty()) return 0
        // Non-integer text yields null. `"12"` and 12 both give 12, while `1.5` gives null.
        return raw.toIntOrNull()
    }

    /** 已规范化的 JSON `params` 块：键值表与原始字符串。 */
    data class NormalizedParams(
        val values: Map<String, String?>,
        val rawString: String?,
    )

    /**
     * 规范化 `params` JSON 元素：可以是**对象**（`{...}`），也可以是字符串化的 JSON 对象（`"{...}"`），
     * 两者都解析为键值表；其他形态只保留原始字符串。
     */
    private fun parseParams(el: JsonElement?): NormalizedParams {
        /**
         * JSON null is treated the same as an absent field.
         */
        if (el == null || el.isJsonNull) return NormalizedParams(emptyMap(), null)
        return when {
            // The raw string is a fresh serialization of the object, not the exact text received.
            el.isJsonObject -> NormalizedParams(
                el.asJsonObject.entrySet().associate { (key, value) -> key to elementToString(value) },
                gson.toJson(el),
            )
            el.isJsonPrimitive -> {
                val raw = el.asString
                if (raw.isNotBlank()) {
                    // A string param is parsed again as JSON. `"{\"a\":1}"` gives the map a→"1",
                    // and raw keeps the original text.
                    val nested = runCatching { JsonParser().parse(raw) }.getOrNull()
                    if (nested != null && nested.isJsonObject) {
                        NormalizedParams(
                            nested.asJsonObject.entrySet().associate { (key, value) -> key to elementToString(value) },
                            raw,
                        )
                    } else {
                        // Text that is not a JSON object, such as `abc` or `[1]`, gives an empty
                        // map. Only the raw text remains, which is what 41, 42 and 46 fall back
                        // to.
                        NormalizedParams(emptyMap(), raw)
                    }
                } else {
                    // Blank text is kept as raw, but toNativeActionRawParam treats blank raw text
                    // as missing.
                    NormalizedParams(emptyMap(), raw)
                }
            }
            else -> NormalizedParams(emptyMap(), gson.toJson(el))
        }
    }

    /** 纯数字串判定（空串返回 false）。 */
    private fun isPureNumeric(s: String): Boolean {
        // The empty string is rejected up front. Without this check the loop would return true.
        if (s.isEmpty()) return false
        for (c in s) {
            // isDigit accepts Unicode decimal digits from other scripts, not just ASCII 0–9.
            if (!c.isDigit()) return false
        }
        return true
    }

    // ── 原生页面 → 旧 H5 路由 JSON ────────────────────────────────────────────

    /** 商品 id（纯数字，或含 `goodsId` 的 JSON 对象串）→ `goodsDetails` 跳转 JSON；解析不出纯数字 id 返回 null。 */
    fun toGoodsDetailsJson(goodsId: String?): String? {
        // Surrounding whitespace is trimmed, so ` 88 ` resolves to `88`.
        val gid = goodsId?.trim().orEmpty()
        val resolved = when {
            isPureNumeric(gid) -> gid
            // The goodsId field can be a JSON string or number. Malformed JSON or a non-object
            // yields null.
            gid.startsWith("{") -> runCatching { JsonParser().parse(gid).asJsonObject }.getOrNull()
                ?.get("goodsId")?.takeIf { it.isJsonPrimitive }?.asString
            else -> null
        }
        // `{"goodsId":"88"}` gives id 88, while `{"goodsId":"x1"}` or plain `x1` gives null.
        return if (resolved != null && isPureNumeric(resolved)) {
            jumpJson("goodsDetails", mapOf("id" to resolved))
        } else {
            null
        }
    }

    /** 订单详情跳转 JSON；订单号为空返回 null。 */
    fun toOrderDetailsJson(orderNo: String?): String? {
        // Null, empty or whitespace-only input returns null instead of a route with an empty
        // orderNo.
        val no = orderNo?.takeIf { it.isNotBlank() } ?: return null
        return jumpJson("orderDetails", mapOf("orderNo" to no))
    }

    /** 拨号跳转 JSON；号码为空返回 null。 */
    fun callJson(phone: String?): String? {
        // A blank phone returns null. The value is otherwise passed through without format checks.
        val p = phone?.takeIf { it.isNotBlank() } ?: return null
        return jumpJson("call", mapOf("phone" to p))
    }

    /** 扫码支付跳转 JSON；订单号为空返回 null。 */
    fun scanPayJson(orderNo: String?): String? {
        // Same blank-check rule as toOrderDetailsJson, but with route type scanPay.
        val no = orderNo?.takeIf { it.isNotBlank() } ?: return null
        return jumpJson("scanPay", mapOf("orderNo" to no))
    }

    /**
     * Carries no params, so the output is `{"type":"back","params":{}}`.
     */
    fun backJson(): String = jumpJson("back", emptyMap())

    fun refreshHomeDataJson(): String = jumpJson("refreshHomeData", emptyMap())

    /** 地址页跳转 JSON；`type` 为取反后的值（传入 2 → "1"，其余 → "2"）。 */
    fun addressJson(type: Int?): String {
        // Any value other than 2, including null, is treated as 1.
        val updateType = if (type == 2) 2 else 1
        // Same 3 − x swap as legacyCallbackUpdateType: type 2 gives "1", while null, 1 or 7 gives
        // "2".
        return jumpJson("address", mapOf("type" to (3 - updateType).toString()))
    }
}

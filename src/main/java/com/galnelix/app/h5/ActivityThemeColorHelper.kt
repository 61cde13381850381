/*
 * Opens the pre-order bottom dialog for a purchase started from an H5 page.
 * fetchActivityThemeColor checks the JSON params and gets an activity-scoped
 * ActivityThemeColorViewModel. When the payload lacks a usable attrValueId, it first asks the view
 * model for a default SKU. openPrepareDialog turns the bean into a string map, stores it in
 * ActivityThemeColorStore, builds a RequestPreOrderBean and shows the dialog, loading theme colors
 * first when a theme is set. The caller's runnable is attached only as the dialog's dismiss
 * action, so it never runs on any early exit.
 */
package com.galnelix.app.h5

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.galnelix.app.R
import com.galnelix.app.data.bean.RequestPreOrderBean
import com.galnelix.app.data.bean.product.ProductDetails
import com.galnelix.app.data.bean.product.ProductValueBean
import com.galnelix.app.ui.order.prepare.ActivityThemeColorViewModel
import com.galnelix.app.ui.order.prepare.bean.ActivityThemeOrderParamsBean
import com.galnelix.app.ui.order.prepare.dialog.PrepareOrderInfoBottomDialog
import com.galnelix.app.ui.order.prepare.helper.ActivityThemeColorStore
import com.galnelix.app.utils.JsonUtils
import com.live.module.core.utils.LogUtil
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * H5 活动主题购买入口：解析 JSON 参数（[ActivityThemeOrderParamsBean]），
 * 必要时补齐默认 SKU，再弹预下单弹窗（有主题时先加载主题色）。
 */
object ActivityThemeColorHelper {

    /**
     * 解析 H5 传入的参数并展示对应的购买弹窗。
     */
    @JvmStatic
    @JvmOverloads
    fun fetchActivityThemeColor(activity: Activity, params: String?, runnable: Runnable? = null) {
        // Null or empty params end the flow with a toast; no dialog is shown, so the runnable is
        // never attached.
        if (params.isNullOrEmpty()) {
            ToastUtils2.showBottomToastOnce("参数为空")
            return
        }
        val bean = JsonUtils.fromJson<ActivityThemeOrderParamsBean>(params, ActivityThemeOrderParamsBean::class.java)
        if (bean == null) {
            ToastUtils2.showBottomToastOnce("参数格式异常")
            return
        }
        // ViewModelProvider needs a ViewModelStoreOwner. Because the model is scoped to the
        // activity, repeated calls on the same activity reuse the same view model instance.
        val owner = activity as? ViewModelStoreOwner
        if (owner == null) {
            LogUtil.e("fetchActivityThemeColor 宿主非 ViewModelStoreOwner，无法发起预下单网络请求")
            return
        }
        val model =
            ViewModelProvider(owner)[ActivityThemeColorViewModel::class.java]
        // attrValueId 无效且 productId 齐备时，先解析默认 SKU 补齐 attrValueId 再弹窗。
        if (shouldResolveDefaultSpec(bean.attrValueId) && !bean.productId.isNullOrBlank()) {
            resolveDefaultSpec(model, activity, bean, runnable)
            return
        }
        openPrepareDialog(model, activity, bean, runnable)
    }

    /** 组装 [PrepareOrderInfoBottomDialog]（预下单 + 主题色）。 */
    private fun openPrepareDialog(
        model: ActivityThemeColorViewModel,
        activity: Activity,
        bean: ActivityThemeOrderParamsBean,
        runnable: Runnable?
    ) {
        // A null or empty theme skips color loading and passes null as the color protocol.
        val theme = bean.theme ?: ""
        val orderParams = buildOrderParams(bean)
        // The store is updated before any dialog is created, including in the theme branch where
        // creation waits for the async load.
        ActivityThemeColorStore.updateOrderParams(orderParams)
        val preOrderBean = buildRequestPreOrderBean(orderParams)
        if (theme.isEmpty()) {
            PrepareOrderInfoBottomDialog.create(activity, preOrderBean, null, null, null, false)
                .setOnDismissRunnable(runnable)
            return
        }
        val loading = XPopup.Builder(activity)
            .asLoading(activity.getString(R.string.loading))
        loading.show()
        model.loadThemeColor(theme) {
            // The callback can arrive after the activity is closing, so it stops before touching
            // the popup or creating the dialog.
            if (activity.isDestroyed || activity.isFinishing) return@loadThemeColor
            if (loading.isShow) loading.dismiss()
            PrepareOrderInfoBottomDialog.create(
                activity,
                preOrderBean,
                null,
                null,
                ActivityThemeColorStore.getColorProtocol(),
                false
            ).setOnDismissRunnable(runnable)
        }
    }

    /**
     * 组装预下单参数 Map。
     */
    private fun buildOrderParams(bean: ActivityThemeOrderParamsBean): Map<String, String> {
        val result = HashMap<String, String>()
        // For example, preOrderType null, sourceId "s1" and cdkId "c1" give type "cdk" and cdkId
        // "s1".
        val (type, cdkId) = resolvePreOrderTypeAndCdkId(
            orderParamPreOrderType = bean.preOrderType,
            orderParamSourceId = bean.sourceId,
            orderParamCdkId = bean.cdkId
        )
        result["preOrderType"] = type
        result["cdkId"] = cdkId
        // Missing fields are stored as "", so buildRequestPreOrderBean falls back to its defaults
        // for them.
        result["productId"] = bean.productId ?: ""
        result["attrValueId"] = bean.attrValueId ?: ""
        result["productNum"] = bean.productNum ?: ""
        return result
    }

    /**
     * 把 Map 形态的 orderParams 转成 [RequestPreOrderBean]，
     * 供 [PrepareOrderInfoBottomDialog.Companion.create] 使用。
     */
    private fun buildRequestPreOrderBean(orderParams: Map<String, String>): RequestPreOrderBean {
        val orderDetailsBean = RequestPreOrderBean.OrderDetailsBean().apply {
            // Defaults are attrValueId 0, productId 0 and productNum 1; for example, productNum ""
            // or "abc" becomes 1. toInt keeps only the low 32 bits of the long.
            attrValueId = parseLongSafely(orderParams["attrValueId"], 0L)
            productId = parseLongSafely(orderParams["productId"], 0L).toInt()
            productNum = parseLongSafely(orderParams["productNum"], 1L).toInt()
        }
        // 预下单参数：
        //  - preOrderType：已由 [resolvePreOrderTypeAndCdkId] 归一，空串时按 "buyNow"；
        //  - cdkId：直接透传 [resolvePreOrderTypeAndCdkId] 的结果。
        return RequestPreOrderBean()
            .also {
                it.orderDetails = arrayListOf(orderDetailsBean)
                // An empty preOrderType, produced when neither a type nor a cdkId was given,
                // becomes "buyNow".
                it.preOrderType = orderParams["preOrderType"]
                    ?.takeIf(String::isNotEmpty) ?: "buyNow"
            }
            .also { it.cdkId = orderParams["cdkId"] }
    }

    /** 容错解析长整型字符串；null/空/格式错返回默认值。 */
    private fun parseLongSafely(value: String?, default: Long): Long {
        if (value.isNullOrEmpty()) return default
        return try {
            // Surrounding spaces are trimmed before parsing, so " 12 " gives 12.
            value.trim().toLong()
        } catch (e: NumberFormatException) {
            default
        }
    }

    /**
     * 按 productId 解析默认 SKU，补齐 attrValueId 后再弹购买弹窗；
     * 解析失败时只提示，不弹窗。
     */
    private fun resolveDefaultSpec(
        model: ActivityThemeColorViewModel,
        activity: Activity,
        bean: ActivityThemeOrderParamsBean,
        runnable: Runnable?
    ) {
        // The caller only comes here when productId is non-blank, so the "" fallback is not
        // reached from that path.
        val productId = bean.productId ?: ""
        val loading = XPopup.Builder(activity)
            .asLoading(activity.getString(R.string.loading))
        loading.show()
        model.resolveDefaultSpec(productId) { defaultAttrValueId ->
            if (activity.isDestroyed || activity.isFinishing) return@resolveDefaultSpec
            if (loading.isShow) loading.dismiss()
            // A missing or non-positive id ends the flow with a toast; no dialog is created and
            // the runnable is not attached.
            if (defaultAttrValueId == null || defaultAttrValueId <= 0L) {
                LogUtil.e("解析默认 SKU 失败：productId=$productId")
                ToastUtils2.showBottomToastOnce(activity.getString(R.string.spec_fetch_failed_tips))
                return@resolveDefaultSpec
            }
            // The bean is modified in place, so buildOrderParams in openPrepareDialog picks up the
            // resolved id.
            bean.attrValueId = defaultAttrValueId.toString()
            openPrepareDialog(model, activity, bean, runnable)
        }
    }

    // ---- 纯函数助手，与网络/UI 解耦 ----

    /**
     * preOrderType + sourceId/cdkId 语义归一：
     *  - preOrderType 未给时按 cdkId 存在与否划线（cdkId 存在 → cdk 类型，否则空串）；
     *  - 仅当最终 type 为 cdk/cdkey 时 cdkId 才按 sourceId 优先、cdkId 兜底；
     *  - 其他类型不使用 sourceId，cdkId 原样透传（null 归 ""）。
     * 返回 (preOrderType, cdkId)。
     */
    internal fun resolvePreOrderTypeAndCdkId(
        orderParamPreOrderType: String?,
        orderParamSourceId: String?,
        orderParamCdkId: String?
    ): Pair<String, String> {
        // Only a blank or null type is replaced; a non-blank type is kept verbatim, without
        // trimming. For example, (" ", null, null) gives ("", "").
        val type = orderParamPreOrderType?.takeIf { it.isNotBlank() }
            ?: if (!orderParamCdkId.isNullOrBlank()) "cdk" else ""
        // "cdkey" only appears when the caller passes it explicitly; the fallback above only
        // produces "cdk".
        if (type == "cdk" || type == "cdkey") {
            val cdk = orderParamSourceId?.takeIf { it.isNotBlank() } ?: orderParamCdkId
            return type to cdk.orEmpty()
        }
        // For example, ("buyNow", "s1", "c1") gives ("buyNow", "c1"); sourceId is ignored.
        return type to orderParamCdkId.orEmpty()
    }

    /**
     * 是否需要解析默认 SKU：attrValueId 为 null / 空白 / 非数字 / ≤0 时一律视为"未提供"。
     */
    internal fun shouldResolveDefaultSpec(attrValueIdInPayload: String?): Boolean {
        // "0", "-3", "abc" and "1.5" all return true, while " 42 " returns false.
        val v = attrValueIdInPayload?.trim()?.toLongOrNull()
        return v == null || v <= 0L
    }

    /**
     * 把 [ProductDetails] 归一为默认 attrValueId。优先级：
     *  1) `productValue[sku]` 命中 → `id ?: skuId`；
     *  2) `productValueList` 首个 `stock>0` → `id ?: skuId`；
     *  3) `productValueList` 首个 → `id ?: skuId`；4) 全无 → null。
     */
    internal fun resolveDefaultAttrValueId(details: ProductDetails?): Long? {
        if (details == null) return null
        // An entry's own id wins over its skuId whenever id is non-null.
        fun ProductValueBean.idOrSku(): Long = (id ?: skuId)
        // If the map has no entry for details.sku, including a null sku, the search moves on to
        // the list.
        details.productValue?.get(details.sku)?.let { hit -> return hit.idOrSku() }
        val list = details.productValueList.orEmpty()
        // A null stock counts as 0, so such entries are skipped here.
        list.firstOrNull { ((it.stock ?: 0) > 0) }?.let { hit -> return hit.idOrSku() }
        // When no entry has stock, the first entry is still returned rather than null.
        list.firstOrNull()?.let { first -> return first.idOrSku() }
        return null
    }
}

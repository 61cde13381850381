/*
 * Turns a backend jump protocol (a JSON object with a `type` string and a `params` object) into a
 * `PageJumpAction` and carries it out as an activity start, main-tab switch, dialog, event-bus
 * post or caller callback. `handleBackendJump` and `tryHandleBackendJump` parse the JSON into
 * `BackendJumpData`. `mapBackendToPageAction` then flattens `params` into a string map and picks
 * the action subtype, resolving aliased field names with `firstNonBlank`, and `handleAction` runs
 * the branch for that subtype. The small `parse*`/`resolve*` helpers hold the branch decisions as
 * pure functions with no Android calls. A `false` result means the jump was not accepted and the
 * caller may fall back to its own handling. The object keeps no fields, so calls share no state.
 */
package com.galnelix.app.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonElement
import com.kunminx.architecture.ui.scope.ViewModelScope
import com.galnelix.app.LiveConfigManager
import com.galnelix.app.MainActivity
import com.galnelix.app.data.bean.ClassificationJumpBean
import com.galnelix.app.data.bean.RecycleAddressBean
import com.galnelix.app.data.bean.WebAddressBean
import com.galnelix.app.data.bean.kt.CostumeConfigBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.domain.event.AppEvent
import com.galnelix.app.domain.message.PageMessenger
import com.galnelix.app.h5.ActivityThemeColorHelper
import com.galnelix.app.ui.allowance.AllowanceNewActivity
import com.galnelix.app.ui.allowance.AllowanceSearchNewActivity
import com.galnelix.app.ui.allowance.dialog.CouponInfoDialog
import com.galnelix.app.ui.allowance.viewmodel.CouponReceiveEffect
import com.galnelix.app.ui.allowance.viewmodel.CouponReceiveViewModel
import com.galnelix.app.ui.balance.BalanceActivity
import com.galnelix.app.ui.balance.BalanceListActivity
import com.galnelix.app.ui.classification.ClassificationActivity
import com.galnelix.app.ui.dstribution.activity.PopularizeActivity
import com.galnelix.app.ui.greatxia.activity.GreatXiaActivity
import com.galnelix.app.ui.live.activity.PLVLiveListActivity
import com.galnelix.app.ui.login.LoginOneActivity
import com.galnelix.app.ui.main.MainTab
import com.galnelix.app.ui.message.activity.NewMessageActivity
import com.galnelix.app.ui.mine.address.dialog.DeliveryAddressDialog
import com.galnelix.app.ui.mine.subsidy.MineSubsidyActivity
import com.galnelix.app.ui.mine.subsidy.UseSubsidyActivity
import com.galnelix.app.ui.page.allowance.special.SpecialSubsidiesActivity
import com.galnelix.app.ui.page.allowance.special.SpecialSubsidiesDetailActivity
import com.galnelix.app.ui.page.localshop.uiview.activity.LocalShopActivity
import com.galnelix.app.ui.page.merchant.MerchantActivity
import com.galnelix.app.ui.page.order.OrderDetailActivity
import com.galnelix.app.ui.page.order.OrderListNewActivity
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.ui.recycle.RecycleOrderAddressActivity
import com.galnelix.app.ui.rgh.RongGuangHuiActivity
import com.galnelix.app.ui.scan.ScanCodeNewActivity
import com.galnelix.app.ui.search.kt.activity.SearchActivity
import com.galnelix.app.ui.yunvip.gate.YunCaiMemberGate
import com.galnelix.app.utils.JsonUtils
import com.galnelix.app.utils.LoginUtils
import com.galnelix.app.utils.PhoneUtils
import com.galnelix.app.widget.dialog.OpenNotificationDialog
import com.live.module.core.event.EventBusUtils
import com.live.module.core.utils.GsonUtils
import com.live.module.core.utils.LogUtil
import com.live.module.core.utils.ToastUtils2
import java.lang.reflect.Type
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import message.PageMessage

/**
 * 页面跳转统一处理类
 * 根据页面跳转类型进行相应的跳转处理
 */
@Suppress("DEPRECATION", "OverrideDeprecatedMigration")
object PageJumpHelper {

    /**
     * 容错补齐逻辑：同一参数可能以不同字段名传入，预期传A但可能传B，需要做下兼容
     *
     * [规则]
     * 1. 若入参有 A 则使用 A 的数据，若没有则取 B 的数据；
     * 2. 若两个入参都没有则返回空字符串；
     * 3. 若两个都有则以 A 为准。
     *
     * 示例：`A ?: B ?: ""`
     *
     * @param vars 可变数量的入参
     * @return 按顺序返回第一个非空参数（去除首尾空白），若全为空则返回空字符串
     */
    internal fun firstNonBlank(vararg vars: String?): String {
        // Arguments are checked in the order given, so the earlier alias wins. For example,
        // firstNonBlank(null, "  ", " 42 ") skips the null and the whitespace-only value and
        // returns "42".
        vars.forEach { str ->
            val target = str ?: ""
            // The value is trimmed before the emptiness test and again when returned, so
            // whitespace-only values are skipped and callers never get surrounding spaces.
            if (target.trim().isNotEmpty()) {
                return target.trim()
            }
        }
        // Reached when every argument is null or blank, and also when no arguments are passed.
        return ""
    }

    /**
     * 判断入参中是否至少有一个非空值。
     *
     * 规则：
     * 1) 多个 vars 按传入顺序取第一个非空（null 视为空）
     * 2) 仅当有效时返回 true，否则 false
     */
    internal fun hasAny(vararg vars: String?): Boolean {
        // Because this delegates to firstNonBlank, whitespace-only values count as absent:
        // hasAny(" ", null) is false, while hasAny(null, "x") is true.
        return firstNonBlank(*vars).isNotEmpty()
    }


    /**
     * 根据跳转类型处理页面跳转
     * @param context 上下文
     * @param action 跳转行为（sealed class，统一入口）
     * @param callbacks 扩展回调（用于解耦 Activity 方法调用）
     * @return 是否已处理
     */
    @JvmStatic
    fun handleAction(
        context: Context,
        action: PageJumpAction,
        callbacks: PageJumpCallbacks
    ): Boolean {
        // `activity` is null for application or service contexts. Every login-gated branch below
        // then does nothing, yet still falls through to the final `return true`.
        val activity = context as? Activity
        val startTag = "PushJump"
        LogUtil.e(
            startTag,
            "handleAction 入参 action=$action, context=${context::class.java.simpleName}, activity=${activity?.javaClass?.simpleName}"
        )
        // Branches that `return false` mark the action as not accepted so the caller can use its
        // own logic. Every other branch falls through to `return true`, whether or not a page was
        // actually opened.
        when (action) {

            is PageJumpAction.FaceVerify -> {
                // The face-verify flow runs only through the caller's callback. If the caller
                // supplied none, the action is reported as not accepted.
                val callback = callbacks.faceVerify ?: return false
                callback(action)
            }

            is PageJumpAction.CustomerService -> {
                // Customer service also needs a caller callback. It receives the raw `forwardData`
                // JSON text taken from params.
                val callback = callbacks.customerService ?: return false
                callback(action.forwardData)
            }

            is PageJumpAction.ForceH5Update -> {
                // Handled entirely by the caller. The callback is invoked without checking the
                // context type or login state.
                callbacks.onForceH5Update()
            }

            is PageJumpAction.Back -> {
                // Back navigation is delegated to the caller.
                callbacks.onBack()
            }

            is PageJumpAction.Home -> PageRouter.toMainActivity(context, MainTab.HOME)
            is PageJumpAction.Life -> PageRouter.toMainActivity(context, MainTab.LIFE)
            is PageJumpAction.Activity -> PageRouter.toMainActivity(context, MainTab.ACTIVE)
            is PageJumpAction.Cart -> PageRouter.toMainActivity(context, MainTab.CART)
            is PageJumpAction.Me -> PageRouter.toMainActivity(context, MainTab.MINE)
            is PageJumpAction.LiveList -> PLVLiveListActivity.start(context, null)

            is PageJumpAction.Brand -> {
                // The Brand branch logs its inputs and its decision under the same "PushJump" tag
                // as the method entry, so one push jump can be followed in the log.
                val tag = "PushJump"
                val activityClass = activity?.javaClass?.simpleName
                LogUtil.e(tag, "Brand 分支执行, activity=$activityClass")
                // checkLogin runs only when an Activity is available. A missing Activity counts as
                // not logged in.
                val checkPass = activity?.let { LoginUtils.checkLogin(it) } ?: false
                if (activity != null && checkPass) {
                    // The keyword goes into "intent_source" and the brand id into
                    // "intent_brand_id". Either extra is left out when its value is null.
                    Intent(context, SearchActivity::class.java).also { intent ->
                        action.keyword?.let { intent.putExtra("intent_source", it) }
                        action.id?.let { intent.putExtra("intent_brand_id", it) }
                        LogUtil.e(tag, "Brand 跳转 SearchActivity, keyword=${action.keyword}, id=${action.id}")
                        activity.startActivity(intent)
                    }
                } else {
                    // The jump is skipped and only logged. The method still returns true for this
                    // action.
                    LogUtil.e(tag, "Brand 未跳转: activity 为 null 或未登录(activity=${activity != null}, checkLogin=$checkPass)")
                }
            }

            is PageJumpAction.DaXiaProduct -> {
                // Same login gate as the other protected pages: without an Activity or a passed
                // login check, nothing opens.
                val checkPass = activity?.let { LoginUtils.checkLogin(it) } ?: false
                if (activity != null && checkPass) {
                    GreatXiaActivity.start(context, null)
                }
            }

            is PageJumpAction.CampusProduct -> PageRouter.toMainActivity(context, MainTab.HOME)
            is PageJumpAction.ComradeProduct -> PageRouter.toMainActivity(context, MainTab.HOME)
            is PageJumpAction.GardenerProduct -> PageRouter.toMainActivity(context, MainTab.HOME)
            is PageJumpAction.YunCai -> YunCaiMemberGate.openYunCai(context)

            is PageJumpAction.Goods -> {
                // The blank check runs before the login gate, so a Goods action with keyword, type
                // and id all empty is rejected even for logged-in users.
                if (!hasAny(action.keyword, action.type, action.id)) {
                    LogUtil.e("goods 未受理：keyword/type/id 全为空")
                    return false
                }
                val checkPass = activity?.let { LoginUtils.checkLogin(it) } ?: false
                if (activity != null && checkPass) {
                    // `type` selects the target. "classify" treats id as a category path (for
                    // example "12/34" goes to jumpCategoryListPage). "goods" searches by keyword
                    // only, and "brand" adds the brand id. Any other type returns false, but only
                    // after the login check has passed; when not logged in, the branch returns
                    // true.
                    when (action.type) {
                        "classify" -> action.id?.let { jumpCategoryListPage(context, it) }
                        "goods" -> {
                            Intent(context, SearchActivity::class.java).also { intent ->
                                action.keyword?.let { intent.putExtra("intent_source", it) }
                                activity.startActivity(intent)
                            }
                        }
                        "brand" -> {
                            Intent(context, SearchActivity::class.java).also { intent ->
                                action.keyword?.let { intent.putExtra("intent_source", it) }
                                action.id?.let { intent.putExtra("intent_brand_id", it) }
                                activity.startActivity(intent)
                            }
                        }
                        else -> {
                            LogUtil.e("goods 未受理：未知 type=${action.type}")
                            return false
                        }
                    }
                }
            }

            is PageJumpAction.GoodsCategory -> {
                // This branch has no login gate. The id is used as a slash-separated category path
                // and is validated by jumpCategoryListPage.
                action.id?.let { jumpCategoryListPage(context, it) }
            }

            is PageJumpAction.SearchProductType -> ClassificationActivity.start(context, null)

            is PageJumpAction.GoodsDetails -> {
                // Blank ids are rejected first, so the numeric check below only sees non-empty
                // text.
                if (firstNonBlank(action.id).isBlank()) {
                    LogUtil.e("goodsDetails 未受理：商品ID为空")
                    return false
                }
                // For example, "148020" becomes 148020L, while "abc" gives null and the action is
                // rejected.
                val productId = action.id.toLongOrNull()
                if (productId == null) {
                    LogUtil.e("goodsDetails 未受理：商品ID非数字")
                    return false
                }
                // Only the exact string "1" sets the into-cart flag. Null or any other value
                // leaves it false.
                val isIntoCart = action.entranceType == "1"
                // A non-numeric seckill activity id becomes null instead of rejecting the jump.
                // The session name is passed through unchanged.
                val seckillActivityId = action.seckillActivityId?.toLongOrNull()
                val seckillSessionName = action.seckillSessionName
                // The arguments are positional, so the order of the null placeholders must match
                // the parameter list of ProductDetailsActivity.startActivity.
                ProductDetailsActivity.startActivity(
                    context,
                    productId,
                    null,
                    null,
                    null,
                    isIntoCart,
                    null,
                    null,
                    null,
                    seckillActivityId,
                    seckillSessionName
                )
            }

            is PageJumpAction.Shop -> {
                val checkPass = activity?.let { LoginUtils.checkLogin(it) } ?: false
                if (activity != null && checkPass) {
                    // Opens the local shop page only for a logged-in user with an Activity
                    // context.
                    LocalShopActivity.start(context, null)
                }
            }

            is PageJumpAction.ShopDetails -> {
                // Blankness is checked before the login gate, but the numeric check runs only
                // after the gate passes. A non-numeric shop id from a user who is not logged in
                // therefore returns true.
                if (firstNonBlank(action.id).isBlank()) {
                    LogUtil.e("shopDetails 未受理：商户ID为空")
                    return false
                }
                val checkPass = activity?.let { LoginUtils.checkLogin(it) } ?: false
                if (activity != null && checkPass) {
                    // For example, "305" becomes 305L, while "a1" rejects the action.
                    val shopId = action.id.toLongOrNull()
                    if (shopId == null) {
                        LogUtil.e("shopDetails 未受理：商户ID非数字")
                        return false
                    }
                    MerchantActivity.startActivity(context, shopId)
                }
            }

            is PageJumpAction.ApplyPromotion -> {
                val checkPass = activity?.let { LoginUtils.checkLogin(it) } ?: false
                if (activity != null && checkPass) {
                    PopularizeActivity.start(context)
                }
            }

            is PageJumpAction.Order -> {
                val checkPass = activity?.let { LoginUtils.checkLogin(it) } ?: false
                if (activity != null && checkPass) {
                    // The parsed order type is converted to a list status first. For example, 4
                    // becomes 9 and 2 stays 2.
                    OrderListNewActivity.start(context, orderTypeToOrderListStatus(action.orderType))
                }
            }

            is PageJumpAction.OrderDetails -> {
                // At least one of the two order numbers must be non-blank. Otherwise the action is
                // rejected before the login gate.
                if (!hasAny(action.orderNo, action.refundOrderNo)) {
                    LogUtil.e("orderDetails 未受理：orderNo/refundOrderNo 都为空")
                    return false
                }
                val checkPass = activity?.let { LoginUtils.checkLogin(it) } ?: false
                if (activity != null && checkPass) {
                    // A null `isAfter` is treated like false. Then the presence of a refund number
                    // decides which detail entry is used.
                    if (action.isAfter != true) {
                        if (action.refundOrderNo.isNullOrBlank()) {
                            OrderDetailActivity.start(context, action.orderNo)
                        } else {
                            // The `?: ""` cannot be reached here because the refund number was
                            // just found non-blank. It only satisfies the non-null parameter.
                            OrderDetailActivity.startWithRefund(context, action.orderNo, action.refundOrderNo ?: "")
                        }
                    } else {
                        // When isAfter is true, the refund entry is always used, with an empty
                        // refund number if none was given.
                        OrderDetailActivity.startWithRefund(context, action.orderNo, action.refundOrderNo ?: "")
                    }
                }
            }

            is PageJumpAction.Message -> {
                val checkPass = activity?.let { LoginUtils.checkLogin(it) } ?: false
                if (activity != null && checkPass) {
                    NewMessageActivity.startActivity(context)
                }
            }

            is PageJumpAction.MeSubsidy -> {
                val checkPass = activity?.let { LoginUtils.checkLogin(it) } ?: false
                if (activity != null && checkPass) {
                    MineSubsidyActivity.start(context, null)
                }
            }

            is PageJumpAction.WithdrawRecord -> {
                val checkPass = activity?.let { LoginUtils.checkLogin(it) } ?: false
                if (activity != null && checkPass) {
                    BalanceListActivity.start(context, null)
                }
            }

            is PageJumpAction.BalanceCenter -> {
                val checkPass = activity?.let { LoginUtils.checkLogin(it) } ?: false
                if (activity != null && checkPass) {
                    BalanceActivity.start(context, null)
                }
            }

            is PageJumpAction.SpecialSubsidy -> {
                val checkPass = activity?.let { LoginUtils.checkLogin(it) } ?: false
                if (activity != null && checkPass) {
                    // The region id travels on a bare Intent that SpecialSubsidiesActivity.start
                    // receives.
                    val intent = Intent().apply {
                        putExtra("intent_region_id", action.id)
                    }
                    SpecialSubsidiesActivity.start(context, intent)
                }
            }

            is PageJumpAction.SubsidyZone -> {
                val checkPass = activity?.let { LoginUtils.checkLogin(it) } ?: false
                if (activity != null && checkPass) {
                    AllowanceNewActivity.start(context, null)
                }
            }

            is PageJumpAction.SubsidyDetails -> {
                // SubsidyDetails is not login-gated. Only a blank coupon id rejects it.
                if (firstNonBlank(action.couponId).isBlank()) {
                    LogUtil.e("subsidyDetails 未受理：券ID为空")
                    return false
                }
                val intent = Intent().apply {
                    // Text that is not a number falls back to a default: coupon id 0 and region id
                    // 0 (so "abc" passes the blank check and becomes 0), and coupon type 3.
                    putExtra("intent_coupon_id", action.couponId.toIntOrNull() ?: 0)
                    putExtra("intent_region_id", action.regionId.toIntOrNull() ?: 0)
                    putExtra("intent_type", action.couponType.toIntOrNull() ?: 3)
                    // The coupon name is passed as the page title.
                    putExtra("intent_title", action.couponName)
                }
                SpecialSubsidiesDetailActivity.start(context, intent)
            }

            is PageJumpAction.AlertCouponInfo -> {
                // 券类型为空时默认按 "1" 处理
                val couponType = action.couponType.ifBlank { "1" }
                // Example: id "9" with an empty name and empty amount goes to GOODS_LIST; id "9"
                // with amount "10" goes to DIALOG; an empty id goes to NONE.
                when (resolveCouponInfoDispatch(action.id, action.couponName, action.couponAmount)) {
                    CouponInfoDispatch.NONE -> {
                        LogUtil.e("alertCouponInfo 未受理：券ID为空")
                        return false
                    }
                    CouponInfoDispatch.GOODS_LIST -> {
                        // 无名称/金额时只进商品列表
                        startCouponGoodsList(context, action.id, couponType, null)
                    }
                    CouponInfoDispatch.DIALOG -> {
                        // The dialog needs an Activity. With any other context nothing is shown,
                        // but the method still returns true.
                        if (activity == null) {
                            LogUtil.e("alertCouponInfo 弹窗需 Activity 上下文，未展示")
                        } else {
                            CouponInfoDialog.show(
                                activity,
                                action.id,
                                couponType,
                                action.couponName,
                                action.couponAmount
                            )
                        }
                    }
                }
            }

            is PageJumpAction.CommodityMarketing -> {
                // Only a blank marketing label id rejects the action, and this check runs before
                // the login gate.
                if (
                    resolveCommodityMarketingDispatch(action.semLabelId) ==
                    CommodityMarketingDispatch.NONE
                ) {
                    LogUtil.e("commodityMarketing 未受理：营销标签ID为空")
                    return false
                }
                val checkPass = activity?.let { LoginUtils.checkLogin(it) } ?: false
                if (activity != null && checkPass) {
                    // The search page receives the label id, the product hint and the keyword.
                    // Keyword and product hint default to empty strings when absent from params.
                    Intent(context, SearchActivity::class.java).also { intent ->
                        intent.putExtra("intent_type", "activity")
                        intent.putExtra("intent_key", action.semLabelId)
                        intent.putExtra("intent_source_1", action.semProduct)
                        intent.putExtra("intent_source", action.keyword)
                        activity.startActivity(intent)
                    }
                }
            }

            is PageJumpAction.RefreshLive -> {
                // RefreshLive uses its own debug tag so this flow can be filtered separately from
                // the "PushJump" logs.
                val debugTag = "RefreshLiveDebug"
                LogUtil.e(debugTag, "执行 RefreshLive：activNo=${action.activNo}, 触发者activity=${activity?.javaClass?.simpleName}")
                // The id is posted under the tag "live_refresh_lotter" even when it is empty.
                // Receivers subscribed to that tag decide what to refresh.
                EventBusUtils.postData(action.activNo, "live_refresh_lotter")
                LogUtil.e(debugTag, "已 postData：data=${action.activNo}, tag=live_refresh_lotter")
                // The current page is closed only after the event has been posted. With a
                // non-Activity context, only the post happens.
                activity?.finish()
                LogUtil.e(debugTag, "finish 已执行")
            }

            is PageJumpAction.Call -> {
                // Only a blank number is rejected. The number is otherwise passed to
                // PhoneUtils.dial as is.
                if (firstNonBlank(action.phone).isBlank()) {
                    LogUtil.e("call 未受理：电话为空")
                    return false
                }
                PhoneUtils.dial(context, action.phone)
            }

            is PageJumpAction.TakePhoto -> {
                val checkPass = activity?.let { LoginUtils.checkLogin(it) } ?: false
                if (activity != null && checkPass) {
                    // `params` is the flattened params map re-serialized to JSON by
                    // mapBackendToPageAction. The caller's takePhoto callback parses it.
                    callbacks.takePhoto(action.params)
                }
            }

            is PageJumpAction.Webview -> {
                // Only a blank URL is rejected. The URL is otherwise handed on unchanged.
                if (firstNonBlank(action.url).isBlank()) {
                    LogUtil.e("webview 未受理：url 为空")
                    return false
                }
                // The page title is passed as a single space.
                PageRouter.toCommonWebViewPage(action.url, " ", context)
            }

            is PageJumpAction.Qrcode -> {
                // The `url` carried by Qrcode is not read here. The scanner opens with no extras.
                ScanCodeNewActivity.start(context, null)
            }

            is PageJumpAction.ScanPay -> {
                val checkPass = activity?.let { LoginUtils.checkLogin(it) } ?: false
                if (activity != null && checkPass) {
                    // The order number and the scan-pay flag tell the scanner page to run the
                    // scan-pay flow.
                    val intent = Intent(context, ScanCodeNewActivity::class.java).apply {
                        putExtra("yunScanPayOrderNo", action.orderNo)
                        putExtra("isYunScanPay", true)
                    }
                    // A caller-supplied launcher takes priority. Otherwise the activity starts the
                    // scanner for a result with request code 8193, and code reading that result
                    // must use the same code.
                    callbacks.startScanPay?.invoke(intent)
                        ?: activity.startActivityForResult(intent, 8193)
                }
            }

            is PageJumpAction.Login -> {
                // Login opens without a login check and without an Activity requirement.
                LoginOneActivity.start(context, null)
            }

            is PageJumpAction.RealNameAuth -> {
                val checkPass = activity?.let { LoginUtils.checkLogin(it) } ?: false
                if (activity != null && checkPass) {
                    // Real-name auth is delegated to the caller and runs only for a logged-in
                    // user.
                    callbacks.realNameAuth()
                }
            }

            is PageJumpAction.MapAction -> {
                // A blank address rejects the action before any parsing.
                if (firstNonBlank(action.data).isBlank()) {
                    LogUtil.e("map 未受理：地址为空")
                    return false
                }
                // `data` is nullable; after the blank check above, orEmpty only satisfies the
                // type.
                val address = action.data.orEmpty()
                val recycleAddressBean = RecycleAddressBean()
                // Text starting with "{" is read as a WebAddressBean. For example,
                // {"addressDetail":"X","lon":"120.1","lat":"30.2"} gives lon 120.1 and lat 30.2.
                // Coordinates that are missing or not numbers become 0.0, and a parse exception
                // keeps the raw text as the address detail.
                if (address.startsWith("{")) {
                    try {
                        val webAddressBean = GsonUtils.fromJson(address, WebAddressBean::class.java)
                        recycleAddressBean.addrDetail = webAddressBean?.addressDetail
                        recycleAddressBean.lon = webAddressBean?.lon?.toDoubleOrNull() ?: 0.0
                        recycleAddressBean.lat = webAddressBean?.lat?.toDoubleOrNull() ?: 0.0
                    } catch (e: Exception) {
                        recycleAddressBean.addrDetail = address
                    }
                } else {
                    // Plain text is used as the address detail with no coordinates.
                    recycleAddressBean.addrDetail = address
                }
                val intent = Intent().apply {
                    // The address bean is passed to the recycle address page under
                    // "intent_source".
                    putExtra("intent_source", recycleAddressBean)
                }
                RecycleOrderAddressActivity.start(context, intent)
            }

            is PageJumpAction.RongGuangHui -> {
                val checkPass = activity?.let { LoginUtils.checkLogin(it) } ?: false
                if (activity != null && checkPass) {
                    // The raw `rightsIdList` string from params is passed through unparsed.
                    RongGuangHuiActivity.start(context, null, action.data)
                }
            }

            is PageJumpAction.ModifyAddress -> {
                val checkPass = activity?.let { LoginUtils.checkLogin(it) } ?: false
                if (activity != null && checkPass) {
                    // `params` is the flattened map re-serialized as JSON. If the parse does not
                    // give a Map, args is null and resolveAddressOption falls back to defaults.
                    val args = JsonUtils.fromJson(action.params, Map::class.java) as? Map<*, *>
                    val option = resolveAddressOption(args)
                    // updateType 2 selects the delivery-address title and 1 selects the
                    // installation-address title, matching resolveAddressOption, which gives 1
                    // only for type "1".
                    val title = if (option.updateType == 2) "收货地址" else "安装地址"
                    // The chosen address is forwarded with the updateType. If the caller gave no
                    // callback, the selection is dropped.
                    DeliveryAddressDialog.create(context, title, option.preselectId) { selection ->
                        callbacks.updateNadyOrderAddressInfo?.invoke(option.updateType, selection)
                    }
                }
            }

            is PageJumpAction.LoginOut -> {
                // Logout order: notify the application-scoped messenger, clear the stored user
                // info, ask the mine page to refresh, open login, then close the current page.
                ViewModelScope().getApplicationScopeViewModel(PageMessenger::class.java)
                    .input(PageMessage(70))
                LiveConfigManager.getInstance().clearUserInfo()
                EventBusUtils.postData(0, "MineKtFragment_Refresh")
                LoginOneActivity.start(context, null)
                if (activity != null) {
                    // The classes are compared by simple name. MainActivity is kept alive under
                    // the login page, while any other activity is finished.
                    if (activity.javaClass.simpleName != MainActivity::class.java.simpleName) {
                        activity.finish()
                    }
                }
            }

            is PageJumpAction.CouponUse -> {
                // Coupon use has no login gate. It goes straight to the coupon goods list with the
                // given type.
                if (firstNonBlank(action.id).isBlank()) {
                    LogUtil.e("couponUse 未受理：券ID为空")
                    return false
                }
                startCouponGoodsList(context, action.id, action.couponType, null)
            }

            is PageJumpAction.CouponRecord -> {
                if (firstNonBlank(action.data).isBlank()) {
                    LogUtil.e("couponRecord 未受理：券ID为空")
                    return false
                }
                // The id is passed on as the parsed number's text, so "00012" becomes "12". An id
                // that is not a number rejects the action.
                val couponId = action.data?.toLongOrNull()
                if (couponId == null) {
                    LogUtil.e("couponRecord 未受理：券ID非数字")
                    return false
                }
                UseSubsidyActivity.startActivity(context, couponId.toString())
            }

            is PageJumpAction.ReceiveCoupon -> {
                // Example: "3, 5,,3" becomes ["3", "5"]. An empty or null value gives an empty
                // list, and the action is rejected.
                val couponIds = resolveCouponIdList(action.data)
                if (couponIds.isEmpty()) {
                    LogUtil.e("receiveCoupon 未取到券 ID，不受理")
                    return false
                }

                val checkPass = activity?.let { LoginUtils.checkLogin(it) } ?: false
                if (activity != null && checkPass) {
                    // 需要实名且当前未实名时，先走实名认证
                    if (action.needRealNameAuth && !Configs.isUserVerify.get()) {
                        // The jump returns false after starting real-name auth, so the coupons are
                        // not claimed in this call.
                        callbacks.realNameAuth()
                        return false
                    }

                    // The Activity must be a LifecycleOwner. It is then hard-cast to
                    // ViewModelStoreOwner, so an activity that is not one throws, and
                    // handleBackendJump catches that as a failure.
                    val lifecycleOwner = activity as? LifecycleOwner ?: return false
                    // Because the view model is scoped to this activity's store, repeated jumps on
                    // the same activity share one CouponReceiveViewModel.
                    val viewModel = ViewModelProvider(lifecycleOwner as ViewModelStoreOwner)
                        .get(CouponReceiveViewModel::class.java)
                    // If the view model reports that it did not start, no collector is launched
                    // and no toast can appear.
                    val started = viewModel.receiveCoupons(couponIds, callbacks.onCouponReceiveResult)
                    if (started) {
                        // 监听 VM 发出的首个 effect，需要提示时弹吐司
                        lifecycleOwner.lifecycleScope.launch {
                            // `first()` suspends until the view model's first effect, then stops
                            // collecting. Only that effect can produce a toast, and the wait is
                            // cancelled when the activity's lifecycle ends.
                            val effect = viewModel.effect.first()
                            if (effect is CouponReceiveEffect.ShowMessage) {
                                ToastUtils2.showBottomToastOnce(effect.message)
                            }
                        }
                    }
                }
            }

            is PageJumpAction.OpenApp -> {
                // NEW_TASK lets the main page start even from a non-Activity context.
                val mainIntent = Intent().apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                PageRouter.toMainActivity(context, mainIntent)
            }

            is PageJumpAction.PlaceOrder -> {
                // params 需含 productId
                val args = try {
                    // A params string that fails to parse, or parses to something other than a
                    // Map, rejects the action.
                    JsonUtils.fromJson(action.params, Map::class.java) as? Map<*, *>
                } catch (e: Exception) {
                    null
                }
                if (args == null) {
                    LogUtil.e("placeOrder 未受理：params 解析失败")
                    return false
                }
                // Any value type is turned into text. A null or missing productId is caught by
                // resolvePlaceOrderDispatch.
                val productId = args["productId"]?.toString()

                when (resolvePlaceOrderDispatch(productId)) {
                    PlaceOrderDispatch.MISSING_PRODUCT_ID -> {
                        LogUtil.e("placeOrder 未受理：缺 productId")
                        return false
                    }
                    PlaceOrderDispatch.ACCEPT -> {
                        // The theme color lookup needs an Activity. Without one, an accepted order
                        // does nothing but still returns true.
                        activity?.let {
                            ActivityThemeColorHelper.fetchActivityThemeColor(
                                it,
                                action.params,
                                callbacks.onPlaceOrderDismiss
                            )
                        }
                    }
                }
            }

            is PageJumpAction.RefreshHomeData -> {
                // 通过事件总线通知首页刷新
                EventBusUtils.postEvent(AppEvent.HomeRefreshForAuth)
                (context as? Activity)?.finish()
            }

            is PageJumpAction.ToNotification -> {
                // The dialog appears only when notifications are off and an Activity is available.
                // In every other case nothing happens and true is returned.
                if (activity != null && !isNotificationEnabled(context)) {
                    OpenNotificationDialog.create(activity, action.title, action.content) {
                        // The settings screen opens only from the dialog's confirm callback.
                        openNotificationSettings(activity)
                    }
                }
            }

            is PageJumpAction.CostumeConfig -> {
                // A params string that fails to parse is logged and swallowed, and a null result
                // skips the callback.
                try {
                    val costume: CostumeConfigBean? =
                        GsonUtils.fromJson(action.params, CostumeConfigBean::class.java as Type)
                    if (costume != null) {
                        callbacks.onCostumeConfig?.invoke(costume)
                    }
                } catch (e: Exception) {
                    LogUtil.e("PageJumpAction.CostumeConfig 参数解析失败")
                }
                // This branch always reports not accepted, even after the callback has run, so the
                // caller's own handling continues as well.
                return false
            }

            is PageJumpAction.Unknown -> {
                // Unknown types, including a null type, are left to the caller.
                LogUtil.e("Unknown 跳转类型不受理，回退调用方旧逻辑")
                return false
            }

            is PageJumpAction.Normal -> {
                // 不跳转
            }
        }

        // Reached by every branch that does not return early, including login-gated branches that
        // opened nothing.
        return true
    }

    private fun isNotificationEnabled(context: Context): Boolean {
        // Reads the app-level notification switch from the system through
        // NotificationManagerCompat.
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    private fun openNotificationSettings(context: Context) {
        // The app notification settings screen is addressed by package: Android O and later read
        // EXTRA_APP_PACKAGE, while older releases receive the "app_package" and "app_uid" extras.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        } else {
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        }
        // Starting an activity from a non-Activity context requires NEW_TASK on Android.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /** couponType=1 按到店券进入商品列表；其他按政府补贴券进入 */
    @JvmStatic
    fun startCouponGoodsList(
        context: Context,
        couponId: String,
        couponType: String,
        intentSource: String?
    ) {
        val intent = Intent(context, AllowanceSearchNewActivity::class.java)
        // Only "1" selects "coupon" and anything else selects "coupon_government". For example,
        // couponType "" gives "coupon_government" while CouponType falls back to 1.
        intent.putExtra("intent_type", if (couponType == "1") "coupon" else "coupon_government")
        intent.putExtra("intent_key", couponId)
        // Coupon type text that is not a number is sent as 1.
        intent.putExtra("CouponType", couponType.toIntOrNull() ?: 1)
        // The source extra is added only when it has content.
        if (!intentSource.isNullOrBlank()) {
            intent.putExtra("intent_source", intentSource)
        }
        context.startActivity(intent)
    }

    /**
     * 若指定分类不为空且每级都为数字，则跳转到分类商品列表页面
     * @param context 上下文
     * @param catalogPath 分类ID (可能包含一级、二级和三级)
     */
    fun jumpCategoryListPage(context: Context, catalogPath: String?) {
        // Empty segments are dropped, so "/12//34/" becomes ["12", "34"]. A null or all-slash path
        // gives an empty list and nothing opens.
        val path = (catalogPath ?: "")
            .split("/")
            .filter { it.isNotBlank() }
        if (path.isNotEmpty()) {
            // A single non-digit segment cancels the jump silently. For example, "12/a3" opens
            // nothing.
            if (!path.all { segment -> segment.all { it.isDigit() } }) return
            val level1 = path[0]
            // Missing second or third levels become empty strings. For example, "12" gives levels
            // "12", "", "".
            val level2 = path.getOrElse(1) { "" }
            val level3 = path.getOrElse(2) { "" }
            // All three levels are also sent together as JSON in "intent_source".
            val classData = ClassificationJumpBean().apply {
                firstCategory = level1
                secondCategory = level2
                thirdCategory = level3
            }
            Intent(context, ClassificationActivity::class.java).apply {
                putExtra("intent_key", level1)
                putExtra("intent_type", "brand")
                putExtra("intent_source", JsonUtils.toJson(classData))
                // The second and third levels are added as separate extras only when present.
                if (!level2.isNullOrBlank()) {
                    putExtra("second_category_id", level2)
                }
                if (!level3.isNullOrBlank()) {
                    putExtra("intent_source_1", level3)
                }
                context.startActivity(this)
            }
        }
    }


    /**
     * Converts the raw protocol into a typed action. Aliased keys are tried in a fixed order, such
     * as phone, number and mobile for "call", and the first non-blank one wins.
     */
    fun mapBackendToPageAction(data: BackendJumpData): PageJumpAction {
        // Params that are not a JSON object, such as an array, a primitive or null, leave `params`
        // null and give an empty map.
        val params = data.params?.takeIf { it.isJsonObject }?.asJsonObject
        val map = params?.entrySet()
            ?.mapNotNull { (key, value) ->
                when {
                    // JSON nulls are dropped, so a key holding null behaves like a missing key.
                    value.isJsonNull -> null
                    // Primitives become their text, so 148020 becomes "148020" and true becomes
                    // "true". Nested objects and arrays are kept as their JSON text.
                    value.isJsonPrimitive -> key to value.asString
                    else -> key to value.toString()
                }
            }
            ?.toMap()
            .orEmpty()
        // A type missing from this table, or a null type, maps to Unknown, which handleAction
        // rejects.
        return when (data.type) {
            // ===== 无参 =====
            "activity" -> PageJumpAction.Activity
            "gardener" -> PageJumpAction.GardenerProduct
            "campus" -> PageJumpAction.CampusProduct
            "openApp" -> PageJumpAction.OpenApp
            "realNameAuth" -> PageJumpAction.RealNameAuth
            "refreshHomeData" -> PageJumpAction.RefreshHomeData
            "comrade" -> PageJumpAction.ComradeProduct
            "message" -> PageJumpAction.Message
            "searchProductType" -> PageJumpAction.SearchProductType
            "liveList" -> PageJumpAction.LiveList

            "meSubsidy" -> PageJumpAction.MeSubsidy
            "withdrawRecord" -> PageJumpAction.WithdrawRecord
            "yunCai" -> PageJumpAction.YunCai

            "applyPromotion" -> PageJumpAction.ApplyPromotion
            "normal" -> PageJumpAction.Normal
            "me" -> PageJumpAction.Me
            "cart" -> PageJumpAction.Cart
            "life" -> PageJumpAction.Life
            "home" -> PageJumpAction.Home
            "call" -> PageJumpAction.Call(firstNonBlank(map["phone"], map["number"], map["mobile"]))
            "webview" -> PageJumpAction.Webview(firstNonBlank(map["url"], map["linkUrl"]))
            "goods" -> PageJumpAction.Goods(
                keyword = map["keyword"],
                type = map["type"],
                id = firstNonBlank(map["id"], map["brandId"], map["categoryId"])
            )
            "goodsDetails" -> PageJumpAction.GoodsDetails(
                id = firstNonBlank(map["id"], map["goodsId"]),
                entranceType = map["entranceType"],
                seckillActivityId = map["seckillActivityId"],
                seckillSessionName = map["seckillSessionName"]
            )
            "shop" -> PageJumpAction.Shop
            "shopDetails" -> PageJumpAction.ShopDetails(firstNonBlank(map["id"], map["shopId"]))
            "daXiaProduct" -> PageJumpAction.DaXiaProduct
            "order" -> PageJumpAction.Order(parseOrderType(firstNonBlank(map["orderShowType"], map["orderType"])))
            "orderDetails" -> PageJumpAction.OrderDetails(
                orderNo = map["orderNo"] ?: "",
                isAfter = map["isAfter"]?.toBoolean(),
                refundOrderNo = map["refundOrderNo"]
            )
            "specialSubsidy" -> PageJumpAction.SpecialSubsidy(firstNonBlank(map["id"], map["regionId"]))
            "subsidyZone" -> PageJumpAction.SubsidyZone
            "balanceCenter" -> PageJumpAction.BalanceCenter
            "brand" -> PageJumpAction.Brand(firstNonBlank(map["id"], map["brandId"], map["categoryId"]), map["keyword"])
            "category" -> PageJumpAction.GoodsCategory(firstNonBlank(map["id"], map["path"]))
            "map" -> PageJumpAction.MapAction(firstNonBlank(map["address"], map["addr"]))
            "rongGuangHui" -> PageJumpAction.RongGuangHui(map["rightsIdList"])
            "back" -> PageJumpAction.Back
            "forceH5Update" -> PageJumpAction.ForceH5Update
            "scanPay" -> PageJumpAction.ScanPay(map["orderNo"] ?: "")
            "loginOut" -> PageJumpAction.LoginOut
            "customerService" -> PageJumpAction.CustomerService(params?.get("forwardData")?.toString())
            "qrcode" -> PageJumpAction.Qrcode(map["url"] ?: "")
            "subsidyDetails" -> PageJumpAction.SubsidyDetails(
                couponId = firstNonBlank(map["id"], map["couponId"], map["subsidyId"]),
                regionId = map["regionId"] ?: "",
                couponType = map["couponType"] ?: "",
                couponName = map["couponName"] ?: ""
            )
            "couponUse" -> PageJumpAction.CouponUse(
                firstNonBlank(map["id"], map["couponId"], map["subsidyId"]),
                firstNonBlank(map["couponType"], map["type"])
            )

            "couponRecord" -> PageJumpAction.CouponRecord(firstNonBlank(map["id"], map["couponId"], map["subsidyId"]))
            "login" -> PageJumpAction.Login
            "takePhoto" -> PageJumpAction.TakePhoto(GsonUtils.toJson(map) ?: "")
            "faceVerify" -> {
                // FaceVerify reads the raw JSON rather than the flattened map and keeps only JSON
                // string values. For example, a numeric realName becomes null here.
                PageJumpAction.FaceVerify(
                    realName = params?.get("realName")?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isString }?.asString,
                    identityCardNo = params?.get("identityCardNo")?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isString }?.asString,
                    callbackMethod = params?.get("callbackMethod")?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isString }?.asString,
                    flowId = params?.get("flowId")?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isString }?.asString
                )
            }
            "alertCouponInfo" -> PageJumpAction.AlertCouponInfo(
                id = firstNonBlank(map["id"], map["couponId"], map["subsidyId"]),
                couponType = firstNonBlank(map["couponType"], map["type"]),
                couponName = firstNonBlank(map["couponName"], map["name"]),
                couponAmount = firstNonBlank(map["couponAmount"], map["money"], map["amount"])
            )
            "commodityMarketing" -> PageJumpAction.CommodityMarketing(
                semLabelId = firstNonBlank(map["id"], map["semLabelId"]),
                semProduct = map["semProduct"] ?: "",
                keyword = map["keyword"] ?: ""
            )
            "address" -> PageJumpAction.ModifyAddress(GsonUtils.toJson(map) ?: "")
            "receiveCoupon" -> {
                // The id may be a comma-separated list. It stays joined here and is split by
                // resolveCouponIdList in handleAction.
                val couponIds = firstNonBlank(map["id"], map["couponId"], map["couponIds"])
                // Either key may carry the real-name flag. The first non-blank one decides.
                val needRealNameAuth = parseNeedRealNameAuth(map["needRealNameAuth"], map["realNameAuth"])
                PageJumpAction.ReceiveCoupon(data = couponIds, needRealNameAuth = needRealNameAuth)
            }
            "placeOrder" -> PageJumpAction.PlaceOrder(GsonUtils.toJson(map) ?: "")
            "refreshLive" -> {
                // activNo falls back to "id". The same lookup is repeated in the constructor call
                // below.
                val activNo = firstNonBlank(map["activNo"], map["id"])
                LogUtil.e("RefreshLiveDebug", "解析 refreshLive：rawParams=$map, 解析activNo=$activNo")
                PageJumpAction.RefreshLive(firstNonBlank(map["activNo"], map["id"]))
            }
            "toNotification" -> PageJumpAction.ToNotification(map["title"], map["content"])
            "costumeConfig" -> PageJumpAction.CostumeConfig(GsonUtils.toJson(map) ?: "")
            else -> PageJumpAction.Unknown
        }
    }

    /**
     * updateType is 1 or 2, and preselectId is a positive id or -1 when there is no preselection.
     */
    data class AddressOption(val updateType: Int, val preselectId: Int)

    /** 后端跳转协议：type 为跳转类型，params 为参数 */
    data class BackendJumpData(
        val type: String?,
        val params: JsonElement?
    )

    internal fun parseNeedRealNameAuth(vararg candidates: String?): Boolean {
        /**
         * Only the first non-blank candidate counts. ("0", "true") gives false because "0" is read
         * first.
         */
        val raw = candidates.firstOrNull { !it.isNullOrBlank() } ?: return false
        val normalized = raw.trim()
        /**
         * The accepted truthy words are matched ignoring case, so "YES" and "Y" count as true. Any
         * other text, such as "on", gives false.
         */
        return normalized.equals("true", ignoreCase = true) ||
            normalized.equals("1", ignoreCase = true) ||
            normalized.equals("yes", ignoreCase = true) ||
            normalized.equals("y", ignoreCase = true)
    }

    /**
     * "4" gives 4, while "7", "abc", blank and null all give -1.
     */
    internal fun parseOrderType(orderShowType: String?): Int =
        orderShowType?.toIntOrNull()?.takeIf { it in -1..4 } ?: -1

    internal fun resolveAddressOption(args: Map<*, *>?): AddressOption {
        // Only a "type" of "1" selects mode 1. A missing map, missing key or any other value
        // selects 2.
        val type = args?.get("type")?.toString()
        val updateType =
            if (type == "1") 1
            else 2
        // For example, "15" gives 15, while "0", "-3" or "x" give -1, meaning no preselection.
        val preselectId = args?.get("id")?.toString()?.toIntOrNull()?.takeIf { it > 0 } ?: -1
        return AddressOption(updateType = updateType, preselectId = preselectId)
    }

    /**
     * Only the blank check decides. Login is checked later, in handleAction.
     */
    internal fun resolveCommodityMarketingDispatch(semLabelId: String): CommodityMarketingDispatch =
        // 无 id 不受理；有 id 时走搜索页（先登录）
        if (semLabelId.isBlank()) CommodityMarketingDispatch.NONE else CommodityMarketingDispatch.SEARCH

    /**
     * Outcome of the commodity-marketing check: NONE rejects the action and SEARCH opens the
     * search page.
     */
    internal enum class CommodityMarketingDispatch {
        NONE,
        SEARCH
    }

    /** couponId 可用逗号分隔多值，取所有非空项并去重 */
    internal fun resolveCouponIdList(joined: String?): List<String> =
        joined?.split(",")?.map { it.trim() }?.filter { it.isNotBlank() }?.distinct().orEmpty()

    /**
     * The checks run in order, so a blank id gives NONE even when a name and amount are present.
     */
    internal fun resolveCouponInfoDispatch(
        couponId: String,
        couponName: String,
        couponAmount: String
    ): CouponInfoDispatch =
        when {
            couponId.isBlank() -> CouponInfoDispatch.NONE
            // The dialog needs a name or an amount to show. Without both, the goods list is used
            // instead.
            couponName.isBlank() && couponAmount.isBlank() -> CouponInfoDispatch.GOODS_LIST
            else -> CouponInfoDispatch.DIALOG
        }

    /**
     * A blank productId is treated the same as a missing one.
     */
    internal fun resolvePlaceOrderDispatch(productId: String?): PlaceOrderDispatch =
        if (productId.isNullOrBlank()) PlaceOrderDispatch.MISSING_PRODUCT_ID else PlaceOrderDispatch.ACCEPT

    /** 订单类型转订单列表状态：0~3 原样，4 对应 9，其余为 -1 */
    internal fun orderTypeToOrderListStatus(orderType: Int): Int = when (orderType) {
        -1, 0, 1, 2, 3 -> orderType
        // -1 also passes through unchanged, and values above 4, such as 5, become -1.
        4 -> 9
        else -> -1
    }

    /**
     * The three outcomes of the coupon-info check, produced only by resolveCouponInfoDispatch.
     */
    internal enum class CouponInfoDispatch {
        NONE,
        GOODS_LIST,
        DIALOG
    }

    /**
     * The two outcomes of the place-order check, produced only by resolvePlaceOrderDispatch.
     */
    internal enum class PlaceOrderDispatch {
        ACCEPT,
        MISSING_PRODUCT_ID
    }

    /**
     * 统一解析后端协议并路由到对应页面入口。
     *
     * 入参示例：
     * - `{ "type": "goodsDetails", "params": { "id": "148020" } }`
     * - `{ "type": "login", "params": {} }`
     */
    @JvmStatic
    @JvmOverloads
    fun handleBackendJump(
        context: Context,
        protocolJson: String?,
        callbacks: PageJumpCallbacks = PageJumpCallbacks.native(context as? Activity)
    ): Boolean {
        // The raw protocol is logged at debug level and again under the "PushJump" tag, so push
        // jumps can be traced.
        LogUtil.d("handleBackendJump",protocolJson)
        LogUtil.e("PushJump", "handleBackendJump 开始解析 json=$protocolJson")
        // Null or empty input is rejected before any parsing.
        if (protocolJson.isNullOrEmpty()) return false
        return try {
            // A null parse result returns false from the whole function through a non-local return
            // inside `run`.
            val data = GsonUtils.fromJson(protocolJson, BackendJumpData::class.java) ?: run {
                LogUtil.e("PushJump", "BackendJumpData 解析失败, 返回 false")
                return false
            }
            LogUtil.e("PushJump", "BackendJumpData type=${data.type}, params=${data.params}")
            val action = mapBackendToPageAction(data)
            LogUtil.e("PushJump", "mapBackendToPageAction => $action")
            // Exceptions thrown while mapping or dispatching are caught below and reported as not
            // accepted.
            handleAction(context, action, callbacks)
        } catch (e: Exception) {
            // The error is logged with the original JSON text so the failing protocol can be
            // found.
            LogUtil.e("handleBackendJump 处理失败: json=$protocolJson, error=${e.message}")
            false
        }
    }

    /**
     * 便捷入口：协议为空时直接返回 false，
     * 否则交给 [handleBackendJump] 处理，只有真正受理时才返回 true。
     */
    @JvmStatic
    @JvmOverloads
    fun tryHandleBackendJump(
        context: Context,
        protocolJson: String?,
        callbacks: PageJumpCallbacks = PageJumpCallbacks.native(context as? Activity)
    ): Boolean {
        val tag = "PushJump"
        LogUtil.e(tag, "tryHandleBackendJump 入参 protocol=$protocolJson, context=${context::class.java.simpleName}")
        // Short-circuit evaluation means handleBackendJump is not called for null or empty input,
        // and the result is true only when handleAction accepted the action.
        return !protocolJson.isNullOrEmpty() && handleBackendJump(context, protocolJson, callbacks)
    }

}

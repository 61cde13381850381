/*
 * Builds the dialogs the order-preparation flow shows: price changes, delivery-range and address
 * notices, the coupon real-name prompt, location permission prompts and a generic confirmation. It
 * also opens the app's system settings page. Each helper fills a dialog data model and hands
 * caller lambdas to a shared dialog widget. Every helper except the generic confirmation takes a
 * nullable context and does nothing when it is null. The helpers keep no state between calls.
 */
package com.galnelix.app.ui.order.prepare.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.recyclerview.widget.LinearLayoutManager

import com.galnelix.app.ui.order.prepare.adapter.PriceChangeShopInfoAdapter
import com.galnelix.app.ui.order.prepare.bean.OrderProductInfo
import com.galnelix.app.widget.dialog.CommonDialog
import com.live.module.core.utils.DensityUtils
import com.live.module.core.view.dialog.CommonContentDialog
import com.live.module.core.view.dialog.CommonRecyclerViewDialog
import com.live.module.core.view.dialog.CommonRecyclerViewDialogData
import com.live.module.core.view.dialog.data.CommonContentDialogData

/**
 * 前往应用设置页面
 */
internal fun goToAppSettings(context: Context?) {
    // A null context skips the whole call, so no settings page opens and no error is raised.
    context?.let {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package: URI with this app's own package name opens the settings screen on this
        // app's details page.
        intent.data = Uri.parse("package:${it.packageName}")
        // Android throws at startActivity when a non-Activity context, such as the Application,
        // starts an activity without a new task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}

/**
 * 显示修改价格二次确认对话框
 * @param context 上下文
 * @param priceChangeShopInfo 价格变更的商品列表
 * @param onDismissListener 弹窗关闭回调
 */
internal fun showChangePriceShopInfo(context: Context?, priceChangeShopInfo: List<OrderProductInfo>, onDismissListener:() -> Unit = {}) {
    context?.let {
        CommonRecyclerViewDialog.create(
            context, CommonRecyclerViewDialogData(
                infoText = "以下商品因收货地址变更已重新计算价格",
                baseConfig = CommonContentDialogData(
                    title = "价格已变动，请确认",
                    rightContent = "我知道了",
                    dismissOnTouchOutside = false,
                    onDismissListener = onDismissListener
                )
            ),
            { recyclerView ->
                recyclerView.setPadding(
                    DensityUtils.dpToPx(16f),
                    DensityUtils.dpToPx(12f),
                    DensityUtils.dpToPx(16f),
                    0
                )
                // The default LinearLayoutManager lays the changed products out as one vertical
                // list.
                recyclerView.layoutManager = LinearLayoutManager(context)
                // toMutableList gives the adapter a new list instead of the caller's list object.
                recyclerView.adapter = PriceChangeShopInfoAdapter(priceChangeShopInfo.toMutableList())
            }
        )
    }
}

/**
 * 显示限购地区标签对话框
 * @param context 上下文
 * @param clickBack 点击确认回调
 */
internal fun showLimitBuyRegionTag(context: Context?, clickBack: () -> Unit = {}) {
    // With a null context no dialog appears and clickBack is never called, so callers cannot rely
    // on it to continue their flow.
    context?.let {
        CommonContentDialog.create(
            context, CommonContentDialogData(
                content = "当前收货地址不在配送范围内，\n请修改收货地址",
                leftBtnShow = false,
                rightContent = "我知道了",
                dismissOnBackPressed = false,
                dismissOnTouchOutside = false
            )
        ) {
            clickBack()
        }
    }
}

/**
 * 显示不支持变更地址的对话框
 * @param context 上下文
 */
internal fun showNoChangeAddressTag(context: Context?) {
    context?.let {
        // No click callback is passed, so this notice only informs. Unlike the other notices, it
        // does not set dismissOnBackPressed and keeps the data model's default.
        CommonContentDialog.create(context, CommonContentDialogData(
            content = "暂不支持修改收货地址，\n请取消当前订单后重新下单",
            leftBtnShow = false,
            rightContent = "我知道了",
            dismissOnTouchOutside = false,
        ))
    }
}

/**
 * 显示优惠券校验对话框
 * @param context 上下文
 * @param verification 校验回调
 */
internal fun showCouponsVerification(context: Context?, verification: () -> Unit = {}) {
    context?.let {
        CommonContentDialog.create(context, CommonContentDialogData(
            leftContent = "我再想想",
            rightContent = "去实名",
            title = "温馨提示",
            content = "请先进行实名认证，实名认证成功后才可以使用补贴券",
            dismissOnBackPressed = false,
            dismissOnTouchOutside = false
        )) {
            verification()
        }
    }
}

/**
 * 显示定位权限被拒绝的对话框
 * @param context 上下文
 * @param goSetting 前往设置回调
 */
internal fun showLocationPermissionDenied(context: Context?, goSetting: () -> Unit = {}) {
    context?.let {
        // This uses the app's own CommonDialog rather than CommonContentDialog, passing the title,
        // message, button text and goSetting by position.
        CommonDialog.create(
            context, "定位权限被拒绝",
            "你已拒绝定位权限，部分功能可能无法正常使用。请前往应用设置页面手动开启定位权限。",
            "去设置",
            goSetting
        )
    }
}

/**
 * 显示定位权限对话框
 * @param context 上下文
 * @param exitClick 退出回调
 * @param settingClick 前往设置页面回调
 */
internal fun showLocationPermissionDialog(
    context: Context?,
    exitClick: () -> Unit,
    settingClick: () -> Unit
) {
    context?.let {
        // settingClick is passed as the first callback and exitClick as the second. Back press and
        // outside touches are turned off.
        CommonContentDialog.create(
            context, CommonContentDialogData(
                leftContent = "我再想想",
                rightContent = "去设置",
                title = "定位权限被拒绝",
                content = "你已拒绝定位权限，该下单功能无法正常使用，请前往应用设置页面手动开启定位权限！",
                dismissOnBackPressed = false,
                dismissOnTouchOutside = false
            ),
            {
                settingClick()
            },
            {
                exitClick()
            }
        )
    }
}

/**
 * 显示通用确认对话框
 * @param context 上下文
 * @param content 内容
 * @param confirmClick 点击确认回调
 * @param confirmText 确认按钮文字
 * @param cancelText 取消按钮文字
 */
@JvmOverloads
internal fun showCommonConfirmedDialog(
    context: Context,
    content: String,
    confirmClick: () -> Unit = {},
    confirmText: String = "确认",
    cancelText: String = "取消",
    dismissOnTouchOutside: Boolean = true,
    dismissOnBackPressed: Boolean = true
) {
    // Unlike the other helpers, this one requires a non-null context. @JvmOverloads gives Java
    // callers overloads for the trailing defaults. cancelText labels the left button and
    // confirmText the right one.
    CommonContentDialog.create(
        context, CommonContentDialogData(
            content = content,
            leftContent = cancelText,
            rightContent = confirmText,
            dismissOnBackPressed = dismissOnBackPressed,
            dismissOnTouchOutside = dismissOnTouchOutside
        )
    ) {
        // The trailing callback is the only hook here, and it runs confirmClick.
        confirmClick()
    }
}

/*
 * After a 500 ms pause, turns a failed prepare-order response into SubmitPayUiEvents emitted
 * through the view model. Codes 999 and 1000 are checked first. Any other code branches on
 * model.orderResult: when it is null the page is closed, otherwise the previous adapter data is
 * restored.
 */
package com.galnelix.app.ui.order.prepare

import android.text.TextUtils
import com.galnelix.app.R
import com.galnelix.app.domain.event.AppEvent
import com.galnelix.app.ui.order.prepare.helper.SubmitPayUiEvent
import com.live.module.core.event.EventBusUtils
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal class PrepareOrderInfoFailureTask(
    private val responseCode: Int,
    private val model: PrepareOrderViewModel,
    private val errorMsg: String?
) {

    suspend operator fun invoke() {
        delay(500.milliseconds)
        // Comparing the decimal string with "999" matches only when responseCode is 999.
        if (TextUtils.equals("999", responseCode.toString())) {
            val errorMsg = errorMsg?.takeIf { it.isNotBlank() } ?: "当前商品暂不支持下单，请稍后重试"
            model.emitSubmitPayEvent(SubmitPayUiEvent.ToastAndFinishPage(message = errorMsg))
        } else if (TextUtils.equals("1000", responseCode.toString())) {
            // Only a null message falls back to the default here, so an empty or blank message is
            // passed through, unlike the 999 branch.
            model.emitSubmitPayEvent(
                SubmitPayUiEvent.SeckillFinish(
                    message = errorMsg ?: "秒杀已结束",
                    resId = R.mipmap.icon_toast_tip
                )
            )
            EventBusUtils.postEvent(
                AppEvent.SeckillActivityFinish(
                    activityId = model.requestPreOrderBean?.activityId,
                    sessionName = model.requestPreOrderBean?.sessionName,
                )
            )
        } else if (model.orderResult == null) {
            val errorMsg = errorMsg?.takeIf { it.isNotBlank() } ?: "当前商品暂不支持下单，请稍后重试"
            model.emitSubmitPayEvent(SubmitPayUiEvent.ToastAndFinishPage(message = errorMsg))
            EventBusUtils.postEvent(AppEvent.FirstPrepareOrderRequestError)
        } else {
            // 数据还原
            model.restoreLastAdapterData()
            // An empty message still produces a toast; only null skips it.
            errorMsg?.let { model.emitSubmitPayEvent(SubmitPayUiEvent.Toast(it)) }
            // These checks run after the toast, so for 100129 or 402 the toast event is emitted
            // first.
            if (TextUtils.equals("100129", responseCode.toString())) {
                model.emitSubmitPayEvent(SubmitPayUiEvent.ClearOfflinePickupPhone)
            }
            if (TextUtils.equals("402", responseCode.toString())) {
                model.emitSubmitPayEvent(SubmitPayUiEvent.NavigateToLogin)
            }
        }
    }

}

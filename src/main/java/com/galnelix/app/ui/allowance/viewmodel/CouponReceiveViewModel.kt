/*
 * Claims a batch of coupons in parallel and reports the outcome. receiveCoupons starts at most one
 * request job at a time and sends each id to the repository with the current region id. It then
 * splits the ordered responses into success and failure lists. Those lists drive one app-wide
 * event per success, a single ShowMessage effect and the optional callback. The job field and
 * generation counter are shared between each call and its callbacks.
 */
package com.galnelix.app.ui.allowance.viewmodel

import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.repository.kt.AllowanceRepository
import com.galnelix.app.domain.event.AppEvent
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.event.EventBusUtils
import com.live.module.core.utils.LogUtil
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class CouponReceiveViewModel(
    private val repository: AllowanceRepository = AllowanceRepository(),
) : BaseMvvmViewModel() {

    /**
     * Buffered, so trySend can queue effects before a collector is active; receiveAsFlow hands
     * each effect to only one collector.
     */
    private val _effect = Channel<CouponReceiveEffect>(Channel.BUFFERED)
    val effect: Flow<CouponReceiveEffect> = _effect.receiveAsFlow()

    private var receiveJob: Job? = null
    /**
     * Bumped on each accepted call; onSuccess compares it with its captured token and drops stale
     * results.
     */
    private var generation: Long = 0

    /**
     * Returns false without launching when a previous batch is still running, true once a new
     * batch is launched.
     */
    fun receiveCoupons(
        couponIds: List<String>,
        onResult: ((succeeds: List<String>, fails: List<String>) -> Unit)? = null,
    ): Boolean {
        if (receiveJob?.isActive == true) {
            LogUtil.d(
                TAG,
                "批量领取在途，忽略重复下发（防重入）：couponIds=$couponIds",
            )
            return false
        }

        generation++
        val token = generation

        receiveJob = launchRequest(
            false,
            false,
            request = {
                coroutineScope {
                    // awaitAll keeps the order of couponIds, so response index i belongs to
                    // couponIds[i].
                    couponIds.map { couponId ->
                        async {
                            try {
                                repository.receive(couponId, currentRegionId())
                            } catch (e: CancellationException) {
                                // Rethrown so cancelling the job still stops the batch instead of
                                // counting as a failed coupon.
                                throw e
                            } catch (e: Exception) {
                                LogUtil.e("receiveCoupon 领取失败: id=$couponId, error=${e.message}")
                                // A thrown error becomes null, so one failing coupon does not fail
                                // the whole batch.
                                null
                            }
                        }
                    }.awaitAll()
                }
            },
            onSuccess = { responses ->
                // Results of a superseded request are dropped
                if (token == generation) {
                    val succeeds = mutableListOf<String>()
                    val fails = mutableListOf<String>()
                    // A null or unsuccessful response counts as a failure; for ids [a, b, c] with
                    // responses [ok, null, not ok], succeeds is [a] and fails is [b, c].
                    responses.forEachIndexed { index, response ->
                        if (response != null && response.isSuccess) {
                            succeeds.add(couponIds[index])
                        } else {
                            fails.add(couponIds[index])
                        }
                    }
                    succeeds.forEach { couponId ->
                        EventBusUtils.postEvent(AppEvent.CouponReceiveSuccess(couponId))
                    }
                    // With at least one success and one failure, as in that example, the
                    // partial-success text is chosen.
                    val message = when {
                        succeeds.isEmpty() -> "领取失败"
                        fails.isEmpty() -> "领取成功"
                        else -> "部分优惠券领取成功"
                    }
                    _effect.trySend(CouponReceiveEffect.ShowMessage(message))
                    onResult?.invoke(succeeds, fails)
                }
            },
            onFinish = {
                receiveJob = null
            },
        )
        return true
    }

    private fun currentRegionId(): String {
        // A null location, a null adcode or a blank adcode all fall back to "0".
        return Configs.location.get()?.adcode?.ifBlank { null } ?: "0"
    }

    companion object {
        private const val TAG = "CouponReceive"
    }
}

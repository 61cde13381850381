/*
 * Loads point details for a given time value. A time that was fetched before is answered from the
 * in-memory cacheMap without a network call, and a new time goes through MemberRepository via
 * launchRequest. Either way the current points and the detail list are published through the two
 * StateFlows for the UI to collect. Errors and empty results are reported through sendEvent
 * messages.
 */
package com.galnelix.app.ui.yunvip.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.galnelix.app.data.repository.kt.MemberRepository
import com.galnelix.app.ui.yunvip.data.IntegralDetailsChildData
import com.galnelix.app.ui.yunvip.data.IntegralDetailsData
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@StabilityInferred(parameters = 0)
class MyIntegralDetailsViewModel : BaseMvvmViewModel() {
    // 当前积分
    private val _inquireIntegral = MutableStateFlow("")
    val inquireIntegral: StateFlow<String> = _inquireIntegral
    // 数据集合
    private val _dataList = MutableStateFlow<List<IntegralDetailsChildData>>(emptyList())
    val dataList: StateFlow<List<IntegralDetailsChildData>> = _dataList

    // 使用 HashMap 缓存结果
    private val cacheMap = HashMap<String, IntegralDetailsData>()

    /**
     * On a cache hit, both flows are set at once and the function returns before any request
     * starts. On a miss, the flows change only when the request succeeds.
     */
    fun getDateTimeIntegral(time: String) {
        // 检查缓存
        if (cacheMap.containsKey(time)) {
            val cacheData = cacheMap[time]
            // The null fallbacks keep both flows non-null, giving "0" and an empty list.
            _inquireIntegral.value = cacheData?.currentPoint?.toString() ?: "0"
            _dataList.value = cacheData?.list ?: emptyList()
            return
        }
        launchRequest(
            request = {
                MemberRepository.instance.integralDetailData(time) //请求接口
            },
            onSuccess = {
                _inquireIntegral.value = it.data.currentPoint.toString()
                val list = it.data.list ?: emptyList()
                _dataList.value = list
                if (list.isNotEmpty()) {
                    // 缓存结果
                    cacheMap[time] = it.data
                } else {
                    // Empty results are not cached. Asking again for the same time sends a new
                    // request and shows this message again.
                    sendEvent(SingleEvent.ShowMessage("查询日期没有数据哦!"))
                }
            },
            onFailed = {
                sendEvent(SingleEvent.ShowMessage(it))
            }
        )
    }
}

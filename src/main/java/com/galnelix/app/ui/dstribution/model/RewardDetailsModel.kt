/*
 * Loads a paged list of reward records, filtered by keyword, income source and a date range, and
 * formats the range label for the chosen time type. _willKey picks the range: 0 means no range, 1
 * today, 2 yesterday, 3 the last seven days and 4 the custom definitionTime text. getHttpData
 * builds its query through getQueryData and either replaces or appends results. nextPager sets
 * isNext and increments page before calling it. setNowType and showCustomTime change a filter and
 * reload from page one.
 */
package com.galnelix.app.ui.dstribution.model

import com.galnelix.app.data.bean.IntegralDetailRequestBean
import com.galnelix.app.data.bean.PromotionPeopleBean
import com.galnelix.app.data.repository.kt.RewardDetailsRepository
import com.live.module.core.base.BaseMvvmViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RewardDetailsModel(
    private val repository: RewardDetailsRepository = RewardDetailsRepository()
) : BaseMvvmViewModel() {


    /**
     * True only while a next-page load is pending. When it is false, getQueryData resets page and
     * maxPage to 1, and both request callbacks set it back to false.
     */
    private var isNext = false
    var keyData: String? = null
    private var incomeResource: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var lastChooseTimeType: String? = null
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val simpleDateFormat1 = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
    var definitionTime = "自定义时间"


    // 当前选择的时间类型
    private val _willKey = MutableStateFlow(0)
    val willKey: StateFlow<Int> = _willKey

    // 接管数据
    private val _dataList = MutableStateFlow<List<PromotionPeopleBean>>(emptyList())
    val dataList: StateFlow<List<PromotionPeopleBean>> = _dataList

    // 是否有数据
    private val _isHaveData = MutableStateFlow(false)
    val isHaveData: StateFlow<Boolean> = _isHaveData

    private var page = 1
    private var maxPage = 1

    /**
     * Each query asks for 20 rows with type 1. For key 0 or an unknown key, no time fields are
     * set. One day is 24*60*60*1000 = 86,400,000 ms, and seven days is 604,800,000 ms, which still
     * fits in Int.
     */
    private fun getQueryData(): IntegralDetailRequestBean {
        if (!isNext) {
            page = 1
            maxPage = 1
        }
        val optionBean = IntegralDetailRequestBean().apply {
            keyword = keyData
            incomeResource = this@RewardDetailsModel.incomeResource
            page = this@RewardDetailsModel.page
            limit = 20
            type = 1
        }
        val time = System.currentTimeMillis()
        when (_willKey.value) {
            1 -> {
                // 今天
                val nowTime = simpleDateFormat.format(Date(time))
                optionBean.startTime = "$nowTime 00:00:00"
                optionBean.endTime = "$nowTime 23:59:59"
            }
            2 -> {
                // 昨天
                val nowTime = simpleDateFormat.format(Date(time - 24 * 60 * 60 * 1000))
                optionBean.startTime = "$nowTime 00:00:00"
                optionBean.endTime = "$nowTime 23:59:59"
            }
            3 -> {
                // 最近7天
                val startTime2 = simpleDateFormat.format(Date(time - 24 * 60 * 60 * 1000 * 7))
                val nowTime2 = simpleDateFormat.format(Date(time))
                optionBean.startTime = "$startTime2 00:00:00"
                optionBean.endTime = "$nowTime2 23:59:59"
            }
            4 -> {
                // The default placeholder or an empty string sends no time filter. Otherwise the
                // text is split on "Y" into start and end parts. In each part, the year and month
                // markers become hyphens and the day marker is dropped. With fewer than two parts,
                // no range is sent.
                if (definitionTime.isNotEmpty() && definitionTime != "自定义时间") {
                    val strArray = definitionTime.split("Y")
                    if (strArray.size >= 2) {
                        val startTimeStr = strArray[0].replace("年", "-").replace("月", "-").replace("日", "")
                        val endTimeStr = strArray[1].replace("年", "-").replace("月", "-").replace("日", "")
                        optionBean.startTime = "$startTimeStr 00:00:00"
                        optionBean.endTime = "$endTimeStr 23:59:59"
                    }
                }
            }
        }
        return optionBean
    }


    /**
     * For keys 0 to 3, this overwrites the public startTime and endTime in yyyy.MM.dd format as a
     * side effect; key 0 still returns the "all" label. Key 4 reuses whatever startTime and
     * endTime the caller assigned earlier.
     */
    fun getChooseTimeType(): String {
        val time = System.currentTimeMillis()
        return when (_willKey.value) {
            0 -> {
                startTime = simpleDateFormat1.format(Date(time))
                endTime = startTime
                "全部"
            }
            1 -> {
                startTime = simpleDateFormat1.format(Date(time))
                endTime = startTime
                "$startTime 至 $endTime"
            }
            2 -> {
                startTime = simpleDateFormat1.format(Date(time - 24 * 60 * 60 * 1000))
                endTime = startTime
                "$startTime 至 $endTime"
            }
            3 -> {
                val sortTime = time - 24 * 60 * 60 * 1000 * 7
                startTime = simpleDateFormat1.format(Date(sortTime))
                endTime = simpleDateFormat1.format(Date(time))
                "$startTime 至 $endTime"
            }
            4 -> {
                "$startTime 至 $endTime"
            }
            else -> ""
        }
    }

    /**
     * isNeedClear is captured before the request because the callbacks reset isNext. Only a
     * first-page load clears the list up front and updates isHaveData, so an empty appended page
     * never changes it.
     */
    fun getHttpData() {
        val isNeedClear = !isNext
        if (!isNext) {
            _dataList.value = emptyList()
        }
        launchRequest(
            request = { repository.getMyIntegralDetail(getQueryData()) },
            onSuccess = { response ->
                response.data?.let { data ->
                    maxPage = data.totalPage
                    // Null entries are dropped, and a null list counts as empty.
                    val incData = (data.list ?: emptyList()).filterNotNull()
                    _dataList.value = if (isNext) _dataList.value + incData else incData
                }
                isNext = false
                if (isNeedClear) {
                    _isHaveData.value = _dataList.value.isNotEmpty()
                }
            },
            onFinish = {
                isNext = false
            }
        )
    }

    fun getToday(): String {
        return simpleDateFormat1.format(Date(System.currentTimeMillis()))
    }

    /**
     * This guard blocks overlapping page loads and stops at maxPage. For example, with page 2 and
     * maxPage 2, 3 > 2, so nothing happens.
     */
    fun nextPager() {
        if (!isNext && page + 1 <= maxPage) {
            isNext = true
            page++
            getHttpData()
        }
    }


    /**
     * The "all" label clears the filter, the distribution label maps to "1" and any other text
     * maps to "0". isNext is normally false here, so the reload starts again from page 1.
     */
    fun setNowType(typeName: String) {
        incomeResource = when (typeName) {
            "全部" -> null
            "分销收益" -> "1"
            else -> "0"
        }
        getHttpData()
    }

    fun updateWillKey(key : Int){
        _willKey.value = key
    }

    /**
     * getQueryData reads this text only while willKey is 4.
     */
    fun showCustomTime( date : String) {
        definitionTime = date
        getHttpData()
    }

}

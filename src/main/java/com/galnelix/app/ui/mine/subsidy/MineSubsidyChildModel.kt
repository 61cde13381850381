/*
 * Holds the state and requests behind one subsidy list tab. The caller sets tabTitle and
 * typeState, then calls initData, which turns them into the couponType and useType query values
 * and clears earlier results. Calling getHttpData after that fetches the list, turns each item
 * into an adapter row in dataList, and sends a success or failure effect through a buffered
 * channel. Separate requests post the subsidy count and the phone-binding result to LiveData.
 */
package com.galnelix.app.ui.mine.subsidy

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.galnelix.app.data.api.kt.UserService
import com.galnelix.app.data.bean.SubsidyBean
import com.galnelix.app.data.bean.SubsidyListCountBean
import com.galnelix.app.data.bean.WechatBindRequest
import com.galnelix.app.net.ApiService
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.base.data.BaseMoreAdapterData
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class MineSubsidyChildModel : BaseMvvmViewModel() {
    @JvmField
    val dataList = ObservableArrayList<BaseMoreAdapterData>()
    @JvmField
    val subsidyCountData = MutableLiveData<SubsidyListCountBean>()
    /**
     * Buffered so that trySend from the request callbacks can succeed while nothing is collecting;
     * receiveAsFlow hands each effect to only one collector.
     */
    private val _effects = Channel<MineSubsidyChildEffect>(Channel.BUFFERED)
    val effects: Flow<MineSubsidyChildEffect> = _effects.receiveAsFlow()
    @JvmField
    var useType = -2
    @JvmField
    var typeState: String? = null
    @JvmField
    var isGetFirstData = false
    /**
     * Set only by initData: 1 when tabTitle equals the platform label, otherwise 2.
     */
    var couponType = 1
        private set
    private val apiService: ApiService by lazy {
        RetrofitManger.getInstance().apiService
    }
    private val userService: UserService by lazy {
        RetrofitManger.getInstance().getApiService(UserService::class.java)
    }
    @JvmField
    var tabTitle: String? = null
    @JvmField
    val bindPhoneCall = MutableLiveData<Boolean>()
    private var listJob: Job? = null
    // Incremented per list request so that results of superseded requests are ignored
    private var listGeneration = 0
    /**
     * Whether the last successful load had items; failure effects report it so the screen can keep
     * showing the old rows.
     */
    private var hasCouponData = false

    fun bindPhone(wechatBindRequest: WechatBindRequest) {
        launchRequest(
            request = { userService.bindPhone(CommonUtils.toJsonRequestBody(wechatBindRequest)) },
            onSuccess = {
                bindPhoneCall.postValue(it.data)
            }
        )
    }

    fun geSubsidyCountData() {
        launchRequest(
            false,
            request = { apiService.getMySubsidyCountNew() },
            onSuccess = {
                if (it.data != null) {
                    this.subsidyCountData.postValue(it.data)
                }
            }
        )
    }

    fun getHttpData() {
        // Cancelling alone may not stop a callback that is already running. The generation check
        // handles that case: if request 1 is replaced by request 2, a late result from request 1
        // sees 1 != 2 and is ignored.
        listJob?.cancel()
        val generation = listGeneration + 1
        listGeneration = generation
        listJob = launchRequest(
            false,
            false,
            {
                apiService.getMySubsidyListNew(-1, this.useType, this.couponType)
            },
            { response ->
                if (generation != listGeneration) return@launchRequest
                // A null body or list counts as empty. The rows are still cleared, so rows from an
                // earlier load do not remain.
                val items = response.data?.list ?: emptyList()
                val isEmpty = items.isEmpty()
                hasCouponData = !isEmpty
                dataList.clear()
                if (!isEmpty) {
                    addList(items)
                }
                // The result of trySend is ignored, so the effect is dropped if the buffer is
                // full.
                _effects.trySend(MineSubsidyChildEffect.ListLoadSucceeded(isEmpty))
            },
            { code, message ->
                if (generation != listGeneration) return@launchRequest
                _effects.trySend(
                    MineSubsidyChildEffect.ListLoadFailed(
                        code = code,
                        message = message,
                        hasContent = hasCouponData
                    )
                )
            }
        )
    }

    private fun addList(data: List<SubsidyBean>) {
        val baseMoreAdapterDataList: MutableList<BaseMoreAdapterData> = ArrayList()
        for (bean in data) {
            bean.useType = this.useType
            // Beans in the first status tab get a different action label; in other tabs the status
            // text is copied as it is.
            bean.typeState = if (typeState == "未使用") "立即使用" else this.typeState
            val moreAdapterData = BaseMoreAdapterData()
            // Rows for useType 0 use holder type 1; the expired and used tabs use 2.
            moreAdapterData.holderType = if (this.useType == 0) 1 else 2
            moreAdapterData.data = bean
            baseMoreAdapterDataList.add(moreAdapterData)
        }
        // A single addAll, so observers see one range insertion.
        dataList.addAll(baseMoreAdapterDataList)
    }

    fun initData() {
        this.couponType = if ("平台券" == this.tabTitle) 1 else 2
        // A null or unknown typeState falls back to 0, the same as the first status label.
        this.useType = when (typeState) {
            "未使用" -> 0
            "已过期" -> -1
            "已使用" -> 1
            else -> 0
        }
        // This reset must come before getHttpData; otherwise the query runs with useType -2.
        isGetFirstData = false
        hasCouponData = false
        dataList.clear()
    }
}

/*
 * Holds the state for a distribution-centre screen as StateFlows that are filled from repository
 * calls run through launchRequest. getTopData loads the centre summary, updates the top list, the
 * centre data and iconUrl, and then requests the banner. initBottomData builds the bottom grid
 * locally, and its optional fifth entry depends on whatever centre data has arrived by then.
 * requestBottomItemData rebuilds that grid and appends entries from the server. polymerizeBean is
 * fetched separately and only stored.
 */
package com.galnelix.app.ui.dstribution.model

import androidx.compose.runtime.internal.StabilityInferred
import com.galnelix.app.R
import com.galnelix.app.data.bean.PolymerizeBean
import com.galnelix.app.data.repository.kt.DistributionCentersRepository
import com.galnelix.app.ui.dstribution.data.ApplyData
import com.galnelix.app.ui.dstribution.data.DistributionCentersChildData
import com.galnelix.app.ui.dstribution.data.DistributionCentersData
import com.galnelix.app.ui.dstribution.data.ImageTextData
import com.galnelix.app.ui.dstribution.data.ImageTextType
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@StabilityInferred(parameters = 0)
class DistributionCentersModel(private val repository: DistributionCentersRepository = DistributionCentersRepository()) :
    BaseMvvmViewModel() {
    var polymerizeBean: PolymerizeBean? = null
    var applyData: ApplyData? = null

    var iconUrl: String? = null

    private val _bottomListFlow = MutableStateFlow<List<ImageTextData?>>(emptyList())
    val bottomListFlow: StateFlow<List<ImageTextData?>> = _bottomListFlow

    private val _distributionCentersData = MutableStateFlow<DistributionCentersData?>(null)
    val distributionCentersData: StateFlow<DistributionCentersData?> = _distributionCentersData
    private val _topListFlow = MutableStateFlow<List<DistributionCentersChildData?>>(emptyList())
    val topListFlow: StateFlow<List<DistributionCentersChildData?>> = _topListFlow

    private val _bannerData = MutableStateFlow<List<String?>>(emptyList())
    val bannerData: StateFlow<List<String?>> = _bannerData

    /**
     * A null response or a null carousel list sets the banner to an empty list.
     */
    private fun getBanner() {
        launchRequest(false, request = {
            repository.getPromotionData()
        }, onSuccess = {
            _bannerData.value = it?.data?.carouselList ?: emptyList()
        })
    }

    /**
     * getBanner runs after every successful response, even when its data is null, so the banner
     * refresh is chained to this call.
     */
    fun getTopData() {
        launchRequest(request = {
            repository.distributionCount()
        }, onSuccess = {
            val data = it?.data
            val list = data?.distributionCenterList
            if (data != null) {
                // An empty or null icon keeps the iconUrl from an earlier call.
                if (!data.icon.isNullOrEmpty()) {
                    iconUrl = data.icon
                }
                // A null centre list becomes empty, but a null data leaves both flows and iconUrl
                // unchanged.
                _topListFlow.value = list ?: emptyList()
                _distributionCentersData.value = data
            }
            getBanner()
        })
    }

    /**
     * Four fixed entries are always added, and each title comes from its type's value.
     * TEAM_MANAGEMENT is added only when the centre data has a non-empty url, so before getTopData
     * succeeds the grid has four items.
     */
    fun initBottomData() {
        val list = mutableListOf<ImageTextData?>()
        list.add(ImageTextData().apply {
            this.type = ImageTextType.MY_CODE
            this.title = this.type?.value
            this.icon = R.mipmap.ic_mine_retail_store_my_code
        })
        list.add(ImageTextData().apply {
            this.type = ImageTextType.MY_USER
            this.title = this.type?.value
            this.icon = R.mipmap.ic_mine_retail_store_my_user
        })
        list.add(ImageTextData().apply {
            this.type = ImageTextType.REWARD_DETAILS
            this.title = this.type?.value
            this.icon = R.mipmap.ic_mine_retail_store_money
        })
        list.add(ImageTextData().apply {
            this.type = ImageTextType.DISTRIBUTION_COMMODITY
            this.title = this.type?.value
            this.icon = R.mipmap.icon_distrbution_shooping
        })
        val url = _distributionCentersData.value?.url
        if (url != null && url.isNotEmpty()) {
            list.add(ImageTextData().apply {
                this.type = ImageTextType.TEAM_MANAGEMENT
                this.title = this.type?.value
                this.icon = R.mipmap.icon_distrbution_guanli
            })
        }
        _bottomListFlow.value = ArrayList(list)
    }


    /**
     * Rebuilding with initBottomData first means server entries follow the local ones and do not
     * pile up across repeated calls.
     */
    fun requestBottomItemData() {
        launchRequest(false, request = {
            repository.promotionBottomItemData()
        }, onSuccess = {
            initBottomData()
            val data = it?.data?.filterNotNull()
            data?.apply {//服务端 新增模块
                // Every server item is retagged SERVER, which replaces whatever type it arrived
                // with.
                forEach { item ->
                    item.type = ImageTextType.SERVER
                }
                // Using += builds a new list and assigns it, so the StateFlow emits the combined
                // grid.
                _bottomListFlow.value += data
            }
        })
    }

    /**
     * The result goes into a plain var rather than a flow, so nothing observing this model is
     * notified when it arrives.
     */
    fun getPolymerizeBean_2() {
        launchRequest(false, request = {
            repository.getPolymerizeData()
        }, onSuccess = {
            polymerizeBean = it?.data
        })
    }
}

package com.galnelix.app.ui.main.model

import analytics.event.EventRecord
import com.galnelix.app.data.bean.MainDataBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.repository.kt.HomeStationRepository
import com.kunminx.architecture.ui.page.ModuleItemBean
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.base.data.BaseMoreAdapterData
import constants.HomeItemType
import eventbus.EventBus2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * 综合站：首页区块、商品分页、搜索热词、分类、未读数与地区。
 */
class HomeStationViewModel(
    private val repository: HomeStationRepository = HomeStationRepository()
) : BaseMvvmViewModel() {

    private val _uiState = MutableStateFlow(HomeStationUiState())
    val uiState: StateFlow<HomeStationUiState> = _uiState.asStateFlow()

    private val _effect = Channel<HomeStationEffect>(Channel.BUFFERED)
    val effect: Flow<HomeStationEffect> = _effect.receiveAsFlow()

    private var nextPage = 1
    private var hasMore = true
    private var loadingMore = false

    override fun start() {
        upDataReginId()
        refresh()
    }

    /** 整页刷新：新 epoch 的首页区块与第一页商品，同时刷新热词、分类与未读数 */
    fun refresh() {
        _uiState.update { it.copy(refreshing = true) }
        loadUnreadCount()
        launchRequest(false, false, request = { repository.getRecommendKeyWord() },
            onSuccess = { bean -> _uiState.update { it.copy(keywords = bean?.data.orEmpty()) } })
        launchRequest(false, false, request = { repository.getClassificationById("0") },
            onSuccess = { bean -> _uiState.update { it.copy(classifications = bean?.data.orEmpty()) } })
        launchRequest(false, true,
            request = { repository.getHomeData(Configs.regionId.get(), null, null) to repository.getMainMenuItemList(PAGE_SIZE, 1) },
            onSuccess = { (home, products) ->
                nextPage = 1
                hasMore = true
                val sections = home?.data?.let { buildSections(it) }.orEmpty()
                _uiState.update {
                    it.copy(feed = HomeFeed(sections, productRows(emptyList(), products?.data?.page), it.feed.epoch + 1))
                }
            },
            onFailed = { message -> _effect.trySend(HomeStationEffect.ShowMessage(message)) },
            onFinish = { _uiState.update { it.copy(refreshing = false) } })
    }

    /** 列表滚到倒数第 [PRELOAD_DISTANCE] 项以内时加载下一页商品（同 epoch 尾部追加） */
    fun onListScrolled(position: Int) {
        val feed = _uiState.value.feed
        if (!hasMore || loadingMore || _uiState.value.refreshing) return
        if (position < feed.sections.size + feed.products.size - PRELOAD_DISTANCE) return
        loadingMore = true
        val page = nextPage + 1
        launchRequest(false, false, request = { repository.getMainMenuItemList(PAGE_SIZE, page) },
            onSuccess = { bean ->
                nextPage = page
                _uiState.update { it.copy(feed = it.feed.copy(products = productRows(it.feed.products, bean?.data?.page))) }
            },
            onFinish = { loadingMore = false })
    }

    fun onPageVisible() {
        loadUnreadCount()
    }

    fun loadUnreadCount() {
        if (!Configs.isLogin.get()) {
            _uiState.update { it.copy(unreadCount = 0) }
            return
        }
        launchRequest(false, false, request = { repository.totalUnread() },
            onSuccess = { bean -> _uiState.update { it.copy(unreadCount = bean?.data ?: 0) } })
    }

    /** 定位完成后以定位结果更新地区 */
    fun upDataReginId() {
        val location = Configs.location.get() ?: return
        location.adcode?.takeIf { it.isNotEmpty() }?.let { Configs.regionId.set(it) }
        _uiState.update { it.copy(regionName = location.region ?: location.city ?: "") }
    }

    fun dataUpload(record: EventRecord) {
        EventBus2.getInstance().post(record)
    }

    /** 一元购等直播入口：取直播地址后交给页面跳转 */
    fun loadLiveUrl(url: String?, caliber: String?) {
        launchRequest(false, true, request = { repository.getLiveUrl(url, caliber, null) },
            onSuccess = { bean ->
                val live = bean?.data ?: return@launchRequest
                _effect.send(HomeStationEffect.LiveJump(live.jumpType, live.linkUrl, live.name))
            })
    }

    private fun productRows(current: List<BaseMoreAdapterData>, page: com.galnelix.app.data.bean.kt.product.ProductListBeanNew?): List<BaseMoreAdapterData> {
        val records = page?.records.orEmpty()
        hasMore = records.isNotEmpty() && (page?.pages ?: 0) > (page?.current ?: 0)
        val rows = current.filter { it.holderType != HomeItemType.NO_MORE } +
            records.map { BaseMoreAdapterData(it, HomeItemType.CUSTOM_PRODUCT) }
        return if (hasMore) rows else rows + BaseMoreAdapterData(null, HomeItemType.NO_MORE)
    }

    private fun buildSections(bean: MainDataBean): List<BaseMoreAdapterData> {
        val sections = mutableListOf<BaseMoreAdapterData>()
        fun add(data: Any?, type: Int) { if (data != null && (data as? List<*>)?.isEmpty() != true) sections += BaseMoreAdapterData(data, type) }
        add(bean.homeTopResponse, HomeItemType.SINGLE_BANNER)
        add(bean.mobileIconList?.map { icon ->
            ModuleItemBean().apply {
                iconUrl = icon.image
                title = icon.name
                jumpType = icon.jumpType
                linkUrl = icon.linkUrl
                id = icon.id
                protocol = icon.protocol
                parameter = icon.parameter
            }
        }?.toMutableList(), HomeItemType.MODULE)
        add(bean.banner, HomeItemType.BANNER)
        add(bean.seckillResponse, HomeItemType.SECKILL)
        add(bean.citySubsidy, HomeItemType.CITY_SUBSIDY)
        add(bean.bestProductResponse, HomeItemType.GREAT_XIA)
        add(bean.refreshCloudsResponse, HomeItemType.YUN_CAI)
        add(bean.localSpecialityResponse, HomeItemType.HOME_LOCATION)
        return sections
    }

    companion object {
        private const val PAGE_SIZE = 20
        private const val PRELOAD_DISTANCE = 6
    }
}

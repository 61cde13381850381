package com.galnelix.app.ui.main.fragment.kt.frgament

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.galnelix.app.MainApplication
import com.galnelix.app.R
import com.galnelix.app.data.bean.ClassificationBean
import com.galnelix.app.databinding.FragmentHomeStationBinding
import com.galnelix.app.domain.event.AppEvent
import com.galnelix.app.domain.event.AppEventSubscriber
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.setOnItemClickSingle
import com.galnelix.app.ui.CommonFragmentActivity
import com.galnelix.app.ui.classification.ClassificationActivity
import com.galnelix.app.ui.main.fragment.kt.SoldierAdapterUtils
import com.galnelix.app.ui.main.fragment.kt.adapter.ClassificationAdapter
import com.galnelix.app.ui.main.fragment.kt.adapter.SoldierListProviderAdapter
import com.galnelix.app.ui.main.model.HomeFeed
import com.galnelix.app.ui.main.model.HomeStationEffect
import com.galnelix.app.ui.main.model.HomeStationViewModel
import com.galnelix.app.ui.message.activity.NewMessageActivity
import com.galnelix.app.ui.scan.ScanCodeNewActivity
import com.galnelix.app.ui.search.kt.activity.SearchActivity
import com.galnelix.app.utils.JumpUtils
import com.galnelix.app.utils.LocationFunctionalUtils
import com.galnelix.app.utils.RecyclerScrollUtils
import com.galnelix.app.widget.MyStaggeredGridLayoutManager
import com.live.module.core.base.BaseMvvmFragment
import com.live.module.core.base.data.BaseMoreAdapterData
import com.live.module.core.event.EventBusUtils
import com.live.module.core.permision.PermissionHelper
import com.live.module.core.permision.PermissionScene
import com.live.module.core.utils.LogUtil
import com.live.module.core.utils.ToastUtils2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import banner.HotSearchBannerAdapter
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class HomeStationFragment : BaseMvvmFragment<FragmentHomeStationBinding, HomeStationViewModel>() {

    private var hotBanner: HotSearchBannerAdapter? = null
    var classificationAdapter: ClassificationAdapter? = null
    var soldierListProviderAdapter: SoldierListProviderAdapter? = null
    private var soldierAdapterUtils: SoldierAdapterUtils? = null
    var userId = 0L
    private var dy = 0
    /**
     * It is registered as a field so it exists before the fragment is started, as the Activity
     * Result API requires. Any result, including a cancel, refreshes the list.
     */
    private val seckillH5Launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { viewModel.refresh() }


    private var isVisible: Boolean = false
    private fun getLocationInfo() {
        // The application context is used when the fragment is detached from its activity.
        val context = activity ?: MainApplication.context
        LocationFunctionalUtils.getLocationInfoWithComplete(
            context,
            { isSuccess ->
                val visible = this@HomeStationFragment.isVisible
                LogUtil.d(
                    LOC_TAG,
                    "首页定位完成回调 success=$isSuccess isVisible=$visible"
                )
                // A null result counts as failure.
                val success = isSuccess ?: false
                // isVisible is true only between onResume and onPause, so a location fix that
                // arrives while the page is hidden does not refresh the list.
                if (visible && success) {
                    viewModel.upDataReginId()
                    // autoRefresh leads to onRefresh, which dismisses this dialog.
                    showLoadingDialog("")
                    viewBinding.mRefresh.autoRefresh()
                }
            }
        )
    }

    private fun isGovSubsidyGps() {
        val ctx = context ?: return
        // With location services off, only the settings page opens and permission is not
        // requested, so the user must tap again after enabling them.
        if (!PermissionHelper.isLocationServiceEnabled(ctx)) {
            LogUtil.d(LOC_TAG, "手动点击定位：GPS 总开关关闭，跳系统设置页引导开启")
            PermissionHelper.openLocationSettings(ctx)
            return
        }
        LogUtil.d(LOC_TAG, "手动点击定位：发起权限 ensure，已授权则直接定位")
        PermissionHelper.ensure(
            this,
            PermissionScene.LOCATION,
            null,
            onGranted = {
                LogUtil.d(LOC_TAG, "手动定位 ensure 授权成功，发起定位")
                getLocationInfo()
            },
            forceRequest = true
        )
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // This must run before doAdapter, which passes soldierAdapterUtils into
        // SoldierListProviderAdapter.
        initSoldierAdapterUtils()
        doListener()
        setupSmartRefresh()
        doAdapter()
        // This runs after doAdapter because renderFeed skips any state it receives while the
        // adapter is null.
        doObserver()
        setupRecyclerViewUtils()
        doObserveEventBusData()
    }

    private fun doObserveEventBusData() {
        lifecycle.addObserver(object : AppEventSubscriber() {
            override fun handleAppEvent(event: AppEvent) {
                when (event) {
                    is AppEvent.HomeScrollToTop -> this@HomeStationFragment.scrollToTop()
                    is AppEvent.HomeRefreshForLogin -> this@HomeStationFragment.viewModel.refresh()
                    is AppEvent.HomeRefreshForAuth -> this@HomeStationFragment.viewModel.refresh()
                    is AppEvent.HomeStation_RefreshUnread -> this@HomeStationFragment.viewModel
                        .loadUnreadCount()

                    else -> {}
                }
            }
        })
    }

    private fun setupRecyclerViewUtils() {
        RecyclerScrollUtils().listenScrollPosition(
            viewBinding.rvSoldierList,
            { position, visibleCount ->
                if (position != null) {
                    if (position != RecyclerView.NO_POSITION) {
                        // This uses the same threshold of 8 as onResume, so the scroll mode posted
                        // here and on return agree.
                        val isFout = position >= 8
                        EventBusUtils.postEvent(AppEvent.HomeScrollMode(isFout))
                        viewModel.onListScrolled(position)
                    }

                    // Positions 0 to 4 show the start view and reset the offset. Positions 5 to 7
                    // set a floor of 100, 200 or 300 for it, and higher positions leave it
                    // unchanged.
                    if (position <= 4) {
                        viewBinding.viewStart.visibility = View.VISIBLE
                        viewBinding.viewDoing.visibility = View.GONE
                        dy = 0
                    } else {
                        viewBinding.viewStart.visibility = View.GONE
                        viewBinding.viewDoing.visibility = View.VISIBLE

                        if (position == 5) {
                            dy = 100
                        } else if (position == 6) {
                            dy = 200
                        } else if (position == 7) {
                            dy = 300
                        }
                    }
                }
            },
            { dx, dy ->
                if (dx != null && dx > 0) {
                    if (viewBinding.viewDoing.visibility == View.VISIBLE) {
                        // this.dy is the field, because the lambda's own dy parameter shadows it.
                        // The field only grows toward 300, taking dx when dx is larger.
                        if (this.dy < dx && this.dy < 300) {
                            this.dy = dx
                        }
                        if (this.dy != 300) {
                            // The view moves five pixels per unit, so dy 120 gives translationY
                            // -600 and the cap is -1500 at dy 300. Once the field reaches 300, no
                            // further update happens here.
                            if (this.dy * 5 <= 1500) {
                                viewBinding.viewDoing.translationY = -this.dy * 5.0f
                            } else {
                                this.dy = 300
                                viewBinding.viewDoing.translationY = -1500f
                            }
                        }
                    }
                }
            }
        )
    }

    override fun onPause() {
        super.onPause()
        viewBinding.tbKeyword.stopAutoPlay()
        // A location callback that arrives after this point skips its refresh.
        isVisible = false
    }

    /**
     * 首次 resume 不调用 startAutoPlay，之后回到前台时再启动轮播。
     */
    private var firstResume = true

    override fun onResume() {
        super.onResume()
        isVisible = true
        viewModel.onPageVisible()
        // renderKeywords starts the banner once keywords arrive, so only later resumes restart it
        // here.
        if (!firstResume) {
            viewBinding.tbKeyword.startAutoPlay()
        }
        firstResume = false
        // The scroll mode is posted again on return so listeners match the list position the user
        // comes back to.
        val lastItem = RecyclerScrollUtils().findLastVisiblePosition(viewBinding.rvSoldierList)
        EventBusUtils.postEvent(
            AppEvent.HomeScrollMode(lastItem >= 8)
        )
    }
    private fun scrollToTop() {
        viewBinding.rvSoldierList.stopScroll()
        viewBinding.rvSoldierList.scrollToPosition(0)
        // This resets the offset and both views to the state the scroll listener sets for
        // positions up to 4.
        dy = 0
        viewBinding.viewDoing.translationY = 0f
        viewBinding.viewStart.visibility = View.VISIBLE
        viewBinding.viewDoing.visibility = View.GONE
    }

    private fun doAdapter() {
        hotBanner = HotSearchBannerAdapter(activity, R.layout.item_hot_search_banner, emptyList())
        viewBinding.tbKeyword.setAdapter(hotBanner)

        classificationAdapter = ClassificationAdapter()
        viewBinding.rvClassList.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        viewBinding.rvClassList.adapter = classificationAdapter
        // Every item in this adapter is cast to ClassificationBean, so any other item type would
        // throw ClassCastException.
        classificationAdapter?.setOnItemClickListener { adapter, view, position ->
            soldierAdapterUtils?.rvClassCallBack(adapter.getItem(position) as ClassificationBean)
        }


        soldierListProviderAdapter = SoldierListProviderAdapter(soldierAdapterUtils)

        val layoutManager =
            MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        (layoutManager as StaggeredGridLayoutManager).setReverseLayout(false)
        viewBinding.rvSoldierList.layoutManager = layoutManager
        viewBinding.rvSoldierList.adapter = soldierListProviderAdapter
        // 活动商品秒杀到点后列表刷新
        soldierListProviderAdapter?.seckillCountdownFinishListener = {
            viewModel.refresh()
        }
        soldierListProviderAdapter?.setOnItemClickSingle { adapter, view, position ->
            val data = adapter.getItem(position) as BaseMoreAdapterData
            soldierAdapterUtils?.parentItemCallBack(data, position)
        }
    }

    private fun doListener() {
        viewBinding.tvLocation.setCheckLoginClickListener {
            isGovSubsidyGps()
        }
        viewBinding.rlMsg.setCheckLoginClickListener(requireLogin = true) {
            NewMessageActivity.startActivity(requireContext())
        }
        viewBinding.tvMsgTip.setCheckLoginClickListener(requireLogin = true) {
            NewMessageActivity.startActivity(requireContext())
        }
        viewBinding.ivMsg.setCheckLoginClickListener(requireLogin = true) {
            NewMessageActivity.startActivity(requireContext())
        }
        viewBinding.ivScan.setCheckLoginClickListener {
            ScanCodeNewActivity.start(requireContext(), null)
        }
        viewBinding.viewSearch.setCheckLoginClickListener {
            val state = viewModel.uiState.value
            val keywords = state.keywords
            val current = viewBinding.tbKeyword.getmCurrentPosition()
            // The index wraps only when the banner position is above the keyword count. With 3
            // keywords, position 7 gives 1. Position 3 stays 3, fails the bound check below, and
            // search opens with a null intent.
            val index = if (current > keywords.size) current % keywords.size else current
            val safeIndex = index
            val intent = if (keywords.isNotEmpty() && safeIndex < keywords.size) {
                Intent().apply {
                    putExtra("intent_source", keywords[safeIndex])
                    putExtra("INTENT_SEARCH_HINT_HOT", true)
                }
            } else null
            SearchActivity.start(requireContext(), intent)
        }
        viewBinding.rlSearch.setCheckLoginClickListener {
            val state = viewModel.uiState.value
            val keywords = state.keywords
            val current = viewBinding.tbKeyword.getmCurrentPosition()
            // This uses the same index rule as the search view above, but the keyword goes under a
            // different extra key.
            val index = if (current > keywords.size) current % keywords.size else current
            val safeIndex = index
            val intent = if (keywords.isNotEmpty() && safeIndex < keywords.size) {
                Intent().apply {
                    putExtra("INTENT_SEARCH_HINT", keywords[safeIndex])
                    putExtra("INTENT_SEARCH_HINT_HOT", true)
                }
            } else null
            SearchActivity.start(requireContext(), intent)
        }
        viewBinding.linTypes.setCheckLoginClickListener {
            ClassificationActivity.start(requireContext(), null)
        }

    }


    private fun doObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps the collectors running while the view exists, including while paused
            // or stopped. The block gives each part of the state and the effects its own launch.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                HomeStationObserverBlock(this@HomeStationFragment, viewModel.uiState, viewModel.effect).invoke(this)
            }
        }
    }

    internal fun handleEffect(effect: HomeStationEffect) {
        when (effect) {
            is HomeStationEffect.ShowMessage -> {
                ToastUtils2.showBottomToastOnce(effect.message)
            }
            is HomeStationEffect.LiveJump -> {
                val ctx = activity ?: return
                JumpUtils.jumpByType(ctx, effect.jumpType, effect.linkUrl, effect.name)
            }
        }
    }

    /**
     * 已渲染的 [HomeFeed.sections] list 引用；引用变化时清除 SVG 去重标记。
     */
    private var renderedSections: List<BaseMoreAdapterData>? = null

    internal fun renderFeed(feed: HomeFeed) {
        val adapter = soldierListProviderAdapter ?: return

        // sections 引用变化：清除 SVG 去重标记
        val sections = feed.sections
        // This compares identity, not equality, so an equal but newly built sections list still
        // clears the SVG dedup marks.
        val sectionsChanged = sections !== renderedSections
        if (sectionsChanged) {
            renderedSections = sections
            adapter.clearSvgDedup()
        }
        // Three outcomes follow. A new epoch replaces the whole list. The same epoch with more
        // items appends only the tail. The same epoch with the same or fewer items changes
        // nothing. Since renderedFeedEpoch starts at -1, the first feed takes the replace path
        // unless its epoch is -1.
        val all = feed.sections + feed.products

        // epoch 变化 → 全量替换
        if (feed.epoch != renderedFeedEpoch) {
            renderedFeedEpoch = feed.epoch
            adapter.setList(all)
            return
        }

        // 同 epoch：列表变长时尾部追加
        val oldSize = adapter.data.size
        // For example, if the adapter holds 12 items and the feed now has 20, items 12 to 19 are
        // added.
        if (all.size > oldSize) {
            adapter.addData(all.subList(oldSize, all.size))
            return
        }
    }

    internal suspend fun observePart1() = FeedObserver(this).observe()
    internal suspend fun observePart2() = KeywordsObserver(this).observe()
    internal suspend fun observePart3() = ClassificationsObserver(this).observe()
    internal suspend fun observePart4() =
        viewModel.uiState.map { it.unreadCount }.distinctUntilChanged().collect { renderUnreadCount(it) }
    internal suspend fun observePart5() =
        viewModel.uiState.map { it.regionName }.distinctUntilChanged().collect { viewBinding.tvLocation.text = it }

    /** 已渲染的最近一次 feed epoch。-1 表示尚未渲染过任何 feed。 */
    private var renderedFeedEpoch = -1

    internal fun renderKeywords(keywords: List<String>) {
        // An empty list leaves the previous keywords and banner playback in place.
        if (keywords.isEmpty()) return
        hotBanner?.setData(keywords)
        viewBinding.tbKeyword.startAutoPlay()
    }

    internal fun renderRefreshing(refreshing: Boolean) {
        // Only a false state ends the indicators; a true state leaves the refresh layout as it is.
        if (!refreshing) {
            viewBinding.mRefresh.finishRefresh()
            viewBinding.mRefresh.finishLoadMore()
        }
    }

    /** 渲染通知角标数字。 */
    private fun renderUnreadCount(count: Int) {
        viewBinding.countBadgeView.setCount(count)
    }

    private fun setupSmartRefresh() {
        viewBinding.rvSoldierList.setNestedScrollingEnabled(false)
        // 不做加载更多
        viewBinding.mRefresh.setEnableLoadMore(false)
        viewBinding.mRefresh.setEnableOverScrollDrag(true)
        viewBinding.mRefresh.setEnablePureScrollMode(false)
        viewBinding.mRefresh.setEnableOverScrollBounce(true)

        viewBinding.mRefresh.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 无加载更多
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The loading dialog shown by the location callback is dismissed before the
                // refresh starts.
                dismissLoadingDialog()
                viewModel.refresh()
            }
        })
    }

    private fun initSoldierAdapterUtils() {
        soldierAdapterUtils = SoldierAdapterUtils(
            requireActivity(),
            { uploadBean -> viewModel.dataUpload(uploadBean) },
            { url, caliber -> viewModel.loadLiveUrl(url, caliber) },
            { h5Url -> seckillH5Launcher.launch(CommonFragmentActivity.createWebviewIntent(requireContext(), h5Url, "")) },
        )
    }

    companion object {
        const val HomeStation_Scroll = "HomeStation_Scroll"
        /**
         * 定位相关日志标签。
         */
        private const val LOC_TAG = "LocToH5"
    }
}

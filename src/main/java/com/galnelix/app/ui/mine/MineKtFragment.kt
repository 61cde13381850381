/*
 * Drives the "mine" page: one RecyclerView on a two-column staggered grid shows, through a
 * ConcatAdapter, the header rows of MineKtAdapter (backed by viewModel.dataList) followed by
 * recommended products in SoldierListProviderAdapter. initialize sets up views, requests the first
 * data, registers LiveData observers and subscribes to EventBus, in that order. The observers push
 * view-model results into both adapters and cache the latest PolymerizeBean for the click
 * handlers. Most header clicks check login and then start an activity. Pull-to-refresh and the
 * MINE_REFRESH event both go through viewModel.refreshData, and every onResume refetches user info
 * and the write-off organization.
 */
package com.galnelix.app.ui.mine

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galnelix.app.LiveConfigManager
import com.galnelix.app.data.bean.MemberInfoBean
import com.galnelix.app.data.bean.PolymerizeBean
import com.galnelix.app.data.bean.kt.product.ProductItemBeanNew
import com.galnelix.app.data.bean.kt.product.ProductListBeanNew
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.FragmentMineKtBinding
import com.galnelix.app.router.PageRouter
import com.galnelix.app.ui.balance.BalanceActivity
import com.galnelix.app.ui.dstribution.activity.DistributionCentersActivity
import com.galnelix.app.ui.dstribution.activity.DistributionPromotionActivity
import com.galnelix.app.ui.dstribution.data.ApplyData
import com.galnelix.app.ui.main.data.MineTopData
import com.galnelix.app.ui.main.fragment.kt.adapter.SoldierListProviderAdapter
import com.galnelix.app.ui.main.utils.NationalSubsidyCollectUtil
import com.galnelix.app.ui.message.activity.NewMessageActivity
import com.galnelix.app.ui.mine.adapter.MineKtAdapter
import com.galnelix.app.ui.mine.address.activity.DeliveryAddressActivity
import com.galnelix.app.ui.mine.history.BrowseActivity
import com.galnelix.app.ui.mine.merchantwriteoff.MerchantWriteOffActivity
import com.galnelix.app.ui.mine.merchatapply.MerchantApplyInfo1Activity
import com.galnelix.app.ui.mine.merchatapply.MerchantApplySuccessActivity
import com.galnelix.app.ui.mine.merchatapply.MerchantApplyTypeActivity
import com.galnelix.app.ui.mine.merchatapply.dialog.MerchantApplyTipsDialog
import com.galnelix.app.ui.mine.person.PersonActivity
import com.galnelix.app.ui.mine.setting.SettingActivity
import com.galnelix.app.ui.mine.subsidy.MineSubsidyActivity
import com.galnelix.app.ui.mine.viewModel.MineViewModel
import com.galnelix.app.ui.mine.viewModel.getUserDistribution
import com.galnelix.app.ui.page.mine.collectshop.CollectShopListActivity
import com.galnelix.app.ui.page.mine.invoice.ui.InvoiceManagerActivity
import com.galnelix.app.ui.page.order.OrderDetailActivity
import com.galnelix.app.ui.page.order.OrderListNewActivity
import com.galnelix.app.ui.page.order.PreSaleOrdersDetailActivity
import com.galnelix.app.ui.page.order.PreSalePayActivity
import com.galnelix.app.ui.page.order.ReplyProductActivity
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.ui.yunvip.activity.OpenCardActivity
import com.galnelix.app.ui.yunvip.activity.YunCaiNoVipActivity
import com.galnelix.app.ui.yunvip.activity.YunCaiVipActivity
import com.galnelix.app.ui.yunvip.activity.distribution.YunCaiDistributionStatisticsActivity
import com.galnelix.app.ui.yunvip.gate.YunCaiMemberGate
import com.galnelix.app.ui.yunvip.store.YunCaiMemberStore
import com.galnelix.app.utils.LocationFunctionalUtils
import com.galnelix.app.utils.LoginUtils
import com.galnelix.app.utils.RecyclerScrollUtils
import com.galnelix.app.utils.PushAliasUtils
import com.galnelix.app.widget.MyStaggeredGridLayoutManager
import com.live.module.core.base.BaseMvvmFragment
import com.live.module.core.base.data.BaseMoreAdapterData
import com.live.module.core.event.BaseEventBusSubscriber
import com.live.module.core.event.EventBusMessage
import com.live.module.core.permision.PermissionDialog
import com.live.module.core.permision.PermissionHelper
import com.live.module.core.permision.PermissionScene
import com.live.module.core.utils.ToastUtils2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import constants.HomeItemType
import listener.MineListener
import java.io.Serializable

/**
 * Header clicks arrive through MineKtAdapter.MineClickListener, because initViews registers this
 * fragment with adapter.setListener(this).
 */
class MineKtFragment : BaseMvvmFragment<FragmentMineKtBinding, MineViewModel>(),
    MineKtAdapter.MineClickListener {
    /**
     * Taken from each mineTopData emission and null until the first one. merchantsSettled and
     * centerOrderClick return early while it is null, and the distribution checks treat null as
     * "no promoter flags".
     */
    private var resultPolymerizeBean: PolymerizeBean? = null
    /**
     * Set only through setMineListener. collect() does nothing while it is null.
     */
    private var mineListener: MineListener? = null
    private var adapter: MineKtAdapter? = null
    private var soldierListProviderAdapter: SoldierListProviderAdapter? = null
    /**
     * Holds the header adapter first and the product adapter second. Because of this order, every
     * product position is offset by adapter.itemCount, which getAdapterForPosition and the scroll
     * listener rely on.
     */
    private var concatAdapter: ConcatAdapter? = null

    /**
     * Adapters are built before observers are registered, because the observers write into them
     * through safe calls that would silently do nothing if the adapters did not exist yet.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        initViews()
        initialData()
        initObservers()
        doObserveEventBusData()
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
        viewBinding.ivTop.setOnClickListener { scrollToTop() }

        // Load-more is off and onLoadMore is empty, so pagination is not driven by this layout.
        // Only the refresh callback does anything.
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.refreshLayout.setEnableOverScrollDrag(true) // 启用越界拖动
        viewBinding.refreshLayout.setEnablePureScrollMode(false) // 禁用纯滚动模式
        viewBinding.refreshLayout.setEnableOverScrollBounce(true) // 启用越界回弹
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The refresh spinner is closed later in the isHttpCall observer, not here.
                viewModel.refreshData();
            }
        })

        // The header adapter wraps the view model's own list, so the trimming of
        // viewModel.dataList in the isHttpCall observer changes what this adapter shows.
        adapter = MineKtAdapter(viewModel.dataList)
        adapter?.setListener(this)

        soldierListProviderAdapter = SoldierListProviderAdapter()
        // The lambda parameter named adapter shadows the field. Only PRODUCT_ITEM rows whose data
        // is a ProductItemBeanNew open the product page; other rows and other data types are
        // ignored.
        soldierListProviderAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val item: BaseMoreAdapterData? = adapter.getItem(position) as? BaseMoreAdapterData
            if (item != null && item.holderType == HomeItemType.PRODUCT_ITEM) {
                val pibn = item.data as? ProductItemBeanNew
                if (pibn != null) {
                    ProductDetailsActivity.startActivity(requireActivity(), pibn.productId.toLong())
                }
            }
        }
        // 配置 ConcatAdapter
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(false) // 不隔离布局类型，确保Span size正常工作
            .build()
        // With isolateViewTypes off, each adapter's view type ids pass through unchanged into one
        // shared pool, so the two adapters must not use the same id for different layouts.
        concatAdapter = ConcatAdapter(config, adapter!!, soldierListProviderAdapter!!)
        viewBinding.rvRecommend.adapter = concatAdapter
        viewBinding.rvRecommend.isFocusable = false
        // createOptimizedItemAnimator tunes and returns the animator already installed. If that
        // animator is not a SimpleItemAnimator it returns null, and assigning null removes item
        // animations altogether.
        viewBinding.rvRecommend.itemAnimator = createOptimizedItemAnimator()
        // 瀑布流布局
        val layoutManager: StaggeredGridLayoutManager = MyStaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        // Items fill from the top down. Two spans give the product grid its two columns.
        layoutManager.setReverseLayout(false)
        viewBinding.rvRecommend.setLayoutManager(layoutManager)
        setListScrollListener()

        setupChildAttachStateListener()
    }

    /**
     * Margins are set only when a product cell attaches, based on its column: span 0 gets an 8dp
     * left margin and the last span (index 1 with two columns) gets 0. Header cells are left
     * untouched.
     */
    private fun setupChildAttachStateListener() {
        // 添加ChildAttachStateChangeListener来处理间距
        viewBinding.rvRecommend.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                val childLayoutParams = view.layoutParams as? RecyclerView.LayoutParams ?: return

                // This is the position in the whole concatenated list, not within one adapter,
                // which is why getAdapterForPosition is needed to find the owner.
                val adapterPosition = childLayoutParams.viewLayoutPosition
                val adapterForPosition = getAdapterForPosition(adapterPosition)

                // 只处理SoldierListProviderAdapter的item
                if (adapterForPosition == soldierListProviderAdapter) {
                    val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
                        ?: return

                    val layoutManager =
                        viewBinding.rvRecommend.layoutManager as? StaggeredGridLayoutManager
                            ?: return

                    val totalSpanCount = layoutManager.getSpanCount()

                    // 根据列位置设置左边距
                    if (params.getSpanIndex() == 0) {
                        // 第一列（左侧）：左边距
                        params.leftMargin = SizeUtils.dp2px(8f)
                    } else if (params.getSpanIndex() == totalSpanCount - 1) {
                        // 最后一列（右侧）：左边距
                        params.leftMargin = 0
                    }

                    // The params are assigned back so that the margin change triggers a new layout
                    // of the view.
                    view.layoutParams = params
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // 不需要处理
            }
        })
    }

    /**
     * Walks the adapters in concat order while adding up their item counts. For example, with 3
     * header items and 10 products, position 5 is not below 3 but is below 13, so the product
     * adapter is returned. A position past the last item returns null.
     */
    private fun getAdapterForPosition(position: Int): RecyclerView.Adapter<*>? {
        val adapters: MutableList<out RecyclerView.Adapter<*>>? = concatAdapter?.adapters
        // The result is null before initViews has built the ConcatAdapter.
        if (adapters == null) return null

        var currentPosition = 0
        for (adapter in adapters) {
            if (position < currentPosition + adapter.itemCount) {
                return adapter
            }
            currentPosition += adapter.itemCount
        }
        return null
    }


    /**
     * The first callback turns the first visible index into a position within the product list.
     * The second shows the back-to-top button once the first column's last visible position
     * reaches 6.
     */
    private fun setListScrollListener() {
        RecyclerScrollUtils()
            .listenScrollPosition(viewBinding.rvRecommend,
                { firstVisibleIndex: Int?, _: Int ->
                    firstVisibleIndex?.let { index ->
                        // 获取上一个adapter的item count（与0的差距）
                        val previousAdapterItemCount = adapter?.itemCount ?: 0
                        // 计算与0的差距
                        val adjustedIndex = index - previousAdapterItemCount
                        // For example, index 7 with 3 header items gives 4. Indices that still
                        // fall inside the header give negative values.
                        viewModel.onListScrolled(adjustedIndex)
                    }
                },
                { firstVisiblePosition: Int?, _: Int ->
                    firstVisiblePosition?.let {
                        val layoutManager =
                            viewBinding.rvRecommend.layoutManager as? StaggeredGridLayoutManager
                        val itemPositions =
                            layoutManager?.findLastVisibleItemPositions(null)
                        // findLastVisibleItemPositions returns one entry per span, and entry 0 is
                        // the first column. A missing layout manager counts as 0, which hides the
                        // button.
                        val showTopButton = (itemPositions?.get(0) ?: 0) >= 6
                        viewBinding.ivTop.setVisibility(if (showTopButton) View.VISIBLE else View.GONE)
                    }
                }
            )
    }

    /**
     * 滚动到列表顶部
     */
    private fun scrollToTop() {
        // Stopping first keeps a running fling from carrying the list away from the top again
        // after the jump.
        viewBinding.rvRecommend.stopScroll()
        viewBinding.rvRecommend.scrollToPosition(0)
        // The button is hidden right away instead of waiting for the scroll callback to report the
        // new position.
        viewBinding.ivTop.setVisibility(View.GONE)
    }


    /**
     * 初始化数据
     */
    private fun initialData() {
        // Starts the first page load. getMerchantApplyCache follows it, and merchantsSettled later
        // reads Configs.merchantApply.
        viewModel.initData()
        viewModel.getMerchantApplyCache()
    }

    // 提取创建优化ItemAnimator的方法
    private fun createOptimizedItemAnimator(): RecyclerView.ItemAnimator? {
        // Mutates the animator the RecyclerView already owns and returns that same instance.
        return (viewBinding.rvRecommend.itemAnimator as? SimpleItemAnimator)?.apply {
            // Turning off change animations stops the header from cross-fading each time
            // notifyItemChanged(0) redraws it.
            supportsChangeAnimations = false
            addDuration = 0
            changeDuration = 0
            moveDuration = 0
            removeDuration = 0
        }
    }

    /**
     * 初始化数据观察者
     */
    private fun initObservers() {
        // A page replaces the product list when the adapter is empty or the response is marked as
        // a replacement; otherwise it is appended. An empty page that is not a replacement leaves
        // the shown items as they are.
        viewModel.dataListNew.observe(this) { productListBean: ProductListBeanNew? ->
            if (productListBean != null) {
                val dataList: MutableList<BaseMoreAdapterData>? = dealDataListNew(productListBean)
                if (dataList != null) {
                    // 更新列表
                    if ((soldierListProviderAdapter?.itemCount == 0) || viewModel.isReplaceResponse) {
                        soldierListProviderAdapter?.setList(dataList)
                    } else {
                        soldierListProviderAdapter?.addData(dataList)
                    }
                } else if (viewModel.isReplaceResponse) {
                    // A refresh whose first page is empty clears the products shown before.
                    soldierListProviderAdapter?.setList(null)
                }
            }
        }

        // Caches the bean for the click handlers and redraws header row 0, which reads it.
        viewModel.mineTopData.observe(this) { rdb: MineTopData? ->
            resultPolymerizeBean = rdb!!.polymerizeBean
            adapter?.notifyItemChanged(0)
        }

        // Runs for every reported HTTP call state. On the first report, if dataList has entries,
        // everything after the first entry is removed once. For example, 4 entries become 1.
        viewModel.isHttpCall().observe(
            this
        ) { _: Boolean? ->
            if (viewModel.isFirstGetData && !viewModel.dataList.isEmpty()) {
                viewModel.isFirstGetData = false
                // dataList is observed by the adapter (BaseMoreAdapter), so the removal notifies it.
                viewModel.dataList.subList(1, viewModel.dataList.size).clear()
            }
            // Both finish calls run whatever the Boolean value is, so the refresh header closes
            // after any reported call.
            viewBinding.refreshLayout.finishLoadMore()
            viewBinding.refreshLayout.finishRefresh()
        }

        // A 401 or 402 while logged in unbinds the push alias of the stored user, and only a 402
        // also calls onTokenInvalid. For example, "401" unbinds the alias but leaves the token
        // handling alone.
        viewModel.userInfoHttpCode.observe(
            this
        ) { s: String? ->
            if (("402" == s || "401" == s) && Configs.isLogin.get()) {
                val userInfo = Configs.userInfoNew
                if (userInfo.get() != null) {
                    PushAliasUtils.onAliasUnbound(requireContext(), userInfo.get()!!.userId.toString())
                    PushAliasUtils.unbindAlias(requireContext())
                }
            }
            if ("402" == s) {
                LiveConfigManager.getInstance().onTokenInvalid()
            }
        }

        // The view model's flags and counts are forwarded to the header adapter, which decides how
        // to show the related entries.
        viewModel.hasMerchantWriteOffPower.observe(
            this
        ) { b: Boolean? -> adapter?.setMerchantWriteOffPower(b!!) }  //核销权限


        viewModel.isNadyCollector.observe(this) { b: Boolean? ->
            adapter?.setNadyCollector(
                b!!
            )
        }

        viewModel.nadyOrderCount.observe(this) { integer: Int? ->
            adapter?.setNadyOrderCount(
                integer!!
            )
        }
    }

    /**
     * 开通会员卡  续费
     */
    override fun onclickType(type: Int) {

        // Login is required. With no stored member info, the member gate opens instead. A non-VIP
        // goes on only when user info is present; otherwise the click does nothing.
        if (!LoginUtils.checkLogin(getActivity())) return

        val yunCaiMemberBean: MemberInfoBean? = YunCaiMemberStore.get()
        if (yunCaiMemberBean == null) {
            YunCaiMemberGate.openYunCai(requireContext())
            return
        }

        if (yunCaiMemberBean.isVip) {
            //会员
            startMemberInfoActivity(yunCaiMemberBean, type)
        } else {
            if (Configs.userInfoNew.get() != null) {
                startMemberInfoActivity(yunCaiMemberBean, type)
            }
        }
    }

    /**
     * Type 0 opens the VIP page only for a VIP member. Type 1 dispatches on cardJumpType. Any
     * other type, or type 0 for a non-VIP, does nothing.
     */
    private fun startMemberInfoActivity(yunCaiMemberBean: MemberInfoBean?, type: Int) {
        if (type == 0 && yunCaiMemberBean != null && yunCaiMemberBean.isVip) {
            YunCaiVipActivity.start(requireActivity())
        } else if (type == 1) {
            val cardJumpType: String? = yunCaiMemberBean?.cardJumpType


            // A null cardJumpType falls into the else branch and shows the unknown-type toast.
            when (cardJumpType) {
                "BUY" -> {
                    //非会员要开通
                    YunCaiNoVipActivity.start(requireActivity())
                }

                "RENEW" -> {
                    //会员要续费
                    OpenCardActivity.start(requireActivity())
                }

                "ALTER" -> {
                    val content = yunCaiMemberBean!!.content
                    ToastUtils2.show(content)
                }

                else -> {
                    ToastUtils2.show("未知参数类别")
                }
            }
        }
    }

    /**
     * The second argument selects the order list filter: -1 here, 0 to 3 for the four status
     * entries below, and 9 for after-sale.
     */
    override fun allOrder() {
        //全部订单
        if (LoginUtils.checkLogin(getActivity())) {
            OrderListNewActivity.start(requireContext(), -1)
        }
    }

    override fun awaitPayment() {
        //待付款
        if (LoginUtils.checkLogin(getActivity())) {
            OrderListNewActivity.start(requireContext(), 0)
        }
    }

    override fun awaitShipped() {
        //待发货
        if (LoginUtils.checkLogin(getActivity())) {
            OrderListNewActivity.start(
                requireContext(),
                1
            )
        }
    }

    override fun awaitReceipt() {
        //待收货
        if (LoginUtils.checkLogin(getActivity())) {
            OrderListNewActivity.start(requireContext(), 2)
        }
    }

    override fun awaitEvaluate() {
        //待评价

        if (LoginUtils.checkLogin(getActivity())) {
            OrderListNewActivity.start(
                requireContext(),
                3
            )
        }
    }

    override fun afterSale() {
        //售后
        if (LoginUtils.checkLogin(getActivity())) {
            OrderListNewActivity.start(
                requireContext(),
                9
            )
        }
    }

    //下面条目
    override fun merchantWriteOff() {
        //商家核销
        if (LoginUtils.checkLogin(getActivity())) {
            // Passes the stores loaded by getMerchantWriteOffOrganization, which onResume
            // refreshes each time the page resumes.
            MerchantWriteOffActivity.start(
                requireContext(),
                viewModel.storesResponseBean
            )
        }
    }

    override fun addressManage() {
        //地址管理
        if (LoginUtils.checkLogin(getActivity())) {
            DeliveryAddressActivity.start(requireContext())
        }
    }

    override fun customerService() {
        //客服中心
        if (LoginUtils.checkLogin(getActivity())) {
            PageRouter.toService(
                this,
                requireContext()
            )
        }
    }

    /**
     * Delegates to the host through mineListener instead of starting an activity.
     */
    override fun collect() {
        //收藏
        if (LoginUtils.checkLogin(getActivity())) {
            if (mineListener != null) {
                mineListener!!.onCollect()
            }
        }
    }

    override fun merchant() {
        //关注的商家
        if (LoginUtils.checkLogin(getActivity())) {
            CollectShopListActivity.start(getActivity(), null)
        }
    }

    /**
     * Unlike most handlers, this one returns before the login check when the fragment has no
     * activity.
     */
    override fun browse() {
        //我的足迹
        val activity: FragmentActivity = getActivity() ?: return
        if (LoginUtils.checkLogin(activity)) {
            BrowseActivity.start(activity, null)
        }
    }

    override fun invoiceManagement() {
        //发票管理
        if (LoginUtils.checkLogin(getActivity())) {
            InvoiceManagerActivity.start(requireContext(), null)
        }
    }

    override fun personInfo() {
        //个人信息
        if (LoginUtils.checkLogin(getActivity())) {
            PersonActivity.start(requireContext())
        }
    }

    /**
     * This is one of the handlers without a login check, so settings open for guests too.
     */
    override fun setting() {
        //设置
        SettingActivity.start(getActivity(), null)
    }

    override fun msg() {
        if (LoginUtils.checkLogin(getActivity())) {
            val activity: FragmentActivity = getActivity() ?: return
            NewMessageActivity.startActivity(activity)
        }
    }


    override fun pointsCenter() {
        val activity: FragmentActivity = getActivity() ?: return
        if (LoginUtils.checkLogin(activity)) {
            BalanceActivity.start(activity, null)
        }
    }

    override fun subsidy() {
        if (LoginUtils.checkLogin(getActivity())) {
            MineSubsidyActivity.start(getActivity(), null)
        }
    }

    /**
     * Has no login check but needs the cached PolymerizeBean. A boss opens the success page with
     * the stored agentClass, or an empty string, as "intent_type". Otherwise, a stored application
     * offers a choice between continuing and starting over, and with no stored application the
     * type selection opens directly.
     */
    override fun merchantsSettled() {
        //商家入驻
        if (resultPolymerizeBean == null) return
        if (resultPolymerizeBean?.isBoss == true) {
            // 商家入驻
            val intent = Intent()
            if (Configs.merchantApply.get() != null) {
                intent.putExtra(
                    "intent_type",
                    (Configs.merchantApply.get()?.agentClass ?: "") as Serializable
                )
            }
            MerchantApplySuccessActivity.start(requireContext(), intent)
        } else {
            if (Configs.merchantApply.get() != null) {
                MerchantApplyTipsDialog.create(
                    requireContext(),
                    true,
                    object : MerchantApplyTipsDialog.ApplyListener {
                        override fun applyContinue() {
                            MerchantApplyInfo1Activity.start(requireContext(), null)
                        }

                        override fun applyNew() {
                            // The stored application is deleted before the type selection opens,
                            // so the new application starts without it.
                            viewModel.deleteMerchant()
                            MerchantApplyTypeActivity.start(requireContext(), null)
                        }
                    })
            } else {
                MerchantApplyTypeActivity.start(requireContext(), null)
            }
        }
    }

    //国补收款
    override fun nationalSubsidyCollect() {
        if (LoginUtils.checkLogin(getActivity())) {
            NationalSubsidyCollectUtil.startH5Page(requireContext())
        }
    }

    /**
     * 最近订单状态
     */
    override fun centerOrderClick() {
        // An empty preOrderStatus marks a normal order, dispatched on the numeric status: 0 opens
        // the order detail and 4 opens the review page. A pre-sale order is dispatched on its
        // string status. Any other status does nothing.
        val centerOneOrderResponse = resultPolymerizeBean?.centerOneOrderResponse ?: return
        val orderStatus: String? = centerOneOrderResponse.preOrderStatus
        if (TextUtils.isEmpty(orderStatus)) {
            when (centerOneOrderResponse.orderStatus) {
                0 -> {
                    //待付款
                    OrderDetailActivity.start(
                        requireContext(),
                        centerOneOrderResponse.orderNo
                    )
                }

                4 -> {
                    ReplyProductActivity.start(
                        requireContext(),
                        centerOneOrderResponse.orderNo,
                        centerOneOrderResponse.orderDetailId
                    )
                }
            }
        } else {
            when (orderStatus) {
                "deposit_wait_pay" -> {
                    //定金待付款
                    PreSaleOrdersDetailActivity.startActivity(
                        requireActivity(),
                        centerOneOrderResponse.orderNo
                    )
                }

                "final_payment_wait_pay" -> {
                    //尾款待付款
                    PreSalePayActivity.startActivity(
                        requireActivity(),
                        centerOneOrderResponse.orderNo
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The dark status-bar font is applied 500 ms after resume. Each resume also reloads the
        // data behind the userInfoHttpCode and write-off observers.
        viewBinding.root.postDelayed(Runnable { this.statusBarDarkFont(true) }, 500)
        viewModel.getUserInfoData_2()
        viewModel.getMerchantWriteOffOrganization()
    }

    fun setMineListener(listener: MineListener) {
        this.mineListener = listener
    }

    override fun distributionPromotion() {
        if (!LoginUtils.checkLogin(getActivity())) return
        // A promoter who is also a shop promoter gets a toast and stops here. Every other user
        // goes on to the location checks.
        if (resultPolymerizeBean != null && resultPolymerizeBean!!.isPromoter) {
            if (resultPolymerizeBean?.isShopPromoter == true) {
                ToastUtils2.show("您不是推广员")
                return
            }
        }
        // Location services must be on before the permission check; otherwise only the guide
        // dialog is shown.
        if (!PermissionHelper.isLocationServiceEnabled(requireContext())) {
            PermissionDialog.showLocationServiceGuide(requireActivity())
            return
        }
        // Fine and coarse location must both be granted. If either is missing, PermissionHelper
        // asks for them and calls checkData through its callback; if both are granted, checkData
        // runs immediately.
        if (requireActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            || requireActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            PermissionHelper.ensure(
                this,
                PermissionScene.LOCATION,
                null,  // 使用LOCATION场景默认文案
                { this.checkData() },
                showExplainDialog = true
            )
        } else {
            checkData()
        }
    }

    private fun checkData() {
        // Runs only after a location fix. A channel promoter goes straight to the statistics page.
        // Other users wait on a loading dialog for getUserDistribution: application status 1 opens
        // the distribution centers page, any other status opens the promotion page, and a null
        // result only closes the dialog.
        LocationFunctionalUtils.getLocationInfoWithComplete(requireActivity(), { isSuccess ->
            if (isSuccess) {
                if (resultPolymerizeBean != null && resultPolymerizeBean!!.isChannelPromoter) {
                    YunCaiDistributionStatisticsActivity.start(activity)
                } else {
                    showLoadingDialog("")
                    viewModel.getUserDistribution { applyBean: ApplyData?, _: Int ->
                        dismissLoadingDialog()
                        if (applyBean != null) {
                            if (applyBean.getApplicationStatus() == 1) {
                                DistributionCentersActivity.start(
                                    requireActivity(),
                                    applyBean,
                                    resultPolymerizeBean
                                )
                            } else {
                                DistributionPromotionActivity.start(requireActivity(), applyBean)
                            }
                        }
                    }
                }
            } else {
                //失败
                ToastUtils2.show("获取定位失败，如果您已经开启权限,依旧失败，请更换地点或者换手机后尝试")
            }
        })
    }

    /**
     * 把商品列表转换为适配器数据
     */
    private fun dealDataListNew(plbn: ProductListBeanNew): MutableList<BaseMoreAdapterData>? {
        // Null or empty records return null, so callers skip the update unless it replaces the list.
        // Every record, even a null one, is wrapped as a PRODUCT_ITEM.
        return plbn.records?.let { recordsItem ->
            if (recordsItem.isEmpty()) return@let null
            // Every record becomes one BaseMoreAdapterData of type PRODUCT_ITEM, kept in the same
            // order, and the result is mutable as setList and addData expect.
            recordsItem.map<ProductItemBeanNew?, BaseMoreAdapterData> { pibn: ProductItemBeanNew? ->
                val baseMoreAdapterData = BaseMoreAdapterData()
                baseMoreAdapterData.holderType = HomeItemType.PRODUCT_ITEM
                baseMoreAdapterData.data = pibn
                baseMoreAdapterData
            }.toMutableList()
        }
    }

    companion object {
        /**
         * Tag that doEventBusData matches. Any sender posting a DataEvent with this tag makes the
         * page reload.
         */
        const val MINE_REFRESH: String = "MineKtFragment_Refresh"
    }

    /**
     * 订阅 EventBus 通知
     */
    private fun doObserveEventBusData() {
        // The subscriber is attached to the fragment lifecycle. Only events tagged MINE_REFRESH
        // act, and they take the same refreshData path as pull-to-refresh.
        lifecycle.addObserver(object : BaseEventBusSubscriber() {
            override fun handleDataEvent(event: EventBusMessage.DataEvent<*>) {
                if (MINE_REFRESH == event.tag) {
                    viewModel.refreshData();
                }
            }
        })
    }
}

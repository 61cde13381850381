/*
 * Shows a paged, pull-to-refresh list of local shops that opens a merchant page or a product page
 * on tap. Setup builds the adapter, refresh listeners, flow observers, a loading popup and
 * skeleton rows, and then asks for location permission. Either outcome of that request starts the
 * first page load. Each page the view model emits replaces the list (page one) or is appended to
 * it (later pages). A separate finish signal clears the placeholders and stops the refresh
 * indicators, and the empty view is rechecked after every update.
 */
package com.galnelix.app.ui.page.localshop.uiview.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import report.PageReporter
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.R
import com.galnelix.app.data.bean.kt.localshop.LocalShopBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.ActivityLocalShopBinding
import com.galnelix.app.domain.request.MainPageRequester
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.page.localshop.model.ShopViewModel
import com.galnelix.app.ui.page.localshop.uiview.adapter.LocalShopAdapter
import com.galnelix.app.ui.page.merchant.MerchantActivity
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.utils.LocationFunctionalUtils
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.permision.PermissionHelper
import com.live.module.core.permision.PermissionScene
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import com.ethanhua.skeleton.SkeletonScreen

class LocalShopActivity : BaseMvvmActivity<ActivityLocalShopBinding, ShopViewModel>() {
    /**
     * Set to null once hidden, so it is hidden only once.
     */
    private var skeleton: SkeletonScreen? = null
    private var loading: BasePopupView? = null
    internal var adapter: LocalShopAdapter? = null
    internal var footerView: View? = null

    private var mainPageRequester: MainPageRequester? = null

    /**
     * Plays the mirror of the slide_in_right/slide_out_left pair used when this screen is opened.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * The order matters. initAdapter must run before setSkeletonUI, because the skeleton wraps the
     * adapter and is skipped when it is null. The observers are attached before requestPermission
     * issues the first load.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        mainPageRequester = getViewModel(MainPageRequester::class.java)
        initView()
        initAdapter()
        initListener()
        doObserve()
        initLoading()
        setSkeletonUI()
        requestPermission()
        PageReporter.report(this, 12, "")
        ImmersionBar.with(this).statusBarColor(R.color.white).init()
    }

    private fun initView() {
        viewBinding.titleBar.root.setPadding(
            0, getStatusBarHeight(), 0, 0
        )
        viewBinding.titleBar.apply {
            tvTitle.text = getString(R.string.shop_list_title)
            tvRight.text = ""
            ivBack.setCheckLoginClickListener { finish() }
        }
    }

    private fun initAdapter() {
        val adapter = LocalShopAdapter()
        adapter.listener = object : RecyclerViewItemClickListener<LocalShopBean> {
            override fun clickItem(v: View, position: Int, data: LocalShopBean) {
                MerchantActivity.startActivity(this@LocalShopActivity, data.id)
            }

            // The adapter's position-only click is unused here.
            override fun clickItem(v: View, position: Int) {}

            override fun clickChildItem(v: View, position: Int, childPosition: Int) {
                // getOrNull on both levels means a stale or out-of-range position opens nothing.
                adapter.data.getOrNull(position)?.proList?.getOrNull(childPosition)
                    ?.let { ProductDetailsActivity.startActivity(this@LocalShopActivity, it.id, "") }
            }
        }
        viewBinding.rv.layoutManager = LinearLayoutManager(this)
        viewBinding.rv.isFocusable = false
        viewBinding.rv.adapter = adapter
        // Inflated without attaching, so the adapter can add or remove it later through
        // setShowFooter.
        footerView = LayoutInflater.from(this).inflate(R.layout.item_footer, viewBinding.rv, false)
        this.adapter = adapter
    }

    private fun initListener() {
        viewBinding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.nextLocalShop("")
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refreshLocalShopList("")
            }
        })
    }

    private fun doObserve() {
        lifecycleScope.launch {
            // With CREATED, both collectors stay active until the activity is destroyed, including
            // while it sits in the background.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.localShopList.collect { listBean ->
                        if (listBean == null) {
                            return@collect
                        }
                        val adapter = adapter ?: return@collect
                        // Page numbers at or below PAGE_FIRST replace the list and anything later
                        // appends. For example, a page 1 event replaces the rows, and a page 3
                        // event adds to them.
                        if (listBean.page <= PAGE_FIRST) {
                            adapter.setList(listBean.list)
                        } else {
                            adapter.addData(listBean.list)
                        }
                        // A short page ends paging. With 7 items on page 3, noMore is true, so
                        // load-more is disabled and the footer is shown. A final page of exactly
                        // 20 leaves load-more on, and the next page then comes back short.
                        val noMore = listBean.list.size < PAGE_SIZE
                        viewBinding.srl.setEnableLoadMore(!noMore)
                        adapter.setShowFooter(noMore, footerView)
                        updateEmptyView()
                    }
                }
                launch {
                    // Every finish event ends both the refresh and load-more animations, whichever
                    // one started. Repeat calls to hideSkeletonAndLoading do nothing after the
                    // first.
                    viewModel.localShopLoadFinish.collect {
                        hideSkeletonAndLoading()
                        updateEmptyView()
                        viewBinding.srl.finishRefresh()
                        viewBinding.srl.finishLoadMore()
                    }
                }
            }
        }

        // On failure the rows already loaded are kept, and the error view appears only if there
        // are none.
        viewModel.localShopListCallFail.observe(this) {
            updateEmptyView()
        }
    }

    private fun initLoading() {
        // Shown right away and dismissed at the first finish signal.
        loading = XPopup.Builder(this).hasShadowBg(false).isLightStatusBar(true).asLoading("").show()
    }

    private fun setSkeletonUI() {
        val adapter = adapter ?: return
        // Placeholder rows from item_local_shop_sk cover the list until hideSkeletonAndLoading
        // runs.
        skeleton = com.ethanhua.skeleton.Skeleton.bind(viewBinding.rv)
            .adapter(adapter)
            .load(R.layout.item_local_shop_sk)
            .shimmer(false)
            .show()
    }

    private fun requestPermission() {
        // If permission is granted, the location is fetched first and the list is loaded from its
        // success callback. If it is denied, page one is requested directly, without waiting for a
        // location.
        PermissionHelper.ensure(
            this,
            PermissionScene.LOCATION,
            onGranted = {
                LocationFunctionalUtils.getLocationInfoWithSuccess(baseContext) { _, _ ->
                    getFirst()
                }
            },
            onDenied = {
                viewModel.getLocalShopList("", PAGE_FIRST)
            }
        )
    }

    private fun getFirst() {
        viewModel.refreshLocalShopList("")
        // The detail request is sent only when the stored location has an adcode. Otherwise only
        // the list is refreshed.
        Configs.location.get()?.adcode?.let {
            mainPageRequester?.requestDetail(it)
        }
    }

    internal fun updateEmptyView() {
        // A null adapter counts as empty, so the error view is shown.
        if (adapter?.data.isNullOrEmpty()) {
            viewBinding.rv.visibility = View.GONE
            viewBinding.viewError.visibility = View.VISIBLE
            viewBinding.viewError.setErrorImage(R.mipmap.icon_empty_common)
            viewBinding.viewError.setErrorTitle("暂无数据")
        } else {
            viewBinding.rv.visibility = View.VISIBLE
            viewBinding.viewError.visibility = View.GONE
        }
    }

    internal fun hideSkeletonAndLoading() {
        skeleton?.hide()
        skeleton = null
        loading?.dismiss()
        loading = null
    }

    companion object {
        /**
         * Only used to detect the last page: any page with fewer than 20 items ends load-more.
         */
        private const val PAGE_SIZE = 20
        private const val PAGE_FIRST = 1

        @JvmStatic
        fun start(context: Context, intent: Intent?) {
            val localShopIntent = Intent()
            localShopIntent.setClass(context, LocalShopActivity::class.java)

            if (intent != null) {
                localShopIntent.putExtras(intent)
            }

            startWithIntent(context, localShopIntent)
        }

        @JvmStatic
        fun startByContext(context: Context) {
            val localShopIntent = Intent()
            localShopIntent.setClass(context, LocalShopActivity::class.java)
            startWithIntent(context, localShopIntent)
        }

        private fun startWithIntent(context: Context, localShopIntent: Intent) {
            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            // The transition override below then applies only when the context is an Activity.
            if (context !is Activity) {
                localShopIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            context.startActivity(localShopIntent)
            (context as? Activity)?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }
}

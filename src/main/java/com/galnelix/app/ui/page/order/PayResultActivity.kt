/*
 * Shows the result of a payment as a header row built from the launch extras, with a paged
 * two-column staggered grid of recommended products below it. The start extras give the result
 * state, order number and pickup flag. These go into one PayResultData that the header row
 * renders, and the QR activation and payment success observers fill it in later. Paging keeps page
 * as the last confirmed page and tempPage as the page being requested, and the product observer
 * either commits or rolls back tempPage. Messenger events 105 and 106 send the user to the home
 * tab or an order screen and then close this page.
 */
package com.galnelix.app.ui.page.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.kunminx.architecture.data.response.DataResult
import com.kunminx.architecture.ui.page.PageItemBean
import com.galnelix.app.R
import com.galnelix.app.data.bean.PayResultData
import com.galnelix.app.data.bean.QrCodeActivateResultBean
import com.galnelix.app.data.bean.kt.product.ProductItemBeanNew
import com.galnelix.app.data.bean.kt.product.ProductListBeanNew
import com.galnelix.app.databinding.ActivityPaySuccessBinding
import com.galnelix.app.router.PageRouter
import com.galnelix.app.setOnItemClickSingle
import com.galnelix.app.ui.main.fragment.kt.adapter.SoldierListProviderAdapter
import com.galnelix.app.ui.page.order.adapter.PayResultAdapter
import com.galnelix.app.ui.page.order.model.PayResultViewModel
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.utils.DensityUtils
import com.galnelix.app.utils.GridSpacingItemDecoration
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.base.data.BaseMoreAdapterData
import com.live.module.core.utils.ToastUtils2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import message.PageMessage
import constants.HomeItemType

class PayResultActivity : BaseMvvmActivity<ActivityPaySuccessBinding, PayResultViewModel>() {
    /**
     * page only advances once a response with records arrives, while tempPage is raised before
     * each load more and reset to page on failure or an empty result.
     */
    private var page = 1
    var tempPage = 1
    private val limit = 20

    /**
     * 0 means failure and any other value means success, which drives the title and whether pickup
     * requests are sent.
     */
    private var state = 0 //交易成功 失败
    private var orderNo: String? = null
    private var isPickUp: Boolean? = null

    private var isPreSale: Boolean = false
    private var isPreSaleSS: Boolean = false
    /**
     * This field hides the Activity's own intent property, so the extras are read through
     * getIntent() instead; it holds the Intent built for the home-tab navigation.
     */
    private var intent : Intent? = null
    private var flag = 0

    /**
     * One instance is shared with the header row, so the observers change its fields in place and
     * then redraw productAdapter.
     */
    private var payResultData = PayResultData()

    var concatAdapter : ConcatAdapter? = null

    var productAdapter: PayResultAdapter? = null
    var soldierListProviderAdapter: SoldierListProviderAdapter? = null
    var sglm: StaggeredGridLayoutManager? = null
    /**
     * Set when a successful response has no records; it blocks onLoadMore until onRefresh clears
     * it.
     */
    private var noMore = false
    private var qrBean: QrCodeActivateResultBean? = null


    /**
     * Title text follows state, the same rule applied directly to tvTitle in initialize.
     */
    override fun getCommonTitleName(): String? {
        if (state == 0) {
            return "交易失败"
        }
        return "交易成功"
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initialize(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        flag = intent?.getIntExtra("flag", 0) ?: 0

        leftBack?.setOnClickListener { finish() }
        state = getIntent().getIntExtra("intent_type", 0)
        orderNo = getIntent().getStringExtra("intent_source")
        isPickUp = getIntent().getBooleanExtra("intent_pickup", false)

        tvTitle?.text = if (state == 0) "交易失败" else "交易成功"
        isPickUp = getIntent().getBooleanExtra("intent_pickup", false)
        payResultData.state = state
        payResultData.pickup = isPickUp

        productAdapter = PayResultAdapter(this, null)

        soldierListProviderAdapter = SoldierListProviderAdapter()
        soldierListProviderAdapter?.setOnItemClickSingle { adapter, view, position ->
            val o = adapter.getItem(position) as BaseMoreAdapterData
            if (o.holderType == HomeItemType.PRODUCT) {
                val data = o.data as ProductItemBeanNew
                ProductDetailsActivity.startActivity(this, data.productId.toLong(), null)
            }
        }
        sglm = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        viewBinding.rvProduct.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                DensityUtils.dpToPx(8),
                false
            )
        )
        viewBinding.rvProduct.layoutManager = sglm
        viewBinding.rvProduct.isFocusable = false
        // With view types not isolated, both child adapters share one view-type space, so the
        // header type and the product item types must not collide.
        concatAdapter = ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()).apply {
            addAdapter(productAdapter!!)
        }
        concatAdapter?.addAdapter(soldierListProviderAdapter!!)
        viewBinding.rvProduct.adapter = concatAdapter
        // The adapter gets the view model's list itself, which is why initTopData can add the
        // header row to that list and then only call notifyDataSetChanged.
        productAdapter!!.setData(viewModel.productList)

        viewModel.mRequester!!.getProductList().observe(this) { data: DataResult<ProductListBeanNew?> ->
            hideLoading()
            if (!data.responseStatus.isSuccess) {
                ToastUtils2.showBottomToastOnce(data.responseStatus.message)
                tempPage = page
            } else {
                if (data.result != null && !data.result!!.records.isNullOrEmpty() && data.result != null && !data.result?.records.isNullOrEmpty()){
                    val dataList = dealDataListNew(data.result)
                    if (dataList.isNotEmpty()) {
                        // On the first page or an empty adapter the list is replaced, otherwise
                        // appended. For example, a refresh with tempPage 1 calls setList, and a
                        // later load more with tempPage 2 calls addData.
                        if (soldierListProviderAdapter!!.itemCount == 0 || tempPage == 1){
                            soldierListProviderAdapter!!.setList(dataList)
                        }else{
                            soldierListProviderAdapter!!.addData(dataList)
                        }
                    }
                    // Commits the requested page only after records arrived.
                    page = tempPage
                } else {
                    // Rolls back a page with no records. If page is 2 and tempPage 3 comes back
                    // empty, tempPage returns to 2 and further load-more calls stop.
                    tempPage = page
                    noMore = true
                }
            }

            // Both loaders are finished on every path, whether the request succeeded, failed or
            // was empty, so neither indicator keeps spinning.
            viewBinding.srl.finishRefresh()
            viewBinding.srl.finishLoadMore()
        }

        viewBinding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (noMore) {
                    return
                }
                // Advances before the request so that fetchProductList asks for the next page; the
                // observer confirms or reverts it.
                tempPage++
                requestRecomment()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                tempPage = 1
                noMore = false
                // Clearing first keeps repeated refreshes from stacking extra header rows, since
                // initTopData adds a new one each time.
                viewModel.productList.clear()
                initTopData()
                requestRecomment()
            }
        })

        isPreSale = getIntent().getBooleanExtra("PreSale", false)
        isPreSaleSS = getIntent().getBooleanExtra("PreSaleSS", false)
        viewModel.mMessenger!!.output(this, Observer<PageMessage> { pageMessage: PageMessage ->
            when (pageMessage.eventId) {
                // back to the home tab
                105 -> {
                    intent = Intent().putExtra("extra_main_tab", "HOME")
                    PageRouter.toMainActivity(this, intent)
                    finish()
                }
                // open the order
                106 -> {
                    // A pre-sale SS order only closes this page. A pre-sale order opens its
                    // detail, and a normal order opens the order list with -1 when there is no
                    // order number, otherwise the order detail.
                    if (!isPreSaleSS) {
                        if (isPreSale) {
                            PreSaleOrdersDetailActivity.startActivity(this, orderNo)
                        } else {
                            if (TextUtils.isEmpty(orderNo)) {
                                OrderListNewActivity.start(this, -1)
                            } else {
                                OrderDetailActivity.start(this, orderNo)
                            }
                        }
                    }
                    finish()
                }
            }
        })

        // On success the QR result is stored both in qrBean and in the shared header data, and the
        // header is redrawn.
        viewModel.qrRequester.activateResult.observe(this){
            if (it.responseStatus.isSuccess) {
                qrBean = it.result
                payResultData.qrBean = it.result
                productAdapter?.notifyDataSetChanged()
            }else{
                ToastUtils2.showBottomToastOnce(it.responseStatus.message)
            }
        }

        viewModel.successInfoLive.observe(this){
            // Only the first entry of the returned list is shown in the header.
            if (it != null && it.size > 0) {
                payResultData.successInfo = it?.get(0)
                productAdapter?.notifyDataSetChanged()
            }
        }

        // The header row must be in the list before the first page arrives so it sits above the
        // products.
        initTopData()
        requestRecomment()

    }
    /**
     * Wraps each record as a PRODUCT-typed item for SoldierListProviderAdapter, whose click
     * handler casts back to ProductItemBeanNew. The observer only calls this with a non-empty
     * record list.
     */
    private fun dealDataListNew(plbn: ProductListBeanNew?): List<BaseMoreAdapterData> {
        val records = plbn?.records
        if (records != null && records.isEmpty()){
            return ArrayList()
        }
        val dataList: MutableList<BaseMoreAdapterData> = ArrayList()
        records!!.forEach {
            val data = BaseMoreAdapterData()
            data.holderType = HomeItemType.PRODUCT
            data.data = it
            dataList.add(data)
        }
        return dataList
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun initTopData() {
        val dataNew = PageItemBean()
        dataNew.type = PayResultAdapter.topViewType
        dataNew.itemData = payResultData
        val itemList: MutableList<PageItemBean> = viewModel.productList
        itemList.add(dataNew)
        productAdapter?.notifyDataSetChanged()
    }
    private fun requestRecomment(){
        showLoading()
        viewModel.mRequester!!.fetchProductList(tempPage, limit, 3)

        // Activation and success info are requested only for a successful pickup order. Since they
        // sit in requestRecomment, they are sent again with every refresh and load more.
        if (isPickUp == true && state != 0){
            viewModel.qrRequester.requestActivateForOrder(8, orderNo)
            viewModel.getPaymentSuccessInfo(orderNo)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, intent: Intent?) {
            // Copies all extras from the given intent into a fresh explicit one, so callers pass
            // intent_type, intent_source, intent_pickup, PreSale and PreSaleSS as extras. The
            // context must be an Activity because the transition call casts it.
            val intent1 = Intent()
            intent1.setClass(context, PayResultActivity::class.java)
            if (intent != null) {
                intent1.putExtras(intent)
            }
            context.startActivity(intent1)
            (context as Activity).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }
}

/*
 * Shows a member screen with the user's member info, a two-column staggered product grid and an
 * optional rights link, all driven by three ViewModel flows. initialize attaches the adapter and
 * starts the collectors before firing the three requests, then installs the layout manager and a
 * scroll listener. When the grid's last item becomes visible on a downward scroll, the listener
 * asks the ViewModel for more products, and isLoadingMore blocks repeat requests until the
 * ViewModel's callback clears it. Clicks from the layout's presenter binding land in onClick.
 */
package com.galnelix.app.ui.yunvip.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.galnelix.app.R
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.databinding.ActivityYunCaiVipNewBinding
import com.galnelix.app.router.PageRouter
import com.galnelix.app.ui.member.MemberSearchActivity
import com.galnelix.app.ui.member.adapter.MemberSearchAdapter
import com.galnelix.app.ui.yunvip.viewmodel.YunCaiVipViewModel
import com.galnelix.app.widget.MyStaggeredGridLayoutManager
import com.live.module.core.base.BaseMvvmActivity
import kotlinx.coroutines.launch

class YunCaiVipActivity : BaseMvvmActivity<ActivityYunCaiVipNewBinding, YunCaiVipViewModel>(),
    View.OnClickListener {
    /**
     * Set true just before a paging request and reset only inside that request's callback, so
     * scrolls in between start no further request.
     */
    private var isLoadingMore = false
    var memberSearchAdapter: MemberSearchAdapter? = null
    override fun initialize(savedInstanceState: Bundle?) {
        viewBinding.lifecycleOwner = this
        // Layout click bindings call through presenter, so this cast routes them to onClick below.
        viewBinding.presenter = this as View.OnClickListener
        memberSearchAdapter = MemberSearchAdapter()
        viewBinding.rvCommodityList.adapter = memberSearchAdapter
        setStatusBarDarkFont(false)

        // The collectors only run while the activity is at least STARTED, and they restart on each
        // return to that state, re-applying the latest values.
        lifecycleScope.launch {
            // ⚠️ 核心操作：使用 repeatOnLifecycle
            // 仅当 Activity 处于 STARTED 状态（可见）时，内部的收集代码才会运行
            // 离开后台后会自动停止，回到前台时自动重新开始
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 监听 1：用户信息
                launch {
                    viewModel.mUserYunCaiData.collect { bean ->
                        viewBinding.mMemberInfoBean = bean
                    }
                }
                // 监听 2：商品列表
                launch {
                    viewModel.productItemBeanList.collect { data ->
                        if (data.isNotEmpty())
                            memberSearchAdapter?.setList(data)
                    }
                }
                // 监听 3：Agreement
                launch {
                    viewModel.memberAgreementIsExistResult.collect { isExist ->
                        viewBinding.tvVipInterest.visibility =
                            if (isExist) View.VISIBLE else View.GONE
                    }
                }

            }
        }
        // --- 触发数据请求 ---
        viewModel.getUserYunCaiVipData()
        // Initial page request with no callback, so isLoadingMore is untouched here.
        viewModel.getYunCaiCommodityData()
        viewModel.memberAgreementIsExist()
        //初始化瀑布流布局
        val layoutManager: StaggeredGridLayoutManager = MyStaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        // Keeps item 0 at the top, so the last adapter position being visible means the bottom of
        // the grid is shown.
        layoutManager.reverseLayout = false
        viewBinding.rvCommodityList.layoutManager = layoutManager
        viewBinding.rvCommodityList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 判断是否滚动到底部，并且 dy 大于0表示是向下滚动
                if (dy > 0 && !isLoadingMore) {
                    val layoutManager = recyclerView.layoutManager as? StaggeredGridLayoutManager
                    layoutManager?.let {
                        // Returns one last-visible position per span, e.g. [7, 8] for the two
                        // columns.
                        val lastVisibleItemPositions = it.findLastVisibleItemPositions(null)
                        val lastVisibleItem = getLastItemPosition(lastVisibleItemPositions)

                        val totalItemCount = recyclerView.adapter?.itemCount ?: 0
                        // 当屏幕上最后一个可见的 item 是整个列表的最后一个时，加载更多
                        if (lastVisibleItem == totalItemCount - 1 && lastVisibleItem != -1) {
                            isLoadingMore = true
                            // The lambda runs when the ViewModel finishes this request,
                            // re-enabling paging.
                            viewModel.getYunCaiCommodityData {
                                // 在回调中将标志位设回 false，以便下次滚动加载
                                isLoadingMore = false
                            }
                        }
                    }
                }
            }
        })
        viewBinding.tvVipInterest.setCheckLoginClickListener(requireLogin = false) {
            PageRouter.toProtocolPage(
                this@YunCaiVipActivity,
                "/h5/agreement/yuncaiVip",
                "云采会员权益"
            )
        }
    }

    /**
     * 获取StaggeredGridLayoutManager中最后一个可见item的位置.
     */
    private fun getLastItemPosition(lastVisibleItemPositions: IntArray): Int {
        // Starting at Int.MIN_VALUE lets any real position win; an empty array returns
        // Int.MIN_VALUE, which never equals itemCount - 1.
        var maxSize = Int.MIN_VALUE
        for (pos in lastVisibleItemPositions) {
            if (pos > maxSize) {
                maxSize = pos
            }
        }
        return maxSize
    }

    override fun onClick(v: View?) {
        // A null view or any other id does nothing.
        when(v?.id){
            R.id.ivBreak ->{
                finish()
            }
            R.id.iv_update ->{
                MyIntegralActivity.start(this)
            }
            R.id.lin_search_shop ->{
                // Opens search with two empty string arguments.
                MemberSearchActivity.startActivity(this,"","")
            }
        }
    }

    companion object {
        /**
         * 启动
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    YunCaiVipActivity::class.java
                )
            )
        }
    }
}

/*
 * Shows the user's point balance and a staggered grid of commodities, both fed by
 * MyIntegralViewModel. initialize sets up click handling and the background image, then starts the
 * observers and the scroll listener. The observers collect the view model's product list and point
 * data only while the screen is at least STARTED. The scroll listener asks the view model for more
 * commodities whenever the last item is visible.
 */
package com.galnelix.app.ui.yunvip.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.galnelix.app.databinding.ActivityMyIntegralBinding
import com.galnelix.app.ui.member.adapter.MemberSearchAdapter
import com.galnelix.app.ui.yunvip.store.YunCaiMemberStore
import com.galnelix.app.ui.yunvip.viewmodel.MyIntegralViewModel
import com.live.module.core.base.BaseMvvmActivity
import kotlinx.coroutines.launch

/**
 * 我的点数
 */
class MyIntegralActivity : BaseMvvmActivity<ActivityMyIntegralBinding, MyIntegralViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, MyIntegralActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Stays null until productItemBeanList first emits. It is created once at that point, and
     * later emissions only replace its contents through setList.
     */
    private var memberSearchAdapter: MemberSearchAdapter? = null

    private fun initObservers() {
        lifecycleScope.launch {
            // Both child collectors are cancelled when the activity drops below STARTED and
            // relaunched when it returns, so the views are not updated while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.productItemBeanList.collect {
                        if (memberSearchAdapter == null) {
                            memberSearchAdapter = MemberSearchAdapter()
                            viewBinding.adapter = memberSearchAdapter
                        }
                        memberSearchAdapter?.setList(it)
                    }
                }

                launch {
                    viewModel.integralData.collect {
                        if (it != null) {
                            // 检查currentPoint是否为该极大值
                            if (!TextUtils.isEmpty(it.currentPoint)) {
                                try {
                                    // The text size follows currentPoint parsed as a number.
                                    // "1000000" gives 47sp, "1200" gives 40sp, and a non-numeric
                                    // value such as "abc" throws and falls back to 32sp, as does
                                    // an empty value. Null data skips resizing but is still bound
                                    // below.
                                    val currentPoint = it.currentPoint?.toDouble() ?: 0.0
                                    // 如果是极大值(999999)，使用大字体47sp
                                    if (currentPoint >= 999999.0) {
                                        viewBinding.tvAllNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 47f)
                                    } else {
                                        // 正常大小使用40sp
                                        viewBinding.tvAllNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40f)
                                    }
                                } catch (e: Exception) {
                                    // 解析失败，使用默认大小
                                    viewBinding.tvAllNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
                                }
                            } else {
                                // 数据为空，恢复默认大小
                                viewBinding.tvAllNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
                            }
                        }
                        // Runs for every emission, including null, so the layout also receives a
                        // null value.
                        viewBinding.integralData = it
                    }
                }
            }
        }
    }

    private fun initRecyclerView() {
        viewBinding.rvCommodityList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as? StaggeredGridLayoutManager
                layoutManager?.let {
                    if (recyclerView.adapter != null) {
                        // With a null argument the layout manager allocates the array. It holds
                        // one position per span, and maxOrNull picks the furthest one down.
                        val lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(null)
                        // For example, with 20 items this matches when any span shows position 19.
                        // The itemCount > 0 check stops an empty list, where -1 equals 0 - 1, from
                        // triggering. The load is requested on each scroll event while the end
                        // stays visible.
                        if ((lastVisibleItemPositions.maxOrNull() ?: -1) == recyclerView.adapter!!.itemCount - 1
                            && recyclerView.adapter!!.itemCount > 0
                        ) {
                            // 瀑布流滚动到最底部时触发加载更多的逻辑
                            viewModel.getYunCaiCommodityData()
                        }
                    }
                }
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initialize(savedInstanceState: Bundle?) {
        // One listener serves every bound clickable view. The back icon closes the screen, and any
        // other view opens MyIntegralDetailsActivity.
        viewBinding.presenter = View.OnClickListener {
            if (it.id == viewBinding.ivBreak.id) {
                finish()
            } else {
                MyIntegralDetailsActivity.start(this)
            }
        }

        // 设置背景图
        YunCaiMemberStore.get().let {
            // The background is bound only when the store returns a member; otherwise bgImage
            // keeps its layout default.
            if (it != null) {
                viewBinding.bgImage = it.yunCaiMemberBackgroundImage
            }
        }

        initObservers()
        initRecyclerView()
    }

    override fun setStatusBarDarkFont(dark: Boolean) {
        // Ignores the argument and always passes false to the base class.
        super.setStatusBarDarkFont(false)
    }

}

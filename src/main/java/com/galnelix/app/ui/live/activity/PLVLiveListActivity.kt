/*
 * Shows a two-column grid of live sessions held in PLVLiveListViewModel.dataList, where a tap
 * opens the live player or shows a toast, and a reserve button opens a sign-up web page.
 * initialize starts loading, then wires pull-to-refresh and load-more, builds the adapter on the
 * view model's list, and observes isHttpCall to refresh the grid and switch the state layout
 * between loading, empty and content. An event-bus subscriber tied to the activity lifecycle
 * listens for "live_refresh_lotter" events and marks the matching session as signed up in place,
 * so only that row is redrawn.
 */
package com.galnelix.app.ui.live.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.livelib.activity.HxLiveActivity
import com.galnelix.app.R
import com.galnelix.app.databinding.ActivityPlvliveListBinding
import com.galnelix.app.databinding.ItemLiveListLayout1Binding
import com.galnelix.app.router.PageRouter
import com.galnelix.app.ui.live.bean.LiveListDTO
import com.galnelix.app.ui.live.model.PLVLiveListViewModel
import com.galnelix.app.widget.MyStaggeredGridLayoutManager
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.base.adapter.BaseAdapter
import com.live.module.core.base.adapter.BaseAdapterItemCall
import com.live.module.core.event.BaseEventBusSubscriber
import com.live.module.core.event.EventBusMessage
import com.live.module.core.utils.LogUtil
import com.live.module.core.utils.ToastUtils2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class PLVLiveListActivity : BaseMvvmActivity<ActivityPlvliveListBinding, PLVLiveListViewModel>() {

    /**
     * Used by both the isHttpCall observer and the event handler, so initAdapter must assign it
     * before either of them runs.
     */
    private lateinit var adapter: BaseAdapter<LiveListDTO, ItemLiveListLayout1Binding>

    companion object {
        @JvmStatic
        fun start(context: Context, intent: Intent?) {
            // Reuses the caller's intent so its extras reach the new screen, and a null gets a
            // fresh one; setClass replaces any component the caller set.
            val intent = intent ?: Intent()
            intent.setClass(context, PLVLiveListActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun initAdapter() {
        adapter = object :
            BaseAdapter<LiveListDTO, ItemLiveListLayout1Binding>(viewModel.dataList) {
            // Runs for every bound row. Each branch below sets the visibility of every view it
            // touches, so a recycled row never keeps the state of the session it showed before.
            override fun setDataView(
                binding: ItemLiveListLayout1Binding,
                dto: LiveListDTO?,
                position: Int
            ) {
                super.setDataView(binding, dto, position)
                if (dto == null) return
                // Attached even when the button is hidden; a null signupUrl makes the tap do
                // nothing, otherwise the URL opens in the common web page with a blank title.
                binding.tvSubscribe.setOnClickListener {
                    dto!!.signupUrl?.let { it1 ->
                        PageRouter.toCommonWebViewPage(
                            it1,
                            " ",
                            this@PLVLiveListActivity
                        )
                    }
                }
                // The reserve button shows only for sessions that have not started ("unenabled")
                // and have isActivity true, where null counts as false. Already signed up gives
                // black text on the light shape; otherwise the red shape with white text shows
                // only if signupUrl is non-null. For example, "unenabled" with isActivity true,
                // isSignup false and a null URL hides the button.
                if ("unenabled" == dto.playState) {
                    if (dto!!.isActivity == true) {
                        if (dto!!.isSignup == true) {
                            binding.tvSubscribe.text = "已预约"
                            binding.tvSubscribe.visibility = View.VISIBLE
                            binding.tvSubscribe.setTextColor(getColor(R.color.black))
                            binding.tvSubscribe.setBackgroundResource(R.drawable.shape_f4f2f70_10px)
                        } else {
                            binding.tvSubscribe.visibility =
                                if (dto!!.signupUrl != null) View.VISIBLE else View.GONE
                            binding.tvSubscribe.text = "预约"
                            binding.tvSubscribe.setTextColor(getColor(R.color.white))
                            binding.tvSubscribe.setBackgroundResource(R.drawable.shape_ff2020_10px)
                        }
                    } else {
                        binding.tvSubscribe.visibility = View.GONE
                    }
                } else {
                    binding.tvSubscribe.visibility = View.GONE
                }
                // Picks one of three panels: "end" shows the stopped panel, "unenabled" shows the
                // reservation panel, and any other value, null included, shows the playing panel
                // and play icon.
                if ("end" == dto.playState) {
                    binding.rlLiveStop.visibility = View.VISIBLE
                    binding.llLiveSubscribe.visibility = View.GONE
                    binding.llLivePlaying.visibility = View.GONE
                    binding.ivLivePlayIcon.visibility = View.GONE
                } else if ("unenabled" == dto.playState) {
                    binding.rlLiveStop.visibility = View.GONE
                    binding.llLiveSubscribe.visibility = View.VISIBLE
                    binding.llLivePlaying.visibility = View.GONE
                    binding.ivLivePlayIcon.visibility = View.GONE
                } else {
                    binding.rlLiveStop.visibility = View.GONE
                    binding.llLiveSubscribe.visibility = View.GONE
                    binding.llLivePlaying.visibility = View.VISIBLE
                    binding.ivLivePlayIcon.visibility = View.VISIBLE
                }
            }
        }.setItemCall(object : BaseAdapterItemCall<LiveListDTO?> {
            // Uses the same three-way split on playState as the row view: ended and not-started
            // sessions only show a bottom toast, and every other state opens HxLiveActivity with
            // the session's channel, live id, URL and room type.
            override fun clickItemCall(dto: LiveListDTO?, position: Int) {
                if (dto == null) return
                when (dto!!.channelId) {
                    else -> {
                        if ("end" == dto.playState) {
                            ToastUtils2.showBottomToastOnce("直播已结束，请更换直播间")
                        } else if ("unenabled" == dto.playState) {
                            ToastUtils2.showBottomToastOnce("直播未开始，请稍等")
                        } else {
                            HxLiveActivity.startActivity(
                                this@PLVLiveListActivity,
                                dto.channelId,
                                dto.liveId,
                                dto.liveUrl,
                                dto.roomType,
                            )
                        }
                    }
                }
            }
        })
        viewBinding.rvLiveList.adapter = adapter
        // Two columns stacked vertically; reverseLayout false keeps the first list item at the
        // top.
        val manager =
            MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        manager.reverseLayout = false
        viewBinding.rvLiveList.layoutManager = manager
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initObserve() {
        // Every isHttpCall emission redraws the whole list and ends both the refresh and load-more
        // animations, whichever one started the request, then shows the empty view when the list
        // has no items.
        viewModel.isHttpCall.observe(this) {
            adapter.notifyDataSetChanged()
            viewBinding.refreshLayout.finishLoadMore()
            viewBinding.refreshLayout.finishRefresh()
            if (viewModel.dataList.isEmpty()) {
                viewBinding.stateLayout.showEmpty(null)
            } else {
                viewBinding.stateLayout.showContent(null)
            }
        }
    }

    private fun initView() {
        // The loading state stays until the first isHttpCall emission replaces it with empty or
        // content.
        viewBinding.stateLayout.showLoading(null, false, true, true)

        viewBinding.refreshLayout.setEnableLoadMore(true)

        // 1.设置是否允许越界拖动
        viewBinding.refreshLayout.setEnableOverScrollDrag(true)
        // 2.设置是否开启纯滚动模式
        viewBinding.refreshLayout.setEnablePureScrollMode(false)
        // 3.设置是否启用越界回弹
        viewBinding.refreshLayout.setEnableOverScrollBounce(true)

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.initData()
            }

            // When isNext() is false no request is made, so the footer and header are closed here
            // directly instead of waiting for the observer.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (viewModel.isNext())
                    viewModel.nextProduct()
                else {
                    viewBinding.refreshLayout.finishLoadMore()
                    viewBinding.refreshLayout.finishRefresh()
                }
            }

        })

        viewBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        setStatusBarDarkFont(true)
        val statusBarHeight =
            ImmersionBar.getStatusBarHeight(this@PLVLiveListActivity)
        // Top padding equal to the status bar height keeps the top bar below the status bar.
        viewBinding.rlTop.setPadding(0, statusBarHeight, 0, 0)
        // Registered as an observer of this activity's lifecycle. The event data is compared as
        // text with each item's activNo.
        lifecycle.addObserver(object : BaseEventBusSubscriber() {
            override fun handleDataEvent(dataEvent: EventBusMessage.DataEvent<*>) {
                val activNo = dataEvent.data.toString()
                LogUtil.e(
                    "RefreshLiveDebug",
                    "PLVLiveListActivity 收到 DataEvent：tag=${dataEvent.tag}, 目标tag=live_refresh_lotter, tag匹配=${dataEvent.tag == "live_refresh_lotter"}, data=${dataEvent.data}"
                )

                if (dataEvent.tag == "live_refresh_lotter"){
                    LogUtil.e(
                        "RefreshLiveDebug",
                        "进入 LIVE_REFRESH_LOTTER 处理：activNo=$activNo, 当前 dataList.size=${viewModel.dataList.size}"
                    )

                    // Stops at the first match, so only one row is updated even if several items
                    // share the same activNo.
                    for (index in viewModel.dataList.indices) {
                        val item = viewModel.dataList[index]
                        LogUtil.e(
                            "RefreshLiveDebug",
                            "比对列表 i=$index：item.activNo=${item?.activNo}, 目标activNo=$activNo, 是否命中=${item?.activNo != null && item.activNo == activNo}"
                        )

                        if (item?.activNo != null && item.activNo == activNo) {
                            LogUtil.e(
                                "RefreshLiveDebug",
                                "命中！命中前 isSignup=${item.isSignup}，置为 true"
                            )
                            // Changes the item inside dataList itself, and notifyItemChanged
                            // rebinds only that row. For example, data "A1" matching index 3
                            // redraws row 3, which then shows the signed-up style if that session
                            // is "unenabled" with isActivity true.
                            item.isSignup = true
                            adapter.notifyItemChanged(index)
                            LogUtil.e(
                                "RefreshLiveDebug",
                                "已置 isSignup=true 并 notifyItemChanged(${index})"
                            )
                            return
                        }
                    }
                    // 遍历结束仍未命中
                    LogUtil.e(
                        "RefreshLiveDebug",
                        "遍历 ${viewModel.dataList.size} 条均未命中 activNo=$activNo"
                    )
                } else {
                    LogUtil.e(
                        "RefreshLiveDebug",
                        "tag 不相关，忽略本次事件"
                    )
                }
            }
        })
        // Loading starts before the views are wired; initObserve comes after initAdapter because
        // its callback calls the adapter.
        viewModel.initData()
        initView()
        initAdapter()
        initObserve()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun doPLVLivePlayDetail(channelId: String?) {
    }
}

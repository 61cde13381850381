/*
 * Hosts a vertical swipe feed of live rooms with one HXLiveFragment per page. The feed is backed
 * by the view model's liveList, which the adapter holds as its own list. Opening needs a connected
 * MQTT session and a MediaLiveResponse extra that seeds the list. On each page change the previous
 * fragment is told it is unselected and the new one selected, and pages near the end request more
 * rooms after the last id. New batches are filtered by id before insertion, live-start MQTT events
 * can also trigger loading, and countdown callbacks remove rooms, closing the screen once none
 * remain.
 */
package com.sydedex.livelib.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.sydedex.livecommon.base.BaseActivity
import com.sydedex.livecommon.service.ServiceFactory
import com.sydedex.livelib.LiveMessageCallback
import com.sydedex.livelib.LiveSDK
import com.sydedex.livelib.bean.video.MediaLiveResponse
import com.sydedex.livelib.databinding.HxLiveActivityLiveBinding
import com.sydedex.livelib.fragment.HXLiveFragment
import com.sydedex.livelib.mqtt.MqttConnectionManager
import com.sydedex.livelib.mqtt.message.MqttReciveMessage
import com.sydedex.livelib.video.vm.LifeBaseViewModel
import com.sydedex.livelib.vm.LiveViewModel
import com.live.module.core.event.BaseEventBusSubscriber
import com.live.module.core.event.EventBusMessage
import com.live.module.core.event.EventBusUtils

class HxLiveActivity : BaseActivity<HxLiveActivityLiveBinding, LiveViewModel>() {

    private lateinit var adapter: LiveFragmentAdapter
    private var data: MediaLiveResponse? = null
    /**
     * Fragment of the selected page, which receives forwarded messages.
     */
    private var currentPageFragment: HXLiveFragment? = null
    /**
     * Stays -1 until the first page is selected, and also indexes liveList for the full-dialog
     * event.
     */
    private var lastSelectedPosition = -1
    private val PRELOAD_THRESHOLD = 2

    companion object {
        fun startActivity(context: Context, data: MediaLiveResponse) {
            // Without a connected MQTT session only a short toast shows and no screen opens.
            if (!MqttConnectionManager.isConnected) {
                ToastUtils.showShort("加载中")
                return
            }
            val intent = Intent()
            intent.putExtra("data", data)
            intent.setClass(context, HxLiveActivity::class.java)
            val options = ActivityOptionsCompat.makeCustomAnimation(
                context, androidx.appcompat.R.anim.abc_fade_in, androidx.appcompat.R.anim.abc_fade_out
            )
            ContextCompat.startActivity(context, intent, options.toBundle())
        }

        /**
         * Builds a minimal MediaLiveResponse from a channel id, a title (empty when null), a
         * stream URL and conType, then passes the same connection check.
         */
        fun startActivity(context: Context, channelId: String, title: String?, liveUrl: String, conType: Int) {
            startActivity(
                context, MediaLiveResponse(
                    null, channelId, null, null, title ?: "", "0", null, null, liveUrl, null, null,
                    1, "20", conType
                )
            )
        }
    }

    override fun initialize(bundle: Bundle?) {
        super.initialize(bundle)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // API 33 and later use the typed getParcelableExtra, and older versions fall back to the
        // untyped overload.
        data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("data", MediaLiveResponse::class.java)
        } else {
            intent.getParcelableExtra("data")
        }

        // Without data the screen closes before the adapter is created.
        if (data == null) {
            ToastUtils.showShort("直播数据错误")
            finish()
            return
        }

        // The seed room becomes position 0. The adapter created below shares this same list, so
        // later additions change its item count directly.
        viewModel.liveList.add(data!!)

        adapter = LiveFragmentAdapter(this, viewModel.liveList)
        (viewBinding.viewpage.getChildAt(0) as? RecyclerView)?.itemAnimator = null
        viewBinding.viewpage.adapter = adapter
        viewBinding.viewpage.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Keeps three pages on each side created, so neighbouring fragments usually exist by the
        // time they are selected.
        viewBinding.viewpage.offscreenPageLimit = 3

        viewBinding.viewpage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                LogUtils.d("HxLiveActivity", "Page selected: $position")
                // Skipped on the first selection and when the same page is reselected.
                if (lastSelectedPosition != -1 && lastSelectedPosition != position) {
                    val lastFragment = supportFragmentManager.findFragmentByTag("f$lastSelectedPosition") as? HXLiveFragment
                    lastFragment?.onPageUnselected()
                }
                // Tries the adapter's weak reference first, then a fragment-manager tag lookup.
                val fragmentInstance = adapter.getFragment(position)
                if (fragmentInstance != null) {
                    currentPageFragment = fragmentInstance
                    fragmentInstance.onPageSelected()
                    lastSelectedPosition = position
                } else {
                    val fragmentByTag = supportFragmentManager.findFragmentByTag("f$position") as? HXLiveFragment
                    if (fragmentByTag != null) {
                        currentPageFragment = fragmentByTag
                        fragmentByTag.onPageSelected()
                        lastSelectedPosition = position
                    } else {
                        LogUtils.w("HxLiveActivity", "Fragment at $position is not ready yet.")
                        // Recorded even without a fragment, so the next page change still
                        // unselects this position.
                        lastSelectedPosition = position
                    }
                }
                // With 5 items the bound is 5 - 1 - 2 = 2, so selecting position 2, 3 or 4
                // requests more unless a load is already running.
                if (position >= adapter.itemCount - 1 - PRELOAD_THRESHOLD) {
                    if (!viewModel.isLoadingMore) {
                        LogUtils.d("HxLiveActivity", "Trigger Load More at position: $position")
                        loadLiveList()
                    }
                }
            }
        })

        LiveSDK.setMessageCallback(object : LiveMessageCallback {
            // Raw messages arriving through this callback are not handled.
            override fun onMessageReceived(message: String) {
            }

            override fun showShopWindow(liveId: String) {
                ServiceFactory.commodityService?.showCommodityListDialog(this@HxLiveActivity, liveId)
            }

            // A finished countdown drops that room from the feed.
            override fun onCountdownFinished(videoId: String) {
                removeLiveRoom(videoId)
            }
        })

        observe()
        getLiveList()
        viewModel.getReportConf()
        viewModel.getGifts()
    }

    private fun getLiveList() {
        // The first request pages after the seed room's id.
        data?.id?.let { viewModel.getLiveList(it) }
    }

    private fun loadLiveList() {
        // Later requests page after the id of the last listed room, and nothing happens when that
        // id is null.
        viewModel.liveList.lastOrNull()?.id?.let { viewModel.getLiveList(it) }
    }

    private fun observe() {
        // The subscriber is registered as a lifecycle observer of this activity.
        lifecycle.addObserver(object : BaseEventBusSubscriber() {
            override fun handleDataEvent(event: EventBusMessage.DataEvent<*>) {
                super.handleDataEvent(event)
                if (event.tag == "mqtt_msg_receive") {
                    val json = event.data.toString()
                    val reciveMessage = GsonUtils.fromJson(json, MqttReciveMessage::class.java)
                    // A live-start message loads more only when the selected page is within the
                    // preload range, no load is running and the room is not already listed.
                    if (json.contains("LIVE_START")) {
                        if (lastSelectedPosition >= (adapter.itemCount - 1 - PRELOAD_THRESHOLD)) {
                            if (!viewModel.isLoadingMore) {
                                // 房间已在列表中时不再加载
                                for (info in viewModel.liveList) {
                                    if (info.id == reciveMessage.data.roomId) {
                                        return
                                    }
                                }
                                loadLiveList()
                            }
                        }
                    }
                } else if (event.tag == "show_live_full_dialog") {
                    // Uses the selected room's id, or an empty string if no valid page is
                    // selected; a non-numeric payload becomes 0.
                    val liveId = viewModel.liveList.getOrNull(lastSelectedPosition)?.id ?: ""
                    ServiceFactory.commodityService?.showCommodityFullDialog(
                        this@HxLiveActivity, event.data.toString().toIntOrNull() ?: 0, liveId)
                }
            }
        })
        viewModel.liveListLiveData.observe(this) { newBatch ->
            if (!newBatch.isNullOrEmpty()) {
                // Rooms whose id is already listed are dropped, so overlapping batches never
                // create duplicate pages.
                val existingIds = viewModel.liveList.map { it.id }.toSet()
                val filteredBatch = newBatch.filterNot { existingIds.contains(it.id) }
                if (filteredBatch.isEmpty()) {
                    return@observe
                }
                // Insertion starts at the old size: 4 listed rooms plus 3 new ones notifies
                // positions 4 to 6.
                val oldSize = viewModel.liveList.size
                viewModel.liveList.addAll(filteredBatch)
                adapter.notifyItemRangeInserted(oldSize, filteredBatch.size)
            }
        }
    }

    /**
     * 将消息转发给当前页面的 Fragment
     */
    fun onMessageReceived(message: String) {
        // Does nothing when no page has been selected yet.
        currentPageFragment?.onMessageReceived(message)
    }

    private fun removeLiveRoom(videoId: String) {
        // List and adapter changes run on the UI thread.
        runOnUiThread {
            // Ids that are not in the list are ignored.
            val index = viewModel.liveList.indexOfFirst { it.id == videoId }
            if (index != -1) {
                adapter.removeItem(index)
                // Broadcasts the removal of this room to event-bus listeners.
                EventBusUtils.postData(LifeBaseViewModel.HandleEventBus(videoId, 6, true))
                // Closes the screen when the last room has been removed.
                if (viewModel.liveList.isEmpty()) {
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the keep-screen-on flag set in initialize.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}

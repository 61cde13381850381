/*
 * Shows one pager page per message category, each with a custom tab carrying its name, icon and
 * unread badge. Each list from the view model either rebinds the badges, when the category codes
 * are unchanged, or rebuilds the adapter and tabs. An EventBus read event fetches the list again.
 * The read and clear actions go to the visible page as MessageCall codes. A requested category is
 * kept until tabs containing it exist.
 */
package com.galnelix.app.ui.message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galnelix.app.data.bean.kt.message.MessageTopItemData
import com.galnelix.app.databinding.ActivityNewMessageBinding
import com.galnelix.app.databinding.TabMessageNumberBinding
import com.galnelix.app.ui.message.MessageCall
import com.galnelix.app.ui.message.dialog.MessageToastDialog
import com.galnelix.app.ui.message.fragment.NewMessageKtFragment
import com.galnelix.app.ui.message.model.MessageCenterEntryParams
import com.galnelix.app.ui.message.model.MessageViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.event.EventBusMessage
import com.live.module.core.event.EventBusUtils
import com.live.module.core.utils.ToastUtils2
import app.image.GlideImageLoader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消息中心：一个分类一个 Tab（NewMessageKtFragment），Tab 上显示未读数。
 */
class NewMessageActivity : BaseMvvmActivity<ActivityNewMessageBinding, MessageViewModel>() {

    /**
     * The adapter reads this field at call time, so replacing it changes what the pages and tabs
     * use.
     */
    private var tabs: List<MessageTopItemData> = emptyList()
    /**
     * One binding per tab, created together with the tabs and reused when only the badges change.
     */
    private var tabBindings: List<TabMessageNumberBinding> = emptyList()
    /**
     * Pending category to show; null once applied or when none was requested.
     */
    private var targetCategory: String? = null

    override fun initialize(savedInstanceState: Bundle?) {
        targetCategory = intent.getStringExtra(MessageCenterEntryParams.EXTRA_TARGET_CATEGORY_CODE)
        viewBinding.tvTitle.text = "消息中心"
        viewBinding.ivBreak.setOnClickListener { finish() }
        // Code 1 is sent for the read action; the clear dialog sends 2 for ALLDELETE and 1 for any
        // other type.
        viewBinding.tvRend.setOnClickListener { currentCall()?.messageCall(1) }
        viewBinding.ivClear.setOnClickListener {
            MessageToastDialog(this).setItemCall { type, _ ->
                currentCall()?.messageCall(if (type == MessageToastDialog.ToastType.ALLDELETE) 2 else 1)
            }.show()
        }
        // A null list counts as empty; with no tabs yet, empty codes match and nothing is built.
        viewModel.mainTopItemDataCall.observe(this) { list -> showTabs(list ?: emptyList()) }
        viewModel.mainTopItemDataCallFailed.observe(this) { data ->
            if (data != null) ToastUtils2.showBottomToastOnce(data.message)
        }
        // Registered here and unregistered in onDestroy.
        EventBusUtils.register(this)
        // First fetch runs after the observers and the event registration are in place.
        viewModel.getTabMessageData()
    }

    /** A read row in a child page changes the counts: the tab data is fetched again for the badges. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataEvent(event: EventBusMessage.DataEvent<*>) {
        // Only this tag triggers a refetch; other data events are ignored.
        if (event.tag == "ModelMsgReaded") viewModel.getTabMessageData()
    }

    private fun showTabs(list: List<MessageTopItemData>) {
        // The same categories only refresh the badges; the pages stay as they are.
        if (tabs.map { it.code } == list.map { it.code } && tabBindings.size == list.size) {
            // The new items replace the old ones even though the codes match, so the tabs show
            // current counts.
            tabs = list
            list.forEachIndexed { i, item -> bindTab(tabBindings[i], item) }
            return
        }
        tabs = list
        // Fresh bindings for each rebuild, one per category.
        tabBindings = list.map { TabMessageNumberBinding.inflate(layoutInflater) }
        // A new adapter each rebuild; the pages are created again from the current tabs.
        viewBinding.viewPage.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size
            // A null category code is passed as an empty string.
            override fun createFragment(position: Int): Fragment =
                NewMessageKtFragment.newInstance(tabs[position].code ?: "")
        }
        // Each tab gets the custom view of its binding and is filled from the item at the same
        // position.
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPage) { tab, position ->
            tab.customView = tabBindings[position].root
            bindTab(tabBindings[position], tabs[position])
        }.attach()
        // Applies the pending category now that tabs exist; if its code is not among them it stays
        // pending.
        switchToCategory(targetCategory)
    }

    private fun bindTab(binding: TabMessageNumberBinding, item: MessageTopItemData) {
        binding.tvName.text = item.name
        binding.tvUnreadCount.setCount(item.unreadCount)
        // An empty icon loads nothing, so the image view keeps whatever it showed before.
        if (!item.icon.isNullOrEmpty()) GlideImageLoader.loadUrl(binding.ivImg, item.icon)
    }

    /** The page on screen; fragments of a FragmentStateAdapter are tagged "f" + item id. */
    private fun currentCall(): MessageCall? =
        supportFragmentManager.findFragmentByTag("f" + viewBinding.viewPage.currentItem) as? MessageCall

    /** Shows the tab of the given category; before the tabs arrive the code is kept for them. */
    fun switchToCategory(categoryCode: String?) {
        // Null or empty codes are ignored and leave any pending category untouched.
        if (categoryCode.isNullOrEmpty()) return
        targetCategory = categoryCode
        val index = tabs.indexOfFirst { it.code == categoryCode }
        if (index >= 0) {
            // Jumps without animation, then the pending code is cleared because it has been
            // applied.
            viewBinding.viewPage.setCurrentItem(index, false)
            targetCategory = null
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no event reaches a destroyed page.
        EventBusUtils.unregister(this)
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun startActivity(context: Context, categoryCode: String? = null) {
            val intent = Intent(context, NewMessageActivity::class.java)
            // An empty code adds no extra, so the activity reads null and opens on the first tab.
            if (!categoryCode.isNullOrEmpty()) {
                intent.putExtra(MessageCenterEntryParams.EXTRA_TARGET_CATEGORY_CODE, categoryCode)
            }
            context.startActivity(intent)
        }
    }
}

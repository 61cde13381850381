/*
 * Shows the notification settings screen: a master status row and one switch row per push
 * category, driven by PushMessageViewModel. Taps and the permission check on each resume go to the
 * view model as PushMessageAction values. Its uiState flow redraws the rows, and its effect flow
 * shows toasts, opens the system notification page or shows the close-all dialog. Rows are
 * inflated again only when the list of category ids changes; otherwise they are updated in place.
 */
package com.galnelix.app.ui.mine.setting

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galnelix.app.R
import com.galnelix.app.databinding.ActivityMessagePushBinding
import com.galnelix.app.databinding.ItemMsgStateBinding
import com.galnelix.app.setCheckLoginClickListener
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.permision.PermissionHelper
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.launch

class MessagePushActivity : BaseMvvmActivity<ActivityMessagePushBinding, PushMessageViewModel>() {

    /**
     * Rows are kept in display order, so index i matches items[i] and the index sent by
     * ToggleItem.
     */
    private val itemBindings = mutableListOf<ItemMsgStateBinding>()
    /**
     * Holds the ids from the last rebuild. It starts empty, so the first state with any items
     * rebuilds the rows.
     */
    private var renderedCategoryIds: List<Int> = emptyList()

    override fun getCommonTitleName(): String = "消息通知设置"

    override fun initialize(savedInstanceState: Bundle?) {
        viewBinding.relMsgState.setCheckLoginClickListener { viewModel.onAction(PushMessageAction.ClickAllSwitch) }

        observeUiState()
        observeEffect()
    }

    override fun onResume() {
        super.onResume()
        // Checked again on every resume because the user may have changed the permission in system
        // settings after openNotificationSettings.
        val granted = PermissionHelper.isGranted(this, Manifest.permission.POST_NOTIFICATIONS)
        viewModel.onAction(PushMessageAction.OnResume(granted))
    }

    private fun observeUiState() {
        lifecycleScope.launch {
            // With CREATED, collection keeps running while the screen is stopped and ends only
            // when it is destroyed, so the rows stay current in the background.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect { state ->
                    viewBinding.tvMsgState.text = if (state.notificationEnabled) "已开启" else "已关闭"
                    renderItems(state.items)
                }
            }
        }
    }

    private fun observeEffect() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.effect.collect { effect ->
                    when (effect) {
                        is PushMessageEffect.ShowMessage -> ToastUtils2.showBottomToastOnce(effect.message)
                        PushMessageEffect.OpenNotificationSettings -> openNotificationSettings()
                        PushMessageEffect.ShowCloseAllDialog -> showCloseAllDialog()
                    }
                }
            }
        }
    }

    /**
     * 区分两种渲染场景：
     * - 分类 id 列表与上次一致：原地更新子视图，保留 inflate 好的 ItemMsgStateBinding。
     * - 分类 id 列表变化：整体重建。
     */
    fun renderItems(items: List<PushMessageItemUi>) {
        val ids = items.map { it.categoryId }
        // For example, ids [1,2] followed by [1,2] updates the rows in place, while [1,2] followed
        // by [1,3] or [1] rebuilds them all.
        if (ids != renderedCategoryIds) {
            rebuildItems(items)
            renderedCategoryIds = ids
        } else {
            items.forEachIndexed { i, item ->
                itemBindings.getOrNull(i)?.let { binding ->
                    binding.tvMsgName.text = item.name
                    binding.tvMsgInfo.text = item.remark
                    binding.swState.isChecked = item.enabled
                }
            }
        }
    }

    private fun rebuildItems(items: List<PushMessageItemUi>) {
        viewBinding.linMsg.removeAllViews()
        itemBindings.clear()
        items.forEachIndexed { i, item ->
            val b = ItemMsgStateBinding.inflate(layoutInflater, viewBinding.linMsg, false)
            b.tvMsgName.text = item.name
            b.tvMsgInfo.text = item.remark
            b.swState.isChecked = item.enabled
            // The listener sends the position, not the category id. Positions are reassigned
            // whenever the id list changes, because that always triggers a rebuild.
            b.root.setCheckLoginClickListener { viewModel.onAction(PushMessageAction.ToggleItem(i)) }
            viewBinding.linMsg.addView(b.root)
            itemBindings += b
        }
    }

    fun openNotificationSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            // From Android O the standard package extra is used. Older versions get the
            // "app_package" key instead. Both branches add the uid under "app_uid".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                putExtra("app_uid", applicationInfo.uid)
            } else {
                putExtra("app_package", packageName)
                putExtra("app_uid", applicationInfo.uid)
            }
        }
        startActivity(intent)
    }

    fun showCloseAllDialog() {
        // The first callback opens system notification settings; the second tells the view model
        // to keep important messages.
        PushSetDialog.create(
            this,
            { openNotificationSettings() },
            { viewModel.onAction(PushMessageAction.KeepImportant) }
        )
    }

    companion object {
        @JvmStatic
        fun start(context: Context, intent: Intent?) {
            val launchIntent = Intent()
            launchIntent.setClass(context, MessagePushActivity::class.java)
            if (intent != null) launchIntent.putExtras(intent)
            context.startActivity(launchIntent)
            (context as Activity).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    override fun finish() {
        super.finish()
        // Plays the reverse of the slide animations used in start.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}

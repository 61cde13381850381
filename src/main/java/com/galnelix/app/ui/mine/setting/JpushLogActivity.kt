/*
 * Debug screen that lists the push log entries held by JpushLogManager. Tapping an entry copies
 * it, and toolbar buttons copy all entries, clear the log or close the screen. The list is read
 * again on each resume and after a clear. The same time formatter is handed to the adapter, so
 * on-screen times match the copied text.
 */
package com.galnelix.app.ui.mine.setting

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnelix.app.base.CommonMvvmViewModel
import com.galnelix.app.databinding.ActivityJpushLogBinding
import com.galnelix.app.push.JpushLogItem
import com.galnelix.app.push.JpushLogManager
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.utils.ToastUtils2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

class JpushLogActivity : BaseMvvmActivity<ActivityJpushLogBinding, CommonMvvmViewModel>() {

    /**
     * Millisecond pattern shared by the copied text and the adapter rows.
     */
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
    private lateinit var adapter: JpushLogAdapter

    override fun initialize(bundle: Bundle?) {
        adapter = JpushLogAdapter { item -> copyItem(item) }
        viewBinding.rvLogs.layoutManager = LinearLayoutManager(this)
        viewBinding.rvLogs.adapter = adapter

        viewBinding.tvBack.setOnClickListener { finish() }
        viewBinding.tvCopy.setOnClickListener { copyAll() }
        viewBinding.tvClear.setOnClickListener { clearAll() }
    }

    /**
     * Reloading here means entries logged while the screen was in the background appear on return.
     */
    override fun onResume() {
        super.onResume()
        refreshList()
    }

    private fun refreshList() {
        val list = JpushLogManager.all()
        adapter.setItems(list, timeFormat)
        // The empty hint is driven by the same snapshot passed to the adapter.
        viewBinding.tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun copyItem(item: JpushLogItem) {
        copyToClipboard(item.content)
        ToastUtils2.showBottomToastOnce("已复制该条内容")
    }

    private fun copyAll() {
        val list = JpushLogManager.all()
        if (list.isEmpty()) {
            ToastUtils2.showBottomToastOnce("暂无日志")
            return
        }
        // Each entry becomes the formatted time, its type in brackets, a newline, the content and
        // a blank line, so entries are separated by empty lines.
        val sb = StringBuilder()
        for (it in list) {
            sb.append(timeFormat.format(Date(it.time)))
            sb.append(" [").append(it.type).append("]\n")
            sb.append(it.content)
            sb.append("\n\n")
        }
        copyToClipboard(sb.toString())
        ToastUtils2.showBottomToastOnce("已复制全部日志")
    }

    private fun clearAll() {
        // Clears the stored log first, so the refresh that follows reads an empty list and shows
        // the empty hint.
        JpushLogManager.clear()
        refreshList()
        ToastUtils2.showBottomToastOnce("已清空")
    }

    private fun copyToClipboard(text: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // Each copy replaces the previous primary clip; "jpush_log" is only the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText("jpush_log", text))
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, JpushLogActivity::class.java))
        }
    }
}

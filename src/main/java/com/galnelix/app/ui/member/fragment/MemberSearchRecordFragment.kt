/*
 * Shows a list from the view model's hotHistory LiveData in a RecyclerView. Setup builds the
 * adapter, subscribes to an app-scoped PageMessenger, installs a touch listener on the list, and
 * then requests data with getHotKeyWord. A messenger message with code 134 requests the data
 * again, and code 13 calls clearHistory before requesting it. A tap on the list that stays within
 * the touch slop hides the soft keyboard.
 */
package com.galnelix.app.ui.member.fragment

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.kunminx.architecture.ui.scope.ViewModelScope
import com.galnelix.app.databinding.FragmentMemberHistoryNewBinding
import com.galnelix.app.domain.message.PageMessenger
import com.galnelix.app.ui.member.adapter.MemberSearchRecordNewAdapter
import com.galnelix.app.ui.member.viewmodel.MemberSearchViewModel
import com.live.module.core.base.BaseMvvmFragment

/**
 * <pre>
 *      desc   : 搜索-搜索历史记录
 * </pre>
 */
class MemberSearchRecordFragment : BaseMvvmFragment<FragmentMemberHistoryNewBinding, MemberSearchViewModel>() {
    var recordNewAdapter: MemberSearchRecordNewAdapter? = null

    /**
     * Ensures the messenger subscription is made only once per fragment instance; the hotHistory
     * observer below has no such guard.
     */
    private var messengerSubscribed = false
    var mMessenger: PageMessenger? = null

    private fun doObserve() {
        if (!messengerSubscribed) {
            this.messengerSubscribed = true
            this.mMessenger = ViewModelScope().getApplicationScopeViewModel(PageMessenger::class.java)
            // A null message, or any code other than 134 or 13, is ignored.
            mMessenger?.output(this) { msg->
                when(msg?.code){
                    134 -> {
                        viewModel.getHotKeyWord()
                    }
                    13 -> {
                        viewModel.clearHistory()
                        viewModel.getHotKeyWord()
                    }
                }
            }
        }

        viewModel.hotHistory.observe(viewLifecycleOwner) { list ->
            list ?: return@observe
            // A null list is skipped, and null entries are dropped before the adapter gets the
            // list.
            recordNewAdapter?.setList(list.filterNotNull())
        }
    }

    private fun initAdapter() {
        val context = requireActivity()
        recordNewAdapter = MemberSearchRecordNewAdapter(context)
        viewBinding.rvRecomm.layoutManager = LinearLayoutManager(viewBinding.rvRecomm.context)
        viewBinding.rvRecomm.isFocusable = false
        viewBinding.rvRecomm.adapter = recordNewAdapter
    }

    /**
     * The adapter must exist before observers push lists, because setList goes through a null-safe
     * call and a list arriving earlier would be lost.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        initAdapter()
        doObserve()
        setupClickOutsideHideKeyboard()
        viewModel.getHotKeyWord()
    }

    private fun setupClickOutsideHideKeyboard() {
        val touchSlop = ViewConfiguration.get(requireContext()).scaledTouchSlop
        var downX = 0f
        var downY = 0f
        viewBinding.rvRecomm.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                }
                MotionEvent.ACTION_UP -> {
                    val dx = event.x - downX
                    val dy = event.y - downY
                    // Compares squared distance with squared slop, so no square root is needed.
                    // For example, with a slop of 8 and a move of (3, 4), 25 <= 64 counts as a
                    // tap.
                    if (dx * dx + dy * dy <= touchSlop * touchSlop) {
                        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        imm?.hideSoftInputFromWindow(viewBinding.rvRecomm.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the RecyclerView still handles it
            // for scrolling and item touches.
            false
        }
    }

}

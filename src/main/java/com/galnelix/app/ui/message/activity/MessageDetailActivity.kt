/*
 * Shows one category's message list, loaded page by page, and sends each tapped entry to a chat
 * web page or another screen. The screen is opened through the companion's intent builder, which
 * passes a title and a category code. initialize builds the adapter before it starts observing,
 * and it observes before it sends the first request. The list and page counter live in the view
 * model; the activity only passes on each result through addList to the adapter.
 */
package com.galnelix.app.ui.message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnelix.app.data.bean.KefuGoodsBean
import com.galnelix.app.data.bean.kt.message.MessageDetailListItemData
import com.galnelix.app.databinding.ActivityMessageDetailBinding
import com.galnelix.app.router.PageRouter
import com.galnelix.app.ui.message.adapter.MessageDetailListAdapter
import com.galnelix.app.ui.message.model.MessageDetailViewModel
import com.galnelix.app.ui.page.order.OrderDetailActivity
import com.galnelix.app.ui.yunvip.gate.YunCaiMemberGate
import com.galnelix.app.utils.JumpUtils
import com.galnelix.app.utils.RecyclerScrollUtils
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.utils.ToastUtils2

/**
 * <pre>
 *     desc   : 消息详情页
</pre> *
 */
class MessageDetailActivity : BaseMvvmActivity<ActivityMessageDetailBinding, MessageDetailViewModel>() {

    /**
     * Stays null until initAdapter runs; the observer's safe call skips the update while it is
     * null.
     */
    var msgDetailAdapter: MessageDetailListAdapter? = null

    private fun doObserve() {
        // A null result or null records leaves the list unchanged; otherwise the merged list from
        // addList replaces the adapter's contents.
        viewModel.messageDetailListCall.observe(this) { bean ->
            if (bean != null) {
                bean.records?.also {
                    val addList = viewModel.addList(it)
                    msgDetailAdapter?.setList(addList)
                }
            }
        }
        viewModel.messageDetailListCallFailed.observe(this) {
            if (it != null) ToastUtils2.showBottomToastOnce(it.message)
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        viewBinding.tvTitle.text = intent.getStringExtra("subjectName")
        // When no code was passed, getLongExtra falls back to 0, and that is the code sent to the
        // list request.
        viewModel.categoryCode = intent.getLongExtra("categoryCode", 0)
        // The adapter must exist before doObserve and initData so that the first result has
        // somewhere to go.
        initAdapter()
        initListener()
        doObserve()
        initData()
    }

    private fun initData() {
        // Clears the stored list and resets the page to 1 before the first request, so later pages
        // build from an empty start.
        viewModel.mDetailList.clear()
        viewModel.page = 1
        viewModel.getMessageDetailList(viewModel.categoryCode, viewModel.page)
        RecyclerScrollUtils().listenBottomEdge(viewBinding.rvMessageList) { lastCompletelyVisibleItemPosition: Int?, _: Int ->
            if (lastCompletelyVisibleItemPosition != null && lastCompletelyVisibleItemPosition == 1) {
                if (viewModel.isCanNext) {
                    viewModel.nextPage()
                }
            }
        }
    }

    private fun initAdapter() {
        val open: (MessageDetailListItemData) -> Unit = {
            this@MessageDetailActivity.openKefu(it)
        }
        // Chooses the target in this order: jumpType 40, then 33, then a non-empty refund order
        // number, then the generic jump. For example, jumpType 12 with refundOrderNo "R1" opens
        // the order detail page for the refund.
        val jump: (MessageDetailListItemData) -> Unit = { item ->
            item.msgData?.also {
                // Null fields become empty strings so the emptiness test and the callees never get
                // null.
                val orderNo: String? = it.orderNo ?: ""
                val linkUrl: String? = it.linkUrl ?: ""
                val refundOrderNo: String? = it.refundOrderNo ?: ""
                val jumpType = item.jumpType
                if (jumpType != null && jumpType == 40) {
                    JumpUtils.jumpByType(this@MessageDetailActivity, item.jumpType, linkUrl, item.jumpText)
                } else if (jumpType != null && jumpType == 33) {
                    YunCaiMemberGate.openYunCai(this@MessageDetailActivity)
                } else if (!TextUtils.isEmpty(refundOrderNo)) {
                    OrderDetailActivity.startWithRefundOrder(this@MessageDetailActivity, orderNo, refundOrderNo)
                } else {
                    // A null jumpType is passed as 0.
                    JumpUtils.jumpByType(this@MessageDetailActivity, item.jumpType ?: 0, linkUrl, item.jumpText)
                }
            }
        }

        msgDetailAdapter = MessageDetailListAdapter(open, jump)
        viewBinding.rvMessageList.layoutManager = LinearLayoutManager(this)
        viewBinding.rvMessageList.adapter = msgDetailAdapter
    }


    private fun openKefu(data: MessageDetailListItemData) {
        // A null or empty address shows a toast and stops, so the chat page never opens without a
        // URL.
        val url = if (data.customerServiceUrl.isNullOrEmpty()) null else data.customerServiceUrl
        if (url == null) {
            ToastUtils2.showBottomToastOnce("客服地址不存在")
            return
        }

        val goods = KefuGoodsBean()
        data.msgData?.also {
            // Only publisher 1 fills in goods details, with empty strings turned into null, and
            // uses chatUserType 3 with merId as chatId. Any other publisher uses chatId "0" and
            // type 4. A null msgData leaves goods at its defaults.
            if (it.publisher != null && it.publisher == 1) {
                goods.imgUrl = if (it.image.isNullOrEmpty()) null else it.image
                goods.goodsId = if (it.goodsId.isNullOrEmpty()) null else it.goodsId
                goods.goodsName = if (it.goodsName.isNullOrEmpty()) null else it.goodsName
                goods.goodsPrice = if (it.price.isNullOrEmpty()) null else it.price
                goods.otPrice = if (it.discountPrice.isNullOrEmpty()) null else it.discountPrice
                goods.chatId = if (it.merId.isNullOrEmpty()) null else it.merId
                goods.chatUserType = 3
            } else {
                goods.chatId = "0"
                goods.chatUserType = 4
            }
        }
        // Only a null merchant name falls back to the default title; an empty one is kept.
        val title = data.msgData?.merchantName ?: "客服聊天"
        PageRouter.toKeFuWebView(this@MessageDetailActivity, url, title, goods)
    }

    private fun initListener() {
        viewBinding.ivBreak.setOnClickListener { finish() }
    }


    companion object {
        @JvmStatic
        fun getIntent(context: Context, subjectName: String? = null, categoryCode: Long? = null): Intent {
            val intent = Intent(context, MessageDetailActivity::class.java)
            intent.putExtra("subjectName", subjectName)
            intent.putExtra("categoryCode", categoryCode)
            return intent
        }

        @JvmStatic
        fun startActivity(context: Context, subjectName: String? = null, categoryCode: Long? = null) {
            context.startActivity(getIntent(context, subjectName, categoryCode))
        }
    }
}

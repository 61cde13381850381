/*
 * Shows one category of the message center as a paged, pull-to-refresh list and opens either a
 * customer-service web page or a message detail screen when a row is tapped. The category id
 * arrives in the arguments bundle and is stored on the view model before any request is made. A
 * tap or the more button records the row index in ivMorePosition and fires a view-model request,
 * and the LiveData observers in doObserve later apply the result to that row. isActivityDoOpercate
 * marks a bulk mark-read or delete started by messageCall, so the observers update every
 * non-conversation row instead of one. Rows with a non-blank convId count as conversation rows,
 * and the bulk operations skip them.
 */
package com.galnelix.app.ui.message.fragment

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnelix.app.data.bean.KefuGoodsBean
import com.galnelix.app.data.bean.kt.message.MessageCenterCategory
import com.galnelix.app.data.bean.kt.message.MessageListItemData
import com.galnelix.app.databinding.FragmentMessageNewBinding
import com.galnelix.app.ui.CommonFragmentActivity
import com.galnelix.app.ui.message.MessageCall
import com.galnelix.app.ui.message.activity.MessageDetailActivity
import com.galnelix.app.ui.message.adapter.MessageMenuListAdapter
import com.galnelix.app.ui.message.dialog.MessageToastDialog
import com.galnelix.app.ui.message.model.MessageChildViewModel
import com.live.module.core.base.BaseMvvmFragment
import com.live.module.core.event.EventBusUtils
import com.live.module.core.utils.ToastUtils2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Implements MessageCall, so a host can start bulk mark-read or delete on this list through
 * messageCall.
 */
class NewMessageKtFragment : BaseMvvmFragment<FragmentMessageNewBinding, MessageChildViewModel>(), MessageCall {

    companion object {
        /**
         * Stores the id under "messageTypeId", the key initialize reads back. A fragment built
         * without this factory gets an empty id.
         */
        fun newInstance(messageTypeId: String): NewMessageKtFragment {
            return NewMessageKtFragment().apply {
                arguments = Bundle().apply {
                    putString("messageTypeId", messageTypeId)
                }
            }
        }
    }

    /**
     * Stays null until setupAdapter runs in initialize, which is why the observers reach it
     * through safe calls.
     */
    var mainListAdapter: MessageMenuListAdapter? = null
    /**
     * -1 means no row is picked. The result observers update the row at this index only
     * when it is above -1 and within the adapter's data.
     */
    var ivMorePosition: Int = -1
    /**
     * Set to true before each bulk request from messageCall. The next clearModelAllMsgCall or
     * deleteModelMsgCall result consumes it and resets it to false.
     */
    var isActivityDoOpercate: Boolean = false


    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires. Whatever result code the launched screen returns, the list
     * reloads only for the customer-service category.
     */
    private val secondaryPageLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (viewModel.messageTypeId == MessageCenterCategory.CUSTOMER_SERVICE.code) {
            viewModel.refreshList()
        }
    }

    /**
     * Targets the chat at toUser. A missing customerServiceUrl is passed as an empty string.
     */
    private fun buildKefuIntent(data: MessageListItemData): Intent {
        val bean = KefuGoodsBean()
        bean.setChatId(data.toUser)
        // A null or non-numeric toType leaves chatUserType at the bean's default 0.
        bean.setChatUserType(data.toType?.toIntOrNull() ?: 0)
        return CommonFragmentActivity.createKefuWebviewIntent(
            requireContext(),
            data.customerServiceUrl ?: "",
            data.title,
            bean
        )
    }

    /**
     * Order matters: messageTypeId must be set before clearData and initData, because the first
     * request sends it. setupAdapter runs before doObserve so that results always find an adapter.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        viewModel.messageTypeId = arguments?.getString("messageTypeId") ?: ""

        viewModel.clearData()
        initListener()
        setupAdapter()
        doObserve()
        initData()

    }

    /**
     * callType 1 marks everything read and 2 deletes everything. Any other value, or an empty
     * dataList, does nothing.
     */
    override fun messageCall(callType: Int) {
        val convList = viewModel.dataList
        if (convList.isEmpty()) return
        if (callType == 1) { // 全部已读
            for (data in convList) {
                if (data == null) {
                    continue
                }
                // A request goes out only for a row that has unread messages and a blank convId. A
                // row with a null id sends 0.
                if ((data.unreadCount ?: 0) > 0) {
                    // 非会话数据 这里传的是id
                    if (data.convId.isNullOrBlank()) {
                        // The flag is cleared by the first result of the batch, which also sets
                        // ivMorePosition to -1. Later results in the same batch therefore fall
                        // into the single-row branch and change nothing.
                        isActivityDoOpercate = true
                        viewModel.clearModelUnreadMsg(data.id ?: 0L)
                    }
                }
            }
        }
        else if (callType == 2) { //  全部删除
            for (data in convList) {
                if (data == null) {
                    continue
                }
                // 会话key 不为空 是会话数据 这里跳过
                if (data.convId.isNullOrBlank()) {
                    isActivityDoOpercate = true
                    viewModel.deleteModelAllMsg(data.id.toString())
                }
            }
        }
    }

    private fun initData() {
        viewModel.getMessageListData(viewModel.page, viewModel.messageTypeId)
    }

    private fun initListener() {
        viewBinding.mRefresh.setEnableRefresh(true) //开启刷新
        viewBinding.mRefresh.setEnableLoadMore(true) //开启加载
        viewBinding.mRefresh.setEnableOverScrollDrag(true) //开启越界拖动
        viewBinding.mRefresh.setEnablePureScrollMode(false) //纯滚动模式（true  内容不会被拖动）
        viewBinding.mRefresh.setEnableOverScrollBounce(true) //开启越界回弹
        // Refresh is skipped while isGetData is true. Both handlers stop the refresh and load-more
        // animations as soon as the request is fired, without waiting for the response.
        viewBinding.mRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (!viewModel.isGetData) {
                    viewModel.clearData()
                    viewModel.getHttpData()
                    viewBinding.mRefresh.finishRefresh()
                    viewBinding.mRefresh.finishLoadMore()
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request. The observer then sees page != 1 and
                // appends the new records instead of replacing the list.
                viewModel.page = viewModel.page + 1
                viewModel.getHttpData()
                viewBinding.mRefresh.finishRefresh()
                viewBinding.mRefresh.finishLoadMore()
            }
        })
    }

    private fun setModelMsgAllReaded() {
        viewModel.numberService.setValue(viewModel.messageTypeId + "-NoData")
        viewModel.readAllMessage.setValue(true)
    }

    private fun setNoReadNUmber(data: MessageListItemData?) {
        // Posts "<messageTypeId>-<unreadCount>" with the tag "ModelMsgReaded". For example, type
        // "2" with 3 unread gives "2-3", and a null count gives "2-null". It is sent before the
        // server confirms the read.
        EventBusUtils.postData(viewModel.messageTypeId + "-" + (data?.unreadCount).toString(), "ModelMsgReaded")
    }

    private fun setupAdapter() {

        // The first lambda handles a row tap and the second handles the more button. A null
        // position is recorded as 0.
        mainListAdapter = MessageMenuListAdapter(
            { position, data ->
                ivMorePosition = position ?: 0
                // 客服消息 跳转h5页面
                if (!data.convId.isNullOrBlank()) {
                    // 客服消息的 读取操作类型是 先读取 再点击进入
                    if ((data.unreadCount?:0) > 0) {
                        viewModel.clearKeFuUnreadMsg(data.convId)
                        setNoReadNUmber(data)
                    }
                    secondaryPageLauncher.launch(buildKefuIntent(data))
                } else {
                    if ((data.unreadCount?:0) > 0) { // 系统 通知 的设置为已读  都传的id
                        viewModel.clearModelUnreadMsg(data.id ?: 0L)
                        setNoReadNUmber(data)
                    }
                    val intent = MessageDetailActivity.getIntent(
                        requireContext(),
                        data.title,
                        data.id
                    )
                    secondaryPageLauncher.launch(intent)
                }

            }) { position, data ->
            ivMorePosition = position ?: 0
            doMessageToastDialogShow(data)
        }

        viewBinding.rvMessageList.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvMessageList.adapter = mainListAdapter

    }

    private fun doObserve() {
        // Null values are ignored. Every non-null response resets isGetData, which lets
        // pull-to-refresh run again.
        viewModel.messageListItemDataCall.observe(this) { data ->
            if (data == null) {
                return@observe
            }
            viewModel.isGetData=false
           // A null records list shows the empty state. An empty list shows it only on page 1, so
           // an empty later page keeps the rows already shown.
           data.records?.let {dataRecords->
               if (dataRecords.isNotEmpty()) {
                   viewBinding.stateLayout.showContent()
                   // totalPage is updated only when the page has records.
                   viewModel.totalPage = data.totalPage
                   for(it in dataRecords){
                       if (viewModel.page == 1) {
                           mainListAdapter?.setList(dataRecords)
                       } else {
                           mainListAdapter?.addData(it)
                       }
                   }
               } else {
                   if (viewModel.page == 1) {
                       viewBinding.stateLayout.showEmpty()
                   }
               }
               // dataList collects the records of every page loaded, and listNumber publishes its
               // size. For example, two pages of 10 rows each give 20.
               viewModel.dataList.addAll(dataRecords)
               viewModel.listNumber.value = viewModel.dataList.size
           }?:run {
               viewBinding.stateLayout.showEmpty()
           }

        }
        viewModel.messageListItemDataCallFailed.observe(this) { data ->
            if (data == null) {
                return@observe
            }
            ToastUtils2.showBottomToastOnce(data.message)
        }
        viewModel.clearModelAllMsgCall.observe(this) { model ->
            if (model == null) {
                return@observe
            }
            // Bulk mark-read zeroes the unread count of every non-conversation row and resubmits
            // the list. A single result only touches the recorded row.
            if (isActivityDoOpercate) {
                isActivityDoOpercate = false
                ivMorePosition = -1
                mainListAdapter?.data?.let {
                    for(item in it){
                        if (item.convId.isNullOrBlank()) {
                            item.unreadCount = 0
                        }
                    }
                }
                mainListAdapter?.setList(mainListAdapter!!.data)
            } else if (ivMorePosition > -1) {
                // The bounds check stops an index recorded before a refresh or removal from
                // reading past the current list.
                if ((mainListAdapter?.data?.size ?: 0) >ivMorePosition) {
                    (mainListAdapter?.data?.get(ivMorePosition) as MessageListItemData).unreadCount = 0

                    mainListAdapter?.notifyItemChanged(ivMorePosition)
                }
            }

        }
        viewModel.clearModelAllMsgCallFailed.observe(this) { data ->
            if (data == null) {
                return@observe
            }
            ToastUtils2.showBottomToastOnce(data.message)
        }
        viewModel.deleteModelMsgCall.observe(this) { data ->
            if (data == null) {
                return@observe
            }
            // Bulk delete keeps only the conversation rows. If none are left, the empty state is
            // shown.
            if (isActivityDoOpercate) {
                isActivityDoOpercate = false
                ivMorePosition = -1
                // Bulk delete removes the non-conversation rows and shows the empty state when
                // none remain.
                val remaining = mainListAdapter?.data?.filter { !it.convId.isNullOrBlank() }?.toMutableList() ?: mutableListOf()
                mainListAdapter?.setList(remaining)
                if (remaining.isEmpty()) {
                    viewBinding.stateLayout.showEmpty()
                }
            } else if (ivMorePosition > -1) {
                // A single delete removes the item at the recorded index from the adapter.
                if ((mainListAdapter?.data?.size ?: 0) > ivMorePosition) {
                    val item = mainListAdapter?.data?.get(ivMorePosition)
                    item?.let {
                        mainListAdapter?.remove(it)
                    }
                }
            }
        }
        viewModel.deleteModelMsgCallFailed.observe(this) { data ->
            if (data == null) {
                return@observe
            }
            ToastUtils2.showBottomToastOnce(data.message)
        }

        // Only a true result zeroes the recorded row. A false result leaves the row unchanged.
        viewModel.markReadResult.observe(this) { result ->
            if (result == null) {
                return@observe
            }
            if (result && ivMorePosition > -1 ) {
                if ((mainListAdapter?.data?.size ?: 0) > ivMorePosition) {
                    val item = mainListAdapter?.data?.get(ivMorePosition) as MessageListItemData
                    item.unreadCount = 0
                    mainListAdapter?.notifyItemChanged(ivMorePosition)
                }

            }
        }
        viewModel.markReadFailed.observe(this) { data ->
            if (data == null) {
                return@observe
            }
            ToastUtils2.showBottomToastOnce(data.message)
        }
        // Zeroes the recorded row on every emission, without looking at the emitted value.
        viewModel.clearKefuMsgCall.observe(this) { data ->
            if (ivMorePosition > -1) {
                if ((mainListAdapter?.data?.size ?: 0) >ivMorePosition ) {
                    mainListAdapter?.data?.get(ivMorePosition)!!.unreadCount = 0
                    mainListAdapter?.notifyItemChanged(ivMorePosition)
                }
            }
        }
        viewModel.clearKefuMsgCallFailed.observe(this) { data ->
            if (data == null) {
                return@observe
            }
            ToastUtils2.showBottomToastOnce(data.message)
        }
    }


    /**
     * Despite the enum names, ALLREAD and ALLDELETE each send a request for this one row's id.
     * Neither sets isActivityDoOpercate, so the observers update only the row at ivMorePosition.
     * Any other dialog type does nothing.
     */
    fun doMessageToastDialogShow(mMessageData: MessageListItemData) {
        val messageToastDialog = MessageToastDialog(requireActivity())
        messageToastDialog.setItemCall { type, view ->
            when (type) {
                MessageToastDialog.ToastType.ALLREAD -> {
                    /** 全部已读，只传id **/
                    viewModel.clearModelUnreadMsg(mMessageData.id ?: 0L)
                }

                MessageToastDialog.ToastType.ALLDELETE -> {
                    viewModel.deleteModelAllMsg(mMessageData.id.toString())
                }

                else -> {}
            }
        }.show()
    }


}

/*
 * Shows a bottom sheet listing stores for a product, ordered by the request's coordinates, where
 * the user can call a store or pick one to return through callBack. onCreate binds the layout,
 * copies prodId and the saved city code into the view model, connects pull-to-refresh and
 * load-more to GetList and LoadMore events, and sends the first GetList. initObserver turns
 * uiState, total and isLoadMore into adapter data, state screens and footer state. A chosen store
 * arrives as an event-bus data event and is passed to callBack before the sheet closes.
 */
package com.galnelix.app.ui.store.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnelix.app.R
import com.galnelix.app.data.bean.StoreAddressBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.DialogStoreAddressBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.store.StoreMapActivity
import com.galnelix.app.ui.store.adpter.StoreAddressDialogAdapter
import com.galnelix.app.ui.store.vm.StoreViewModel
import com.live.module.core.event.BaseEventBusSubscriber
import com.live.module.core.event.EventBusMessage
import com.live.module.core.utils.PhoneUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.coroutines.launch

class StoreAddressDialog(
    context: Context,
    val prodId: String,
    val currentId: String,
    val callBack: (StoreAddressBean) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_store_address
    }

    /**
     * The sheet's height is capped at three quarters of the app height; an app height of 2000px
     * gives a cap of 1500px.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * 0.75f).toInt()
    }

    private val viewModel by lazy { StoreViewModel() }

    val mAdapter by lazy { StoreAddressDialogAdapter(currentId) }

    /**
     * This stays null until onCreate binds popupImplView, so every later view access goes through
     * a safe call.
     */
    var viewBinding: DialogStoreAddressBinding? = null

    override fun onCreate() {
        super.onCreate()
        viewBinding = DialogStoreAddressBinding.bind(popupImplView)
        viewModel.prodId = prodId
        // The location is read once here, and the refresh and load-more lambdas below capture this
        // same snapshot.
        val location = Configs.location.get()
        viewBinding?.let { binding ->
            initRecyclerView(binding)
            binding.tvMore.setCheckLoginClickListener {
                StoreMapActivity.start(context, prodId, currentId)
            }
            // The address line is shown only when province, city and region are all non-empty, and
            // the four parts are joined with no separator. If any of the three is missing, the
            // text is blank.
            val currentAddress =
                if (!location.province.isNullOrEmpty() && !location.city.isNullOrEmpty() && !location.region.isNullOrEmpty()) {
                    location.province + location.city + location.region + location.address
                } else ""
            binding.tvCurrentAddress.text = currentAddress
            binding.ivClose.setCheckLoginClickListener { dismiss() }
            binding.refreshLayout.setOnRefreshListener {
                viewModel.handleEvent(
                    StoreViewModel.HandleEvent.GetList(
                        false,
                        location?.latitude?.toString(),
                        location?.longitude?.toString()
                    )
                )
            }
            binding.refreshLayout.setOnLoadMoreListener {
                viewModel.handleEvent(
                    StoreViewModel.HandleEvent.LoadMore(
                        location?.latitude?.toString(),
                        location?.longitude?.toString()
                    )
                )
            }
        }
        // The loading screen stays up until the first uiState emission switches it to another
        // state.
        viewBinding?.stateLayout?.showLoading()

        // The city code is set before the first request and only when it is non-null. Otherwise
        // the view model keeps whatever value it already had.
        location?.cityCode?.run {
            viewModel.cityCode = this
        }
        viewModel.handleEvent(
            StoreViewModel.HandleEvent.GetList(
                false,
                location?.latitude?.toString(),
                location?.longitude?.toString()
            )
        )
        initObserver()
    }

    var selectedView: View? = null

    @SuppressLint("SetTextI18n")
    private fun initObserver() {
        // The subscriber is bound to the sheet's lifecycle. Any data event whose payload is a
        // StoreAddressBean counts as a selection, whatever posted it.
        lifecycle.addObserver(object : BaseEventBusSubscriber() {
            override fun handleDataEvent(event: EventBusMessage.DataEvent<*>) {
                super.handleDataEvent(event)
                if (event.data is StoreAddressBean) {
                    callBack.invoke(event.data as StoreAddressBean)
                    dismiss()
                }
            }
        })
        lifecycleScope.launch {
            viewModel.uiState.collect {
                // Refresh is finished on every emission, including errors, so the pull indicator
                // never stays stuck.
                viewBinding?.refreshLayout?.finishRefresh()
                when (it) {
                    is StoreViewModel.UiState.Error -> {
                        viewBinding?.stateLayout?.showEmpty()
                    }
                    is StoreViewModel.UiState.Success -> {
                        // An empty first page shows the empty state when a keyword is set, and the
                        // error state when there is no keyword.
                        if (it.list.isNullOrEmpty()) {
                            // An empty later page keeps the existing rows visible. The end of the
                            // list is shown through isLoadMore instead.
                            if (viewModel.currentPage != 1 && mAdapter.data.isNotEmpty()) {
                                viewBinding?.stateLayout?.showContent()
                            } else if (!viewModel.keyword.value.isNullOrEmpty()) {
                                viewBinding?.stateLayout?.showEmpty()
                            } else {
                                viewBinding?.stateLayout?.showError()
                            }
                        } else {
                            viewBinding?.stateLayout?.showContent()
                            // Page 1 replaces the rows and any later page appends to them, so
                            // after a refresh the old rows are replaced.
                            if (viewModel.currentPage == 1) {
                                mAdapter.setNewInstance(it.list.toMutableList())
                            } else {
                                mAdapter.addData(it.list)
                            }
                        }
                        // The adapter's current selected view is captured after the first
                        // successful load and is never overwritten afterwards.
                        if (selectedView == null) {
                            selectedView = mAdapter.currentSelectedView
                        }
                    }
                }
            }
        }

        viewModel.total.observe(this@StoreAddressDialog) {
            // The count is shown with the store suffix, so a total of 12 displays as "12家".
            viewBinding?.storeCount?.text = "${it}家"
        }

        // Each value ends the load-more spinner. A false value turns on the no-more-data footer,
        // which stops further load-more calls.
        viewModel.isLoadMore.observe(this@StoreAddressDialog) {
            viewBinding?.refreshLayout?.finishLoadMore()
            if (!it) {
                viewBinding?.refreshLayout?.setNoMoreData(true)
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    private fun initRecyclerView(binding: DialogStoreAddressBinding) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this.context)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, _ ->
        }
        // Child clicks only fire for registered view ids, so the phone icon has to be registered
        // here.
        mAdapter.addChildClickViewIds(R.id.iv_phone)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_phone) {
                val phone = mAdapter.getItem(position).phone
                // The list shows the phone number at index 0 and a dial label at index 1, and only
                // a tap on index 1 dials. Because autoDismiss is false, the list stays open after
                // a tap. The phone number is read from the adapter again when the user taps.
                XPopup.Builder(context)
                    .hasShadowBg(true)
                    .autoDismiss(false)
                    .moveUpToKeyboard(false)
                    .isDestroyOnDismiss(false)
                    .borderRadius(XPopupUtils.dp2px(context, 15F).toFloat())
                    .asBottomList(
                        "", arrayOf(phone ?: "", "拨打电话")
                    ) { p, _ ->
                        if (p == 1) {
                            PhoneUtils.safeDial(context, mAdapter.getItem(position).phone ?: "")
                        }
                    }.show()
            }
        }
    }
}

/*
 * Shows a paged product list that can be searched, sorted and filtered by price, with all loading
 * done through RongGuangHuiViewModel. Ids passed in the launch intent are copied into the view
 * model and the adapter. Then the recycler view and observers are set up and the first request is
 * sent. Each UI state emission either replaces the adapter data or appends to it, depending on the
 * view model's currentPage. The search box swaps between a read-only label and an editable field.
 * The filter popup writes a price range into the view model and reloads.
 */
package com.galnelix.app.ui.rgh

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.databinding.ActivityRongguanghuiBinding
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.ui.rgh.adpter.RongGuangHuiListAdapter
import com.galnelix.app.ui.rgh.dialog.CustomFilterPopupView
import com.galnelix.app.ui.rgh.vm.RongGuangHuiViewModel
import com.galnelix.app.utils.DensityUtils
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.view.LinearSpacingItemDecoration
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.launch

/**
 * The activity is its own refresh and load-more listener, and initClickListeners registers it with
 * refreshLayout.
 */
class RongGuangHuiActivity :
    BaseMvvmActivity<ActivityRongguanghuiBinding, RongGuangHuiViewModel>(),
    OnRefreshListener, OnLoadMoreListener {

    /**
     * Created lazily on first access, which is in initRecyclerView, so it exists before any state
     * is collected.
     */
    val mAdapter by lazy { RongGuangHuiListAdapter() }

    companion object {
        /**
         * initialize reads the extras back under these same keys. mobileIconId defaults to an
         * empty string, while rightsIdList has no default and may be null.
         */
        fun start(context: Context, mobileIconId: String? = "", rightsIdList: String?) {
            val intent = Intent(context, RongGuangHuiActivity::class.java)
            intent.putExtra("mobileIconId", mobileIconId)
            intent.putExtra("rightsIdList", rightsIdList)
            context.startActivity(intent)
        }
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // Collection runs in lifecycleScope, so it ends when the activity is destroyed. Each
            // emission stops the refresh animation first, whether it is a success or an error.
            viewModel.uiState.collect { state ->
                this@RongGuangHuiActivity.viewBinding.refreshLayout.finishRefresh()
                when (state) {
                    is RongGuangHuiViewModel.RongGuangHuiUiState.Success -> {
                        val list = state.list
                        // An empty or null list shows the error view when no keyword is set and
                        // the empty view when one is. This check is the same one the Error branch
                        // uses.
                        if (list.isNullOrEmpty()) {
                            if (viewModel.keyword.value.isNullOrEmpty()) {
                                this@RongGuangHuiActivity.viewBinding.stateLayout.showError()
                            } else {
                                this@RongGuangHuiActivity.viewBinding.stateLayout.showEmpty()
                            }
                        } else {
                            this@RongGuangHuiActivity.viewBinding.stateLayout.showContent()
                            // currentPage is read when the state arrives. Page 1 replaces the
                            // adapter contents; any other page is appended to them.
                            if (viewModel.currentPage == 1) {
                                mAdapter.setNewInstance(list.toMutableList())
                            } else {
                                mAdapter.addData(list)
                            }
                        }
                    }
                    is RongGuangHuiViewModel.RongGuangHuiUiState.Error -> {
                        if (viewModel.keyword.value.isNullOrEmpty()) {
                            this@RongGuangHuiActivity.viewBinding.stateLayout.showError()
                        } else {
                            this@RongGuangHuiActivity.viewBinding.stateLayout.showEmpty()
                        }
                    }
                }
            }
        }

        // Each emission ends the load-more animation. A false value also sets no-more-data, which
        // stops the footer from asking for further pages.
        viewModel.isLoadMore.observe(this) {
            this.viewBinding.refreshLayout.finishLoadMore()
            if (!it) {
                this.viewBinding.refreshLayout.setNoMoreData(true)
            }
        }
    }

    private fun initRecyclerView() {
        this.viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        this.viewBinding.recyclerView.adapter = mAdapter
        this.viewBinding.recyclerView.addItemDecoration(
            LinearSpacingItemDecoration(
                DensityUtils.dpToPx(8)
            )
        )
        // Opens the details screen for the item at the clicked position, using the adapter's
        // current data.
        mAdapter.setOnItemClickListener { _, _, position ->
            ProductDetailsActivity.startActivity(this, mAdapter.data[position].id, null, 1)
        }
    }

    /**
     * The flag defaults to false and is passed unchanged inside the GetList event.
     */
    private fun loadData(mIsRefresh: Boolean = false) {
        viewModel.handleEvent(RongGuangHuiViewModel.HandleEvent.GetList(mIsRefresh))
    }

    /**
     * Only runs on API 26 and above, where View.focusable exists. On older versions the clear
     * icon's visibility is left as it is.
     */
    private fun setIvClearInputVisible() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (this.viewBinding.etInput.focusable == View.FOCUSABLE) {
                this.viewBinding.ivClearInput.visibility = View.VISIBLE
            } else {
                this.viewBinding.ivClearInput.visibility = View.GONE
            }
        }
    }

    /**
     * Built once on first use and then reused, so its callback listener is attached only once.
     */
    private var popupView: CustomFilterPopupView? = null

    private fun showFilterPop() {
        if (popupView == null) {
            // asCustom returns the popup as a base popup view, so it is cast back to reach
            // setCallBackListener.
            popupView = XPopup.Builder(this)
                .atView(this.viewBinding.llFilter)
                .autoOpenSoftInput(true)
                .asCustom(CustomFilterPopupView(this)) as CustomFilterPopupView
            popupView?.setCallBackListener(object : CustomFilterPopupView.CallBackListener {
                override fun onFilterClick(minPrice: String, maxPrice: String) {
                    viewModel.minPrice = minPrice
                    viewModel.maxPrice = maxPrice
                    // Joins the range with a comma, so for example 10 and 50 become "10,50".
                    viewModel.sxLiveData.value = "$minPrice,$maxPrice"
                    loadData(true)
                }

                override fun onReSetClick() {
                    viewModel.minPrice = null
                    viewModel.maxPrice = null
                    viewModel.sxLiveData.value = null
                    // Clears all three filter values, then loads with the refresh flag false,
                    // unlike onFilterClick, which passes true.
                    loadData(false)
                }

            })
        }
        popupView?.show()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        // Adds 44 raw pixels, not dp, below the status bar. For example, a status bar height of 72
        // gives a top padding of 116.
        this@RongGuangHuiActivity.viewBinding.flHead.setPadding(0, statusBarHeight + 44, 0, 0)

        // Binds the view model into the layout's data-binding variable.
        this@RongGuangHuiActivity.viewBinding.viewModel = viewModel
        viewModel.mobileIconId = intent.getStringExtra("mobileIconId")
        viewModel.rightsIdList = intent.getStringExtra("rightsIdList")
        //初始化RecyclerView
        initRecyclerView()
        // Runs after the intent extra has been copied into the view model, so the adapter gets the
        // same value.
        mAdapter.rightsIdList = viewModel.rightsIdList
        // The observer is attached before loadData, so collection has started before the first
        // request is sent.
        initObserver()
        // The loading view stays until the first state arrives and the observer switches to
        // content, empty or error.
        this@RongGuangHuiActivity.viewBinding.stateLayout.showLoading()
        loadData()
        initClickListeners()

    }

    fun initClickListeners() {
        this.viewBinding.refreshLayout.setOnRefreshListener(this)
        this.viewBinding.refreshLayout.setOnLoadMoreListener(this)
        this.viewBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        this.viewBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Copies each edit into tvInput, so the label shows the same text when the field
                // is hidden.
                this@RongGuangHuiActivity.viewBinding.tvInput.text = s.toString()
                setIvClearInputVisible()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Gaining focus shows the clear icon only if there is text. Losing focus hides the field
        // and shows the label again.
        this.viewBinding.etInput.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                if (this@RongGuangHuiActivity.viewBinding.etInput.text != null && this@RongGuangHuiActivity.viewBinding.etInput.text.length > 0) {
                    this@RongGuangHuiActivity.viewBinding.ivClearInput.visibility = View.VISIBLE
                }
            } else {
                this@RongGuangHuiActivity.viewBinding.etInput.visibility = View.GONE
                this@RongGuangHuiActivity.viewBinding.tvInput.visibility = View.VISIBLE
                setIvClearInputVisible()
            }
        }

        // Tapping the label swaps in the editable field. It restores focusability, which searching
        // turns off, then requests focus and asks the keyboard to open.
        this.viewBinding.tvInput.setOnClickListener {
            this@RongGuangHuiActivity.viewBinding.tvInput.visibility = View.GONE
            this@RongGuangHuiActivity.viewBinding.etInput.visibility = View.VISIBLE
            this@RongGuangHuiActivity.viewBinding.etInput.isFocusable = true
            this@RongGuangHuiActivity.viewBinding.etInput.isFocusableInTouchMode = true
            this@RongGuangHuiActivity.viewBinding.etInput.requestFocus()
            this@RongGuangHuiActivity.viewBinding.ivClearInput.visibility = View.VISIBLE
            val imm =
                this@RongGuangHuiActivity.viewBinding.etInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(
                this@RongGuangHuiActivity.viewBinding.etInput,
                InputMethodManager.SHOW_IMPLICIT
            )
        }

        this.viewBinding.etInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search action is handled and consumed. Any other action returns
                // false so that it keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.keyword.value = this@RongGuangHuiActivity.viewBinding.etInput.text.toString()
                    loadData(true)
                    // Making the field non-focusable ends editing until the label is tapped again.
                    this@RongGuangHuiActivity.viewBinding.etInput.isFocusable = false
                    return true
                }
                return false
            }

        })

        this.viewBinding.ivClearInput.setOnClickListener {
            // Setting empty text also fires onTextChanged, which clears tvInput as well. The icon
            // is then hidden explicitly.
            this@RongGuangHuiActivity.viewBinding.etInput.setText("")
            this@RongGuangHuiActivity.viewBinding.tvInput.text = ""
            this@RongGuangHuiActivity.viewBinding.ivClearInput.visibility = View.GONE
        }

        this.viewBinding.tvSearch.setOnClickListener {
            // Does the same as the keyboard search action: it stores the keyword and reloads with
            // the refresh flag true.
            viewModel.keyword.value = this@RongGuangHuiActivity.viewBinding.etInput.text.toString()
            loadData(true)
            this@RongGuangHuiActivity.viewBinding.etInput.isFocusable = false
        }

        this.viewBinding.tvAll.setOnClickListener {
            viewModel.sortState(RongGuangHuiViewModel.SortType.ALL)
        }

        this.viewBinding.tvSales.setOnClickListener {
            viewModel.sortState(RongGuangHuiViewModel.SortType.SALES)
        }

        // This icon selects ascending price sorting.
        this.viewBinding.ivPrice.setOnClickListener {
            viewModel.sortState(RongGuangHuiViewModel.SortType.PRICE_ASC)
        }

        // Opens the filter popup and also applies descending price sorting.
        this.viewBinding.ivSx.setOnClickListener {
            showFilterPop()
            viewModel.sortState(RongGuangHuiViewModel.SortType.PRICE_DESC)
        }

    }

    /**
     * The next page arrives through uiState and isLoadMore, which append the rows and end the
     * footer animation.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.handleEvent(RongGuangHuiViewModel.HandleEvent.LoadMore)
    }

    /**
     * Pull-to-refresh reloads with the refresh flag false, the same call initialize makes for the
     * first load.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }
}

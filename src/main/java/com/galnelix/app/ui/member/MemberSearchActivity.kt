/*
 * Lets the user search member products: typing shows recommended keywords, an empty field shows
 * the search-history fragment, and a submitted keyword fills a two-column staggered result grid.
 * Typed text goes through MyTextChangListener to viewModel.recommendKeyword, and the recommendKey
 * LiveData fills the keyword list. A search starts from the button, the keyboard action, or a
 * clicked keyword that comes back through the application-scoped PageMessenger as a type 9
 * message. Each of these calls initRequest, which copies the field text into filterBean and resets
 * the page to 1, then searchRequest sends filterBean to memberProductSearch, and the items
 * LiveData refills the grid. filterBean, viewModel.mPage and isLoading are shared by these search
 * paths and the paging scroll listener.
 */
package com.galnelix.app.ui.member

import analytics.event.EventRecord
import analytics.event.SearchEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.kunminx.architecture.ui.scope.ViewModelScope
import com.galnelix.app.R
import com.galnelix.app.data.bean.RecomKeyWordsBean
import com.galnelix.app.data.bean.SearchFilterBean
import com.galnelix.app.databinding.ActivityMemberSearchNewBinding
import com.galnelix.app.domain.message.PageMessenger
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.member.adapter.MemberSearchAdapter
import com.galnelix.app.ui.member.adapter.MemberSearchRecomKeywordAdapter
import com.galnelix.app.ui.member.fragment.MemberSearchRecordFragment
import com.galnelix.app.ui.member.viewmodel.MemberSearchViewModel
import com.galnelix.app.ui.page.merchant.MerchantActivity
import com.galnelix.app.utils.CommonUtils
import com.galnelix.app.utils.JsonUtils
import com.galnelix.app.widget.MyStaggeredGridLayoutManager
import com.live.module.core.base.BaseMvvmActivity
import eventbus.EventBus2
import message.PageMessage

/**
 * 会员搜索
 */
class MemberSearchActivity : BaseMvvmActivity<ActivityMemberSearchNewBinding, MemberSearchViewModel>() {

    /**
     * When false, the next afterTextChanged call skips the suggestion flow once and sets this back
     * to true; doObserve clears it before writing a message's text into the field.
     */
    private var isSearch = true
    /**
     * One filter object is reused for every request: initRequest rewrites its fields and
     * searchRequest updates only its page before each call.
     */
    private val filterBean: SearchFilterBean = SearchFilterBean()
    var searchAdapter: MemberSearchAdapter? = null
    private var adapter: MemberSearchRecomKeywordAdapter? = null
    private var mMessenger: PageMessenger? = null
    private var inputValue: String? = null

    /**
     * Read from the "intent_source" extra in initViews and sent as filterBean.cid; mCategoryId
     * goes into filterBean.categoryId and into suggestion requests, where null is sent as "".
     */
    var mIds: String? = null
    var mCategoryId: String? = null
    var sglm: MyStaggeredGridLayoutManager? = null
    /**
     * Set true when the scroll listener asks for the next page and cleared when the items LiveData
     * emits, so scrolling does not request another page until results arrive.
     */
    var isLoading = false
    var isNoMore = false
    /**
     * Added once into frame_content by addHistory; after that it is shown and hidden only through
     * frameContent's visibility.
     */
    var historyFragment = MemberSearchRecordFragment()

    companion object {
        @JvmStatic
        fun startActivity(context: Context, ids: String?, categoryId: String?) {
            val intent = Intent(context, MemberSearchActivity::class.java)
                .putExtra("intent_source", ids)
                .putExtra("mCategoryId", categoryId)
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

        }
    }

    /**
     * Setting empty text fires MyTextChangListener, which shows the history because the field is
     * now empty; the keyword is cleared so the label and filter do not keep the old search.
     */
    private fun clearInput() {
        viewBinding.etInput.setText("")
        viewBinding.tvKey.text = ""
        filterBean.keyword = ""
        viewBinding.etInput.requestFocus()
        updateClearInputVisibility()
    }

    private inner class MyTextChangListener : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        /**
         * Keeps the last non-empty text, so clearing the field leaves inputValue at its previous
         * value.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val input = viewBinding.etInput.text.toString()
            if (!TextUtils.isEmpty(input)) {
                inputValue = input
            }
        }

        /**
         * The clear button is refreshed first so it also follows programmatic changes that skip
         * the rest. Example: typing "tea" hides the input cover and requests suggestions for
         * "tea"; deleting back to "" shows the history instead.
         */
        override fun afterTextChanged(s: Editable?) {
            updateClearInputVisibility()
            if (!isSearch) {
                isSearch = true
                return
            }
            val input = viewBinding.etInput.text.toString()

            viewBinding.linInputCover.visibility = View.GONE

            if (TextUtils.isEmpty(input)) {
                showHistory()
            } else {
                // 显示推荐关键字列表
                viewBinding.rvRecomKeyword.visibility = View.VISIBLE
                viewModel.recommendKeyword(false, input, mCategoryId ?: "")
            }
        }
    }

    private fun doObserve() {
        // 观察页面信息
        mMessenger?.output(this) {
            // Type 9 carries the keyword to search. Its text is written into the field with
            // isSearch off so the watcher does not reopen suggestions, and an empty text does
            // nothing further.
            if (it?.type == 9) {
                isSearch = false
                val text = it.messageText() ?: ""
                viewBinding.etInput.setText(text)
                if (!TextUtils.isEmpty(viewBinding.etInput.text.toString())) {
                    viewBinding.rvRecomKeyword.visibility = View.GONE
                    viewBinding.rvProduct.visibility = View.VISIBLE
                    viewModel.insertDB(text, mMessenger)
                    // initRequest must run before searchRequest because it copies the field text
                    // into filterBean.keyword and resets the page to 1; tvKey is then set from
                    // that copied keyword.
                    initRequest()
                    hideHistory()
                    searchRequest()
                    viewBinding.tvKey.text = filterBean.keyword
                    hideInput()
                }
            }
        }

        // 观察搜索结果
        viewModel.items.observe(this, Observer {
            // Clears the paging gate so the scroll listener can request again; the adapter's whole
            // list is replaced by the emitted list, and null is treated as empty.
            isLoading = false
            searchAdapter?.setList(it ?: emptyList())
        })

        // 观察推荐关键字
        viewModel.recommendKey.observe(this, Observer {
            adapter?.setList(it ?: emptyList())
        })
    }

    private fun hideHistory() {
        viewBinding.frameContent.visibility = View.GONE
    }

    /**
     * Swaps the editable field for the collapsed linInput bar that shows tvKey; showInput does the
     * reverse.
     */
    private fun hideInput() {
        viewBinding.etInput.visibility = View.GONE
        viewBinding.linInput.visibility = View.VISIBLE
        viewBinding.linInputCover.visibility = View.GONE
        viewBinding.ivClearInput.visibility = View.GONE
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    /**
     * Starts a new search at page 1 with the current field text; the limit comes from
     * viewModel.mLimit and the category values come from the intent.
     */
    private fun initRequest() {
        viewModel.mPage = 1
        isNoMore = false
        filterBean.productCategory = "YUN_CAI"
        filterBean.cid = mIds
        filterBean.categoryId = mCategoryId
        filterBean.keyword = viewBinding.etInput.text.toString()
        filterBean.page = viewModel.mPage
        filterBean.limit = viewModel.mLimit
    }

    private fun initViews() {
        mIds = intent.getStringExtra("intent_source")
        mCategoryId = intent.getStringExtra("mCategoryId")
        mMessenger = ViewModelScope().getApplicationScopeViewModel(PageMessenger::class.java)

    }

    /**
     * 搜索请求
     */
    private fun searchRequest() {
        // The filter is sent with the current page, so paging only needs to bump viewModel.mPage
        // first; the keyboard is hidden for every request, including scroll-triggered ones.
        CommonUtils.hideKeyboard(this, viewBinding.etInput)
        filterBean.page = viewModel.mPage
        viewModel.memberProductSearch(filterBean)
    }

    /**
     * 添加Fragment
     */
    fun addHistory() {
        // 使用 supportFragmentManager.beginTransaction 获取事务
        val transaction = supportFragmentManager.beginTransaction()

        // 将 Fragment 添加到指定容器
        transaction.add(R.id.frame_content, historyFragment)

        // 提交事务（必须调用）
        transaction.commitAllowingStateLoss()
    }

    private fun setupAdapter() {
        // 添加 历史搜索fragment
        addHistory()

        // 显示历史 fragment
        showHistory()

        // 初始化适配器
        searchAdapter = MemberSearchAdapter()

        // Two columns laid out vertically; the scroll listener relies on this being a
        // StaggeredGridLayoutManager and returns early otherwise.
        sglm = MyStaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        sglm?.setReverseLayout(false)
        viewBinding.rvProduct.layoutManager = sglm
        viewBinding.rvProduct.adapter = searchAdapter
        // 设置动画时长为0，确保即时刷新
        viewBinding.rvProduct.itemAnimator?.run {
            addDuration = 0
            changeDuration = 0
            moveDuration = 0
            removeDuration = 0
        }

        adapter = MemberSearchRecomKeywordAdapter()

        // Hides the keyboard and posts a click analytics event with the keyword text before
        // choosing where to go.
        adapter!!.setOnItemClickListener { _, _, position ->
            CommonUtils.hideKeyboard(baseContext, viewBinding.etInput)
            val bean = adapter?.getItem(position) as RecomKeyWordsBean?

            if (bean != null) {
                EventBus2.getInstance().post(
                    EventRecord(
                        "click", "search",
                        JsonUtils.toJson(SearchEvent("自定义搜索", bean.text, bean.text, ""))
                    )
                )

                // 跳转搜索
                val merId = bean.merId
                // A keyword without a merchant id becomes a search: message 87 and then message 9
                // with the text are posted, and the type 9 handler in doObserve runs the search.
                // With a merchant id, MerchantActivity opens only when the id parses as a Long;
                // any other id is ignored.
                if (merId.isNullOrEmpty()) {
                    mMessenger?.input(PageMessage(87))
                    mMessenger?.input(PageMessage(9, bean.text))
                } else {
                    merId.toLongOrNull()?.let {
                        MerchantActivity.startActivity(this, it)
                    }
                }
            }
        }

        viewBinding.rvRecomKeyword.adapter = adapter
        viewBinding.rvRecomKeyword.layoutManager = LinearLayoutManager(baseContext)
    }

    private fun setupListener() {
        // Back first returns from results or suggestions to the history view, and closes the
        // screen only when history is already showing.
        viewBinding.ivBack.setCheckLoginClickListener {
            if (viewBinding.frameContent.visibility != View.VISIBLE) {
                showHistory()
            } else {
                finish()
            }
        }

        // Tapping the collapsed keyword bar starts a fresh search: the old keyword is dropped and
        // the editor reopens over the history.
        viewBinding.linInput.setCheckLoginClickListener {
            viewBinding.etInput.setText("")
            viewBinding.tvKey.text = ""
            filterBean.keyword = ""
            showInput()
            showHistory()
        }

        viewBinding.relInput.setCheckLoginClickListener {
            showInput()
        }

        viewBinding.ivClearInput.setCheckLoginClickListener {
            clearInput()
        }

        // 监听焦点变化以控制清空按钮显示
        viewBinding.etInput.setOnFocusChangeListener { _, _ ->
            updateClearInputVisibility()
        }

        viewBinding.etInput.addTextChangedListener(MyTextChangListener())

        // 搜索按钮
        viewBinding.btnSearch.setCheckLoginClickListener {
            // Empty input does nothing; otherwise the same steps as the keyboard action run, with
            // the keyword saved after the request is sent.
            if (!TextUtils.isEmpty(viewBinding.etInput.text.toString())) {
                viewBinding.rvRecomKeyword.visibility = View.GONE
                viewBinding.rvProduct.visibility = View.VISIBLE
                initRequest()
                searchRequest()
                hideHistory()
                viewBinding.tvKey.text = filterBean.keyword
                hideInput()
                viewModel.insertDB(filterBean.keyword, mMessenger)
            }
        }

        // 键盘搜索
        viewBinding.etInput.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search runs when the action comes with no key event or on key down.
                // Otherwise false lets the default editor action go ahead.
                if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                    // Newlines are dropped for the empty check and the saved history entry, while
                    // initRequest still reads the raw field text.
                    val keyword = viewBinding.etInput.text.toString().replace("\n", "")
                    if (!TextUtils.isEmpty(keyword)) {
                        viewBinding.rvRecomKeyword.visibility = View.GONE
                        viewBinding.rvProduct.visibility = View.VISIBLE
                        initRequest()
                        viewModel.insertDB(keyword, mMessenger)
                        searchRequest()
                        hideHistory()
                        viewBinding.tvKey.text = filterBean.keyword
                        hideInput()
                        return@setOnEditorActionListener true // 消费事件
                    }
                }
            }
            false // 其他情况不消费事件
        }

        // After a 50 ms delay the field takes focus, the cursor goes to the end of any existing
        // text, and the keyboard opens.
        viewBinding.etInput.postDelayed({
            val string: String = viewBinding.etInput.text.toString()
            viewBinding.etInput.requestFocusFromTouch()
            if (!TextUtils.isEmpty(string)) {
                viewBinding.etInput.setSelection(string.length)
            } else {
                viewBinding.etInput.setSelection(0)
            }
            CommonUtils.showKeyboard(viewBinding.etInput)
        }, 50)

        viewBinding.rvProduct.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isLoading) {
                    val lm = recyclerView.layoutManager as? StaggeredGridLayoutManager ?: return

                    val itemCount = searchAdapter?.itemCount ?: 0

                    // 获取最后一个可见的 item 位置
                    val lastPosition = lm.findLastVisibleItemPositions(null).maxOrNull() ?: -1
                    // findLastVisibleItemPositions returns one position per column and the largest
                    // is taken; -1 means no item is visible, so nothing loads.
                    if (lastPosition < 0) return // 检查是否有效

                    // The next page is fetched only when every loaded page came back full (20
                    // items each) and the last visible item is within 8 of the end. Example: on
                    // page 1 with 20 items, last visible position 12 gives 12 + 8 = 20 ≥ 20, so
                    // page 2 is requested; with 15 items, 15 < 20 and nothing loads.
                    if (itemCount >= viewModel.mPage * 20) {
                        if (lastPosition + 8 >= itemCount) {
                            isLoading = true
                            viewModel.mPage++
                            searchRequest()
                        }
                    }
                }
            }
        })

        setupOutsideClickHideKeyboard()
    }

    private fun setupOutsideClickHideKeyboard() {
        // Movement within the system touch slop between down and up counts as a tap.
        val touchSlop = ViewConfiguration.get(this).scaledTouchSlop
        var downX = 0f
        var downY = 0f

        val touchListener = View.OnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                }

                MotionEvent.ACTION_UP -> {
                    val dx = event.x - downX
                    val dy = event.y - downY
                    // Squared distances avoid a square root. Example: with a slop of 8, a move of
                    // (5, 5) gives 50 ≤ 64 and hides the keyboard; a move of (6, 6) gives 72 and
                    // does not.
                    if (dx * dx + dy * dy <= touchSlop * touchSlop) {
                        CommonUtils.hideKeyboard(this, viewBinding.etInput)
                    }
                }
            }
            // Returning false leaves the event to the view, so the lists still scroll and their
            // items still receive clicks.
            false
        }

        // 点击输入框外区域时关闭键盘
        viewBinding.linInputCover.setOnTouchListener(touchListener)
        viewBinding.rvRecomKeyword.setOnTouchListener(touchListener)
        viewBinding.rvProduct.setOnTouchListener(touchListener)
    }

    private fun showInput() {
        viewBinding.etInput.visibility = View.VISIBLE
        viewBinding.linInput.visibility = View.GONE
        viewBinding.linInputCover.visibility = View.VISIBLE
        // Same focus and cursor steps as at startup but after 100 ms, and the clear button is
        // refreshed because the field gains focus here.
        viewBinding.etInput.postDelayed({
            val string: String = viewBinding.etInput.text.toString()
            viewBinding.etInput.requestFocusFromTouch()
            if (!TextUtils.isEmpty(string)) {
                viewBinding.etInput.setSelection(string.length)
            } else {
                viewBinding.etInput.setSelection(0)
            }
            CommonUtils.showKeyboard(viewBinding.etInput)
            updateClearInputVisibility()
        }, 100)
    }

    /**
     * Only visibility changes; the result and suggestion lists keep their data until the next
     * emission.
     */
    fun showHistory() {
        viewBinding.rvProduct.visibility = View.GONE
        viewBinding.rvRecomKeyword.visibility = View.GONE
        viewBinding.linInputCover.visibility = View.GONE
        viewBinding.frameContent.visibility = View.VISIBLE
    }

    private fun updateClearInputVisibility() {
        // Shown only when the field has text and focus, so clearing the text or losing focus hides
        // it.
        val shouldShow = !TextUtils.isEmpty(viewBinding.etInput.text) && viewBinding.etInput.hasFocus()
        viewBinding.ivClearInput.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    /**
     * setupListener runs before setupAdapter, which works because the scroll listener reads
     * searchAdapter only when scrolling; doObserve runs last, once both adapters exist for its
     * observers to fill.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        // 初始化沉浸式状态栏
        initImmersionBar()

        // 初始化 View
        initViews()

        // 设置监听
        setupListener()

        // 设置 Adapter
        setupAdapter()

        doObserve()

    }

    override fun finish() {
        // The keyboard is hidden before finishing, and the reverse slide animation follows
        // super.finish.
        CommonUtils.hideKeyboard(this, viewBinding.etInput)
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun isStatusBar(): Boolean {
        return false
    }
}

/*
 * Runs a search screen that swaps a history fragment and a results fragment inside one container,
 * driven by a single query field. The launch intent's extras, read in initData, decide which
 * fragment starts visible and whether a search runs at once. Every search path (typed text, the
 * search button, suggestion taps, keywords and hot items from the shared view model) goes through
 * startSearch, which updates the shared view model, switches to the results view and posts an
 * analytics event. Typing fetches keyword suggestions through this activity's own view model and
 * shows them in a list. initialize must call initView before initListener, because the suggestion
 * click handler is attached to the adapter that initView creates.
 */
package com.galnelix.app.ui.search.kt.activity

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
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.R
import com.galnelix.app.data.bean.NewHotChildData
import com.galnelix.app.data.bean.RecomKeyWordsBean
import com.galnelix.app.databinding.ActivitySearchKtBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.setOnItemClickSingle
import com.galnelix.app.ui.page.merchant.MerchantActivity
import com.galnelix.app.ui.search.kt.adapter.SearchSuggestionsAdapter
import com.galnelix.app.ui.search.kt.fragment.SearchHistoryFragment
import com.galnelix.app.ui.search.kt.fragment.SearchMainKtFragment
import com.galnelix.app.ui.search.kt.model.SearchShareData
import com.galnelix.app.ui.search.kt.model.SearchShareViewModel
import com.galnelix.app.ui.search.kt.model.SearchViewModel
import com.galnelix.app.utils.CommonUtils
import com.galnelix.app.utils.JsonUtils
import com.live.module.core.base.BaseMvvmActivity
import constants.HomeItemType
import eventbus.EventBus2
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import report.PageReporter

class SearchActivity : BaseMvvmActivity<ActivitySearchKtBinding, SearchViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context, intent: Intent?) {
            // Builds a new explicit intent and copies only the extras of the given intent, so its
            // action, data and flags are not carried over; with a null intent, no extras are
            // passed.
            val intent1 = Intent().apply {
                setClass(context, SearchActivity::class.java)
                intent?.let {
                    putExtras(it)
                }
            }
            // The transition call right after this casts the context to Activity directly, so
            // start expects an Activity context.
            context.startActivity(intent1)
            (context as Activity).overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }

        /**
         * Variant for contexts that may not be an Activity: it adds FLAG_ACTIVITY_NEW_TASK so
         * startActivity works outside an activity, and it applies the slide transition only when
         * the context is an Activity.
         */
        @JvmStatic
        fun startByContext(context: Context, intent: Intent?) {
            val intent1 = Intent().apply {
                setClass(context, SearchActivity::class.java)
                intent?.let {
                    putExtras(it)
                }
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent1)
            (context as? Activity)?.overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }

    }

    /**
     * Holds the "intent_type" extra; the back and clear handlers compare it with "activity" and
     * "category" to decide whether to finish the screen or go back to history.
     */
    private var mType: String? = ""


    /**
     * Both fragments are created eagerly and added once to frame_content in initData; later they
     * are only hidden and shown, never replaced, so each keeps its state across switches.
     */
    var history: SearchHistoryFragment = SearchHistoryFragment()
    var searchMainFragment: SearchMainKtFragment = SearchMainKtFragment()
    internal val searchShareViewModel: SearchShareViewModel by viewModels()
    /**
     * Last hint set through setHint; the search button uses it as the query when the field is
     * blank.
     */
    var inputHint = ""
    var recommendAdapter: SearchSuggestionsAdapter? = null

    /**
     * A transaction is committed only when the results fragment is hidden, so repeated searches
     * don't queue redundant transactions.
     */
    private fun hideHistoryShowSearch() {
        if (searchMainFragment.isHidden) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.hide(history).show(searchMainFragment)
            transaction.commitAllowingStateLoss()
        }

        val value = searchShareViewModel.searchCurrentItemType.value
        // The switch icon is shown only when searchCurrentItemType is exactly 0, the same rule the
        // observer in initObserve applies.
        if (value != null && value == 0) {
            viewBinding.ivSwitchItemType.visibility = View.VISIBLE
        }
        viewBinding.btnSearch.visibility = View.GONE
        viewBinding.rvPromptList.visibility = View.GONE
        hideSoftInput()
    }

    private fun hideSoftInput() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(viewBinding.etInput.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Missing string extras become "", so later isEmpty checks treat absent and empty values the
     * same way. One bundle is set as the arguments of both fragments before they are added.
     */
    private fun initData() {
        val localIntent = intent
        val type = localIntent.getStringExtra("intent_type") ?: ""
        val key = localIntent.getStringExtra("intent_key") ?: ""
        val intentSource = localIntent.getStringExtra("intent_source") ?: ""
        val intentSource1 = localIntent.getStringExtra("intent_source_1") ?: ""
        val searchHint = localIntent.getStringExtra("INTENT_SEARCH_HINT") ?: ""
        val searchHintHot = localIntent.getBooleanExtra("INTENT_SEARCH_HINT_HOT", false)
        val categoryId = localIntent.getStringExtra("intent_category_id") ?: ""
        val brandId = localIntent.getStringExtra("intent_brand_id") ?: ""
        mType = type
        val bundle = Bundle().apply {
            putString("intent_key", key)
            putString("intent_source", intentSource)
            putString("intent_source_1", intentSource1)
            putString("intent_type", type)
            putString("intent_category_id", categoryId)
            putString("intent_brand_id", brandId)
        }
        history.arguments = bundle
        searchMainFragment.arguments = bundle
        val beginTransaction = supportFragmentManager.beginTransaction()
        // For the "store" type, history is always shown first, and the source and hint extras are
        // ignored.
        if ("store" == type) {
            beginTransaction.add(R.id.frame_content, history).show(history)
            beginTransaction.add(R.id.frame_content, searchMainFragment)
                .hide(searchMainFragment)
            beginTransaction.commitAllowingStateLoss()
        } else {
            // "intent_source_1" wins when it is non-empty: with source "a" and source1 "b", the
            // query is "b"; with source1 "", it is "a".
            var source = intentSource
            if (intentSource1.isNotEmpty()) {
                source = intentSource1
            }
            // An empty source shows history; otherwise results are shown and the source is
            // searched straight away.
            if (source.isEmpty()) {
                beginTransaction.add(R.id.frame_content, history)
                    .show(history)
                beginTransaction.add(R.id.frame_content, searchMainFragment)
                    .hide(searchMainFragment)
            } else {
                beginTransaction.add(R.id.frame_content, history)
                    .hide(history)
                beginTransaction.add(R.id.frame_content, searchMainFragment)
                    .show(searchMainFragment)
            }
            beginTransaction.commitAllowingStateLoss()

            if (source.isNotEmpty()) {
                setHint(source, searchHintHot)
                startSearch(source)
            } else if (searchHint.isNotEmpty()) {
                setHint(searchHint, searchHintHot)
                // Runs in lifecycleScope, so the delayed focus and keyboard request is cancelled
                // if the activity is destroyed within the 100 ms.
                lifecycleScope.launch {
                    // 延迟显示软键盘
                    delay(100.milliseconds)
                    viewBinding.etInput.requestFocus()
                    showSoftInput()
                }
            }
        }
        // Page report codes depend on the type; other types send no report.
        when (type) {
            "activity" -> PageReporter.report(this, 32, "")
            "category" -> PageReporter.report(this, 25, "")
            "brand" -> PageReporter.report(this, 29, "")
        }
    }

    private fun initListener() {
        viewBinding.ivSwitchItemType.setCheckLoginClickListener {
            searchShareViewModel.switchItemType()
        }
        // Attached only if recommendAdapter already exists; initView creates it before this runs.
        recommendAdapter?.setOnItemClickSingle { adapter, _, position ->
            val recomKeyWordsBean = adapter.getItem(position) as? RecomKeyWordsBean
            // A numeric merId opens that merchant, for example "123" opens merchant 123. A missing
            // or non-numeric merId falls back to a text search with isRealSearch false, which
            // leaves the typed field text unchanged.
            val merId = recomKeyWordsBean?.merId?.toLongOrNull()
            if (merId != null) {
                CommonUtils.hideKeyboard(baseContext, viewBinding.etInput)
                MerchantActivity.startActivity(this, merId)
            } else {
                val text = recomKeyWordsBean?.text
                if (!text.isNullOrEmpty()) {
                    startSearch(text, isRealSearch = false)
                }
            }
        }

        viewBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The clear icon and the suggestion list follow whether the text is blank. Each
            // non-blank change calls showPromptList, which sends a new suggestion request.
            override fun afterTextChanged(s: Editable?) {
                val search = s?.toString()
                viewBinding.ivClearInput2.visibility =
                    if (search.isNullOrBlank()) View.GONE else View.VISIBLE
                if (search.isNullOrBlank()) {
                    viewBinding.rvPromptList.visibility = View.GONE
                } else {
                    showPromptList()
                }
            }
        })

        // For the IME search action, an empty field still returns true, so the action is consumed
        // without a search. Other actions return false and keep their default handling.
        viewBinding.etInput.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (viewBinding.etInput.text == null || viewBinding.etInput.text!!
                        .isEmpty()
                ) {
                    return@setOnEditorActionListener true
                }
                startSearch(viewBinding.etInput.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        viewBinding.etInput.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) {
                // Puts the cursor at the end of the existing text whenever the field gains focus.
                viewBinding.etInput.setSelection(viewBinding.etInput.text.length)
            }
        }

        viewBinding.ivBack.setCheckLoginClickListener {
            if (TextUtils.equals("activity", mType)) {
                finish()
            }
            // The "category" type, or a visible history fragment, closes the screen; otherwise
            // back returns from results to the history and editing state.
            if (TextUtils.equals(
                    "category",
                    mType
                ) || history.isVisible
            ) {
                finish()
            } else {
                showPromptList()
                showHistoryHideSearch()
            }
        }

        // A blank field falls back to inputHint; if both are empty, nothing happens.
        viewBinding.btnSearch.setCheckLoginClickListener {
            val text = viewBinding.etInput.text
            val searchStr: String? =
                if (text.isNullOrBlank()) inputHint else viewBinding.etInput.text?.toString()
            if (searchStr.isNullOrEmpty()) {
                return@setCheckLoginClickListener
            }
            startSearch(searchStr)
        }

        // Tapping the cover over the input area returns from results to editing.
        viewBinding.vCover.setCheckLoginClickListener {
            showPromptList()
            showHistoryHideSearch()
        }

        viewBinding.linInput.setCheckLoginClickListener {
            if (TextUtils.equals("activity", mType)) {
                finish()
            } else {
                showPromptList()
                showHistoryHideSearch()
            }
        }

        // Both clear icons empty the field. The "activity" type then closes the screen; any other
        // type returns to history.
        viewBinding.ivClearInput.setCheckLoginClickListener {
            viewBinding.etInput.setText("")
            if (TextUtils.equals("activity", mType)) {
                finish()
            } else {
                showPromptList()
                showHistoryHideSearch()
            }
        }

        viewBinding.ivClearInput2.setCheckLoginClickListener {
            viewBinding.etInput.setText("")
            if (TextUtils.equals("activity", mType)) {
                finish()
            } else {
                showPromptList()
                showHistoryHideSearch()
            }
        }
    }

    /**
     * The flow collectors run only while the activity is at least STARTED and restart on each
     * start.
     */
    private fun initObserve() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    searchShareViewModel.historyOrHotSearchKeywords.collect {
                        // Each keyword emitted by the shared view model starts a real search that
                        // also fills the field.
                        startSearch(it)
                    }
                }
                launch {
                    searchShareViewModel.newHotChildData.collect {
                        val title = it?.title
                        if (!title.isNullOrEmpty()) {
                            // Hot items are searched by their non-empty title, and the item itself
                            // is passed along in the shared search data.
                            startSearch(title, it)
                        }
                    }
                }
                launch {
                    searchShareViewModel.isShowLoading.collect {
                        if (it) {
                            // Calls the base class versions because this class's own showLoading
                            // and hideLoading overrides only forward to the shared view model.
                            super.showLoading("加载中")
                        } else {
                            super.hideLoading()
                        }
                    }
                }
            }
        }
        searchShareViewModel.itemType.observe(this) {
            // The icon shows the layout the user can switch to: list mode shows the grid icon, and
            // any other or null value shows the list icon.
            if (it != null && HomeItemType.TYPE_LIST == it) {
                viewBinding.ivSwitchItemType.setImageResource(R.mipmap.icon_search_type_grid)
            } else {
                viewBinding.ivSwitchItemType.setImageResource(R.mipmap.icon_search_type_list)
            }
        }

        searchShareViewModel.searchCurrentItemType.observe(this) {
            // Null or any value other than 0 hides the switch icon.
            if (it == null || it != 0) {
                viewBinding.ivSwitchItemType.visibility = View.GONE
            } else {
                viewBinding.ivSwitchItemType.visibility = View.VISIBLE
            }
        }
        viewModel.recommendKeywordCall.observe(this) {
            // Null suggestion results are ignored; otherwise the adapter's whole list is replaced.
            it ?: return@observe
            recommendAdapter?.setList(it)
        }
        viewModel.recommendKeywordCallFailed.observe(this) {

        }
    }

    private fun initView() {
        recommendAdapter = SearchSuggestionsAdapter()
        viewBinding.rvPromptList.adapter = recommendAdapter
        viewBinding.rvPromptList.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Stores the hint for the search button's fallback as well as showing it; the second parameter
     * is not read.
     */
    private fun setHint(input: String, isHistory: Boolean = true) {
        inputHint = input
        viewBinding.etInput.hint = input
    }

    /**
     * The transaction is committed only when history is hidden. The rest always runs: it notifies
     * the shared view model and restores the editing state, with the search button visible and the
     * cover and result label row hidden.
     */
    private fun showHistoryHideSearch() {
        if (history.isHidden) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.hide(searchMainFragment).show(history)
            transaction.commitAllowingStateLoss()
        }

        searchShareViewModel.sendShowHistoryHideSearch()
        viewBinding.ivSwitchItemType.visibility = View.GONE
        viewBinding.btnSearch.visibility = View.VISIBLE
        viewBinding.vCover.visibility = View.GONE
        viewBinding.linInput.visibility = View.GONE
        viewBinding.ivClearInput2.visibility =
            if (viewBinding.etInput.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewBinding.etInput.setSelection(viewBinding.etInput.text.length)
        viewBinding.etInput.requestFocus()

        // After a 50 ms delay, shows the keyboard and moves the cursor to the end again.
        lifecycleScope.launch {
            // 延迟显示软键盘
            delay(50.milliseconds)
            showSoftInput()
            viewBinding.etInput.setSelection(viewBinding.etInput.text.length)
        }
    }

    private fun showInputKey(inputSearchKey: String, isRealSearch: Boolean) {
        // The field is rewritten only for real searches and only when the text differs. Calling
        // setText would fire the TextWatcher and request suggestions again, and suggestion taps
        // (isRealSearch false) keep what the user typed.
        if (isRealSearch && (viewBinding.etInput.text?.toString() != inputSearchKey)) {
            viewBinding.etInput.setText(inputSearchKey)
        }
        if (viewBinding.tvKey.text?.toString() != inputSearchKey) {
            viewBinding.tvKey.text = inputSearchKey
        }
        // Shows the cover and the label row holding the searched key over the input area; tapping
        // either returns to editing.
        viewBinding.vCover.visibility = View.VISIBLE
        viewBinding.linInput.visibility = View.VISIBLE
        viewBinding.ivClearInput2.visibility = View.GONE
    }

    private fun showSoftInput() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(viewBinding.etInput, 0)
    }

    /**
     * Order matters: the shared view model gets the query before the results fragment is shown,
     * then the analytics event is posted. item is null for every call except hot items.
     */
    private fun startSearch(
        searchStr: String,
        item: NewHotChildData? = null,
        isRealSearch: Boolean = true
    ) {
        val searchShareData = SearchShareData(searchStr, item)
        searchShareViewModel.updateSearchShareData(searchShareData)

        showInputKey(searchStr, isRealSearch)
        hideHistoryShowSearch()

        // The search string fills both keyword fields of the analytics event.
        EventBus2.getInstance().post(EventRecord(
            "click",
            "search",
            JsonUtils.toJson(
                SearchEvent(
                    "自定义搜索",
                    searchStr,
                    searchStr,
                    ""
                )
            )
        ))
    }

    /**
     * Loading requests are routed through the shared view model; its isShowLoading flow, collected
     * in initObserve, calls the base class indicator.
     */
    override fun hideLoading() {
        searchShareViewModel.hideLoading()
    }

    /**
     * initView creates the adapter that initListener attaches to. Listeners and observers are in
     * place before initData, which may start a search immediately.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .keyboardEnable(false)
            .statusBarDarkFont(true)
            .titleBar(viewBinding.linBar)
            .init()
        initView()
        initListener()
        initObserve()
        initData()
    }

    override fun onDestroy() {
        // Resets the shared loading state before the base class destroy runs.
        searchShareViewModel.resetLoading()
        super.onDestroy()
    }

    override fun showLoading(msg: String) {
        searchShareViewModel.showLoading()
    }

    /**
     * Blank text returns early and leaves the list as it is. Otherwise the list is shown and a
     * request is sent; results arrive through the recommendKeywordCall observer.
     */
    fun showPromptList() {
        if (viewBinding.etInput.text.isNullOrBlank()) {
            return
        }
        viewBinding.rvPromptList.visibility = View.VISIBLE
        viewModel.recommendKeyword(viewBinding.etInput.text.toString(), null)
    }
}

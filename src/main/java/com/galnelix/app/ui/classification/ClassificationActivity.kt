/*
 * Shows a category browser for the ids in the launching intent, under a title bar with back, scan
 * and a rotating hot-keyword banner that opens search. initialize sets up the status bar and title
 * bar, then reads the entry ids through ClassificationEntryParams. It places a
 * CategoryContentFragment in CLASSIFICATION mode, reports the page and posts a search click event.
 * The scan and search taps go through the login-checking click listener. The companion start
 * helpers copy the caller's extras and slide the screen in from the right, and finish slides it
 * out the other way.
 */
package com.galnelix.app.ui.classification

import analytics.event.EventRecord
import analytics.event.SearchEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import banner.HotSearchBannerAdapter
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.EmptyViewModel
import com.galnelix.app.R
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.ActivityClassificationKtBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.category.CategoryContentEntryParams
import com.galnelix.app.ui.category.CategoryContentFragment
import com.galnelix.app.ui.category.datasource.CategorySourceType
import com.galnelix.app.ui.scan.ScanCodeNewActivity
import com.galnelix.app.ui.search.kt.activity.SearchActivity
import com.galnelix.app.utils.JsonUtils
import com.live.module.core.base.BaseMvvmActivity
import eventbus.EventBus2
import report.PageReporter

/**
 * 分类页面 Activity
 */
class ClassificationActivity : BaseMvvmActivity<ActivityClassificationKtBinding, EmptyViewModel>() {

    /**
     * Falls back to the single default word when the config list is null or empty, so the list is
     * never empty and the modulo in the click handlers never divides by zero. It is read once, on
     * first use; NONE skips locking, which fits because every use shown here runs in UI callbacks.
     */
    private val keywords: List<String> by lazy(LazyThreadSafetyMode.NONE) {
        // 热门搜索关键词
        val list = Configs.hotSearchWords.get()
        if (list.isNullOrEmpty()) listOf(DEFAULT_HOT_KEYWORD) else list
    }

    /**
     * Pins fontScale to 1.0 on an overriding configuration so the system font-size setting does
     * not enlarge this screen's text. applyOverrideConfiguration must run here, before the
     * activity's resources are first used.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        Configuration(newBase.resources.configuration).let { cfg ->
            cfg.fontScale = 1.0f
            applyOverrideConfiguration(cfg)
        }
    }

    /**
     * Plays the slide-to-right exit, the reverse of the slide-in-from-right used by start and
     * startByContext.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun isStatusBar(): Boolean = false

    override fun initialize(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
        initTitleBar()
        val entryParams = ClassificationEntryParams.read(intent)
        initContent(savedInstanceState, entryParams)
        PageReporter.report(this, 15, "")
        // The event carries the entry's first-category id. If serialization returns null, an empty
        // string is posted instead.
        EventBus2.getDefault().post(EventRecord("click", "search", JsonUtils.toJson(SearchEvent("自定义搜索", entryParams.firstCategoryId, "", "")) ?: ""))
    }

    private fun initContent(savedInstanceState: Bundle?, entryParams: ClassificationEntryParams.Entry) {
        // Runs only on a fresh launch. After recreation the fragment manager restores the existing
        // fragment, and replacing it again would drop its restored state.
        if (savedInstanceState == null) {
            val categoryEntryParams = CategoryContentEntryParams.Entry(
                CategorySourceType.CLASSIFICATION,
                entryParams.firstCategoryId,
                entryParams.secondCategoryId,
                entryParams.thirdCategoryId)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fm_category_content, CategoryContentFragment.newInstance(categoryEntryParams))
                .commit()
        }
    }

    private fun initTitleBar() {
        // 后退按钮
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        // 扫一扫
        viewBinding.ivScan.setCheckLoginClickListener(requireLogin = true) { goScan() }
        // Tapping the rotating banner sends the shown word to search as a hint, while the search
        // button sends the same word as the search source.
        viewBinding.tbKeyword.setCheckLoginClickListener(requireLogin = true) { searchHintClick() }
        viewBinding.tvSearch.setCheckLoginClickListener(requireLogin = true) { searchKeywordsClick() }
        viewBinding.tbKeyword.setAdapter(HotSearchBannerAdapter(this, R.layout.item_hot_search_banner, keywords))
    }

    private fun searchHintClick() {
        // Wraps the position into the list range: with 3 words, 7 becomes 1 and 3 becomes 0.
        val index = viewBinding.tbKeyword.getmCurrentPosition().let { if (it >= keywords.size) it % keywords.size else it }
        val keyword = keywords.getOrNull(index)
        // When no keyword resolves, null is passed and SearchActivity gets no extras at all.
        SearchActivity.start(this, keyword?.let { Intent().apply {
            putExtra("INTENT_SEARCH_HINT", it)
            putExtra("INTENT_SEARCH_HINT_HOT", true)
        }})
    }

    /**
     * Resolves the word the same way as searchHintClick but puts it under intent_source, not
     * INTENT_SEARCH_HINT.
     */
    private fun searchKeywordsClick() {
        val index = viewBinding.tbKeyword.getmCurrentPosition().let { if (it >= keywords.size) it % keywords.size else it }
        val keyword = keywords.getOrNull(index)
        SearchActivity.start(this, keyword?.let { Intent().apply {
            putExtra("intent_source", keyword)
            putExtra("INTENT_SEARCH_HINT_HOT", true)
        }})
    }

    /**
     * The banner auto-scrolls only while the screen is visible; onStop halts it.
     */
    override fun onStart() {
        super.onStart()
        viewBinding.tbKeyword.startAutoPlay()
    }

    override fun onStop() {
        super.onStop()
        viewBinding.tbKeyword.stopAutoPlay()
    }

    private fun goScan() {
        ScanCodeNewActivity.start(this, null)
    }

    companion object {

        private const val DEFAULT_HOT_KEYWORD = "冰箱"

        /**
         * @param intent ClassificationEntryParams
         */
        @JvmStatic
        fun start(context: Context, intent: Intent?) {
            // Only the caller intent's extras are copied; its action, data and flags are ignored.
            val ix = Intent().apply { setClass(context, ClassificationActivity::class.java) }
            intent?.let { ix.putExtras(it) }
            context.startActivity(ix)
            // The animation is applied only when the caller is an Activity.
            if (context is Activity) {
                context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }

        /**
         * @param intent ClassificationEntryParams
         */
        @JvmStatic
        fun startByContext(context: Context, intent: Intent?) {
            val ix = Intent().apply { setClass(context, ClassificationActivity::class.java) }
            intent?.let { ix.putExtras(it) }
            // Sets NEW_TASK as the only flag, which lets a non-Activity context such as the
            // application start this screen.
            ix.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(ix)
            if (context is Activity) {
                context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }
}

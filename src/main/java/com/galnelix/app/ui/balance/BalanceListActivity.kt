/*
 * Shows a screen of swipeable balance pages, one per entry of BalanceDates.INSTANCE.values, with a
 * tab per page and a dropdown filter panel over them. Filter taps and page swipes go to
 * BalanceListViewModel. The activity collects its uiState to redraw the filter checkmarks and
 * slide the panel in or out. It also collects its effects to pass a chosen filter type to the page
 * for one date through a fragment result. Collection runs only while the activity is started, and
 * the page callback and tab mediator set up in initialize are released in onDestroy.
 */
package com.galnelix.app.ui.balance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2

import report.PageReporter

import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.R
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.databinding.ActivityBalanceListBinding
import com.galnelix.app.ui.balance.model.BalanceDates
import com.galnelix.app.ui.balance.model.BalanceEntryParams
import com.galnelix.app.ui.balance.model.BalanceFilters
import com.galnelix.app.ui.balance.viewmodel.BalanceListEffect
import com.galnelix.app.ui.balance.viewmodel.BalanceListUiState
import com.galnelix.app.ui.balance.viewmodel.BalanceListViewModel
import com.galnelix.app.ui.recycle.adapter.RecycleOrderPageAdapter
import com.live.module.core.base.BaseMvvmActivity

import kotlinx.coroutines.launch

class BalanceListActivity : BaseMvvmActivity<ActivityBalanceListBinding, BalanceListViewModel>() {

    /**
     * String type codes passed to viewModel.selectFilter and compared with state.selectedFilter in
     * render; seven of them, ALL_TYPE through INTEGRAL_TYPE, have a filter row on this screen.
     */
    companion object {
        const val ALL_TYPE = "0"
        const val PROMOTE_TYPE = "1"
        const val REDEEM_CODE_TYPE = "2"
        const val SCAN_CODE_TYPE = "3"
        const val CONSUME_TYPE = "4"
        const val RECHARGE_TYPE = "5"
        const val INTEGRAL_TYPE = "6"
        const val COIN_TYPE = "7"
        const val YUE_TYPE = "8"

        @JvmStatic
        fun start(context: Context, intent: Intent?) {
            // Only the extras of the given intent are copied, not its action or component, so the
            // caller's parameters reach initialize.
            val startIntent = Intent(context, BalanceListActivity::class.java)
            if (intent != null) {
                startIntent.putExtras(intent)
            }
            context.startActivity(startIntent)
            (context as Activity).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

        /**
         * 以new Task的方式打开 适用于服务中打开
         */
        @JvmStatic
        fun startByContext(context: Context, intent: Intent?) {
            val startIntent = Intent(context, BalanceListActivity::class.java)
            if (intent != null) {
                startIntent.putExtras(intent)
            }
            // NEW_TASK lets a non-Activity context such as a service start this screen; the
            // transition is applied only when an Activity is at hand.
            startIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(startIntent)
            if (context is Activity) {
                context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }

    override fun isStatusBar() = false

    private var tabMediator: TabLayoutMediator? = null
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The page index selects the date at the same index; getOrNull drops any index past
            // the list.
            BalanceDates.INSTANCE.values.getOrNull(position)?.let(viewModel::selectDate)
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarColor(R.color.white).keyboardEnable(true).statusBarDarkFont(true).fitsSystemWindows(true).init()

        // getIntExtra yields 0 when the extra is absent.
        val tempUserId = intent?.getIntExtra("intent_key", 0)
        val userId = BalanceEntryParams.resolveUserId(tempUserId)
        val adapter = RecycleOrderPageAdapter(this)
        // Pages are created in the order of values, and the mediator labels tabs from labels by
        // the same index, so page, tab text and selected date stay aligned as long as both lists
        // match in order and length.
        BalanceDates.INSTANCE.values.forEach { date ->
            adapter.addCreator { BalanceListFragment.newInstance(date, userId) }
        }
        viewBinding.viewPage2.adapter = adapter
        viewBinding.viewPage2.registerOnPageChangeCallback(pageChangeCallback)
        // Kept in a field so onDestroy can detach it.
        tabMediator = TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPage2) { tab, position ->
            tab.text = BalanceDates.INSTANCE.labels[position]
        }.also { it.attach() }

        viewBinding.ivBack.setOnClickListener { finish() }
        viewBinding.tvCurrentFilter.setOnClickListener { toggleFilter() }
        viewBinding.vFilterToggle.setOnClickListener { toggleFilter() }
        // Tapping the area outside the filter rows closes the panel.
        viewBinding.viewFilter.vFilterOther.setOnClickListener { viewModel.setFilterVisible(false) }

        // Each filter row sends its own type code to the view model, which decides the new state.
        viewBinding.viewFilter.tvFilterAll.setCheckLoginClickListener { viewModel.selectFilter(ALL_TYPE) }
        viewBinding.viewFilter.tvFilterPromotion.setCheckLoginClickListener { viewModel.selectFilter(PROMOTE_TYPE) }
        viewBinding.viewFilter.tvFilterExchange.setCheckLoginClickListener { viewModel.selectFilter(REDEEM_CODE_TYPE) }
        viewBinding.viewFilter.tvFilterScan.setCheckLoginClickListener { viewModel.selectFilter(SCAN_CODE_TYPE) }
        viewBinding.viewFilter.tvFilterConsumption.setCheckLoginClickListener { viewModel.selectFilter(CONSUME_TYPE) }
        viewBinding.viewFilter.tvFilterSystem.setCheckLoginClickListener { viewModel.selectFilter(RECHARGE_TYPE) }
        viewBinding.viewFilter.tvFilterIntegral.setCheckLoginClickListener { viewModel.selectFilter(INTEGRAL_TYPE) }

        lifecycleScope.launch {
            // Both collectors are cancelled when the activity drops below STARTED and relaunched
            // when it is started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect(::render) }
                launch { viewModel.effects.collect(::handleEffect) }
            }
        }
        PageReporter.report(this, 27, "")
    }

    /**
     * Every finish, including the back arrow, plays the reverse slide of the one used by start.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
    override fun onDestroy() {
        // The mediator and page callback are released before super.onDestroy tears down the
        // activity.
        tabMediator?.detach()
        viewBinding.viewPage2.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }


    /**
     * Only the selected filter's checkmark is VISIBLE; a type code with no match in BalanceFilters
     * leaves the label empty.
     */
    private fun render(state: BalanceListUiState) {
        viewBinding.tvCurrentFilter.text = BalanceFilters.find(state.selectedFilter)?.label.orEmpty()
        with(viewBinding.viewFilter) {
            ivFilterAll.visibility = checkVisibility(state.selectedFilter == ALL_TYPE)
            ivFilterPromotion.visibility = checkVisibility(state.selectedFilter == PROMOTE_TYPE)
            ivFilterExchange.visibility = checkVisibility(state.selectedFilter == REDEEM_CODE_TYPE)
            ivFilterScan.visibility = checkVisibility(state.selectedFilter == SCAN_CODE_TYPE)
            ivFilterConsumption.visibility = checkVisibility(state.selectedFilter == CONSUME_TYPE)
            ivFilterSystem.visibility = checkVisibility(state.selectedFilter == RECHARGE_TYPE)
            ivFilterIntegral.visibility = checkVisibility(state.selectedFilter == INTEGRAL_TYPE)
        }
        val filterVisibility = viewBinding.viewFilter.root.visibility
        // The panel animates only when the state disagrees with the current view visibility, so
        // repeated emissions of the same flag do not restart the slide.
        if (state.filterVisible && filterVisibility != View.VISIBLE) {
            showFilterAnimation()
        }
        if (!state.filterVisible && filterVisibility == View.VISIBLE) {
            hideFilterAnimation()
        }
    }

    private fun handleEffect(effect: BalanceListEffect) {
        when (effect) {
            is BalanceListEffect.ApplyFilter -> {
                // The key depends on the effect's date, so only the page for that date receives
                // the type, under the key balance_filter_type.
                supportFragmentManager.setFragmentResult(
                    BalanceEntryParams.filterResultKey(effect.date),
                    Bundle().apply { putString("balance_filter_type", effect.type) }
                )
            }
        }
    }

    private fun toggleFilter() {
        // Flips whatever the view model currently holds, not the view's visibility.
        viewModel.setFilterVisible(!viewModel.uiState.value.filterVisible)
    }

    private fun showFilterAnimation() {
        val view = viewBinding.viewFilter.root
        // Y goes from -1 to 0 of the view's own height, so the panel slides down from just above
        // its place over 400 ms.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f,
        )
        animation.duration = 400L
        animation.isFillEnabled = true
        // fillAfter keeps the panel at its final position after the animation.
        animation.fillAfter = true
        view.visibility = View.VISIBLE
        view.startAnimation(animation)
        viewBinding.ivCurrentState.setImageResource(R.mipmap.ic_pull_back)
        viewBinding.ivCurrentState.rotation = 0f
    }

    private fun hideFilterAnimation() {
        val view = viewBinding.viewFilter.root
        // Y goes from 0 to -1, sliding the panel up out of its place; no fill is kept, so the view
        // is hidden in onAnimationEnd instead.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f,
        )
        animation.duration = 400L
        animation.isFillEnabled = false
        animation.fillAfter = false
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) = Unit
            override fun onAnimationRepeat(animation: Animation) = Unit

            override fun onAnimationEnd(animation: Animation) {
                // The state is checked again because the panel may have been reopened during the
                // 400 ms slide; hiding it then would undo the show.
                if (!viewModel.uiState.value.filterVisible) {
                    view.visibility = View.GONE
                }
            }
        })
        view.startAnimation(animation)
        viewBinding.ivCurrentState.setImageResource(R.mipmap.ic_pull_back)
        // The arrow is turned 180 degrees while the panel is closed and back to 0 when it opens.
        viewBinding.ivCurrentState.rotation = 180f
    }

    private fun checkVisibility(status: Boolean): Int {
        // INVISIBLE rather than GONE keeps each checkmark's space, so the rows do not shift when
        // the selection changes.
        return if (status) View.VISIBLE else View.INVISIBLE
    }
}

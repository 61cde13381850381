/*
 * Shows a member category screen that hosts a category content fragment for the MEMBER_YUN_CAI
 * source, under a title bar with back, cart and search. The category id goes from start() into the
 * intent, then through initialize() to both the view model and the fragment's entry params. The
 * fragment reports loaded ids back through onCategoryIdsLoaded, and toSearch() later forwards
 * them. The cart badge is drawn from viewModel.uiState, and refresh events ask the view model to
 * reload the count.
 */
package com.galnelix.app.ui.member

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galnelix.app.R
import com.galnelix.app.databinding.ActivityMemberGoodsCategoryKtBinding
import com.galnelix.app.domain.event.AppEventSubscriber
import com.galnelix.app.getDp
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.category.CategoryContentEntryParams
import com.galnelix.app.ui.category.CategoryContentFragment
import com.galnelix.app.ui.category.CategoryContentHost
import com.galnelix.app.ui.category.datasource.CategorySourceType
import com.galnelix.app.ui.member.viewmodel.MemberGoodsCategoryViewModel
import com.galnelix.app.ui.shop.cart.yuncai.YunCaiShopCartActivity
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.event.EventBusMessage
import kotlinx.coroutines.launch

class MemberGoodsCategoryActivity : BaseMvvmActivity<ActivityMemberGoodsCategoryKtBinding, MemberGoodsCategoryViewModel>(), CategoryContentHost {

    companion object {
        /**
         * The id is normalized before it is stored under "category_id"; initialize() reads it back
         * through readCategoryId.
         */
        fun start(context: Context, categoryId: String? = null) = context.startActivity(
            Intent(context, MemberGoodsCategoryActivity::class.java)
                .putExtra("category_id", MemberGoodsCategoryEntryParams.INSTANCE.normalizeCategoryId(categoryId))
        )
    }

    private fun initContent(savedInstanceState: Bundle?, categoryId: String?) {
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and replacing it again would discard that fragment's state.
        if (null == savedInstanceState) {
            // A null category id becomes an empty string here.
            val entryParams = CategoryContentEntryParams.Entry(
                sourceType = CategorySourceType.MEMBER_YUN_CAI,
                entryCategoryId = categoryId.orEmpty()
            )
            supportFragmentManager.beginTransaction().replace(
                R.id.fm_member_goods_category,
                CategoryContentFragment.newInstance(entryParams)
            ).commit()
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        val categoryId = MemberGoodsCategoryEntryParams.INSTANCE.readCategoryId(intent)
        // The id is kept on the view model so toSearch() can pass it on.
        viewModel.mCategoryId = categoryId
        initTitleBar()
        initContent(savedInstanceState, categoryId)
        observeCartNum()
        observeCartNumRefreshEvent()
    }

    override fun onCategoryIdsLoaded(ids: String) {
        // Until the fragment calls this, ids holds whatever value the view model starts with.
        viewModel.ids = ids
    }

    private fun initTitleBar() {
        // Only the top padding changes, to the status bar height; the other three paddings are
        // copied unchanged.
        viewBinding.clTitleBar.setPadding(
            viewBinding.clTitleBar.paddingLeft, getStatusBarHeight(),
            viewBinding.clTitleBar.paddingRight, viewBinding.clTitleBar.paddingBottom
        )
        viewBinding.ivBack.setOnClickListener { finish() }
        viewBinding.flCart.setCheckLoginClickListener(requireLogin = true) {   // 检查是否登录，如果登录则执行函数
            YunCaiShopCartActivity.start(this)
        }
        viewBinding.linSearchShop.setCheckLoginClickListener { // 去搜索
            toSearch()
        }
    }

    private fun observeCartNum() {
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts when it returns,
            // so the badge is redrawn from the latest state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    viewBinding.tvCartBadge.isVisible = uiState.cartAddNum > 0
                    // When the count is zero or negative, the badge is hidden and its size and
                    // text are left as they were.
                    if (uiState.cartAddNum > 0) {
                        val layoutParams = viewBinding.tvCartBadge.layoutParams
                        viewBinding.tvCartBadge.text = if (uiState.cartAddNum > 99) "99+" else uiState.cartAddNum.toString()     // 截断逻辑（超过99显示"99+"）
                        // For example, 7 shows "7" in an 18dp oval, 42 shows "42" in a
                        // wrap-content rectangle with 4dp side padding, and 150 shows "99+" in the
                        // rectangle.
                        if (uiState.cartAddNum < 10) {
                            viewBinding.tvCartBadge.setBackgroundResource(R.drawable.bg_oval_ff2020_white)  // 设置角标背景（小/正方形 vs 大/矩形）
                            layoutParams.width = getDp(18f)
                            layoutParams.height = getDp(18f)
                            viewBinding.tvCartBadge.setPadding(0, 0, 0, 0)
                        } else {
                            viewBinding.tvCartBadge.setBackgroundResource(R.drawable.bg_rectanagle_ff2020_white)
                            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            viewBinding.tvCartBadge.setPadding(getDp(4f), 0, getDp(4f), 0)
                        }
                        // Assigning the params back makes the new width and height take effect.
                        viewBinding.tvCartBadge.layoutParams = layoutParams
                    }
                }
            }
        }
    }

    // 订阅购物车数量刷新事件
    private fun observeCartNumRefreshEvent() {
        lifecycle.addObserver(object : AppEventSubscriber() {
            override fun handleBasicEvent(event: EventBusMessage.BasicEvent) {
                // Either message triggers a reload, and the new count reaches the badge through
                // uiState.
                if (event.message == "refresh_car" || event.message == "refresh_car_num") viewModel.refreshCartNum()
            }
        })
    }

    // 去搜索页面
    private fun toSearch() = MemberSearchActivity.startActivity(this, viewModel.ids, viewModel.mCategoryId)
}

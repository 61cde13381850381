/*
 * Hosts two child pages, cart and favorite, in a ViewPager2 whose adapter is created only after
 * viewModel.isInitialized emits true. The pager stays hidden until then, and tab selections made
 * through select before that point are kept in pendingSelect and replayed once the adapter exists.
 * currentPage in the fragment's own view model drives the tab styling and the manage button. The
 * activity-scoped ShopSharedViewModel supplies both manage-mode flags, the badge counts and
 * shopMode switch requests.
 */
package com.galnelix.app.ui.shop

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.galnelix.app.R
import com.galnelix.app.databinding.FragmentShopMainBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.shop.cart.ShopCartFragment
import com.galnelix.app.ui.shop.favorite.ShopFavoriteFragment
import com.live.module.core.base.BaseMvvmFragment
import kotlinx.coroutines.launch
import com.live.module.core.R as CoreR

class ShopMainFragment :
    BaseMvvmFragment<FragmentShopMainBinding, ShopMainViewModel>() {

    companion object {
        fun newInstance(): ShopMainFragment = ShopMainFragment()
    }

    /**
     * Built once per ShopMainFragment and returned as-is by createFragment, so each pager position
     * keeps this same child instance.
     */
    private val shopCartFragment: ShopCartFragment = ShopCartFragment.newInstance()
    private val shopFavoriteFragment: ShopFavoriteFragment = ShopFavoriteFragment.newInstance()

    private var isAdapterSet = false
    /**
     * Holds only the latest unapplied request; a second call before the pager is ready overwrites
     * the first.
     */
    private var pendingSelect: CartSubTab? = null
    private fun canSelectNow(): Boolean = view != null && viewBinding != null && isAdapterSet

    /**
     * Jumps without animation, syncs the view model's page, then asks the shared view model to
     * refresh the list that was just selected.
     */
    private fun doSelect(subTab: CartSubTab) {
        if (!canSelectNow()) {
            pendingSelect = subTab
            return
        }
        viewBinding.viewPager.setCurrentItem(subTab.index, false)
        viewModel.setPage(subTab.index)
        when (subTab) {
            CartSubTab.CART     -> sharedViewModel.triggerCartRefresh()
            CartSubTab.FAVORITE -> sharedViewModel.triggerFavoriteRefresh()
        }
    }
    lateinit var sharedViewModel: ShopSharedViewModel

    override fun initialize(savedInstanceState: Bundle?) {
        // Scoped to the activity, so any fragment using the same activity as owner sees the same
        // flags and counts. It must be assigned before observeData, whose collectors read it.
        sharedViewModel = ViewModelProvider(requireActivity())[ShopSharedViewModel::class.java]
        initView()
        observeData()
    }

    private fun initView() {
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = viewLifecycleOwner
        // Adapter 建立前先隐藏 ViewPager
        viewBinding.viewPager.visibility = View.GONE
        isAdapterSet = false
        // tab 点击经 setCheckLoginClickListener 处理后切换到对应 tab
        bindTabClick(viewBinding.tvCartTab, CartSubTab.CART)
        bindTabClick(viewBinding.tvCartTabCount, CartSubTab.CART)

        bindTabClick(viewBinding.tvFavoriteTab, CartSubTab.FAVORITE)

        bindTabClick(viewBinding.tvFavoriteTabCount,  CartSubTab.FAVORITE)

        // Page 0 toggles the cart manage flag; any other page value toggles the favorite flag.
        viewBinding.tvManage.setOnClickListener {
            val page = viewModel.currentPage.value
            if (page == 0) {
                sharedViewModel.setCartManageMode(!sharedViewModel.isCartManageMode.value)
            } else {
                sharedViewModel.setFavoriteManageMode(!sharedViewModel.isFavoriteManageMode.value)
            }
        }
        // Swiping is off, so pages change only through setCurrentItem; the callback still copies
        // every selected position back into the view model.
        viewBinding.viewPager.setUserInputEnabled(false)
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.setPage(position)
            }
        }
        viewBinding.viewPager.registerOnPageChangeCallback(callback)
    }

    /** 点击 tab 后处理「登录检查 + 页码同步」 */
    private fun bindTabClick(view: View, subTab: CartSubTab) {
        // Unlike select, this path does not check readiness or request a refresh, and it scrolls
        // with the default animation.
        view.setCheckLoginClickListener {
            viewBinding.viewPager.setCurrentItem(subTab.index)
            viewModel.setPage(subTab.index)
        }
    }
    // ── 渲染观察 ─────────────────────────────────────────────
    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run while the view lifecycle is at least CREATED and are cancelled
            // when it falls below that.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {

                // 收到初始化完成后才建立 Adapter
                launch {
                    // Repeated true emissions are harmless because setupViewPager returns early
                    // once isAdapterSet is true.
                    viewModel.isInitialized.collect { ready ->
                        if (ready) setupViewPager()
                    }
                }

                // currentPage → tab 样式 + 管理样式
                launch {
                    viewModel.currentPage.collect { page ->
                        updateTabStyle(page)
                        // The button reflects the flag of the page now shown. For example, page 1
                        // reads isFavoriteManageMode.
                        val isManage = if (page == 0)
                            sharedViewModel.isCartManageMode.value
                        else
                            sharedViewModel.isFavoriteManageMode.value
                        updateMangeStyle(isManage)
                    }
                }

                // 监听 sharedVm 管理状态 → 同步更新管理按钮
                launch {
                    // A change to the cart flag is drawn only while page 0 is shown; the favorite
                    // collector below does the same for page 1.
                    sharedViewModel.isCartManageMode.collect { isManage ->
                        val page =  viewModel.currentPage.value
                        if (page == 0) updateMangeStyle(isManage)
                    }
                }

                launch {
                    sharedViewModel.isFavoriteManageMode.collect { isManage ->
                        val page =  viewModel.currentPage.value
                        if (page == 1) updateMangeStyle(isManage)
                    }
                }

                // 监听数量变化更新角标文字
                launch {
                    // For example, a count of 3 shows "(3)", while 0 or a negative count clears
                    // the text.
                    sharedViewModel.cartCount.collect { count ->
                        viewBinding.tvCartTabCount.text = if (count > 0) "($count)" else ""
                    }
                }

                launch {
                    sharedViewModel.favoriteCount.collect { count ->
                        viewBinding.tvFavoriteTabCount.text = if (count > 0) "($count)" else ""
                    }
                }

                // 监听 ShopSharedViewModel 的模式切换指令
                launch {
                    sharedViewModel.shopMode.collect { mode ->
                        val index = if (mode == ShopSharedViewModel.ShopMode.CART) 0 else 1
                        viewBinding.viewPager.setCurrentItem(index)
                        viewModel.setPage(index)
                    }
                }



            }
        }
    }
    internal fun setupViewPager() {
        // Guards against attaching a second adapter.
        if (isAdapterSet) return
        isAdapterSet = true

        viewBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Position 0 is the cart page, and every other position gives the favorite page.
            override fun getItemCount(): Int = 2
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> shopCartFragment
                else -> shopFavoriteFragment
            }
        }
        // A limit of 2 keeps both pages alive when the other one is on screen.
        viewBinding.viewPager.offscreenPageLimit = 2
        viewBinding.viewPager.visibility = View.VISIBLE

        // Clearing pendingSelect before replaying it means doSelect cannot store it again. With
        // isAdapterSet now true, the replay passes canSelectNow as long as the view is still
        // present.
        pendingSelect?.let {
            pendingSelect = null
            doSelect(it)
        }
    }

    // ── UI 样式 ────────────────────────────────────────────
    internal fun updateTabStyle(page: Int) {
        // Returns without styling when the fragment is not attached to a context.
        val ctx = context ?: return
        val selectedColor   = ContextCompat.getColor(ctx, CoreR.color.color_222222)
        val unselectedColor = ContextCompat.getColor(ctx, R.color.color_7C8087)
        if (page == 0) {
            viewBinding.tvCartTab.apply {
                textSize = 20f; setTextColor(selectedColor)
                typeface = Typeface.DEFAULT_BOLD
            }
            viewBinding.tvFavoriteTab.apply {
                textSize = 16f; setTextColor(unselectedColor)
                typeface = Typeface.DEFAULT
            }
        } else {
            viewBinding.tvCartTab.apply {
                textSize = 16f; setTextColor(unselectedColor)
                typeface = Typeface.DEFAULT
            }
            viewBinding.tvFavoriteTab.apply {
                textSize = 20f; setTextColor(selectedColor)
                typeface = Typeface.DEFAULT_BOLD
            }
        }
    }
    internal fun updateMangeStyle(isManage: Boolean) {
        val ctx = context ?: return
        // Manage mode shows red text with the exit label; otherwise it shows dark text with the
        // manage label.
        val color = if (isManage) CoreR.color.color_FF0000 else CoreR.color.color_222222
        val text = if (isManage) R.string.exit_manage else R.string.manage
        val manageColor= ContextCompat.getColor(ctx, color)
        viewBinding.tvManage.setTextColor(manageColor)
        viewBinding.tvManage.text=ctx.getString(text)
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        viewModel.onPageVisible()
    }

    // 供外部调用切换子 tab；未就绪时先暂存
    fun select(subTab: CartSubTab) {
        // Readiness means a view and binding exist and the adapter has been attached; until then
        // the request waits for setupViewPager.
        if (!canSelectNow()) { pendingSelect = subTab; return }
        doSelect(subTab)
    }
}

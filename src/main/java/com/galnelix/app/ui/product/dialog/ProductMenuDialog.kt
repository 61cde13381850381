/*
 * Shows a bottom popup menu of seven icon entries and routes each tap, by its list position, to
 * messaging, a main tab, the cart, the collect callback, a feedback event or a report confirmation
 * dialog. The scene decides two things: whether a cart tap goes to onCartSelected and which report
 * text is shown. Entries that switch tabs leave dismissal to their helpers. When a callback is
 * supplied, those helpers delay navigation and the callback until the popup has finished closing.
 * All other entries dismiss right after acting.
 */
package com.galnelix.app.ui.product.dialog

import android.content.Context
import android.view.Gravity
import com.galnelix.app.R
import com.galnelix.app.base.BaseBottomPopupDialog
import com.galnelix.app.databinding.DialogProductMenuBinding
import com.galnelix.app.domain.event.AppEvent
import com.galnelix.app.router.PageRouter
import com.galnelix.app.ui.main.MainTab
import com.galnelix.app.ui.message.activity.NewMessageActivity
import com.galnelix.app.ui.product.adapter.ProductMenuAdapter
import com.galnelix.app.ui.search.dialog.SearchDeleteDialog
import com.galnelix.app.ui.shop.CartSubTab
import com.galnelix.app.utils.LoginUtils
import com.galnelix.app.setOnItemClickSingle
import com.live.module.core.event.EventBusUtils
import com.lxj.xpopup.XPopup

/**
 * Both navigation callbacks are optional; when they are null, the dialog does the navigation
 * itself and then dismisses.
 */
class ProductMenuDialog(context: Context,
    private val scene: ProductMenuScene,
    private val listener: ProductMenuListener?,
    private val onMainTabSelected: (() -> Unit)? = null,
    private val onCartSelected: (() -> Unit)? = null
) : BaseBottomPopupDialog<DialogProductMenuBinding>(context) {

    companion object {
        @JvmStatic
        fun create(
            context: Context,
            scene: ProductMenuScene,
            listener: ProductMenuListener,
            onMainTabSelected: (() -> Unit)? = null,
            onCartSelected: (() -> Unit)? = null
        ) {
            // The popup is built and shown at once, and no reference to it is returned to the
            // caller.
            XPopup.Builder(context)
                .asCustom(
                    ProductMenuDialog(
                        context,
                        scene,
                        listener,
                        onMainTabSelected,
                        onCartSelected
                    )
                )
                .show()
        }
    }

    /**
     * Being a fun interface lets callers pass a lambda; collect runs only for the entry at
     * position 3.
     */
    fun interface ProductMenuListener {
        fun collect()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_product_menu
    }

    override fun onCreate() {
        super.onCreate()
        val menuAdapter = ProductMenuAdapter()
        // The adapter's data is a list of icon resource ids, so reordering this list changes which
        // action each tap triggers.
        menuAdapter.setNewInstance(
            mutableListOf(
                R.mipmap.ic_menu_xiaoxi,
                R.mipmap.ic_menu_shouye,
                R.mipmap.ic_menu_gouwuche,
                R.mipmap.ic_menv_shoucang,
                R.mipmap.ic_menu_wode,
                R.mipmap.ic_menu_yijianfankui,
                R.mipmap.ic_menu_jinggao
            )
        )
        binding.rvMenus.adapter = menuAdapter
        binding.ivClose.setOnClickListener { dismiss() }

        menuAdapter.setOnItemClickSingle { _, _, position ->
            handleMenuItemClick(position)
        }

        binding.tvCancel.setOnClickListener { dismiss() }
    }

    // Positions follow the order of the menu icons set in onCreate
    private fun handleMenuItemClick(position: Int) {
        // Positions 1, 2 and 4 return early because their helpers dismiss by themselves. At
        // position 0 a failed login check starts nothing, but the dialog still closes.
        when (position) {
            0 -> if (LoginUtils.checkLogin(context)) {
                NewMessageActivity.startActivity(context)
            }
            1 -> {
                handleMainTabSelection(MainTab.HOME)
                return
            }
            2 -> {
                handleCartSelection()
                return
            }
            3 -> listener?.collect()
            4 -> {
                handleMainTabSelection(MainTab.MINE)
                return
            }
            5 -> EventBusUtils.postEvent(AppEvent.ProductFeedback)
            // The report text depends on the scene: the SHOP scene uses the shop-specific content
            // and every other scene uses the general one.
            6 -> SearchDeleteDialog.showWithCancel(
                activity,
                R.string.report_title,
                if (scene == ProductMenuScene.SHOP) R.string.report_content_shop else R.string.report_content,
                R.string.next_time,
                R.string.confirm,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                true
            )
        }
        // Reached by positions 0, 3, 5 and 6, and by any position outside 0 to 6.
        dismiss()
    }

    private fun handleCartSelection() {
        // Only the product detail scene with a callback takes this path; for example, the SHOP
        // scene with a callback still goes to the main cart tab.
        if (scene == ProductMenuScene.PRODUCT_DETAIL && onCartSelected != null) {
            // dismissWith runs the callback only after the popup has closed.
            dismissWith { onCartSelected.invoke() }
            return
        }
        handleMainTabSelection(MainTab.CART)
    }

    private fun handleMainTabSelection(tab: MainTab) {
        // Without a callback, navigation starts before dismissal. With one, navigation and then
        // the callback both wait for the popup to close.
        if (onMainTabSelected == null) {
            navigateToMainTab(tab)
            dismiss()
            return
        }
        dismissWith {
            navigateToMainTab(tab)
            onMainTabSelected.invoke()
        }
    }

    private fun navigateToMainTab(tab: MainTab) {
        PageRouter.toMainActivity(context, tab)
        // The cart tab also gets an event that selects its CART sub-tab, so it does not keep
        // whichever sub-tab was shown before.
        if (tab == MainTab.CART) {
            EventBusUtils.postEvent(AppEvent.SwitchToCartSubTab(CartSubTab.CART))
        }
    }
}

/*
 * Renders the shop SN code input row and pushes every edit of its text field into the viewModel's
 * shopSnCode. Because holders are recycled, the provider keeps one watcher per EditText in a weak
 * map and removes the old one before attaching a watcher tied to the current item. Colors from the
 * viewModel's colorProtocol are applied on each bind when that protocol is present.
 */
package com.galnelix.app.ui.order.prepare.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemPrepareOrderShopSnCodeInputBinding
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorApplier
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorRole
import java.util.WeakHashMap

/**
 * 店铺sn码 provider
 */
class ShopSnCodeInputItemProvider :
    BaseItemProvider<PrepareOrderMultiAdapter.PrepareOrderMultiEntity>() {
    override val itemViewType: Int
        get() = PrepareOrderMultiAdapter.TYPE_SHOP_SN_CODE_INPUT_VIEW
    override val layoutId: Int
        get() = R.layout.item_prepare_order_shop_sn_code_input

    /**
     * Shared by all rows this provider binds; weak keys let a discarded EditText and its watcher
     * be collected without explicit cleanup.
     */
    private val snCodeWatchers = WeakHashMap<View, TextWatcher>()

    /**
     * Attaches the data binding to the item view once at creation, so getBinding in convert can
     * find it.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: PrepareOrderMultiAdapter.PrepareOrderMultiEntity) {
        // If no binding is attached, the row is left unbound.
        val binding = helper.getBinding<ItemPrepareOrderShopSnCodeInputBinding>() ?: return
        
        // 监听sn码输入变化
        snCodeWatchers[binding.etShopSnCode]?.let { binding.etShopSnCode.removeTextChangedListener(it) }
        // The previous watcher is removed before this one is added, so a reused field neither
        // writes into an earlier item's viewModel nor stacks a new watcher on every rebind.
        val snCodeWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // 不需要处理
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // 不需要处理
            }

            // Runs on every change, a programmatic setText included; a null editable becomes an
            // empty string.
            override fun afterTextChanged(editable: Editable?) {
                // 输入变化后更新viewModel中的shopSnCode
                item.viewModel.shopSnCode = editable?.toString() ?: ""
            }
        }
        binding.etShopSnCode.addTextChangedListener(snCodeWatcher)
        // Stored so the next bind of this same field can detach it.
        snCodeWatchers[binding.etShopSnCode] = snCodeWatcher
        
        // 按PrepareOrderColorProtocol应用颜色（卡片背景/标题/输入框/提示占位）
        val colorCtx = item.viewModel.colorProtocol
        // With no colorProtocol nothing is applied, and the row keeps whatever colors the views
        // already have, including any set by an earlier bind.
        if (colorCtx != null) {
            PrepareOrderColorApplier.applyCardBackground(binding.root, colorCtx)
            PrepareOrderColorApplier.applyText(binding.tvShopSnCodeTitle, PrepareOrderColorRole.TEXT_01, colorCtx)
            PrepareOrderColorApplier.applyText(binding.etShopSnCode, PrepareOrderColorRole.TEXT_01, colorCtx)
            PrepareOrderColorApplier.applyTextHint(binding.etShopSnCode, PrepareOrderColorRole.TEXT_04, colorCtx)
            PrepareOrderColorApplier.applyRoundBackground(
                binding.etShopSnCode,
                PrepareOrderColorRole.FILL_03,
                colorCtx,
                radiusDp = 6f,
                strokeRole = PrepareOrderColorRole.THEME_05,
                strokeWidthDp = 0.5f
            )
        }
    }
}

/*
 * Hosts the SKU grid in a ComposeView, which stays empty until bind creates a SkuSpecEngine and
 * stores its initial state. On an option click the current state goes to the engine's select, the
 * result is stored and then reported through onOptionClick. toggleBig flips the big-image flag and
 * notifies onToggleBig.
 */
package com.galnelix.app.ui.product.sku

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import com.galnelix.app.data.bean.PreOrderBean

/**
 * 预售 SKU 网格的 Compose 桥接：每次选择后回调 [onOptionClick]；
 * 每当 [attrValueVoBig] 翻转时 [onToggleBig] 触发。
 */
class PreSaleSkuGridBridge(
    private val composeView: ComposeView,
    private val onOptionClick: (SkuState) -> Unit,
    private val onToggleBig: () -> Unit,
) {

    private var engine: SkuSpecEngine? = null
    /**
     * Compose-observed state, so each assignment recomposes the grid, and null means bind has not
     * run yet.
     */
    var state by mutableStateOf<SkuState?>(null)
        private set
    var attrValueVoBig by mutableStateOf(false)
        private set

    init {
        composeView.setContent {
            state?.let { currentState ->
                SkuSpecGrid(
                    state = currentState,
                    isBigImage = attrValueVoBig,
                    onToggleBig = { toggleBig() },
                    onOptionClick = { attrIndex, valueIndex ->
                        val e = engine ?: return@SkuSpecGrid
                        val cur = state ?: return@SkuSpecGrid
                        val next = e.select(cur, attrIndex, valueIndex)
                        state = next
                        onOptionClick(next)
                    },
                )
            }
        }
    }

    fun bind(bean: PreOrderBean, chooseKey: Array<String>?) {
        // Rebinding replaces the engine and resets the state, which drops any earlier selection.
        engine = SkuSpecEngine(PreOrderBeanSkuSource(bean, chooseKey))
        state = engine!!.initialState()
    }

    fun toggleBig() {
        attrValueVoBig = !attrValueVoBig
        onToggleBig()
    }
}

/*
 * Shows a home-page row with two products at a time from a MainItemData product list, plus a title
 * and label that fall back to fixed text when null. convert resets the page index to 0 and draws
 * the first pair through greatXiaChangeData. For lists longer than two, that method sets a
 * HandlerTimerUtils callback that moves the index on by two and draws again. The index and the
 * timer helper are provider fields, so every row this provider binds shares them.
 */
package com.galnelix.app.ui.main.fragment.kt.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.data.bean.MainItemData
import com.galnelix.app.databinding.ItemHomeGreatxiaBinding
import com.galnelix.app.ui.main.utils.HandlerTimerUtils
import com.galnelix.app.utils.ImageLoader2
import com.live.module.core.base.data.BaseMoreAdapterData

/**
 * 大夏臻品
 */
class ProductGreatXiaProvider(override val itemViewType: Int, override val layoutId: Int) :
    BaseItemProvider<BaseMoreAdapterData>() {

    /**
     * Index of the product in the first slot, with the second slot showing the next one. It starts
     * at 0 and moves in steps of two, so it is always even.
     */
    private var greatXiaChangeInt = 0
    private var xiaUtils: HandlerTimerUtils? = null

    override fun convert(helper: BaseViewHolder, item: BaseMoreAdapterData) {
        // Only holders made by onCreateViewHolder carry the binding used below, so any other
        // holder is left as it is.
        if (helper !is ProductGreatXiaViewHolder) return
        if (item.data == null) return

        val data = item.data as MainItemData
        greatXiaChangeInt = 0
        if (xiaUtils == null) {
            // The helper is created only once, from the context of the first row bound, and is
            // reused for later rows.
            xiaUtils = HandlerTimerUtils(helper.binding.root.context, 8)
        }

        helper.binding.tvTitle.text = data.title ?: "大夏臻品"

        ImageLoader2.loadUrlFit(helper.binding.ivXiaLocation, data.labelImage)

        helper.binding.tvXiaLocation.text = data.label ?: "地标特产"
        greatXiaChangeData(helper.binding, data)

    }

    private fun greatXiaChangeData(binding: ItemHomeGreatxiaBinding, data: MainItemData) {
        val productList = data.productList
        if (productList != null && productList.isNotEmpty()) {
            // Guards against an index left past the end, for example when the list has shrunk
            // since the last step.
            if (greatXiaChangeInt >= productList.size) return

            val product = productList[greatXiaChangeInt]
            ImageLoader2.loadUrlFit(binding.fistImage, product.image)
            binding.firstPriceView.setPrice(product.priceBig)
            binding.tvFirstPrice.text = product.indexTopDesc

            // With an odd count the last pair has one product. For 5 products the index runs 0, 2,
            // 4, 0, and at 4 the second slot keeps what it showed before.
            if (greatXiaChangeInt + 1 < productList.size) {
                val secondProduct = productList[greatXiaChangeInt + 1]
                ImageLoader2.loadUrlFit(binding.secondImage, secondProduct.image)
                binding.secondPriceView.setPrice(secondProduct.priceBig)
                binding.tvSecondPrice.text = secondProduct.indexTopDesc
            }

            // One pair already shows every product, so there is nothing to rotate and the timer is
            // stopped.
            if (productList.size <= 2) {
                if (xiaUtils != null) {
                    xiaUtils!!.stop()
                }
                return
            }

            if (xiaUtils != null) {
                // 每次切换两个商品，到末尾后从头开始
                xiaUtils!!.setItemCall { _, _ ->
                    greatXiaChangeInt += 2
                    // Wraps to the start: with 6 products the index goes 4 to 6, which is reset to
                    // 0.
                    if (greatXiaChangeInt >= productList.size) {
                        greatXiaChangeInt = 0
                    }
                    greatXiaChangeData(binding, data)
                }
            }
        } else {
            if (xiaUtils != null) {
                xiaUtils!!.stop()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductGreatXiaViewHolder {
        val binding = ItemHomeGreatxiaBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProductGreatXiaViewHolder(parent, binding)
    }

    class ProductGreatXiaViewHolder(
        parent: ViewGroup,
        val binding: ItemHomeGreatxiaBinding =
            ItemHomeGreatxiaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : BaseViewHolder(binding.root)

}

/*
 * Builds the product detail page as a multi-type list: each ProductDetailListData row is shown by
 * the provider whose type matches the row's itemViewType value. The constructor creates ten
 * providers, registers them, and then pushes the current listener to all of them, which is still
 * null at that point. A listener set later through setOnProductDetailEventListener is stored and
 * pushed again to every provider, so it does not matter whether the host sets it before or after
 * the adapter is attached. onDestroy forwards teardown to the banner provider only.
 */
package com.galnelix.app.ui.product.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.galnelix.app.data.bean.product.ItemViewType
import com.galnelix.app.data.bean.product.ProductDetailListData
import com.galnelix.app.ui.product.adapter.provider.BannerItemProvider
import com.galnelix.app.ui.product.adapter.provider.MerchantItemProvider
import com.galnelix.app.ui.product.adapter.provider.ProductCommentItemProvider
import com.galnelix.app.ui.product.adapter.provider.ProductConfigItemProvider
import com.galnelix.app.ui.product.adapter.provider.ProductInfoItemProvider
import com.galnelix.app.ui.product.adapter.provider.ProductInfoSeckillItemProvider
import com.galnelix.app.ui.product.adapter.provider.ProductPickupConfigItemProvider
import com.galnelix.app.ui.product.adapter.provider.Recommend01ItemProvider
import com.galnelix.app.ui.product.adapter.provider.Recommend02ItemProvider
import com.galnelix.app.ui.product.adapter.provider.TextImageDetailItemProvider

/**
 * 商品详情页面多类型适配器。
 *
 * 通过 [ProductDetailListData.itemViewType] 映射到对应的 Provider，
 * 并将事件监听器同步分发到所有 Provider。
 */
class ProductDetailAdapter : BaseProviderMultiAdapter<ProductDetailListData>() {

    /**
     * Every provider field is assigned in init before any method reads it, so the isInitialized
     * checks below always pass once construction has finished.
     */
    private lateinit var bannerProvider: BannerItemProvider

    private lateinit var productInfoProvider: ProductInfoItemProvider

    private lateinit var productPickupConfigProvider: ProductPickupConfigItemProvider

    private lateinit var productConfigProvider: ProductConfigItemProvider

    private lateinit var productCommentProvider: ProductCommentItemProvider

    private lateinit var merchantProvider: MerchantItemProvider

    private lateinit var recommend01Provider: Recommend01ItemProvider

    private lateinit var textImageDetailProvider: TextImageDetailItemProvider

    private lateinit var recommend02Provider: Recommend02ItemProvider

    private lateinit var productInfoSeckillProvider: ProductInfoSeckillItemProvider

    /**
     * Readable from outside but only replaced through setOnProductDetailEventListener, and null
     * until that is first called.
     */
    var eventListener: OnProductDetailEventListener? = null
        private set

    init {
        bannerProvider = BannerItemProvider()
        productInfoProvider = ProductInfoItemProvider()
        productPickupConfigProvider = ProductPickupConfigItemProvider()
        productConfigProvider = ProductConfigItemProvider()
        productCommentProvider = ProductCommentItemProvider()
        merchantProvider = MerchantItemProvider()
        recommend01Provider = Recommend01ItemProvider()
        textImageDetailProvider = TextImageDetailItemProvider()
        recommend02Provider = Recommend02ItemProvider()
        productInfoSeckillProvider = ProductInfoSeckillItemProvider()

        // The library keys each registered provider by its own item type, so every value that
        // getItemType returns must match one of these ten providers.
        addItemProvider(bannerProvider)
        addItemProvider(productInfoProvider)
        addItemProvider(productPickupConfigProvider)
        addItemProvider(productConfigProvider)
        addItemProvider(productCommentProvider)
        addItemProvider(merchantProvider)
        addItemProvider(recommend01Provider)
        addItemProvider(textImageDetailProvider)
        addItemProvider(recommend02Provider)
        addItemProvider(productInfoSeckillProvider)

        // 确保 Provider 创建完成后再同步监听器。
        syncEventListenerToProviders()
    }

    /**
     * A row with a null itemViewType falls back to PRODUCT_INFO. For example, a row with no type
     * is drawn by whichever provider is registered for PRODUCT_INFO's value.
     */
    override fun getItemType(data: List<ProductDetailListData>, position: Int): Int {
        val item = data[position]
        return item.itemViewType?.value ?: ItemViewType.PRODUCT_INFO.value
    }

    /**
     * Only the banner provider gets a teardown call here, so the host should call this from its
     * own destroy step.
     */
    fun onDestroy() {
        if (::bannerProvider.isInitialized) {
            bannerProvider.onDestroy()
        }
    }

    /**
     * The parameter is non-null, so this method can replace the listener but cannot clear it back
     * to null.
     */
    fun setOnProductDetailEventListener(listener: OnProductDetailEventListener) {
        this.eventListener = listener
        // 监听器设置可能晚于 Provider 创建（如 Activity 中先创建 adapter 再设置监听），
        // 此处同步分发以确保所有 Provider 都能获取到最新回调。
        syncEventListenerToProviders()
    }

    /**
     * 将当前 [eventListener] 同步到所有已初始化的 Provider。
     * 在 Provider 初始化完成后和 [setOnProductDetailEventListener] 被调用时执行。
     */
    private fun syncEventListenerToProviders() {
        // This pushes the same listener instance to all ten providers, so a later call overwrites
        // every earlier listener at once.
        if (::bannerProvider.isInitialized) {
            bannerProvider.setEventListener(eventListener)
        }
        if (::productInfoProvider.isInitialized) {
            // This provider takes the listener through a property assignment, while the other nine
            // take it through setEventListener.
            productInfoProvider.eventListener = eventListener
        }
        if (::productPickupConfigProvider.isInitialized) {
            productPickupConfigProvider.setEventListener(eventListener)
        }
        if (::productConfigProvider.isInitialized) {
            productConfigProvider.setEventListener(eventListener)
        }
        if (::productCommentProvider.isInitialized) {
            productCommentProvider.setEventListener(eventListener)
        }
        if (::merchantProvider.isInitialized) {
            merchantProvider.setEventListener(eventListener)
        }
        if (::recommend01Provider.isInitialized) {
            recommend01Provider.setEventListener(eventListener)
        }
        if (::textImageDetailProvider.isInitialized) {
            textImageDetailProvider.setEventListener(eventListener)
        }
        if (::recommend02Provider.isInitialized) {
            recommend02Provider.setEventListener(eventListener)
        }
        if (::productInfoSeckillProvider.isInitialized) {
            productInfoSeckillProvider.setEventListener(eventListener)
        }
    }
}

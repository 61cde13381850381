package com.galnelix.app.ui.product.widget.bottom

/**
 * 底部购买栏UI状态基类
 */
sealed class ProductDetailBottomUiState {
    
    /**
     * 默认状态
     */
    data class Default(
        val promotionMode: Boolean = false,
        val showBuyForCustomer: Boolean = false,
        val showShare: Boolean = false,
        val showAddToCart: Boolean = true,
        val buyNowLabel: String? = null,
        val buyNowEnabled: Boolean? = null,
        val showDepositSubtitle: Boolean? = null
    ) : ProductDetailBottomUiState()
    
    /**
     * 秒杀状态
     */
    data class Seckill(
        val status: SeckillStatus = SeckillStatus.DISABLED,
        val price: String? = null,
        val priceSuffix: String = "",
        val directCutText: String = "限时直降 去购买",
        val countdownSeconds: Long? = null,
        val sessionStartTime: String? = null,
        val reserved: Boolean = false
    ) : ProductDetailBottomUiState()
}

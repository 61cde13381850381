/*
 * Hosts a full-screen, bottom-aligned Compose sheet for choosing a product's SKU, its quantity, a
 * delivery address and a delivery mode. loadDetails must run before the content can render,
 * because SkuRootContent draws nothing while details or state is null. Option clicks go through
 * SkuSpecEngine to produce a new SkuState, and onSkuChanged then reports the SKU and resets the
 * quantity. Quantity, address and SKU changes are pushed to the listener as they happen. The final
 * add-to-cart or buy actions pass through fireAction, which closes the dialog.
 */
package com.galnelix.app.ui.product.sku

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.galnelix.app.R
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.bean.ProductDetails
import com.galnelix.app.ui.mine.address.dialog.DeliveryAddressDialog
import com.live.module.core.utils.ToastUtils2

internal class SkuDialogImpl(
    context: Context,
    private val config: SkuDialogConfig,
    private val listener: SkuDialogListener
) : Dialog(context, R.style.Dialog_Fullscreen) {

    /**
     * These fields are plain vars, so assigning them does not by itself trigger recomposition,
     * unlike the mutableStateOf-backed fields.
     */
    private var details: ProductDetails? = null
    private var engine: SkuSpecEngine? = null
    private var state: SkuState? by mutableStateOf(null)
    private var buy: Int by mutableStateOf(1)
    private var isSelect: Boolean by mutableStateOf(true)
    private var addressBean: AddressBean? = null
    private var currentAddressId = 0
    /**
     * This flag is passed to the sheet as skuEnabled and is flipped by onToggleBig.
     */
    private var attrValueVoBig: Boolean by mutableStateOf(false)

    init {
        setCanceledOnTouchOutside(true)
        window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * The SKU engine and its initial state are rebuilt from scratch, so calling this again
     * discards the previous selection.
     */
    fun loadDetails(details: ProductDetails) {
        this.details = details
        val source = ProductDetailsSkuSource(details)
        engine = SkuSpecEngine(source)
        state = engine?.initialState()
        addressBean = details.userAddress
        addressBean?.let {
            currentAddressId = it.id
            listener.onAddressChanged(addressBean)
        }
        // A credit SKU with procureLowNum 5 starts at 5. A non-credit SKU, or a value of 0 or
        // less, starts at 1. onSkuChanged recomputes this value right after.
        buy = state?.currentValue?.takeIf { it.isCreditAttr }?.procureLowNum
            ?.takeIf { it > 0 } ?: 1
        onSkuChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to come before setContentView, because the window rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        installComposeOwners()
        setContentView(ComposeView(context).apply {
            setContent { SkuRootContent() }
        })
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @Composable
    private fun SkuRootContent() {
        val current = details ?: return
        val skuState = state ?: return
        // The address row is hidden when the product is a pick-up item, even if the config asks
        // for it.
        val showAddressPicker = config.showAddress &&
            current.productInfo?.isPickUp() != true

        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            SkuBottomSheetContent(
                details = current,
                state = skuState,
                quantity = buy,
                bean = addressBean,
                showAddress = showAddressPicker,
                showAddToCart = config.showAddCart,
                showBuyNow = config.showBuy,
                showCustomerOrder = false,
                showSelfPickup = isSelect,
                skuEnabled = attrValueVoBig,
                isSeckill = config.isSeckill,
                hideAddCart = !config.showAddCart,
                onToggleBig = { attrValueVoBig = !attrValueVoBig },
                onOptionClick = { groupId, valueId ->
                    val sourceEngine = engine
                    val currentState = state
                    if (sourceEngine != null && currentState != null) {
                        // A select call returns a new SkuState instead of changing the old one.
                        // Assigning it triggers recomposition, and onSkuChanged then resets the
                        // quantity for the new SKU.
                        state = sourceEngine.select(currentState, groupId, valueId)
                        onSkuChanged()
                    }
                },
                onQuantityChanged = { handleQuantity(it) },
                onAddressClick = {
                    DeliveryAddressDialog
                        .create(context, currentAddressId) { bean ->
                            if (bean != null) {
                                addressBean = bean
                                currentAddressId = bean.id
                                listener.onAddressChanged(bean)
                            } else {
                                // When the picker returns null, the chosen address is cleared and
                                // the id falls back to 0.
                                addressBean = null
                                currentAddressId = 0
                                listener.onAddressChanged(null)
                            }
                        }
                },
                onDeliveryToggle = { isSelect = !isSelect },
                onClose = { dismiss() },
                onAddCart = { fireAction { listener.onAddCart(getBean(), it) } },
                onBuyNow = { fireAction { listener.onBuyNow(getBean(), it) } },
                onBuyForCustomer = { fireAction { listener.onBuyForCustomer(getBean(), it) } }
            )
        }
    }

    // Runs the action with the current quantity only when a delivery option is chosen and the SKU can be bought.
    private fun fireAction(action: (Int) -> Unit) {
        if (!isSelect) {
            ToastUtils2.showBottomToastOnce("请选择配送方式")
            return
        }
        // When the SKU cannot be bought, nothing happens and no message is shown.
        if (state?.canBuy != true) return
        action(buy)
        dismiss()
    }

    // Looks up the SKU by its joined spec keys, first in the value list, then in the value map.
    private fun getBean(): ProductDetails.ProductValueBean {
        val currentState = state ?: return ProductDetails.ProductValueBean()
        // For example, chosen keys ["Red", "XL"] become "Red,XL", which must match the sku field
        // or the map key exactly. If nothing matches, an empty bean is returned.
        val sku = currentState.chooseKeys.joinToString(",")
        return details?.productValueList?.firstOrNull { it.sku == sku }
            ?: details?.productValue?.get(sku)
            ?: ProductDetails.ProductValueBean()
    }

    private fun handleQuantity(next: Int) {
        val currentState = state ?: return
        val creditRule = currentState.currentValue?.takeIf { it.isCreditAttr }
        val min = creditRule?.procureLowNum?.takeIf { it > 0 } ?: 1
        val limit = details?.proLimitNum ?: 0
        val stock = currentState.stock
        // The checks run in this order: minimum, purchase limit, then stock. Example: with min 1,
        // limit 5, stock 3 and next 4, the limit check passes and the stock toast is shown. A
        // stock of 0 rejects any next of 1 or more.
        when {
            next < min -> ToastUtils2.showBottomToastOnce("最少购买${min}件")
            limit > 0 && next > limit -> ToastUtils2.showBottomToastOnce("最大购买${limit}件")
            next > stock -> ToastUtils2.showBottomToastOnce("库存不足")
            else -> {
                buy = next
                listener.onQuantityChanged(next)
            }
        }
    }

    /**
     * Every SKU change resets the quantity to the SKU's minimum, even if the user had chosen a
     * different amount.
     */
    private fun onSkuChanged() {
        val currentState = state ?: return
        val sku = getBean()
        listener.onSkuChanged(sku)

        val creditRule = currentState.currentValue?.takeIf { it.isCreditAttr }
        val min = creditRule?.procureLowNum?.takeIf { it > 0 } ?: 1
        buy = min
        listener.onQuantityChanged(buy)
        // A stock of 0 skips this clamp. Example: min 10 with stock 4 sets buy to 4 and shows a
        // toast.
        if (currentState.stock > 0 && currentState.stock < buy) {
            buy = currentState.stock
            listener.onQuantityChanged(buy)
            ToastUtils2.showBottomToastOnce("当前商品规格库存不足，已将购买数量设置为最大库存")
        }
        // Example: with proLimitNum 5 and stock 3, limit becomes 3. With proLimitNum 0 and stock
        // 0, it stays at Int.MAX_VALUE.
        val limit = (details?.proLimitNum?.takeIf { it > 0 } ?: Int.MAX_VALUE)
            .let { if (currentState.stock > 0) it.coerceAtMost(currentState.stock) else it }
        // This clamp is skipped when the minimum already exceeds the limit, so the stock-clamped
        // or minimum quantity is kept.
        if (min <= limit && buy > limit) {
            buy = limit
            listener.onQuantityChanged(buy)
        }
    }

    /**
     * This override only delegates to the Dialog implementation.
     */
    override fun dismiss() {
        super.dismiss()
    }
}

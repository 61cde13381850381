/*
 * Turns a list of PrepareOrderInfo beans into typed entities and shows each one through the item
 * provider registered for its type, so one RecyclerView hosts the address, delivery time, self
 * pick-up, order, price, pay way and shop SN code sections. setData(list) rebuilds and replaces
 * the whole list, while setData(position, bean) swaps one entity and refreshes only that row.
 * Every entity carries the shared PrepareOrderViewModel, which the providers read and write.
 * Stable IDs come from getItemId, built from the item type and, for order cards, the merchant id.
 */
package com.galnelix.app.ui.order.prepare.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galnelix.app.ui.order.prepare.PrepareOrderViewModel
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderDeliveryAddressBean
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderDeliveryTimeBean
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderInfo
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderMultiOrderBean
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderOfflineSelfPickUpBean
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderPayWayBean
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderPriceBean
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderShopSnCodeBean
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderSingleOrderBean

/**
 * The viewModel passed here is copied into every entity this adapter builds, so providers reach it
 * through the bound item rather than through the adapter.
 */
class PrepareOrderMultiAdapter(val viewModel: PrepareOrderViewModel) :
    BaseProviderMultiAdapter<PrepareOrderMultiAdapter.PrepareOrderMultiEntity>() {
    /**
     * getItemType returns these codes and the base adapter picks the provider whose itemViewType
     * matches, so a code with no registered provider has nothing to render it.
     */
    companion object {
        const val TYPE_DELIVERY_ADDRESS_VIEW = 1
        const val TYPE_DELIVERY_TIME_VIEW = 2
        const val TYPE_OFFLINE_SELF_PICK_UP_VIEW = 3
        const val TYPE_SINGLE_ORDER_VIEW = 4
        const val TYPE_MULTI_ORDERS_VIEW = 5
        const val TYPE_ORDER_PRICE_VIEW = 6
        const val TYPE_ORDER_PAY_WAY_VIEW = 7
        const val TYPE_SHOP_SN_CODE_INPUT_VIEW = 8
    }

    /**
     * Lookup is by view type, so the order of registration does not matter; stable IDs are
     * switched on afterwards, so RecyclerView relies on getItemId to match old and new rows.
     */
    init {
        addItemProvider(DeliveryAddressItemProvider())
        addItemProvider(OfflineSelfPickupItemProvider())
        addItemProvider(DeliveryTimeItemProvider())
        addItemProvider(SingleOrderItemProvider())
        addItemProvider(MultiOrderItemProvider())
        addItemProvider(OrderPriceItemProvider())
        addItemProvider(OrderPayWayItemProvider())
        addItemProvider(ShopSnCodeInputItemProvider())

        // 启用稳定ID
        setHasStableIds(true)
    }

    /**
     * Maps each bean to an entity by its concrete class, keeping input order and size, and an
     * empty input gives an empty list. Kotlin requires this when to be exhaustive, so a new
     * PrepareOrderInfo subtype will not compile here or in setData(position, newData) until both
     * get a branch.
     */
    private fun buildEntityList(list: List<PrepareOrderInfo>): ArrayList<PrepareOrderMultiEntity> {
        return list.mapTo(ArrayList(list.size)) { item ->
            when (item) {
                is PrepareOrderDeliveryAddressBean -> {
                    PrepareOrderMultiEntity(TYPE_DELIVERY_ADDRESS_VIEW, viewModel, item)
                }

                is PrepareOrderDeliveryTimeBean -> {
                    PrepareOrderMultiEntity(TYPE_DELIVERY_TIME_VIEW, viewModel, item)
                }

                is PrepareOrderOfflineSelfPickUpBean -> {
                    PrepareOrderMultiEntity(TYPE_OFFLINE_SELF_PICK_UP_VIEW, viewModel, item)
                }

                is PrepareOrderSingleOrderBean -> {
                    PrepareOrderMultiEntity(TYPE_SINGLE_ORDER_VIEW, viewModel, item)
                }

                is PrepareOrderMultiOrderBean -> {
                    PrepareOrderMultiEntity(TYPE_MULTI_ORDERS_VIEW, viewModel, item)
                }

                is PrepareOrderPriceBean -> {
                    PrepareOrderMultiEntity(TYPE_ORDER_PRICE_VIEW, viewModel, item)
                }

                is PrepareOrderPayWayBean -> {
                    PrepareOrderMultiEntity(TYPE_ORDER_PAY_WAY_VIEW, viewModel, item)
                }

                is PrepareOrderShopSnCodeBean -> {
                    PrepareOrderMultiEntity(TYPE_SHOP_SN_CODE_INPUT_VIEW, viewModel, item)
                }

            }
        }
    }

    /**
     * 判断是否可以进行局部更新
     * 当列表数量、类型和数据对象都不变时返回true
     */
    private fun canPartialUpdate(newList: List<PrepareOrderMultiEntity>): Boolean {
        // A size mismatch or an empty current list rules out a row-by-row match, e.g. 5 current
        // rows against 6 new ones returns false.
        if (data.size != newList.size || data.isEmpty()) return false
        
        for (i in data.indices) {
            // Uses !== so separate bean instances with equal contents still count as changed; only
            // the very same objects in the same types allow a partial update.
            if (data[i].itemType != newList[i].itemType || data[i].data !== newList[i].data) {
                return false
            }
        }
        return true
    }

    /**
     * 为每个item生成稳定的ID
     * 使用itemType和数据特征生成唯一标识
     */
    override fun getItemId(position: Int): Long {
        // Out-of-range positions return -1 instead of throwing.
        if (position < 0 || position >= data.size) return -1L
        
        val item = data[position]
        // 使用itemType作为高32位,商户ID的hashCode作为低32位
        val typeHash = item.itemType.toLong() shl 32
        // Only single and multi order cards add the merchant id. Masking with 0xFFFFFFFF keeps the
        // low 32 bits so a negative hash cannot fill the high half with sign bits: hash -1 becomes
        // 4294967295, and with type 4 the ID is 21474836479. A null orderMerInfo or merchantId
        // hashes to 0.
        val dataHash = when (val itemData = item.data) {
            is PrepareOrderSingleOrderBean -> itemData.orderMerInfo?.merchantId.hashCode().toLong() and 0xFFFFFFFFL
            is PrepareOrderMultiOrderBean -> itemData.orderMerInfo?.merchantId.hashCode().toLong() and 0xFFFFFFFFL
            else -> 0L
        }
        // All other types get only the type in the high half.
        return typeHash or dataHash
    }

    /**
     * Returns the type stored in the entity, chosen from the bean's class by buildEntityList or
     * setData(position, newData).
     */
    override fun getItemType(data: List<PrepareOrderMultiEntity>, position: Int): Int {
        return data[position].itemType
    }

    /**
     * Replaces every row; setList drops all previous entities.
     */
    fun setData(prepareOrder: List<PrepareOrderInfo>) {
        // 将外部数据类型映射为 adapter 内部的 Entity 列表
        setList(buildEntityList(prepareOrder))
    }

    /**
     * 局部更新指定位置的数据
     * @param position 要更新的位置
     * @param newData 新的数据对象
     */
    fun setData(position: Int, newData: PrepareOrderInfo) {
        // An out-of-range position is silently ignored and nothing is refreshed.
        if (position < 0 || position >= data.size) return
        
        // 根据新数据的类型创建新的 Entity
        val newEntity = when (newData) {
            is PrepareOrderDeliveryAddressBean -> PrepareOrderMultiEntity(TYPE_DELIVERY_ADDRESS_VIEW, viewModel, newData)
            is PrepareOrderDeliveryTimeBean -> PrepareOrderMultiEntity(TYPE_DELIVERY_TIME_VIEW, viewModel, newData)
            is PrepareOrderOfflineSelfPickUpBean -> PrepareOrderMultiEntity(TYPE_OFFLINE_SELF_PICK_UP_VIEW, viewModel, newData)
            is PrepareOrderSingleOrderBean -> PrepareOrderMultiEntity(TYPE_SINGLE_ORDER_VIEW, viewModel, newData)
            is PrepareOrderMultiOrderBean -> PrepareOrderMultiEntity(TYPE_MULTI_ORDERS_VIEW, viewModel, newData)
            is PrepareOrderPriceBean -> PrepareOrderMultiEntity(TYPE_ORDER_PRICE_VIEW, viewModel, newData)
            is PrepareOrderPayWayBean -> PrepareOrderMultiEntity(TYPE_ORDER_PAY_WAY_VIEW, viewModel, newData)
            is PrepareOrderShopSnCodeBean -> PrepareOrderMultiEntity(TYPE_SHOP_SN_CODE_INPUT_VIEW, viewModel, newData)
        }
        // The new entity may have a different type than the old one, in which case the refresh
        // rebinds the row with the provider for the new type.
        data[position] = newEntity
        // 触发单个item刷新,而不是整个列表
        notifyItemChanged(position)
    }

    /**
     * Data-class equality covers itemType, viewModel and data; data defaults to null, which
     * getItemId treats as having no merchant part.
     */
    data class PrepareOrderMultiEntity(
        override val itemType: Int,
        val viewModel: PrepareOrderViewModel,
        val data: PrepareOrderInfo? = null,
    ) : MultiItemEntity
}

/*
 * Renders the delivery-time card of the prepare-order list and keeps the chosen date and time
 * window in the shared view model and its order-create request. On each bind, convert takes the
 * first product info of the first merchant. If that product exists and there is no pickup shop, it
 * writes the delivery flag and coordinates, shows either the server times or the earlier
 * selection, and wires the picker dialog. Otherwise it posts removal of this item. It then
 * overrides labels for event goods, applies the color protocol and flushes pending bindings.
 */
package com.galnelix.app.ui.order.prepare.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemDeliveryTimeViewBinding
import com.galnelix.app.ui.order.prepare.bean.OrderProductInfo
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderDeliveryTimeBean
import com.galnelix.app.ui.order.prepare.dialog.PrepareOrderDeliveryTimePickerDialog
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorApplier
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorRole
import com.galnelix.app.utils.DateUtils

/**
 *  到货时间
 */
class DeliveryTimeItemProvider : BaseItemProvider<PrepareOrderMultiAdapter.PrepareOrderMultiEntity>() {

    override val layoutId: Int
        get() = R.layout.item_delivery_time_view
    /**
     * This provider handles only entities the multi-adapter assigns to type 2.
     */
    override val itemViewType: Int
        get() = 2

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Binds data binding once per holder so convert can fetch it with getBinding; without a
        // binding convert skips everything.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: PrepareOrderMultiAdapter.PrepareOrderMultiEntity) {
        val binding = helper.getBinding<ItemDeliveryTimeViewBinding>()
        binding?.let {
            initViewData(binding, item)

            // 根据是否为活动商品，调整配送方式信息
            updateDeliveryWayInfo(binding, item.viewModel.isEventGoods)
            // Colors are applied after all texts are set, and only when a color protocol exists.
            applyColorStyle(binding, item)
            //必须得执行
            binding.executePendingBindings()
        }
    }

    private fun applyColorStyle(
        binding: ItemDeliveryTimeViewBinding,
        item: PrepareOrderMultiAdapter.PrepareOrderMultiEntity
    ) {
        // With no protocol, the colors defined in the layout stay as they are.
        val protocol = item.viewModel.colorProtocol ?: return
        PrepareOrderColorApplier.applyCardBackground(binding.clDelivery, protocol, 6f)
        PrepareOrderColorApplier.applyText(binding.tvDeliveryPlatform, PrepareOrderColorRole.TEXT_01, protocol)
        PrepareOrderColorApplier.applyText(binding.tvDeliveryWay, PrepareOrderColorRole.TEXT_01, protocol)
        PrepareOrderColorApplier.applyText(binding.tvDeliveryDate, PrepareOrderColorRole.THEME_05, protocol)
        PrepareOrderColorApplier.applyText(binding.tvDeliveryWeekday, PrepareOrderColorRole.THEME_05, protocol)
        PrepareOrderColorApplier.applyText(binding.tvDeliveryTime, PrepareOrderColorRole.THEME_05, protocol)
    }

    /**
     * 判断是否需要用接口返回的时间更新到货时间，否则回显已选的时间
     */
    @SuppressLint("SetTextI18n")
    private fun doCheckIsUpdateTime(
        binding: ItemDeliveryTimeViewBinding,
        item: PrepareOrderMultiAdapter.PrepareOrderMultiEntity,
        cloudDeliveryBean: OrderProductInfo
    ) {
        // Missing shipping fields become empty strings, so select, start and end are never null
        // below.
        val select = cloudDeliveryBean.shipping?.dateSchedules ?:""
        val start = cloudDeliveryBean.shipping?.deliveryStartTime?:""
        val end = cloudDeliveryBean.shipping?.deliveryEndTime?:""

        // isUpdateTime means the server values replace the card's times. Otherwise the selection
        // already held in the view model is echoed, so rebinding after a pick keeps the user's
        // choice.
        if (item.data is PrepareOrderDeliveryTimeBean && (item.data as PrepareOrderDeliveryTimeBean).isUpdateTime) {
            val data = DateUtils.formatMonthDayWeek(select)
            val dataSplit = data.split(" ")
            // Only the text before the first space is stored. The request and currentDateSchedules
            // get the same value, so the else branch can later redisplay it.
            item.viewModel.orderCreateRequestNew.dateSchedules = select.split(" ")[0]
            item.viewModel.currentDateSchedules = select.split(" ")[0]
            binding.tvDeliveryDate.text = dataSplit[0]
            // formatMonthDayWeek must return the date and the weekday separated by a space, or
            // index 1 is out of range.
            binding.tvDeliveryWeekday.text = dataSplit[1]
            // For example, start 09:00 and end 12:00 show "09:00-12:00". If both are missing, only
            // "-" is shown.
            binding.tvDeliveryTime.text = "$start-$end"
            item.viewModel.orderCreateRequestNew.deliveryStartTime = start
            item.viewModel.orderCreateRequestNew.deliveryEndTime = end
            item.viewModel.deliveryStartTime = start
            item.viewModel.deliveryEndTime = end

        } else {
            // Relies on currentDateSchedules having been set earlier by the update branch or by
            // the picker callback.
            val data = DateUtils.formatMonthDayWeek(item.viewModel.currentDateSchedules)
            val dataSplit = data.split(" ")
            binding.tvDeliveryDate.text = dataSplit[0]
            binding.tvDeliveryWeekday.text = dataSplit[1]
            binding.tvDeliveryTime.text = item.viewModel.deliveryStartTime + "-" + item.viewModel.deliveryEndTime
        }
    }

    private fun initViewData(binding: ItemDeliveryTimeViewBinding, entity: PrepareOrderMultiAdapter.PrepareOrderMultiEntity) {
        // Null when the entity data is not a delivery-time bean, which leads to the elvis removal
        // below.
        val isTime = entity.data as? PrepareOrderDeliveryTimeBean
        // If the list is present but empty, or the first merchant has no products, let still
        // returns a non-null value. In that case nothing is set and the item is not removed.
        isTime?.result?.orderMerInfoList?.let { list ->
            if (list.isNotEmpty()) {
                list[0]?.orderProductInfoList?.takeIf { it.isNotEmpty() }?.let {
                    setCloudDeliveryBean(binding, entity, it[0])
                }
            }
        } ?: binding.root.post { entity.viewModel.removeAdapterProvider(entity.data) }
    }

    /**
     * 设置闪送信息(配送地址&时间)的参数，可直接用于提交订单的参数
     *
     * @param cloudDeliveryBean
     */
    private fun setCloudDeliveryBean(
        binding: ItemDeliveryTimeViewBinding,
        item: PrepareOrderMultiAdapter.PrepareOrderMultiEntity,
        cloudDeliveryBean: OrderProductInfo?
    ) {
        cloudDeliveryBean?.let {
            // The card only applies when there is no pickup shop; with one, it is dropped.
            if (!item.viewModel.hasPickUpShop) {
                item.viewModel.orderCreateRequestNew.isCloudSelfDelivery = cloudDeliveryBean.shipping?.isCloudSelfDelivery == true   //是否是闪送
                // Missing coordinates are sent as "0.0".
                item.viewModel.orderCreateRequestNew.pointLng = cloudDeliveryBean.shipping?.pointLng ?: "0.0" //经度
                item.viewModel.orderCreateRequestNew.pointLat = cloudDeliveryBean.shipping?.pointLat ?: "0.0"   //纬度
                binding.root.visibility = View.VISIBLE
                //到货时间回显
                doCheckIsUpdateTime(binding, item, cloudDeliveryBean)
                //选择到货时间
                setItemClick(binding, item)
            } else {
                item.viewModel.orderCreateRequestNew.isCloudSelfDelivery = false
                // 【前提：不能有自提门店】
                binding.root.post { item.viewModel.removeAdapterProvider(item.data) }
            }
        } ?: let {
            // A null product info is handled like the pickup case: not a self delivery, and the
            // card is removed.
            item.viewModel.orderCreateRequestNew.isCloudSelfDelivery = false
            binding.root.post { item.viewModel.removeAdapterProvider(item.data) }
        }
    }

    /**
     * 点击事件
     *
     * @param binding
     */
    private fun setItemClick(
        binding: ItemDeliveryTimeViewBinding,
        item: PrepareOrderMultiAdapter.PrepareOrderMultiEntity
    ) {
        // Values are read at click time, so the dialog gets whatever the card and request hold at
        // that moment.
        binding.clDelivery.setOnClickListener {
            // 显示弹窗
            val schedule = binding.tvDeliveryDate.text.toString()
            // The date comes from the request field, not from the displayed text, which holds the
            // formatted date.
            val date = item.viewModel.orderCreateRequestNew.dateSchedules.split( " ")[0]
            val time = binding.tvDeliveryTime.text.toString()
            // Uses the current address id when an address exists, else currentAddressId. If that
            // is null too, 0 is passed.
            val addressId = item.viewModel.currentAddress.let { address ->
                if (address != null) address.id else item.viewModel.currentAddressId
            }
            val districtCode = item.viewModel.currentAddress?.districtId?.toString() ?: ""
            // Prefers selfDeliveryProductId, then the product detail id, then 0.
            val skuId = item.viewModel.selfDeliveryProductId ?: item.viewModel.productDetails?.productInfo?.id ?: 0
            PrepareOrderDeliveryTimePickerDialog.show(
                this@DeliveryTimeItemProvider.context,
                schedule,
                date,
                time,
                addressId ?: 0,
                districtCode,
                skuId,
                item.viewModel.colorProtocol,
                item.viewModel.isEventGoods,
                item.viewModel.requestPreOrderBean?.cdkId
            ) { selectedDate, displayDate, weekday, displayTime, longitude, latitude ->
                //选择日期
                item.viewModel.orderCreateRequestNew.dateSchedules = selectedDate.split( " ")[0]
                item.viewModel.currentDateSchedules = selectedDate.split( " ")[0]
                item.viewModel.orderCreateRequestNew.pointLng = longitude.toString()
                item.viewModel.orderCreateRequestNew.pointLat = latitude.toString()
                // An empty time leaves the stored start and end unchanged, though the label below
                // is still set to it.
                if (displayTime.isNotEmpty()) {
                    //1.预约时间
                    item.viewModel.orderCreateRequestNew.deliveryStartTime = displayTime.split( "-")[0]
                    // displayTime must contain "-", or index 1 is out of range. For example,
                    // "14:00-16:00" gives start 14:00 and end 16:00.
                    item.viewModel.orderCreateRequestNew.deliveryEndTime = displayTime.split( "-")[1]
                    item.viewModel.deliveryStartTime = displayTime.split( "-")[0]
                    item.viewModel.deliveryEndTime = displayTime.split( "-")[1]
                }
                binding.tvDeliveryDate.text = displayDate
                binding.tvDeliveryWeekday.text = weekday

                binding.tvDeliveryTime.text = displayTime//配送时间显示
            }
        }
    }

    /**
     * 更新配送方式信息展示
     *
     * @param binding ViewBinding
     * @param isEventGoods 是否为活动商品
     */
    private fun updateDeliveryWayInfo(binding: ItemDeliveryTimeViewBinding, isEventGoods: Boolean) {
        // Runs after initViewData, so for event goods these texts replace the layout's labels.
        // Other goods keep the layout text.
        if (isEventGoods) {
            binding.tvDeliveryPlatform.text = "物流配送"
            binding.tvDeliveryWay.text = "预约发货"
        }
    }
}

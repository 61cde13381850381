/*
 * Shows the order price summary card in a multi-type list. initViewData fills the amounts from a
 * PrepareOrderPriceBean and hides the exchange-coin row when its amount is zero. Coupon and
 * discount entries go into two lists held by the provider, and these lists feed two nested
 * RecyclerViews. On each bind both nested lists start collapsed, and a tap on the subsidy total or
 * its arrow opens or closes them. The two lists are fields of the provider, so all holders it
 * binds share them, and the tap handler reads subsidyShopInfoList at the moment of the tap.
 */
package com.galnelix.app.ui.order.prepare.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemOrderPriceViewBinding
import com.galnelix.app.ui.order.prepare.bean.OrderCouponInfo
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderPriceBean
import com.galnelix.app.ui.order.prepare.bean.ProductSubsidy
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorApplier
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorProtocol
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorRole
import com.galnelix.app.utils.DisplayUtil

class OrderPriceItemProvider : BaseItemProvider<PrepareOrderMultiAdapter.PrepareOrderMultiEntity>() {

	/**
	 * 子布局类型
	 */
	override val itemViewType: Int = 6

	/**
	 * 子布局资源id
	 */
	override val layoutId: Int = R.layout.item_order_price_view

	//补贴商品的店铺信息
	private val subsidyShopList: MutableList<OrderCouponInfo> = ArrayList()

	//补贴的商品信息
	private val subsidyShopInfoList: MutableList<ProductSubsidy> = ArrayList()

	/**
	 * Binds data binding once per holder so convert can later get it with getBinding. Both nested
	 * lists get vertical linear layouts with nested scrolling off, so they move with the outer
	 * list.
	 */
	override fun onViewHolderCreated(viewHolder: BaseViewHolder, position: Int) {
		DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
		viewHolder.getBinding<ItemOrderPriceViewBinding>()?.apply {
			rvOrderSubsidyShop.apply {
				layoutManager = LinearLayoutManager(this.context)
				isNestedScrollingEnabled = false
			}
			rvOrderSubsidyShopInfo.apply {
				layoutManager = LinearLayoutManager(this.context)
				isNestedScrollingEnabled = false
			}
		}
	}

	override fun convert(helper: BaseViewHolder, item: PrepareOrderMultiAdapter.PrepareOrderMultiEntity) {
		helper.getBinding<ItemOrderPriceViewBinding>()?.apply {
			initViewData(this, item)
			// Collapses both nested lists on every bind, after the data is set, so a recycled
			// holder never keeps an earlier expanded state.
			rvOrderSubsidyShop.visibility = View.GONE
			rvOrderSubsidyShopInfo.visibility = View.GONE
			// Colors are applied after the data is set.
			applyColorStyle(this, item)
			executePendingBindings()
		}
	}

	private fun applyColorStyle(
		binding: ItemOrderPriceViewBinding,
		item: PrepareOrderMultiAdapter.PrepareOrderMultiEntity
	) {
		// Without a color protocol, nothing here is restyled.
		val protocol = item.viewModel.colorProtocol ?: return
		PrepareOrderColorApplier.applyCardBackground(binding.root, protocol, 6f)
		PrepareOrderColorApplier.applyText(binding.tvOrderShopsPricesTotalTag, PrepareOrderColorRole.TEXT_01, protocol)
		PrepareOrderColorApplier.applyText(binding.tvOrderShopsFreightChargesTag, PrepareOrderColorRole.TEXT_01, protocol)
		PrepareOrderColorApplier.applyText(binding.tvOrderShopsSubsidyTotalTag, PrepareOrderColorRole.TEXT_01, protocol)
		PrepareOrderColorApplier.applyText(binding.tvOrderShopsHxCoinTag, PrepareOrderColorRole.TEXT_01, protocol)
		PrepareOrderColorApplier.applyImageTint(binding.ivOrderShopsSubsidyState, PrepareOrderColorRole.TEXT_03, protocol)
		PrepareOrderColorApplier.applyAmount(binding.tvOrderShopPrice, PrepareOrderColorRole.THEME_05, protocol)
		PrepareOrderColorApplier.applyAmount(binding.tvOrderShopsFreightCharges, PrepareOrderColorRole.THEME_05, protocol)
		PrepareOrderColorApplier.applyAmount(binding.tvOrderShopsSubsidyTotal, PrepareOrderColorRole.THEME_05, protocol)
		PrepareOrderColorApplier.applyAmount(binding.tvOrderShopsHxCoin, PrepareOrderColorRole.THEME_05, protocol)
		PrepareOrderColorApplier.applyAmount(binding.tvOrderShopsPriceTotal, PrepareOrderColorRole.THEME_05, protocol)
		// The product subsidy list gets its own rounded fill using FILL_01, apart from the card
		// background set above.
		PrepareOrderColorApplier.applyCardBackground(binding.rvOrderSubsidyShopInfo, protocol, 6f, PrepareOrderColorRole.FILL_01)
	}

	/**
	 * 初始化数据
	 */
	private fun initViewData(binding: ItemOrderPriceViewBinding, item: PrepareOrderMultiAdapter.PrepareOrderMultiEntity) {
		(item.data as? PrepareOrderPriceBean)?.apply {
			// A null result or field becomes an empty string through orEmpty.
			binding.tvOrderShopPrice.setAmountText(result?.orderTotalPrice.orEmpty())
			binding.tvOrderShopsFreightCharges.setAmountText(result?.freight.orEmpty())
			binding.ivOrderShopsSubsidyState.visibility = View.VISIBLE
			//商品补贴店铺信息
			binding.tvOrderShopsSubsidyTotalTag.text = this.result?.orderCouponInfo ?: "共补贴"
			binding.tvOrderShopsSubsidyTotal.setDisplayText(this.result?.orderCouponInfoShort ?: "补")
			binding.tvOrderShopsSubsidyTotal.setAmountText(this.result?.orderCouponPrice.orEmpty())
			initRvView(binding, this, item.viewModel.colorProtocol)

			// Only a value that parses to exactly zero hides the coin rows; "0.00" hides them. A
			// null or unparseable value gives null, which is not equal to 0.0, so the rows stay
			// visible.
			if (this.result?.totalExchangeMoney?.toDoubleOrNull() == 0.0) {
				binding.tvOrderShopsHxCoinTag.visibility = View.GONE
				binding.tvOrderShopsHxCoin.visibility = View.GONE
			} else {
				binding.tvOrderShopsHxCoinTag.visibility = View.VISIBLE
				binding.tvOrderShopsHxCoin.visibility = View.VISIBLE
				binding.tvOrderShopsHxCoin.setAmountText(this.result?.totalExchangeMoney.orEmpty())
			}

			binding.tvOrderShopsPriceTotal.setAmountText(this.result?.payPrice.orEmpty())

			// The pay total is hidden for event goods but still gets its amount set just above.
			binding.tvOrderShopsPriceTotal.visibility =
				if (item.viewModel.isEventGoods){
					View.GONE
				}else{
					View.VISIBLE
				}


		}
	}

	private fun initRvView(
		binding: ItemOrderPriceViewBinding,
		bean: PrepareOrderPriceBean,
		protocol: PrepareOrderColorProtocol?
	) {
		// When result is null, nothing below runs: the shared lists keep their old contents and
		// any earlier click listeners stay in place.
		bean.result?.run {
			//清除内容
			subsidyShopList.clear()
			orderCouponInfoList?.run {
				if (this.isNotEmpty()) {
					// Coupon entries come first, then discount entries, with nulls dropped; 2
					// coupons and 1 discount give 3 rows.
					subsidyShopList.addAll(this.filterNotNull())
				}
			}
			orderDiscountInfoList?.run {
				if (this.isNotEmpty()) {
					subsidyShopList.addAll(this.filterNotNull())
				}
			}

			if (subsidyShopList.isNotEmpty()) {
				// 处理 RecyclerView 的 Adapter
				when (val adapter = binding.rvOrderSubsidyShop.adapter) {
					is OrderSubsidyShopAdapter -> adapter.setList(subsidyShopList)
					else -> binding.rvOrderSubsidyShop.adapter = OrderSubsidyShopAdapter(subsidyShopList, protocol)
				}

				// Only the first entry with a non-empty productSubsidyList fills the detail list;
				// the product subsidies of later entries are not shown.
				subsidyShopInfoList.clear()
				subsidyShopList.firstOrNull {
					it.productSubsidyList.isNullOrEmpty().not()
				}?.also { subsidyInfo ->
					subsidyInfo.productSubsidyList?.also { productSubsidyList ->
						subsidyShopInfoList.addAll(productSubsidyList.filterNotNull())
					}
				}
				// 处理商品补贴信息的 Adapter
				if (subsidyShopInfoList.isNotEmpty()) {
					// The elvis operator binds tighter than <=, so this reads (size ?: 0) <= 1.
					// The single-shop adapter is used for 0 merchants, or for 1 merchant with at
					// most 1 product; 1 merchant with 3 products uses the multi adapter.
					val shouldUseSingle = orderMerInfoList?.size ?: 0 <= 1
							&& (if ((orderMerInfoList?.size ?: 0) > 0) orderMerInfoList?.get(0)?.orderProductInfoList?.size ?: 0 <= 1 else true)

					// Checking the adapter type makes a change between single and multi layouts
					// swap the adapter instead of reusing the wrong one.
					val rvAdapter = binding.rvOrderSubsidyShopInfo.adapter
					when {
						shouldUseSingle -> {
							// 处理单商家单商品的 Adapter
							if (rvAdapter is OrderSubsidySingleShopTypeAdapter) {
								rvAdapter.setList(subsidyShopInfoList)
							} else {
								binding.rvOrderSubsidyShopInfo.adapter = OrderSubsidySingleShopTypeAdapter(subsidyShopInfoList,protocol)
							}
						}
						else -> {
							// 使用 OrderSubsidyMultiShopTypeAdapter 处理多商家或多商品的情况
							if (rvAdapter is OrderSubsidyMultiShopTypeAdapter) {
								rvAdapter.setList(subsidyShopInfoList)
							} else {
								binding.rvOrderSubsidyShopInfo.adapter = OrderSubsidyMultiShopTypeAdapter(subsidyShopInfoList,protocol)
							}
						}
					}
				}
				// Shows the arrow pointing down to match the collapsed lists and gives the total
				// 4dp of end padding next to it.
				binding.ivOrderShopsSubsidyState.visibility = View.VISIBLE
				binding.ivOrderShopsSubsidyState.setImageResource(R.mipmap.icon_shop_order_down)
				binding.tvOrderShopsSubsidyTotal.setPadding(0, 0, DisplayUtil.dip2px(context, 4f), 0)
				onViewClick(binding, true)
			} else {
				//不显示
				binding.ivOrderShopsSubsidyState.visibility = View.GONE
				binding.tvOrderShopsSubsidyTotal.setPadding(0, 0, 0, 0)
				onViewClick(binding, false)
			}
		}

	}

	/**
	 * 点击事件处理
	 */
	private fun onViewClick(
		binding: ItemOrderPriceViewBinding,
		visible: Boolean
	) {
		if (visible) {
			binding.tvOrderShopsSubsidyTotal.setOnClickListener {
				// Whether to open or close depends only on rvOrderSubsidyShop's visibility. On
				// opening, the detail list appears only if subsidyShopInfoList has entries at that
				// moment.
				if (binding.rvOrderSubsidyShop.visibility == View.VISIBLE) {
					binding.rvOrderSubsidyShop.visibility = View.GONE
					binding.rvOrderSubsidyShopInfo.visibility = View.GONE
					binding.ivOrderShopsSubsidyState.setImageResource(R.mipmap.icon_shop_order_down)
				}else{
					binding.rvOrderSubsidyShop.visibility = View.VISIBLE
					binding.rvOrderSubsidyShopInfo.visibility =
						if (subsidyShopInfoList.isNotEmpty()) View.VISIBLE
						else View.GONE
					binding.ivOrderShopsSubsidyState.setImageResource(R.mipmap.icon_shop_order_up)
				}

			}

			// A tap on the arrow passes to the total's listener, so both views share one toggle.
			binding.ivOrderShopsSubsidyState.setOnClickListener {
				binding.tvOrderShopsSubsidyTotal.performClick()
			}

		} else {
			binding.tvOrderShopsSubsidyTotal.setOnClickListener(null)
			binding.ivOrderShopsSubsidyState.setOnClickListener(null)
		}
	}


}

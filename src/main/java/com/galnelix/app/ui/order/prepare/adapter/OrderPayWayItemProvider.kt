/*
 * Shows the pay-way section of the prepare-order list as a card holding a nested list of payment
 * options. Each bind copies the non-null pay types from the entity's bean, fixes the installment
 * check flags, then either fills the nested adapter or, if the list is empty, shows a toast and
 * asks the view model to drop this section. The nested adapter is created once per row and reused
 * through setList. Its listeners send clicks and installment picks to the view model, which holds
 * the selected pay type and the current installment index.
 */
package com.galnelix.app.ui.order.prepare.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemOrderPayWayViewBinding
import com.galnelix.app.ui.order.prepare.bean.OrderPayType
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderPayWayBean
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorApplier
import com.live.module.core.utils.ToastUtils2
import kotlin.math.max
import kotlin.math.min

class OrderPayWayItemProvider :
    BaseItemProvider<PrepareOrderMultiAdapter.PrepareOrderMultiEntity>() {

    /**
     * BRVAH routes entities to a provider by matching this type value.
     */
    override val itemViewType: Int = 7
    override val layoutId: Int = R.layout.item_order_pay_way_view

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Binding is attached once per holder so later getBinding calls return it; the layout
        // manager is set here, not on every bind, and disabling nested scrolling lets the inner
        // list move with the outer one.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        val binding = viewHolder.getBinding<ItemOrderPayWayViewBinding>() ?: return
        binding.rvPayWay.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
        }
    }

    override fun convert(
        helper: BaseViewHolder, item: PrepareOrderMultiAdapter.PrepareOrderMultiEntity
    ) {
        // A null binding skips the whole bind, leaving the row as it was.
        helper.getBinding<ItemOrderPayWayViewBinding>()?.apply {
            initViewData(this, item)
            item.viewModel.colorProtocol?.let { colorProtocol ->
                PrepareOrderColorApplier.applyCardBackground(
                    root,
                    colorProtocol,
                    6f,
                )
            }
            // Applies pending binding changes at once so a recycled row does not briefly show
            // stale data.
            executePendingBindings()
        }
    }

    /**
     * 支付列表数据初始化
     */
    private fun initViewData(
        dataBinding: ItemOrderPayWayViewBinding,
        entity: PrepareOrderMultiAdapter.PrepareOrderMultiEntity,
    ) {
        // Data of another type returns silently without touching the views.
        val payWayBean = entity.data as? PrepareOrderPayWayBean ?: return
        val payWayList = arrayListOf<OrderPayType>()
        val list = payWayBean.result?.orderPayTypeList ?: emptyList()
        payWayList.addAll(list.filterNotNull())

        // Runs before binding so the adapter receives the adjusted checked flags.
        prepareInstallmentSelection(payWayList, entity)

        if (payWayList.isNotEmpty()) {
            bindPayWayList(dataBinding, entity, payWayList)
        } else {
            ToastUtils2.showBottomToastOnce("支付方式数据异常")

            // 动态移除适配器
            dataBinding.root.post {
                // Posting defers the removal until after the current bind pass instead of changing
                // the outer adapter while it is binding this row.
                entity.viewModel.removeAdapterProvider(entity.data)
            }
        }
    }

    /**
     * 建设银行分期支付方式：选中时若存在未勾选的分期项，则按当前分期下标勾选一项；
     * 未选中时清空所有分期项的勾选状态
     */
    private fun prepareInstallmentSelection(
        payWayList: ArrayList<OrderPayType>,
        entity: PrepareOrderMultiAdapter.PrepareOrderMultiEntity,
    ) {
        payWayList.forEach { payTypesBean ->
            val isInstallmentType = payTypesBean.payTypeCode == "ccb_installment" ||
                payTypesBean.payTypeName == "建设银行信用卡"

            if (isInstallmentType) {
                if (payTypesBean.selected == true) {
                    // Null entries count as unchecked; a null installment list gives false, so
                    // nothing is checked.
                    val hasUnchecked = payTypesBean.installment?.any { it == null || !it.checked } ?: false
                    if (hasUnchecked) {
                        // The stored index is clamped into range: index 5 with 3 installments
                        // gives min(5, 2) = 2, and an empty-adjusted negative result such as -1
                        // becomes max(0, -1) = 0. Items that are already checked stay checked.
                        val targetIndex = min(
                            entity.viewModel.currentInstallmentIndex,
                            payTypesBean.installment!!.size - 1,
                        )
                        payTypesBean.installment!![max(0, targetIndex)]?.checked = true
                    }
                } else {
                    // A deselected installment type loses all its installment checks.
                    payTypesBean.installment?.forEach { installment
                        ->
                        installment?.checked = false
                    }
                }
            }
        }
    }

    /**
     * 绑定列表数据并处理子项点击逻辑
     */
    private fun bindPayWayList(
        dataBinding: ItemOrderPayWayViewBinding,
        entity: PrepareOrderMultiAdapter.PrepareOrderMultiEntity,
        list: ArrayList<OrderPayType>,
    ) {
        dataBinding.rvPayWay.apply {
            val currentAdapter = adapter as? OrderPayWayAdapter
            if (currentAdapter == null) {
                // The color protocol is passed only when the adapter is first created.
                val newAdapter = OrderPayWayAdapter(list, entity.viewModel.colorProtocol)
                adapter = newAdapter
                setupPayWayAdapter(newAdapter, entity)
            } else {
                // 更新数据
                currentAdapter.setList(list)
                // Listeners are set again on every bind so their lambdas capture the current
                // entity.
                setupPayWayAdapter(currentAdapter, entity)
            }
        }
    }

    /**
     * 配置支付方式适配器的监听器
     */
    private fun setupPayWayAdapter(
        adapter: OrderPayWayAdapter,
        entity: PrepareOrderMultiAdapter.PrepareOrderMultiEntity,
    ) {
        // Picking an installment first selects any unselected installment pay type, then stores
        // the index that prepareInstallmentSelection uses on the next bind.
        adapter.onCheckInstallment = { itemNum ->
            adapter.data.forEach { payTypesBean ->
                val isInstallmentType = payTypesBean.payTypeCode == "ccb_installment" ||
                    payTypesBean.payTypeName == "建设银行信用卡"
                if (isInstallmentType && payTypesBean.selected != true) {
                    val payType = payTypesBean.payTypeCode
                    if (payType != null) {
                        entity.viewModel.onPayTypeChanged(payType)
                    }
                }
            }
            entity.viewModel.currentInstallmentIndex = itemNum
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            // 仅处理 cl_pay_way 容器的点击事件
            if (view.id == R.id.cl_pay_way) {
                adapter.data.getOrNull(position)?.let { item ->
                    val payTypeCode = item.payTypeCode ?: return@setOnItemChildClickListener

                    // Coin and balance payments toggle: the view model receives the negated
                    // current selection, with null treated as unselected.
                    val isCoinOrBalance = item.payTypeName == "焕新币支付" ||
                        item.payTypeCode == "yue"

                    if (isCoinOrBalance) {
                        // 虚拟币和余额支付允许取消选中，再次点击切换选中状态
                        entity.viewModel.onPayTypeChanged(
                            payTypeCode,
                            !(item.selected ?: false),
                        )
                    } else {
                        // 其他支付方式保持互斥，只能单选且不能点击取消
                        if (item.selected != true) {
                            // Tapping an already selected exclusive option does nothing.
                            entity.viewModel.onPayTypeChanged(payTypeCode)
                        }
                    }
                }
            }
        }
    }
}

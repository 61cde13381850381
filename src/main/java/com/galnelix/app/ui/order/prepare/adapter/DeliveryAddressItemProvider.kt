/*
 * Renders the address row of the prepare-order list and lets the user pick a shipping address or,
 * when the order calls for one, an installation address. convert fetches the holder's binding and
 * fills the row from the item's data. It then wires the chooser click, tints the views from the
 * view model's color protocol and flushes pending bindings. A single provider-level flag,
 * isDeliveryAddress, records the active tab: the tab listener sets it, and the click handler, the
 * dialog callbacks and the prompt text all read it, so every row this provider binds shares one
 * value. A shipping pick is either applied in place or triggers a new pre-order request, while an
 * installation pick is stored on the view model and shown directly.
 */
package com.galnelix.app.ui.order.prepare.adapter

import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.databinding.ItemPrepareOrderDeliveryAddressBinding
import com.galnelix.app.ui.mine.address.dialog.DeliveryAddressDialog
import com.galnelix.app.ui.order.prepare.PrepareOrderViewModel
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderDeliveryAddressBean
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorApplier
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorRole
import com.galnelix.app.ui.order.prepare.widget.CommonDoubleTypeTabView
import com.live.module.core.utils.ToastUtils2

class DeliveryAddressItemProvider :
    BaseItemProvider<PrepareOrderMultiAdapter.PrepareOrderMultiEntity>() {

    /**
     * Entities whose item type is 1 are routed to this provider by the multi-type adapter.
     */
    override val itemViewType: Int = 1

    override val layoutId: Int = R.layout.item_prepare_order_delivery_address

    /**
     * True while the shipping tab is active and false for installation. convert never resets it,
     * so a rebind keeps whichever tab was last chosen.
     */
    private var isDeliveryAddress: Boolean = true

    /**
     * Creating the binding here is what lets convert retrieve it with getBinding; without it
     * convert returns early and the row stays blank.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        //  绑定
        DataBindingUtil.bind<ItemPrepareOrderDeliveryAddressBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: PrepareOrderMultiAdapter.PrepareOrderMultiEntity) {
        //  获取 DataBinding
        val binding: ItemPrepareOrderDeliveryAddressBinding =
            helper.getBinding<ItemPrepareOrderDeliveryAddressBinding>() ?: return

        // Data is filled before the click listener is set, so the listener works from the same
        // entity the row is showing.
        initViewData(binding, item)

        //  点击事件
        onViewClick(binding, item)
        applyColorStyle(binding, item)

        //  更新 UI
        binding.executePendingBindings()
    }

    /**
     * 初始化 View 数据
     */
    private fun initViewData(
        binding: ItemPrepareOrderDeliveryAddressBinding,
        bean: PrepareOrderMultiAdapter.PrepareOrderMultiEntity
    ) {
        // Data that is null or of another type shows only the "fill in address" prompt; the tab
        // view keeps whatever visibility it had.
        val address = bean.data as? PrepareOrderDeliveryAddressBean ?: run {
            setViewVisible(binding, false)
            return
        }

        //  根据是否修改价格刷新显示
        binding.clAddressChangeTag.visibility = if (address.isShowPriceChangeTag) View.VISIBLE else View.GONE

        //  1、初始化地址相关信息
        initDeliveryAddressInfo(binding, address)

        //  2、初始化安装地址切换
        if (address.result?.needInstallAddress == true) {
            // The switcher appears only when needInstallAddress is exactly true; null or false
            // hides it.
            initSwitchTypeTabView(binding.typeTabView, binding, address, bean.viewModel)
        } else {
            binding.typeTabView.visibility = View.GONE
        }
    }

    /**
     * 根据收货地址数据，更新 UI
     */
    private fun initDeliveryAddressInfo(
        binding: ItemPrepareOrderDeliveryAddressBinding,
        beanAddress: PrepareOrderDeliveryAddressBean
    ) {
        // A shipping address counts as present only if its name is non-empty. For example, a bean
        // with address text but an empty name still shows the prompt.
        if (!TextUtils.isEmpty(beanAddress.addressName)) {
            setViewVisible(binding, true)
            binding.tvPrepareOrderAddress.text = beanAddress.addressAddress
            binding.tvPrepareOrderAddressDetail.text = beanAddress.addressDetail
            binding.tvPrepareOrderUserName.text = beanAddress.addressName
            binding.tvPrepareOrderUserPhone.text = beanAddress.addressPhone
        } else {
            setViewVisible(binding, false)
        }
    }

    /**
     * 根据安装地址数据，更新 UI
     */
    private fun initInstallAddressInfo(
        binding: ItemPrepareOrderDeliveryAddressBinding?,
        beanAddress: AddressBean? = null
    ) {
        if (beanAddress != null) {
            setViewVisible(binding, true)
            // The installation line is built from four parts joined by single spaces, whereas the
            // shipping line uses the precomposed addressAddress.
            binding?.tvPrepareOrderAddress?.text = "${beanAddress.province} ${beanAddress.city} ${beanAddress.district} ${beanAddress.street}"
            binding?.tvPrepareOrderAddressDetail?.text = beanAddress.detail ?: ""
            binding?.tvPrepareOrderUserName?.text = beanAddress.realName ?: ""
            binding?.tvPrepareOrderUserPhone?.text = beanAddress.phone ?: ""
        } else {
            setViewVisible(binding, false)
        }
    }

    private fun initSwitchTypeTabView(
        view: CommonDoubleTypeTabView,
        binding: ItemPrepareOrderDeliveryAddressBinding,
        beanAddress: PrepareOrderDeliveryAddressBean,
        viewModel: PrepareOrderViewModel?
    ) {
        view.visibility = View.VISIBLE
        view.setLeftTabText("收货地址")
        view.setRightTabText("安装地址")
        // The listener is replaced on every bind and captures this row's binding and bean. The
        // left tab redraws from the item's bean, and the right tab reads installAddressBean at
        // switch time, so a null value there shows the prompt.
        view.onTabChangeListener = { type ->
            when (type) {
                CommonDoubleTypeTabView.TabType.LEFT_TAB -> {
                    isDeliveryAddress = true
                    initDeliveryAddressInfo(binding, beanAddress)
                }
                CommonDoubleTypeTabView.TabType.RIGHT_TAB -> {
                    isDeliveryAddress = false
                    initInstallAddressInfo(binding, viewModel?.installAddressBean)
                }
            }
        }
    }

    /**
     * 统一的View点击事件
     */
    private fun onViewClick(
        binding: ItemPrepareOrderDeliveryAddressBinding,
        bean: PrepareOrderMultiAdapter.PrepareOrderMultiEntity
    ) {
        // The title, the refresh callback and the preselected id are all decided when the click
        // happens, from the tab active at that moment.
        binding.viewChooseAddress.setOnClickListener { view ->
            val selectTitle = if (isDeliveryAddress) "收货地址" else "安装地址"
            //  地址数据被刷新时的回调，按当前地址类型区分
            val onAddressRefreshed: (AddressBean) -> Unit = if (isDeliveryAddress) {
                { refreshedAddress ->
                    bean.viewModel.onSelectedAddressRefreshed(refreshedAddress)
                    (bean.data as? PrepareOrderDeliveryAddressBean)?.addressBean = refreshedAddress
                    initViewData(binding, bean)
                }
            } else {
                { refreshedAddress ->
                    bean.viewModel.onInstallAddressRefreshed(refreshedAddress)
                    initInstallAddressInfo(binding, bean.viewModel.installAddressBean)
                }
            }
            // For shipping, the preselected id falls back from currentAddress to currentAddressId
            // and then to 0. For example, with no currentAddress and currentAddressId 12, the
            // dialog preselects 12; with no installation address chosen, it preselects 0.
            val selectedAddressId = when (isDeliveryAddress) {
                true -> bean.viewModel.currentAddress?.id ?: bean.viewModel.currentAddressId ?: 0
                else -> bean.viewModel.installAddressBean?.id ?: 0
            }

            // The first lambda handles a pick. The second receives refreshed address data, ignores
            // null and routes non-null data to the mode-specific callback built above.
            DeliveryAddressDialog.create(context, selectTitle, selectedAddressId, bean.viewModel.colorProtocol, { selectedAddress ->
                if (selectedAddress != null) {
                    // A shipping pick is first stored as backupChooseAddressBean. It is applied
                    // locally only if the result's addressId equals the picked id and the current
                    // address has the same street id; otherwise the pre-order is requested again.
                    // For example, with addressId 5, a pick with id 5 and the same street triggers
                    // no request, while a pick with id 6 calls sendRequestPreOrder(true, 6).
                    if (isDeliveryAddress) {
                        bean.viewModel.backupChooseAddressBean = selectedAddress
                        //  预选地址与接口给的是否是同一个
                        if (bean.data?.result?.addressId != null && bean.data?.result?.addressId?.toInt() == selectedAddress.id &&
                            bean.viewModel.currentAddress?.intStreetId == selectedAddress.intStreetId
                        ) {
                            //  直接刷新当前选定的地址
                            bean.viewModel.onSelectedAddressRefreshed(selectedAddress)
                            (bean.data as? PrepareOrderDeliveryAddressBean)?.addressBean = selectedAddress
                            initViewData(binding, bean)
                        } else {
                            bean.viewModel.sendRequestPreOrder(true, selectedAddress.id)
                        }
                    }
                    else {
                        //  记录选择的安装地址数据
                        bean.viewModel.installAddressBean = selectedAddress

                        //  刷新下单页面地址
                        initInstallAddressInfo(binding, selectedAddress)
                    }
                } else {
                    // A null pick changes nothing and shows a one-time bottom toast naming the
                    // active address type.
                    ToastUtils2.showBottomToastOnce("${selectTitle}信息异常，请重新填写！")
                }
            }, { it?.let(onAddressRefreshed) })
        }
    }

    /**
     *  控制显示内容
     */
    private fun setViewVisible(binding: ItemPrepareOrderDeliveryAddressBinding?, isShow: Boolean) {
        // The prompt views and the four address lines are mutually exclusive: isShow true hides
        // the prompt and shows the lines, and false does the reverse.
        binding?.ivChooseAddress?.visibility = if (isShow) View.GONE else View.VISIBLE
        binding?.tvChooseAddress?.visibility = if (isShow) View.GONE else View.VISIBLE
        binding?.tvChooseAddressTag?.visibility = if (isShow) View.GONE else View.VISIBLE
        // The prompt wording follows the active tab and is set even when the prompt is hidden.
        binding?.tvChooseAddress?.text = if (isDeliveryAddress) "请先填写收货地址" else "请先填写安装地址"

        binding?.tvPrepareOrderAddress?.visibility = if (isShow) View.VISIBLE else View.GONE
        binding?.tvPrepareOrderAddressDetail?.visibility = if (isShow) View.VISIBLE else View.GONE
        binding?.tvPrepareOrderUserName?.visibility = if (isShow) View.VISIBLE else View.GONE
        binding?.tvPrepareOrderUserPhone?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun applyColorStyle(
        binding: ItemPrepareOrderDeliveryAddressBinding,
        bean: PrepareOrderMultiAdapter.PrepareOrderMultiEntity
    ) {
        // Without a color protocol no tint is applied, and every view keeps its layout colors.
        val colorProtocol = bean.viewModel.colorProtocol ?: return

        PrepareOrderColorApplier.applyImageTint(binding.ivChooseAddress, PrepareOrderColorRole.TEXT_03, colorProtocol)
        PrepareOrderColorApplier.applyCardBackground(
            binding.viewPrepareOrderDeliveryAddress,
            colorProtocol,
            6f
        )

        PrepareOrderColorApplier.applyText(binding.tvPrepareOrderAddress, PrepareOrderColorRole.TEXT_01, colorProtocol)
        PrepareOrderColorApplier.applyText(binding.tvPrepareOrderAddressDetail, PrepareOrderColorRole.TEXT_03, colorProtocol)
        PrepareOrderColorApplier.applyText(binding.tvPrepareOrderUserName, PrepareOrderColorRole.TEXT_01, colorProtocol)
        PrepareOrderColorApplier.applyText(binding.tvPrepareOrderUserPhone, PrepareOrderColorRole.TEXT_01, colorProtocol)
        PrepareOrderColorApplier.applyText(binding.tvChooseAddress, PrepareOrderColorRole.TEXT_01, colorProtocol)
        PrepareOrderColorApplier.applyText(binding.tvChooseAddressTag, PrepareOrderColorRole.TEXT_03, colorProtocol)
        PrepareOrderColorApplier.applyImageTint(binding.ivRight, PrepareOrderColorRole.TEXT_03, colorProtocol)

        // The tab view takes raw colors resolved from the roles rather than going through the
        // applier.
        binding.typeTabView.setContainerBackgroundColor(PrepareOrderColorRole.FILL_01.color(colorProtocol))
        binding.typeTabView.setSelectedBackgroundColor(PrepareOrderColorRole.FILL_03.color(colorProtocol))
        binding.typeTabView.setSelectedTextColor(PrepareOrderColorRole.THEME_05.color(colorProtocol))
        binding.typeTabView.setUnselectedTextColor(PrepareOrderColorRole.TEXT_01.color(colorProtocol))
    }
}

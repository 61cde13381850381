/*
 * Bottom popup that lists the user's delivery addresses, lets them pick, edit, delete, copy or
 * toggle the default, and reports the result. The companion create overloads pick a private
 * constructor and show it through XPopup. addInnerContent then takes AddressViewModel from the
 * host context and wires views, observers and clicks, in that order. A fetch fills
 * addressListCall, whose observer marks the row matching addressId and refills the adapter; every
 * mutation reloads the list through its result LiveData. onDismiss detaches the host resume
 * observer and may hand the last matched address to onAddressRefreshed.
 */
package com.galnelix.app.ui.mine.address.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galnelix.app.R
import com.galnelix.app.base.BaseBottomPopupDialog
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.bean.UserOrderAddressRequest
import com.galnelix.app.databinding.DialogDeliveryAddressNewBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.setOnItemChildClickSingle
import com.galnelix.app.setOnItemClickSingle
import com.galnelix.app.ui.mine.address.activity.EditAddressActivity
import com.galnelix.app.ui.mine.address.adapter.DeliveryAddressDialogAdapter
import com.galnelix.app.ui.mine.address.model.AddressEffect
import com.galnelix.app.ui.mine.address.model.AddressViewModel
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorApplier
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorProtocol
import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorRole
import com.galnelix.app.utils.CommonUtils
import com.galnelix.app.widget.dialog.CommonDialog
import com.galnelix.app.widget.recyclerview.decoration.VerticalSpaceItemDecoration
import com.live.module.core.utils.GsonUtils
import com.live.module.core.utils.MmkvUtils
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch

class DeliveryAddressDialog : BaseBottomPopupDialog<DialogDeliveryAddressNewBinding> {
    /**
     * Id of the row to mark selected. The order constructor leaves it at 0, and
     * onAddressListRefreshed can overwrite it on each new list.
     */
    private var addressId = 0
    /**
     * A non-null order number sends item clicks through the order edit request and stops the list
     * observer from calling the listener.
     */
    private var order: String? = null
    private lateinit var mAddressListKtAdapter: DeliveryAddressDialogAdapter
    private var listener: AddressSelectCallback? = null
    private var showTips = false
    private var title: String? = null
    private var colorProtocol: PrepareOrderColorProtocol? = null
    lateinit var viewModel: AddressViewModel
    private var refreshObserver: DefaultLifecycleObserver? = null
    /**
     * Set only when the user picks a row without an order number, so onDismiss does not also fire
     * onAddressRefreshed.
     */
    private var isAddressSelected = false
    private var refreshedAddress: AddressBean? = null
    private var onAddressRefreshed: ((AddressBean?) -> Unit)? = null
    /**
     * Separates "a list loaded but nothing matched" (null is still reported on dismiss) from "no
     * qualifying list loaded" (nothing is reported).
     */
    private var hasRefreshedAddress = false
    /**
     * Receives each new list and returns the id to select in it.
     */
    private var onAddressListRefreshed: ((List<AddressBean>?) -> Int)? = null
    private lateinit var mEmptyView: View

    /**
     * Used by the addressId overloads; showTips controls the tips line.
     */
    private constructor(context: Context, addressId: Int, showTips: Boolean, listener: AddressSelectCallback?) : super(context) {
        this.addressId = addressId
        this.listener = listener
        this.showTips = showTips
    }

    /**
     * Order mode: addressId stays 0 and no title or colors are set.
     */
    private constructor(context: Context, order: String?, listener: AddressSelectCallback?) : super(context) {
        this.order = order
        this.listener = listener
    }


    /**
     * Custom title and optional color theme without refresh reporting.
     */
    private constructor(context: Context,  title:String?, addressId: Int, colorProtocol: PrepareOrderColorProtocol?, listener: AddressSelectCallback?) : super(context) {
        this.addressId = addressId
        this.listener = listener
        this.title = title
        this.colorProtocol = colorProtocol
    }

    //    用于维护订单刷新地址逻辑
    private constructor(context: Context, title:String?, addressId: Int, colorProtocol: PrepareOrderColorProtocol?, listener: AddressSelectCallback?,  onAddressRefreshed: ((AddressBean?) -> Unit)?) : super(context) {
        this.addressId = addressId
        this.listener = listener
        this.title = title
        this.colorProtocol = colorProtocol
        this.onAddressRefreshed = onAddressRefreshed
    }

    /**
     * Without a protocol the layout's own colors stay; otherwise each view is recolored by role,
     * and the sheet keeps its rounded top shape.
     */
    private fun applyColorStyle() {
        val protocol = colorProtocol ?: return
        PrepareOrderColorApplier.applyDialogBackgroundKeepingShape(
            view = binding.groupContent,
            protocol = protocol,
            backgroundDrawableRes = R.drawable.bg_f4f8fb_top_r16,
            colorRole = PrepareOrderColorRole.FILL_04
        )
        PrepareOrderColorApplier.applyText(
            view = binding.tvTitle,
            role = PrepareOrderColorRole.TEXT_01,
            protocol = protocol
        )
        PrepareOrderColorApplier.applyTextDrawableTint(
            view = binding.tvTips,
            roleOverride = PrepareOrderColorRole.TEXT_03,
            protocol = protocol
        )
        PrepareOrderColorApplier.applyImageTint(
            view = binding.imgClose,
            role = PrepareOrderColorRole.TEXT_04,
            protocol = protocol
        )
        PrepareOrderColorApplier.applyText(
            view = binding.tvAdd,
            role = PrepareOrderColorRole.FILL_05,
            protocol = protocol
        )
        PrepareOrderColorApplier.applyRoundBackground(
            view = binding.linAdd,
            role = PrepareOrderColorRole.FILL_05,
            protocol = protocol,
            radiusDp = 8f
        )
    }


    /**
     * Only called when the host is not a LifecycleOwner; otherwise the onResume observer does the
     * first fetch.
     */
    private fun initData() {
        viewModel.getAddressList()
    }

    private fun initListener() {
        binding.viewClose.setCheckLoginClickListener {
            dismiss()
        }
        binding.linAdd.setCheckLoginClickListener {
            EditAddressActivity.startActivity(context, 0L)
        }

        // Clears every selected flag first, notifying only rows that changed, so exactly one row
        // ends up selected.
        mAddressListKtAdapter.setOnItemClickSingle { _, _, position ->
            mAddressListKtAdapter.data.forEachIndexed { index, addressBean ->
                if (addressBean.isSelected) {
                    addressBean.isSelected = false
                    mAddressListKtAdapter.notifyItemChanged(index)
                }
            }
            // getOrNull ignores a stale position if the list was replaced between the tap and the
            // callback.
            val item = mAddressListKtAdapter.data.getOrNull(position) ?: return@setOnItemClickSingle
            item.isSelected = true
            mAddressListKtAdapter.notifyItemChanged(position)
            // The dialog stays open here; the editOrderAddressCall observer reports and closes it
            // once the request answers.
            if (order != null) {
//              有订单编号,代表订单页面的切换收货地址,走订单接口
                UserOrderAddressRequest().run {
                    addressId = item.id
                    orderNo = this@DeliveryAddressDialog.order
                    viewModel.editOrderAddress(CommonUtils.toJsonRequestBody(this))
                }
            } else {
//              无订单编号,可能是别的页面, 回调即可
                isAddressSelected = true
                listener?.onAddressSelected(item)
                dismiss()
            }
        }
        mAddressListKtAdapter.setOnItemChildClickSingle { _, view, position ->
            val item = mAddressListKtAdapter.data.getOrNull(position) ?: return@setOnItemChildClickSingle
            when (view.id) {
                R.id.tv_delete -> {
                    // Deletion runs only from the confirm button; the deleteAddressCall observer
                    // then reloads the list.
                    CommonDialog.create(context, "", "删除地址后无法恢复，确认要删除吗", "删除地址", {
                        viewModel.deleteAddress(item.id.toLong())
                    }, "取消")
                }

                R.id.tv_copy -> {
                    // Stores the address as JSON in MMKV under the key "userAddress".
                    MmkvUtils.putString("userAddress", GsonUtils.toJson(item))
                    ToastUtils2.showBottomToastOnce("已复制到剪切板")
                }

                R.id.tv_edit -> {
                    EditAddressActivity.startActivity(context, item.id.toLong())
                }

                R.id.v_setting_address -> {
                    // Unsetting clears the flag locally and sends the whole item as a JSON body;
                    // setting sends only the id. Both reload through their observers.
                    if (item.isDefault) {
                        item.isDefault = false
                        viewModel.unDefaultAddress(CommonUtils.toJsonRequestBody(item))
                    } else {
                        viewModel.setDefaultAddress(item.id.toLong())
                    }
                }
            }
        }
    }

    private fun initObserve() {
//        缓存当前地址列表, 列表变化时才回调
        val cache = viewModel.addressListCall.value
        viewModel.editOrderAddressCall.observe(this) {
            // Order mode reports null rather than the picked address.
            listener?.onAddressSelected(null)
            dismiss()
        }
        viewModel.addressListCall.observe(this) {
//            不是同一个列表,再回调处理id
            if (it !== cache) {
                onAddressListRefreshed?.let { callback ->
                    addressId =  callback(it)
                }
            }

            // Example: with addressId 7 and ids [3, 7, 9], only the row with id 7 is flagged and
            // kept; if no id matches, selectedAddress stays null.
            var selectedAddress: AddressBean? = null
            it?.forEach { i ->
                if (i.id == addressId) {
                    selectedAddress = i
                    i.isSelected = true
                } else {
                    i.isSelected = false
                }
            }
            // In plain picker mode the host hears the current match, possibly null, after every
            // reload, for example after the picked address is deleted.
            if (order == null && onAddressListRefreshed == null) {
                listener?.onAddressSelected(selectedAddress)
            }
            // Recorded only in refresh mode, with a positive id and a loaded list.
            if (onAddressRefreshed != null && addressId > 0 && it != null) {
                refreshedAddress = selectedAddress
                hasRefreshedAddress = true
            }
            // A null list gives a null instance, which shows the empty view.
            mAddressListKtAdapter.setNewInstance(it?.toMutableList())
        }
        viewModel.deleteAddressCall.observe(this) {
            viewModel.getAddressList()
        }
        viewModel.setDefaultAddressCall.observe(this) {
            viewModel.getAddressList()
        }
        viewModel.unDefaultAddress.observe(this) {
            viewModel.getAddressList()
        }

        // Collects one-off effects while the dialog is at least CREATED and stops when it is
        // destroyed.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.effects.collect { effect ->
                    handleEffect(effect)
                }
            }
        }
    }


    /**
     * ShowMessage is the only effect handled; its text is shown as a bottom toast.
     */
    fun handleEffect(effect: AddressEffect) {
        when (effect) {
            is AddressEffect.ShowMessage -> {
                ToastUtils2.showBottomToastOnce(effect.message)
            }
        }
    }

    private fun initView() {
        // A null or empty title keeps the layout's default text.
        if (!title.isNullOrEmpty()) {
            binding.tvTitle.text = title
        }
        if (showTips) {
            binding.tvTips.visibility = View.VISIBLE
        } else {
            binding.tvTips.visibility = View.GONE
        }

        // The adapter must exist before initObserve and initListener, which both use this lateinit
        // field.
        mAddressListKtAdapter = DeliveryAddressDialogAdapter()
        mAddressListKtAdapter.colorProtocol = colorProtocol
        val inflater: LayoutInflater = LayoutInflater.from(context)
        mEmptyView = inflater.inflate(R.layout.view_user_address_empty, null)
        mAddressListKtAdapter.setEmptyView(mEmptyView)
        binding.rvAddress.adapter = mAddressListKtAdapter
        binding.rvAddress.addItemDecoration(VerticalSpaceItemDecoration(12))
        applyColorStyle()
    }

    override fun addInnerContent() {
        super.addInnerContent()
        (context as? ViewModelStoreOwner)?.let {
            viewModel = ViewModelProvider(it)[AddressViewModel::class.java]
        } ?: return
        val lifecycleOwner = context as? LifecycleOwner
        // Adding the observer to an already resumed host brings it up to state at once, which
        // triggers the first fetch. Later host resumes, such as returning from
        // EditAddressActivity, reload the list.
        lifecycleOwner?.let { owner ->
            val observer = object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    viewModel.getAddressList()
                }
            }
            refreshObserver = observer
            owner.lifecycle.addObserver(observer)
        }
        // initView runs before initObserve because the list observer writes into the adapter it
        // creates.
        initView()
        if (lifecycleOwner == null) {
            initData()
        }
        initObserve()
        initListener()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_delivery_address_new
    }

    override fun onDismiss() {
        val lifecycleOwner = context as? LifecycleOwner
        // Removing the observer stops later host resumes from refetching for a dismissed dialog.
        refreshObserver.let { observer ->
            if (observer != null && lifecycleOwner != null) {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
        refreshObserver = null
        super.onDismiss()
        // Reports only when the user did not pick a row and a qualifying list loaded; both fields
        // are then reset.
        if (!isAddressSelected && hasRefreshedAddress){
            onAddressRefreshed?.invoke(refreshedAddress)
        }
        refreshedAddress = null
        hasRefreshedAddress = false
    }


    companion object {
        @JvmStatic
        fun create(context: Context?, order: String?, listener: AddressSelectCallback?) {
            if (context == null) return
            XPopup.Builder(context).asCustom(DeliveryAddressDialog(context, order, listener)).show()
        }

        @JvmStatic
        fun create(context: Context?, title: String?, addressId: Int, listener: AddressSelectCallback?) {
            if (context == null) return
            XPopup.Builder(context).asCustom(DeliveryAddressDialog(context, title, addressId, null, listener)).show()
        }

        //        用于维护订单刷新地址逻辑
        @JvmStatic
        fun create(context: Context?,  title: String?, addressId:Int, colorProtocol: PrepareOrderColorProtocol?, listener: AddressSelectCallback?,   onAddressRefreshed: ((AddressBean?) -> Unit)?) {
            if (context == null) return
            val dialog = DeliveryAddressDialog(context, title, addressId, colorProtocol, listener, onAddressRefreshed)
            XPopup.Builder(context).asCustom(dialog).show()
        }

        @JvmStatic
        fun create(context: Context?,  title: String?, addressId:Int, colorProtocol: PrepareOrderColorProtocol?, listener: AddressSelectCallback?) {
            if (context == null) return
            val dialog = DeliveryAddressDialog(context, title, addressId, colorProtocol, listener)
            XPopup.Builder(context).asCustom(dialog).show()
        }

        @JvmStatic
        fun create(context: Context?, addressId:Int, showTips: Boolean, listener: AddressSelectCallback?) {
            if (context == null) return
            XPopup.Builder(context).asCustom(DeliveryAddressDialog(context, addressId, showTips, listener)).show()
        }

        /**
         * Same as the showTips overload, with tips hidden.
         */
        @JvmStatic
        fun create(context: Context?, addressId:Int, listener: AddressSelectCallback?) {
            if (context == null) return
            XPopup.Builder(context).asCustom(DeliveryAddressDialog(context, addressId, false, listener)).show()
        }

        @JvmStatic
        fun create(context: Context?, addressId:Int, onAddressListRefreshed: (List<AddressBean>?) -> Int, listener: AddressSelectCallback?) {
            if (context == null) return
            val dialog = DeliveryAddressDialog(context, addressId, false, listener)
            dialog.onAddressListRefreshed = onAddressListRefreshed
            XPopup.Builder(context).asCustom(dialog).show()
        }

    }

}

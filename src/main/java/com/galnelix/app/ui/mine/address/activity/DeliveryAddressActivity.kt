/*
 * Shows the user's delivery addresses in a list and turns each row button into a view model call:
 * delete after confirmation, copy, edit, or toggle the default flag. The view model's result
 * LiveData only act as signals: every mutation observer refetches the whole list instead of
 * patching rows. One-off messages arrive through the view model's effects flow and are shown as
 * toasts. The list is fetched in onResume, so the first load and every return from the edit screen
 * both refresh it.
 */
package com.galnelix.app.ui.mine.address.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.R
import com.galnelix.app.databinding.ActivityDeliveryAddressNewBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.setOnItemChildClickSingle
import com.galnelix.app.ui.mine.address.adapter.AddressListKtAdapter
import com.galnelix.app.ui.mine.address.model.AddressEffect
import com.galnelix.app.ui.mine.address.model.AddressViewModel
import com.galnelix.app.utils.CommonUtils
import com.galnelix.app.widget.dialog.CommonDialog
import com.galnelix.app.widget.recyclerview.decoration.VerticalSpaceItemDecoration
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.utils.GsonUtils
import com.live.module.core.utils.MmkvUtils
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.launch

/**
 * @说明:收货地址
 *
 */
class DeliveryAddressActivity :
    BaseMvvmActivity<ActivityDeliveryAddressNewBinding, AddressViewModel>() {

    companion object {
        /**
         * Key under which the copy action stores the row serialized to JSON in MmkvUtils; nothing
         * is written to the system clipboard here.
         */
        const val CLIPBOARD_USER_ADDRESS = "userAddress"

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DeliveryAddressActivity::class.java))
        }
    }

    /**
     * Created in initView; any use before initialize runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAddressListKtAdapter: AddressListKtAdapter
    private lateinit var mEmptyView: View

    /**
     * Each ShowMessage effect becomes a bottom toast through showBottomToastOnce.
     */
    private fun handleEffect(effect: AddressEffect) {
        when (effect) {
            is AddressEffect.ShowMessage -> ToastUtils2.showBottomToastOnce(effect.message)
        }
    }

    private fun initData() {
        viewModel.getAddressList()
    }

    private fun initListener() {
        viewBinding.titleBar.setBackListener { finish() }
        viewBinding.linAdd.setCheckLoginClickListener {
            EditAddressActivity.startActivity(this, 0)
        }

        // getOrNull ignores clicks whose position no longer matches the adapter data, for example
        // a tap on a row while a reload is replacing the list.
        mAddressListKtAdapter.setOnItemChildClickSingle { _, view, position ->
            val bean = mAddressListKtAdapter.data.getOrNull(position) ?: return@setOnItemChildClickSingle
            
            when (view.id) {
                R.id.tv_delete -> {
                    CommonDialog.create(this, "", "删除地址后无法恢复，确认要删除吗",
                        "删除地址", { // 确定
                            // Runs only from the dialog's confirm button, so cancelling sends no
                            // request; the row id is converted with toLong().
                            viewModel.deleteAddress(bean.id.toLong())
                        }, "取消")
                }

                R.id.tv_copy -> {
                    MmkvUtils.putString(CLIPBOARD_USER_ADDRESS, GsonUtils.toJson(bean))
                    ToastUtils2.showBottomToastOnce("已复制到剪切板")
                }

                R.id.tv_edit -> {
                    EditAddressActivity.startActivity(this, bean.id.toLong())
                }

                // 设置默认地址
                R.id.v_setting_address -> {
                    // Clearing the default sends the whole bean as a JSON body, and the flag is
                    // flipped on the adapter's own item before the request, so the row stays
                    // changed locally until the next reload. Setting the default sends only the
                    // id.
                    if (bean.isDefault) {
                        bean.isDefault = false
                        viewModel.unDefaultAddress(CommonUtils.toJsonRequestBody(bean))
                    } else {
                        viewModel.setDefaultAddress(bean.id.toLong())
                    }
                }
            }
        }
    }

    private fun initObserve() {
        // Replaces all adapter data with a new mutable copy of the response rather than diffing
        // it.
        viewModel.addressListCall.observe(this) { response ->
            mAddressListKtAdapter.setNewInstance(response?.toMutableList())
        }

        // The payload is ignored; a completed delete triggers a full refetch, as do the two
        // default-flag observers below.
        viewModel.deleteAddressCall.observe(this) {
            viewModel.getAddressList()
        }

        viewModel.setDefaultAddressCall.observe(this) {
            viewModel.getAddressList()
        }

        viewModel.unDefaultAddress.observe(this) {
            viewModel.getAddressList()
        }

        lifecycleScope.launch {
            // Collection runs from CREATED until destroy, so effects emitted while the activity is
            // stopped are still handled.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.effects.collect { effect ->
                    handleEffect(effect)
                }
            }
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .titleBar(viewBinding.titleBar)
            .init()
        // initView must run first because initObserve and initListener both use the adapter it
        // creates.
        initView()
        initObserve()
        initListener()
    }

    private fun initView() {
        viewBinding.titleBar.setTitle("收货地址")
        mAddressListKtAdapter = AddressListKtAdapter()
        // With a null parent, the layout_ attributes on the layout's root element are not applied.
        mEmptyView = LayoutInflater.from(this).inflate(R.layout.view_user_address_empty, null)
        mAddressListKtAdapter.setEmptyView(mEmptyView)
        viewBinding.rvAddress.adapter = mAddressListKtAdapter
        viewBinding.rvAddress.addItemDecoration(
            VerticalSpaceItemDecoration(
                12
            )
        )
    }

    override fun onResume() {
        super.onResume()
        initData()
    }
}

/*
 * Shows the usage records of the subsidy fund named by the "cid" extra, with the current balance
 * above the list. The activity passes the cid to its view model, builds an adapter over the
 * model's dataList, and then asks for data. The model fills that list and posts its size to
 * liveData. The observer here uses that size to align the list and to show or hide the balance
 * area. The cid has to be set before getHttpData runs, because the request reads it.
 */
package com.galnelix.app.ui.mine.subsidy

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.databinding.ActivityUseSubsidyBinding
import com.galnelix.app.databinding.ItemUseSubsidyBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.allowance.AllowanceNewActivity
import com.galnelix.app.ui.mine.subsidy.data.UseSubsidyData
import com.galnelix.app.ui.page.order.OrderDetailActivity
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.base.adapter.BaseMoreAdapter
import com.live.module.core.base.data.BaseMoreAdapterData

class UseSubsidyActivity : BaseMvvmActivity<ActivityUseSubsidyBinding, UseSubsidyModel>() {

    companion object {

        /**
         * 打开公益金使用界面
         */
        @SuppressLint("IntentWithNullActionLaunch")
        @JvmStatic
        fun startActivity(
                context: Context,
                cid: String
        ) {
            val starter = Intent(context, UseSubsidyActivity::class.java)
            // An activity started from an application context has no task to join, so it needs the
            // new-task flag.
            if (context is Application) {
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            starter.putExtra("cid", cid)
            context.startActivity(starter)
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .titleBar(viewBinding.titleBar)
                .init()
        // This must happen before getHttpData below, which sends this cid with the request. If the
        // extra is missing, the cid is null.
        viewModel.cid = intent.getStringExtra("cid")
        viewBinding.apply {
            ivBreak.setCheckLoginClickListener { finish() }
            tvDetails.setCheckLoginClickListener { AllowanceNewActivity.start(this@UseSubsidyActivity, null) }
        }
        viewModel.liveData.observe(this) {
            // The list's gravity is worked out again from the current rows each time the count
            // changes.
            val viewLocation = BaseMoreAdapter.getViewLocation(viewModel.dataList)
            viewBinding.llAddList.gravity = viewLocation
            // With one no-network row (holderType -1), the else branch runs. Its data is not
            // UseSubsidyData, so the cast gives null and the balance shows "0".
            if (it == 0 || (it == 1 && viewModel.dataList[0].holderType == 0)) { //无数据 或者 只有空数据占位
                viewBinding.llBalanceArea.visibility = View.GONE
            } else {
                // The first record's balance after use is taken as the current balance. A null
                // balance is shown as "0".
                val data = viewModel.dataList[0].data as? UseSubsidyData
                viewBinding.tvHaveNumber.text = data?.couponAfterBalance?.toString() ?: "0"
                viewBinding.llBalanceArea.visibility = View.VISIBLE
            }
        }
        // The adapter is built over the model's own dataList instance, so the rows it binds are
        // the ones the model appends.
        viewBinding.rvList.adapter = object : BaseMoreAdapter(viewModel.dataList) {
            override fun createViewHolder(inflater: LayoutInflater, viewType: Int): ViewBinding {
                return ItemUseSubsidyBinding.inflate(inflater, viewBinding.rvList, false)
            }

            // Only rows that have the item binding and a UseSubsidyData payload are filled in.
            // Placeholder rows get only the base-class binding called above.
            override fun bindingViewData(binding: ViewBinding?, data: BaseMoreAdapterData?, position: Int) {
                super.bindingViewData(binding, data, position)
                val binding1 = binding as? ItemUseSubsidyBinding
                val record = data?.data as? UseSubsidyData
                if (binding1 != null && record != null) {
                    binding1.tvUserName.text = record.orderNoString
                    binding1.tvUserGetNUmber.text = record.useRatePriceString
                    binding1.tvUserGetNUmber.setTextColor(record.integralCountColor)
                    binding1.tvUserGetTime.text = record.createTime
                    binding1.tvUserPhone.text = record.couponAfterBalanceString
                    // The whole row and the arrow both open the order detail for this record's
                    // order number.
                    binding1.llRoot.setCheckLoginClickListener { OrderDetailActivity.start(this@UseSubsidyActivity, record.orderNo) }
                    binding1.ivNext.setCheckLoginClickListener {OrderDetailActivity.start(this@UseSubsidyActivity, record.orderNo)  }
                }
            }
        }
        // This is called last, after the observer and adapter exist, so the first result has
        // somewhere to show.
        viewModel.getHttpData()

    }
}

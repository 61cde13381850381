/*
 * Shows one month of integral entries together with the current integral amount. initialize wires
 * the click presenter, builds the adapter over mDataList, creates the date dialog, labels the
 * current month, starts the observers and then requests that month's data. While the screen is at
 * least STARTED, the observers collect two view model flows into the binding and the list. Picking
 * a date turns the shown label back into the year-month format used by the first request and
 * fetches data for it.
 */
package com.galnelix.app.ui.yunvip.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galnelix.app.databinding.ActivityMyIntegralDetailsBinding
import com.galnelix.app.databinding.ItemIntegralBinding
import com.galnelix.app.ui.yunvip.data.IntegralDetailsChildData
import com.galnelix.app.ui.yunvip.dialog.ChooseDateDialog
import com.galnelix.app.ui.yunvip.viewmodel.MyIntegralDetailsViewModel
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.base.adapter.BaseAdapter
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch

class MyIntegralDetailsActivity :
    BaseMvvmActivity<ActivityMyIntegralDetailsBinding, MyIntegralDetailsViewModel>() {
    /**
     * The adapter keeps this same list instance, so new data must be written into it in place
     * rather than by assigning a new list.
     */
    private val mDataList: ArrayList<IntegralDetailsChildData> = ArrayList<IntegralDetailsChildData>()

    internal var mAdapter: BaseAdapter<IntegralDetailsChildData, ItemIntegralBinding>? = null
    private var dialog: ChooseDateDialog? = null

    companion object {
        @JvmStatic fun start(context: Context) = context.startActivity(Intent(context, MyIntegralDetailsActivity::class.java))
    }

    private fun initObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collect inquire integral
                launch {
                    viewModel.inquireIntegral.collect { integral ->
                        viewBinding.inquireIntegral = integral
                        viewBinding.tvCurrentIntegral.setAmountText(integral)
                    }
                }

                // Collect data list
                launch {
                    viewModel.dataList.collect { list ->
                        mDataList.clear()
                        mDataList.addAll(list)
                        mAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    override fun initialize(savedInstanceState: Bundle?) {
        // Only the date icon and date label open the picker; any other click bound to the
        // presenter closes the screen.
        viewBinding.setPresenter { v ->
            when (v.id) {
                viewBinding.ivDateIcon.id, viewBinding.tvDate.id -> {
                    dialog?.show()
                }

                else -> {
                    finish()
                }
            }
        }

        mAdapter = object : BaseAdapter<IntegralDetailsChildData, ItemIntegralBinding>(mDataList) {
        }
        viewBinding.adapter = mAdapter

        dialog = ChooseDateDialog(this) { time, calendar ->
            viewBinding.tvDate.text = time
            val date = time.replace("年", "-").replace("月", "").trim()
            viewModel.getDateTimeIntegral(date)
        }

        val sdf = SimpleDateFormat("yyyy-MM")
        val date = sdf.format(Date())
        // The label swaps the hyphen for 年 and appends 月, while the raw "yyyy-MM" string is what
        // goes to the view model.
        viewBinding.tvDate.text = "${date.replace("-", "年")}月"

        initObservers()
        viewModel.getDateTimeIntegral(date)
    }

    override fun setStatusBarDarkFont(isDarkFont: Boolean) {
        // The argument is ignored, so the status bar always gets dark font.
        super.setStatusBarDarkFont(true)
    }
}

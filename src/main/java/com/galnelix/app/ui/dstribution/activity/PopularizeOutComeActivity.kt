/*
 * Shows the result of a submitted application: a list of submitted fields plus a status icon, an
 * audit title and failure reasons. initialize styles the status bar, sets up the views, starts
 * collecting two view-model flows and only then calls getOutComeData_2. Each non-empty dataList
 * emission replaces the list adapter. Each non-null outComeData emission sets the revise row, the
 * icon and the reason text. Tapping revise hands the current outComeData to PopularizeActivity and
 * closes this screen.
 */
package com.galnelix.app.ui.dstribution.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.R
import com.galnelix.app.databinding.ActivityPopularizeOutComeBinding
import com.galnelix.app.databinding.ItemPopularizeOutComBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.dstribution.data.PopularizeData
import com.galnelix.app.ui.dstribution.model.PopularizeOutComeModel
import com.live.module.core.base.BaseMvvmActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 *@Description: 推广状态页面
 */
class PopularizeOutComeActivity :
    BaseMvvmActivity<ActivityPopularizeOutComeBinding, PopularizeOutComeModel>() {


    /**
     * No extras are put on the intent, so the screen gets all its content from the view model.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, PopularizeOutComeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // With fitsSystemWindows off, titleBar lets ImmersionBar offset the title bar so it is not
        // drawn under the status bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .titleBar(viewBinding.titleBar)
            .init()

        initView()

        observeViewModel()

        // Runs after observeViewModel, so both collectors are already active when this is called.
        viewModel.getOutComeData_2()
    }

    private fun initView() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)

        viewBinding.ivBreak.setCheckLoginClickListener {
            finish()
        }

        // Taps are ignored while outComeData is still null. Otherwise the data goes to
        // PopularizeActivity and this screen finishes, so going back from there skips it.
        viewBinding.tvReviseData.setCheckLoginClickListener {
            val data = viewModel.outComeData.value
            if (data != null) {
                PopularizeActivity.start(this, data)
                finish()
            }
        }

    }

    /**
     * The list is fixed when the adapter is built, so new data means a new adapter, not an update.
     */
    inner class PopularizeOutComeAdapter(private val list: List<PopularizeData>) :
        RecyclerView.Adapter<PopularizeOutComeAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: ItemPopularizeOutComBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemPopularizeOutComBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * Each row shows the title and inPutContent of the item at that position.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            //渲染视图
            val popularizeData = list[position]
            holder.binding.tvLabel.text = popularizeData.title
            holder.binding.tvContent.text = popularizeData.inPutContent
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        lifecycleScope.launch {
            // Empty lists are skipped, so an empty emission leaves the previous adapter, or none,
            // in place.
            viewModel.dataList.collectLatest {
                if (it.isNotEmpty()) {
                    viewBinding.recyclerView.adapter = PopularizeOutComeAdapter(it)
                }
            }
        }

        lifecycleScope.launch {
            viewModel.outComeData.collectLatest {
                // Null values are skipped, and the views keep what they last showed.
                if (it != null) {

                    val applicationStatus = it.applicationStatus

                    viewBinding.llReviseData.visibility = if (applicationStatus == 2){
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    viewBinding.tvAuditResults.text = it.examineTitle

                    // The type and the reason are joined by a newline. For example, type "A" and
                    // reason "B" give "A\nB". With only a reason, the reason alone is shown. With
                    // only a type, the text ends with a newline.
                    val sb = StringBuilder()
                    if (!it.failReasonType.isNullOrEmpty()){
                        sb.append(it.failReasonType)
                        sb.append("\n")
                    }
                    if (!it.failReason.isNullOrEmpty()){
                        sb.append(it.failReason)
                    }
                    viewBinding.tvFailReason.text = sb.toString()

                    // Statuses 0 and 1 hide the state row and the reason; 2 shows both. Status 1
                    // and 2 share an icon. Any other value leaves visibility and icon as they
                    // were.
                    when(applicationStatus) {
                        0 -> {
                            viewBinding.llSate.visibility = View.GONE
                            viewBinding.tvFailReason.visibility = View.GONE
                            viewBinding.ivImage.setImageResource(R.mipmap.icon_shenghezhong_icon)
                        }
                        1 -> {
                            viewBinding.llSate.visibility = View.GONE
                            viewBinding.tvFailReason.visibility = View.GONE
                            viewBinding.ivImage.setImageResource(R.mipmap.icon_weitonggou_icon)
                        }
                        2 -> {
                            viewBinding.llSate.visibility = View.VISIBLE
                            viewBinding.tvFailReason.visibility = View.VISIBLE
                            viewBinding.ivImage.setImageResource(R.mipmap.icon_weitonggou_icon)
                        }
                    }

                }

            }
        }

    }

    /**
     * The argument is ignored, so dark status-bar text is always requested.
     */
    override fun setStatusBarDarkFont(isDarkFont: Boolean) {
        super.setStatusBarDarkFont(true)
    }

}

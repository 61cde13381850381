/*
 * Shows a paged list of reward records with a type filter, five date tabs and a keyword search.
 * initialize wires the views, starts collectors on the view model's flows and asks for the first
 * page. Most user actions write a filter field on the view model and then ask it to reload. The
 * list, the tab highlight and the empty image are redrawn from what the flows emit. The view model
 * is the shared state: the activity reads willKey, startTime and endTime back from it rather than
 * keeping its own copies.
 */
package com.galnelix.app.ui.dstribution.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.R
import com.galnelix.app.data.bean.PromotionPeopleBean
import com.galnelix.app.databinding.ActivityRewardDetailsBinding
import com.galnelix.app.databinding.ItemRewardDetailsBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.dstribution.dialog.ChooseDateDialog
import com.galnelix.app.ui.dstribution.dialog.RewardDialog
import com.galnelix.app.ui.dstribution.model.RewardDetailsModel
import com.galnelix.app.utils.ImageLoader2
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.utils.StringUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RewardDetailsActivity : BaseMvvmActivity<ActivityRewardDetailsBinding, RewardDetailsModel>() {
    /**
     * Both dialogs are built on first use and then reused, so their callbacks are set only once.
     */
    private var chooseDateDialog: ChooseDateDialog? = null
    private var rewardDialog: RewardDialog? = null
    /**
     * Holds the last label picked in the type dialog and starts at the first of the three labels
     * offered there.
     */
    private var currentChooseType = "全部"
    /**
     * Fixed at true and handed to ImmersionBar in initialize.
     */
    private val isDarkFont = true

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Takes no extras, because the screen loads its own data through the view model once
            // it starts.
            context.startActivity(Intent(context, RewardDetailsActivity::class.java))
        }
    }

    private fun initView() {
        viewBinding.ivBreak.setCheckLoginClickListener {
            finish()
        }
        viewBinding.tvChooseType.setCheckLoginClickListener {
            showTypeChooseDialog()
        }
        viewBinding.tvSearch.setCheckLoginClickListener {
            performSearch()
        }
        viewBinding.edInputSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Calls getHttpData on every edit that leaves non-blank text, so typing a word sends
            // one call per keystroke. An emptied field leaves keyData and the list as they were;
            // only the search button sends a blank keyword.
            override fun afterTextChanged(s: Editable?) {
                val strData = s?.toString()?.trim() ?: ""
                if (StringUtils.isNotEmpty(strData)) {
                    viewModel.keyData = strData
                    viewModel.getHttpData()
                }
            }
        })

        // Indices 0 to 4 must match the order of the tabs list in updateTabUI.
        viewBinding.tvAllData.setOnClickListener { onTabSelected(0) }
        viewBinding.tvToDay.setOnClickListener { onTabSelected(1) }
        viewBinding.tvYesterday.setOnClickListener { onTabSelected(2) }
        viewBinding.tvWeekDay.setOnClickListener { onTabSelected(3) }
        viewBinding.tvMyDefinition.setOnClickListener { onTabSelected(4) }
        viewBinding.tvChooseTime.setOnClickListener {
            showDateRangeDialog()
        }
        viewBinding.rvListView.layoutManager = GridLayoutManager(this, 1)
        viewBinding.rvListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Asks for the next page only while scrolling down and once the last visible row
                // is within the final two. With 20 rows loaded, a last visible position of 18 or
                // 19 triggers it, and it fires on each downward scroll event while that holds.
                if (dy > 0) {
                    // The cast holds because a one-column GridLayoutManager is set above.
                    val layoutManager = recyclerView.layoutManager as GridLayoutManager
                    val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                    val totalItemCount = layoutManager.itemCount
                    if (lastVisiblePosition >= totalItemCount - 2) {
                        viewModel.nextPager()
                    }
                }
            }
        })
    }

    private fun onTabSelected(index: Int) {
        // Tapping the tab that is already selected does nothing, except the custom tab (4), which
        // reopens the date dialog each time so a new range can be picked. For example, with
        // willKey at 1 a tap on index 1 returns at once.
        if (viewModel.willKey.value == index && index != 4) return
        viewModel.updateWillKey(index)
        // The custom tab waits for the dialog instead of reloading right away.
        if (index == 4) {
            showDateRangeDialog()
        } else {
            viewModel.getHttpData()
        }
    }

    private fun performSearch() {
        val strData = viewBinding.edInputSearch.text.toString().trim()
        viewModel.keyData = strData
        viewModel.getHttpData()
    }

    private fun showDateRangeDialog() {
        if (chooseDateDialog == null) {
            // The second callback argument is ignored. A result with fewer than two entries leaves
            // the range unchanged.
            chooseDateDialog = ChooseDateDialog(this) { list, _ ->
                if (list.size >= 2) {
                    // Turns the year and month characters into dots and drops the day character
                    // before storing the start and end on the view model.
                    viewModel.startTime = list[0].replace("年", ".").replace("月", ".").replace("日", "")
                    viewModel.endTime = list[1].replace("年", ".").replace("月", ".").replace("日", "")
                    // The raw, unconverted strings are passed here, joined by the letter Y.
                    viewModel.showCustomTime(list[0] + "Y" + list[1]);
                    // The label is rebuilt only after both ends are stored, so it reflects the new
                    // range.
                    viewModel.lastChooseTimeType = viewModel.getChooseTimeType()
                    viewBinding.tvChooseTime.text = viewModel.lastChooseTimeType
                }
            }
        }
        // Runs on every show so that a reused dialog opens at the range the view model currently
        // holds.
        chooseDateDialog?.setTime(viewModel.startTime, viewModel.endTime)
        chooseDateDialog?.show()
    }

    private fun showTypeChooseDialog() {
        if (rewardDialog == null) {
            rewardDialog = RewardDialog(this).apply {
                setTitle("奖励明细")
                setTypeList(listOf("全部", "分销收益", "推广收益"))
                // The label is set before the non-null assertion, so a null type would clear the
                // label and then throw at the assignment below.
                setItemCall { type, _ ->
                    this@RewardDetailsActivity.viewBinding.tvChooseType.text = type
                    currentChooseType = type!!
                    this@RewardDetailsActivity.viewModel.setNowType(type)
                }
            }
        }
        rewardDialog?.show()
    }

    fun updateTabUI(index: Int) {
        // The order here defines the tab indices used by onTabSelected and willKey.
        val tabs = listOf(
            viewBinding.tvAllData,
            viewBinding.tvToDay,
            viewBinding.tvYesterday,
            viewBinding.tvWeekDay,
            viewBinding.tvMyDefinition,
        )
        tabs.forEachIndexed { i, textView ->
            val isSelected = i == index
            // Resource id 0 removes the background from unselected tabs.
            textView.setBackgroundResource(if (isSelected) R.drawable.shape_ffeeee_5 else 0)
            textView.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (isSelected) R.color.color_FF0000 else R.color.color_222222
                )
            )
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(isDarkFont)
            .fitsSystemWindows(false)
            .titleBar(viewBinding.titleBar)
            .init()
        titleStr = "奖励明细"
        // Views and listeners are set up before the collectors start, and the first request goes
        // out last, so its results reach collectors that are already running.
        initView()
        observeViewModel()
        viewModel.getHttpData()
    }

    override fun setStatusBarDarkFont(isDarkFont: Boolean) {
        // Ignores the argument and always passes true, which keeps dark status-bar icons whatever
        // the base class asks for.
        super.setStatusBarDarkFont(true)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Observe willKey StateFlow
        lifecycleScope.launch {
            // As a StateFlow, willKey delivers its current value at once, so the tabs and the
            // custom-range row are drawn on start without waiting for a tap.
            viewModel.willKey.collectLatest { selectedIndex ->
                updateTabUI(selectedIndex)
                // The row holding the date text is shown only for the custom tab.
                viewBinding.llAll.visibility = if (selectedIndex == 4) View.VISIBLE else View.GONE
                viewModel.lastChooseTimeType = viewModel.getChooseTimeType()
                viewBinding.tvChooseTime.text = viewModel.lastChooseTimeType
            }
        }

        // Observe dataList StateFlow and update adapter
        lifecycleScope.launch {
            // The adapter is created from the first emitted list, and later lists are swapped into
            // that same instance.
            viewModel.dataList.collectLatest { dataList ->
                if (viewBinding.rvListView.adapter == null) {
                    viewBinding.rvListView.adapter = RewardDetailsAdapter(dataList)
                } else {
                    (viewBinding.rvListView.adapter as RewardDetailsAdapter).updateList(dataList)
                }
            }
        }

        // Observe isHaveData StateFlow
        lifecycleScope.launch {
            // The empty-state image follows isHaveData alone, not the size of the list.
            viewModel.isHaveData.collectLatest { isHaveData ->
                viewBinding.ivNoData.visibility = if (!isHaveData) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Holds a reference to the list it is given, not a copy; updateList replaces that reference.
     */
    inner class RewardDetailsAdapter(private var list: List<PromotionPeopleBean>) : RecyclerView.Adapter<RewardDetailsAdapter.ViewHolder>() {
        override fun getItemCount(): Int = list.size

        @SuppressLint("NotifyDataSetChanged")
        fun updateList(newList: List<PromotionPeopleBean>) {
            list = newList
            // A full refresh is needed because each row's divider depends on the list size. When a
            // page is appended, the old last row must be rebound to show its divider.
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val reward = list[position]
            holder.binding.tvUserPhone.text = reward.unHidePhone
            holder.binding.tvUserGetTime.text = reward.createTime
            holder.binding.tvUserGetType.text = reward.status
            holder.binding.tvUserGetNUmber.text = reward.integralCountString
            holder.binding.tvUserGetNUmber.setTextColor(reward.integralCountColor)
            ImageLoader2.loadRoundedUrl(holder.binding.ivAvatar,reward.avatar,10000,R.mipmap.ic_launcher)
            // The divider is hidden only under the last row; with 5 rows, position 4 gets GONE.
            holder.binding.viewDivider.setVisibility(if (position==list.size-1)View.GONE else View.VISIBLE)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // attachToRoot is false because the RecyclerView adds the row view itself.
            val binding = ItemRewardDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        inner class ViewHolder(val binding: ItemRewardDetailsBinding) : RecyclerView.ViewHolder(binding.root)
    }
}

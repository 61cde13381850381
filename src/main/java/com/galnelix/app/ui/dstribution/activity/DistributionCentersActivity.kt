/*
 * Shows a distribution summary screen: the launch extras are copied into the view model, which is
 * then asked for the top data and a polymerize bean, and the views are filled from whatever its
 * flows emit. Each non-null summary fills the header totals and also makes the view model build
 * and request the bottom grid items. The top list feeds a one-column grid. The bottom list feeds a
 * three-column grid whose taps are dispatched by handleBottomItemClick, and banner data feeds a
 * banner adapter. The flow collectors are launched before the requests are made.
 */
package com.galnelix.app.ui.dstribution.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.R
import com.galnelix.app.data.bean.PolymerizeBean
import com.galnelix.app.databinding.ActivityDistributionCentersBinding
import com.galnelix.app.databinding.ItemDistributionCentersBinding
import com.galnelix.app.databinding.ItemDistributionCentersBottomNewBinding
import com.galnelix.app.router.PageRouter
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.dstribution.data.ApplyData
import com.galnelix.app.ui.dstribution.data.DistributionCentersChildData
import com.galnelix.app.ui.dstribution.data.DistributionCentersData
import com.galnelix.app.ui.dstribution.data.ImageTextData
import com.galnelix.app.ui.dstribution.data.ImageTextType
import com.galnelix.app.ui.dstribution.model.DistributionCentersModel
import com.galnelix.app.ui.page.mine.retail.RetailStoreBannerAdapter
import com.galnelix.app.ui.page.mine.retail.RetailStoreMyCodeActivity
import com.galnelix.app.ui.page.mine.retail.RetailStoreMyUserActivity
import com.galnelix.app.utils.ImageLoader2
import com.live.module.core.base.BaseMvvmActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DistributionCentersActivity :
    BaseMvvmActivity<ActivityDistributionCentersBinding, DistributionCentersModel>() {

    companion object {

        /**
         * The extra keys here must match the ones read back in initialize; a null argument is
         * stored and read back as null.
         */
        @JvmStatic
        fun start(context: Context, applyData: ApplyData?, polymerizeBean: PolymerizeBean?) {
            val intent = Intent(context, DistributionCentersActivity::class.java)
            intent.putExtra("applyData", applyData)
            intent.putExtra("polymerizeBean", polymerizeBean)
            context.startActivity(intent)
        }

    }

    /**
     * Binds the revenue rows into a fixed list; each new top-list emission replaces the whole
     * adapter instead of updating this one.
     */
    inner class TopAdapter(private val list: List<DistributionCentersChildData>) :
        RecyclerView.Adapter<TopAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: ItemDistributionCentersBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = list[position]

            // A null or blank icon falls back to a bundled mipmap; otherwise the URL is loaded.
            if (item.icon.isNullOrBlank()) {
                holder.binding.ivItemImage.setImageResource(R.mipmap.image_money_item)
            } else {
                ImageLoader2.loadUrl(holder.binding.ivItemImage, item.icon)
            }

            // The "Three" views take the all-revenue pair, "One" the promotion pair and "Two" the
            // distribution pair.
            with(holder.binding) {
                tvNumberTitleThree.text = item.allRevenueDescription
                tvNumberThree.text = item.allRevenue
                tvNumberTitleOne.text = item.promotionRevenueDescription
                tvNumberOne.text = item.promotionRevenue
                tvNumberTitleTwo.text = item.distributionRevenueDescription
                tvNumberTwo.text = item.distributionRevenue
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemDistributionCentersBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }
    }

    /**
     * Bottom grid cells; the click action is supplied by the activity so that this adapter does no
     * routing itself.
     */
    inner class BottomAdapter(
        private val list: List<ImageTextData>,
        private val onItemClick: (ImageTextData) -> Unit
    ) : RecyclerView.Adapter<BottomAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: ItemDistributionCentersBottomNewBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemDistributionCentersBottomNewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = list[position]
            with(holder.binding) {
                tvTitle.text = data.title
                // The icon is either a drawable resource id or an image URL
                when (val icon = data.icon) {
                    is Int -> ivIcon.setImageResource(icon)
                    is String -> ImageLoader2.loadUrl(ivIcon, icon)
                }

                // Taps go through setCheckLoginClickListener, the same helper used for the back
                // button, before the activity callback runs.
                root.setCheckLoginClickListener {
                    onItemClick.invoke(data)
                }
            }
        }
    }

    /**
     * Fixed types open native screens. Team management and any other type open a web page, and a
     * missing URL makes the tap do nothing.
     */
    private fun handleBottomItemClick(data: ImageTextData) {
        when (data.type) {
            ImageTextType.MY_CODE -> {
                // The constant 1 is passed through to the code screen as its type.
                RetailStoreMyCodeActivity.startWithType(this, 1)
            }

            ImageTextType.MY_USER -> {
                RetailStoreMyUserActivity.start(this, null)
            }

            ImageTextType.REWARD_DETAILS -> {
                RewardDetailsActivity.start(this)
            }

            ImageTextType.DISTRIBUTION_COMMODITY -> {
                RetailStoreCommodityActivity.start(this, viewModel.polymerizeBean)
            }

            // The URL comes from the latest summary, not from the tapped item, and the title is
            // the enum's value; a null summary or URL ignores the tap.
            ImageTextType.TEAM_MANAGEMENT -> {
                (viewModel.distributionCentersData.value as? DistributionCentersData)?.url?.let {
                    PageRouter.toCommonWebViewPage(it, ImageTextType.TEAM_MANAGEMENT.value, this)
                }
            }

            else -> {
                // Fallback for any remaining type: the item's own URL opens with its title, or an
                // empty title when that is null.
                data.url?.let {
                    PageRouter.toCommonWebViewPage(it, data.title.orEmpty(), this)
                }
            }
        }
    }

    private fun initView() {
        with(viewBinding) {
            ivBreak.setCheckLoginClickListener {
                finish()
            }
        }
        // One column stacks the summary rows; the bottom grid lays out three icons per row.
        viewBinding.rvTop.layoutManager = GridLayoutManager(this, 1)
        viewBinding.rvBottom.layoutManager = GridLayoutManager(this, 3)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // Status bar content is not fitted by the system, so titleBar pads the title bar below the
        // status bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .titleBar(viewBinding.titleBar)
            .init()
        // Safe casts turn a missing or wrong-typed extra into null instead of throwing.
        viewModel.applyData = intent.getSerializableExtra("applyData") as? ApplyData
        viewModel.polymerizeBean = intent.getSerializableExtra("polymerizeBean") as? PolymerizeBean
        initView()
        // Collectors start first, then the two requests run.
        observeViewModel()
        viewModel.getTopData()
        viewModel.getPolymerizeBean_2()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        lifecycleScope.launch {
            viewModel.distributionCentersData.collectLatest {
                // A null value is skipped, so the header keeps its previous text.
                if (it != null) {
                    // For example, promotionRevenue 12.5 with description "Promotion" gives "12.5"
                    // on one line and "（Promotion）" below it, in full-width parentheses.
                    viewBinding.tvPopularizeNumber.text =
                        it.promotionRevenue.toString() + "\n" + "（${it.promotionRevenueDescription}）"
                    viewBinding.tvDistributionNumber.text =
                        it.distributionRevenue.toString() + "\n" + "（${it.distributionRevenueDescription}）"
                    viewBinding.tvHaveNumber.text = it.allRevenue.toString()
                    viewBinding.tvAllTitle.text = it.allRevenueDescription
                    // Bottom items depend on the summary, so they are built and requested only
                    // here, and again on every later non-null summary.
                    viewModel.initBottomData()
                    viewModel.requestBottomItemData()
                }
            }
        }

        lifecycleScope.launch {
            viewModel.topListFlow.collectLatest {
                // An empty list leaves any earlier adapter in place, and null entries are dropped
                // before binding.
                if (it.isNotEmpty()) {
                    viewBinding.rvTop.adapter = TopAdapter(it.filterNotNull())
                }
            }
        }
        lifecycleScope.launch {
            viewModel.bottomListFlow.collectLatest {
                if (it.isNotEmpty()) {
                    // The lambda routes each tap back to handleBottomItemClick so that the
                    // activity's view model is available there.
                    viewBinding.rvBottom.adapter = BottomAdapter(it.filterNotNull()) { data ->
                        handleBottomItemClick(data)
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.bannerData.collectLatest {
                // An empty banner list is ignored. When iconUrl is null, the adapter gets a
                // bundled mipmap id instead.
                if (it.isNotEmpty()) {
                    viewBinding.banner.setAdapter(
                        RetailStoreBannerAdapter(
                            it, viewModel.iconUrl ?: R.mipmap.icon_lmagelaba
                        )
                    )
                }
            }
        }
    }

    /**
     * The argument is ignored; false is always passed to the base class.
     */
    override fun setStatusBarDarkFont(isDark: Boolean) {
        super.setStatusBarDarkFont(false)
    }
}

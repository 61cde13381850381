/*
 * Shows a product's rating summary above four comment lists. It reads the product id from the
 * intent and closes at once, with a toast, if the id is missing or not positive. Otherwise it
 * builds the tabbed pager, registers observers and only then asks the view model for the reply
 * config. When the config arrives, the rating bar, the reply percentage and the per-tab counts are
 * filled in on the tabs that already exist.
 */
package com.galnelix.app.ui.product

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.R
import com.galnelix.app.data.bean.StoreProductReplayCountResponse
import com.galnelix.app.databinding.ActivityProductCommentBinding
import com.galnelix.app.ui.product.model.CommentViewModel
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.utils.ToastUtils2

class CommentActivity : BaseMvvmActivity<ActivityProductCommentBinding, CommentViewModel>() {

    private var productId = 0L
    /**
     * Index order matters: types, defaultTabTexts and the counts array in bindReplyConfig must all
     * line up position by position.
     */
    private val types = listOf("0", "1", "2", "3")
    private val defaultTabTexts = listOf("全部", "好评", "中评", "差评")

    companion object {
        @JvmStatic
        fun start(context: Context, productId: Long) {
            context.startActivity(
                Intent(context, CommentActivity::class.java)
                    .putExtra("product_id", productId)
            )
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // A missing extra reads as 0, so it takes the same exit as an invalid id and no UI is
        // built.
        productId = intent.getLongExtra("product_id", 0L)
        if (productId <= 0L) {
            ToastUtils2.showBottomToastOnce("商品信息错误")
            finish()
            return
        }

        viewBinding.titleBar.setTitle("商品评分")
        viewBinding.titleBar.setBackListener { finish() }
        // Only the top padding changes, set to the status bar height so the title clears it; the
        // other sides keep their layout values.
        viewBinding.titleBar.setPadding(
            viewBinding.titleBar.paddingLeft,
            ImmersionBar.getStatusBarHeight(this),
            viewBinding.titleBar.paddingRight,
            viewBinding.titleBar.paddingBottom
        )

        setupViewPager()
        observeReplyConfig()
        viewModel.loadReplyConfig(productId)
    }

    private fun setupViewPager() {
        viewBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = types.size
            override fun createFragment(position: Int): Fragment {
                return CommentListFragment.newInstance(productId, types[position])
            }
        }
        // Swiping is off, so pages change only when a tab is tapped.
        viewBinding.viewPager.isUserInputEnabled = false
        // With four pages and a limit of four, every page falls within range of any selected one,
        // so every list is created and kept rather than rebuilt when tabs switch.
        viewBinding.viewPager.offscreenPageLimit = types.size

        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
            tab.text = defaultTabTexts[position]
        }.attach()
    }

    private fun observeReplyConfig() {
        viewModel.replyConfigCall.observe(this) { data ->
            data?.let { bindReplyConfig(it) }
        }
        viewModel.replyConfigFailedCall.observe(this) {
            ToastUtils2.showBottomToastOnce(it.message)
        }
    }

    private fun bindReplyConfig(data: StoreProductReplayCountResponse) {
        // Runs after setupViewPager, so getTabAt finds real tabs; a missing tab is skipped by the
        // safe call.
        viewBinding.ratingBar.rating = data.replyStar
        viewBinding.tvReplyChance.text = getString(
            R.string.reply_chance_end,
            data.percentReplyChance.takeIf { it.isNullOrBlank().not() } ?: "0%"
        )

        // Order is all, good, middle, poor, matching types 0–3. For example, goodCount 12 makes
        // the second tab read defaultTabTexts[1] + "(12)". Each label is rebuilt from the default,
        // so repeated updates do not stack counts.
        val counts = arrayOf(data.sumCount, data.goodCount, data.inCount, data.poorCount)
        counts.forEachIndexed { index, count ->
            viewBinding.tabLayout.getTabAt(index)?.text = defaultTabTexts[index] + "($count)"
        }
    }
}

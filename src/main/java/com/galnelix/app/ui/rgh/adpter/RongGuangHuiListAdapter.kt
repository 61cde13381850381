/*
 * Binds product rows through data binding and decides, for each of three flexbox lines in a row,
 * which of the item's tags fit. convert fills the binding, then productViewHolder clears the three
 * lines and posts one task per line so each runs after layout has given its line a width. Each
 * task passes the usable width to doMeasure, which walks the tag list and calls doCalculation per
 * tag to add up widths and set that line's display and measured flags on the tag. The tag objects
 * keep this state, so it carries over when the row is bound again.
 */
package com.galnelix.app.ui.rgh.adpter

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.ProductItemBean
import com.galnelix.app.data.bean.ProductTagItemBean
import com.galnelix.app.databinding.ItemRghLayoutBinding
import com.galnelix.app.ui.main.utils.TagMeasureHelper
import com.live.module.core.utils.LogUtil

class RongGuangHuiListAdapter : BaseQuickAdapter<ProductItemBean, BaseViewHolder>(R.layout.item_rgh_layout) {
    var rightsIdList:String? = null

    /**
     * Attaches the data binding to each new item view, so that getBinding in convert finds it.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemRghLayoutBinding>(viewHolder.itemView)
    }

    fun productViewHolder(binding: ItemRghLayoutBinding, data: ProductItemBean?, activity: Activity?, position: Int) {
        // When the item or its list from locationUnderTitle is null, the lines are not cleared and
        // keep whatever views they held.
        if (data == null) return
        val list = data.locationUnderTitle()
        if (list == null) return
        binding.fbLayout01.removeAllViews()
        binding.fbLayout02.removeAllViews()
        binding.fbLayout03.removeAllViews()
        val measureHelper = TagMeasureHelper(activity).getInstance()
        // post defers the work until the view has been laid out, because measuredWidth is 0 before
        // the first measure. Usable width is the line's measured width minus its left and right
        // padding, and a result of 0 or less skips measuring.
        binding.tvAboutSavePrice.post {
            val maxWidth = binding.fbLayout01.measuredWidth - binding.fbLayout01.paddingLeft - binding.fbLayout01.paddingRight
            if (maxWidth > 0) {
                LogUtil.i("flexboxLayout1可以使用的最大宽度：$maxWidth")
                doMeasure(list, maxWidth, 1, measureHelper!!)
            }
            // Reassigned after doMeasure has changed the item's flags.
            binding.data = data
        }
        binding.tvNumberMoney.post {
            val maxWidth = binding.fbLayout02.measuredWidth - binding.fbLayout02.paddingLeft - binding.fbLayout02.paddingRight
            if (maxWidth > 0) {
                LogUtil.i("flexboxLayout2可以使用的最大宽度：$maxWidth")
                doMeasure(list, maxWidth, 2, measureHelper!!)
            }
            binding.data = data
        }
        binding.tvNumberMoneySale.post {
            val maxWidth = binding.fbLayout03.measuredWidth - binding.fbLayout03.paddingLeft - binding.fbLayout03.paddingRight
            if (maxWidth > 0) {
                LogUtil.i("flexboxLayout3可以使用的最大宽度：$maxWidth")
                doMeasure(list, maxWidth, 3, measureHelper!!)
            }
            binding.data = data
        }
    }

    // 逐个测量标签宽度，决定哪些标签能放进指定行
    @SuppressLint("NotifyDataSetChanged")
    private fun doMeasure(list: List<ProductTagItemBean>, maxWidth: Int, row: Int, measureUtil: TagMeasureHelper) {
        // Tags are placed greedily in list order, each taking its width plus 6, and a tag that
        // does not fit is hidden without ending the walk. With maxWidth 100 and widths 40, 50, 20:
        // 46 fits (total 46), 56 would make 102 and is hidden, and 26 fits (total 72).
        val paddingDp = 6
        var totalUsedWidth = 0
        for (item in list) {
            // Width is measured once and cached on the tag; a value of 0 or less triggers
            // measuring.
            if (item.widthPx <= 0) {
                item.widthPx = measureUtil.measureTagWidth(item.tagName,10,0,0,6,6,6)
                LogUtil.w("字体宽度："+item.tagName+"--" + item.widthPx)
            }
            // A tag already measured for this line keeps its earlier decision and is skipped, so
            // it adds nothing to the running total.
            if (row == 1 && item.isMeasured01.not()) {
                totalUsedWidth = doCalculation(row, totalUsedWidth, maxWidth, paddingDp, item)
            }
            if (row == 2 && item.isMeasured02.not()) {
                totalUsedWidth = doCalculation(row, totalUsedWidth, maxWidth, paddingDp, item)
            }
            if (row == 3 && item.isMeasured03.not()) {
                totalUsedWidth = doCalculation(row, totalUsedWidth, maxWidth, paddingDp, item)
            }
        }

    }

    /**
     * Returns the new running total: raised by the tag's width plus padding when it fits,
     * unchanged when it does not, and 0 when maxWidth is 0. In both non-zero cases the tag is
     * marked measured for the given line.
     */
    private fun doCalculation(
        row: Int,
        totalUsedWidth: Int,
        maxWidth: Int,
        paddingDp: Int,
        item: ProductTagItemBean
    ): Int {
        if (maxWidth != 0) {
            var totalUsedWidth1 = totalUsedWidth
            val tagUsedWidth = item.widthPx + paddingDp
            LogUtil.d("字体实际占用宽度:${item.tagName}--$tagUsedWidth")
            if (totalUsedWidth1 + tagUsedWidth <= maxWidth) {
                totalUsedWidth1 += tagUsedWidth
                LogUtil.i("添加功能标签：${item.tagName}")
                when (row) {
                    1 -> {
                        item.isShouldDisplay01 = true
                        item.isMeasured01 = true
                    }
                    2 -> {
                        item.isShouldDisplay02 = true
                        item.isMeasured02 = true
                    }
                    3 -> {
                        item.isShouldDisplay03 = true
                        item.isMeasured03 = true
                    }
                }
            } else {
                LogUtil.i("移除功能标签：${item.tagName}")
                when (row) {
                    1 -> {
                        item.isShouldDisplay01 = false
                        item.isMeasured01 = true
                    }
                    2 -> {
                        item.isShouldDisplay02 = false
                        item.isMeasured02 = true
                    }
                    3 -> {
                        item.isShouldDisplay03 = false
                        item.isMeasured03 = true
                    }
                }
            }
            LogUtil.w("flexboxLayout剩余宽度($row)：${maxWidth - totalUsedWidth1}")
            return totalUsedWidth1

        } else {
            return 0
        }
    }

    override fun convert(helper: BaseViewHolder, item: ProductItemBean) {
        val binding = helper.getBinding<ItemRghLayoutBinding>() ?: return
        binding.data = item
        // Applies the bound values at once, before the name and price label below are set directly
        // on the views.
        binding.executePendingBindings()
        productViewHolder(binding, item, binding.root.context as Activity?, helper.layoutPosition)
        if (item.isSelf){
            // A self item with selfType 2 passes icon 0, and any other self item gets the
            // self-operated image.
            val icon = if(item.selfType == 2)0 else R.mipmap.ic_self_operat_new
            binding.tvName.setTagImageStart(context,icon, item.name,24,12)
        }else{
            binding.tvName.text = item.name
        }
        // Because of the safe call, a null militaryExclusivePrice gives null, which is not 0F, so
        // it also gets 戎光到手价. Only a value equal to 0 gets 到手价.
        binding.rgDsj.text =
            if (item.militaryExclusivePrice?.toFloat() != 0F) "戎光到手价" else "到手价"
    }
}

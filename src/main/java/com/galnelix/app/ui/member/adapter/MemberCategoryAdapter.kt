/*
 * Shows member-area category tiles, plus empty and network-error rows that span the full width.
 * The layout for each row is picked from its PageItemBean type through the base adapter's
 * registry. Tapping a tile passes its category id to the optional callback. A greyed tile instead
 * shows a cover image and ignores taps.
 */
package com.galnelix.app.ui.member.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kunminx.architecture.ui.page.PageItemBean
import com.galnelix.app.R
import com.galnelix.app.ui.yunvip.data.YunCaiCategoryBean
import com.galnelix.app.utils.ImageLoader2
import com.live.module.core.view.roundimg.RoundImageView

/**
 * <pre>
 *     desc   : 会员专区 - 分类 - adapter
 * </pre>
 */
class MemberCategoryAdapter constructor(
    private val callback: CategoryCallback? = null
) :
    BaseMultiLayoutAdapter<PageItemBean>() {

    /**
     * All three types are registered at construction, before any holder is created, because
     * onCreateDefViewHolder rejects types it does not know.
     */
    init {
        addItemType(
            type = TYPE_NO_DATA,
            layoutResId = com.live.module.core.R.layout.layout_empty_common
        )
        addItemType(
            type = TYPE_NET_ERROR,
            layoutResId = R.layout.view_net_error
        )
        addItemType(
            type = TYPE_DATA,
            layoutResId = R.layout.item_member_category
        )
    }

    /**
     * The bean's type must be one of the three constants below, or creating its holder throws.
     */
    override fun getItemLayoutType(item: PageItemBean) = item.type

    override fun convert(holder: BaseViewHolder, item: PageItemBean) {
        when (holder.itemViewType) {
            TYPE_DATA -> {
                // A data row whose payload is not a YunCaiCategoryBean is left unbound and keeps
                // whatever its recycled view last showed.
                val data = item.itemData as? YunCaiCategoryBean ?: return
                val image = holder.getView<RoundImageView>(R.id.riv_category)
                val grayed = holder.getView<RoundImageView>(R.id.riv_cover)
                ImageLoader2.loadRoundUrl(image, data.imageUrl)
                grayed.isVisible = data.isGrayed
                image.setOnClickListener {
                    // Greyed tiles still take the click, but it is ignored, so no category opens.
                    if (!data.isGrayed) {
                        callback?.toCategory(data.categoryId)
                    }
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        //如果是空布局或者是错误布局，则让item 占满屏幕
        if (holder.itemViewType == TYPE_NO_DATA || holder.itemViewType == TYPE_NET_ERROR) {
            setFullSpan(holder)
        }
    }

    companion object {

        const val TYPE_NO_DATA = 0
        const val TYPE_NET_ERROR = 1
        const val TYPE_DATA = 2

    }

    interface CategoryCallback {

        fun toCategory(categoryId: String?)

    }

}

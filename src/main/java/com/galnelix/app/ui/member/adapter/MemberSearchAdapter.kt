/*
 * Lists member search results with the same empty, error and data row types as the category list.
 * For a product row, bindProduct loads the image and member badge, and picks the title tag and
 * price label by subsidy and self-run status. It then shows either the presale deposit or the
 * price, trimmed of trailing zeros. Tapping a row opens product details for the item's id.
 */
package com.galnelix.app.ui.member.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kunminx.architecture.ui.page.PageItemBean
import com.galnelix.app.R
import com.galnelix.app.data.bean.ProductItemBean
import com.galnelix.app.ui.page.order.view.SubsidyAmountTextView
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.utils.ImageLoader2
import com.galnelix.app.widget.TagTextView
import com.live.module.core.view.roundimg.RoundImageView
import java.math.BigDecimal

/**
 * <pre>
 *     desc   : 会员搜索结果 - adapter
 * </pre>
 */
class MemberSearchAdapter : BaseMultiLayoutAdapter<PageItemBean>() {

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
            layoutResId = R.layout.item_member_product_new
        )
    }

    override fun getItemLayoutType(item: PageItemBean) = item.type

    override fun convert(holder: BaseViewHolder, item: PageItemBean) {
        when (holder.itemViewType) {
            TYPE_DATA -> {
                // Rows whose payload is not a ProductItemBean are not bound and keep their
                // recycled content.
                val data = item.itemData as? ProductItemBean ?: return
                bindProduct(holder, data)
            }
        }
    }

    private fun bindProduct(holder: BaseViewHolder, data: ProductItemBean) {
        val context = holder.itemView.context
        val image = holder.getView<RoundImageView>(R.id.riv_icon)
        val memberTag = holder.getView<ImageView>(R.id.iv_product_tag)
        val titleTag = holder.getView<TagTextView>(R.id.tag_name_n)
        val deposit = holder.getView<TextView>(R.id.tvPreSale)
        val subsidyTip = holder.getView<TextView>(R.id.tv_govern_reduce)
        val subsidyMode = holder.getView<TextView>(R.id.tv_member_type)
        val price = holder.getView<SubsidyAmountTextView>(R.id.tv_apv_price)

        ImageLoader2.loadCompatUrlWithListener(
            image,
            data.image?.takeIf { it.isNotEmpty() },
            R.drawable.shape_ffffff_top_r16
        )
        ImageLoader2.loadUrlWithError(
            memberTag,
            data.yunCaiMemberImage,
            R.drawable.shape_default_placeholder
        )

        val iconSize = context.resources.getDimension(R.dimen.qb_px_48).toInt()
        val iconEnd = context.resources.getDimension(R.dimen.qb_px_24).toInt()
        // hasGovSubsidy is nullable, so only an explicit true takes the subsidy branch. Both null
        // and false show the member badge and the exclusive-price label.
        if (data.hasGovSubsidy == true) {
            titleTag.setTagImageStart(R.mipmap.ic_government_tag_red, data.name, iconSize, iconEnd)
            deposit.isVisible = false
            memberTag.isVisible = false
            subsidyTip.isVisible = true
            subsidyTip.text = data.govSubDesc
            subsidyMode.text = "补贴后"
        } else {
            subsidyTip.isVisible = false
            memberTag.isVisible = true
            deposit.isVisible = true
            // selfType 2 selects the official tag, and any other selfType on a self-run product
            // selects the self-run tag. Products that are not self-run get plain title text.
            if (data.isSelf) {
                titleTag.setTagImageStart(
                    if (data.selfType == 2) R.mipmap.ic_official_tag_new else R.mipmap.ic_self_operat_new,
                    data.name,
                    iconSize,
                    iconEnd
                )
            } else {
                titleTag.text = data.name
            }
            subsidyMode.text = "专享价"
        }

        // The deposit visibility set by the branch above is overridden here. For type 8 the label
        // shows and the amount is presaleDeposit. For every other type the label hides and price
        // is used, with a null price shown as "0".
        val amount: String = if (data.type == 8) {
            deposit.isVisible = true
            data.presaleDeposit.toString()
        } else {
            deposit.isVisible = false
            data.price?.toPlainString() ?: "0"
        }
        price.setAmountText(normalizeDecimal(amount))

        holder.itemView.setOnClickListener {
            ProductDetailsActivity.startActivity(it.context, data.getId().toLong(), null)
        }
    }

    /**
     * Same trimming as in the allowance list: "0.50" becomes "0.5" and "199.00" becomes "199".
     * Text that is not a number comes back unchanged, and null or empty input gives "".
     */
    private fun normalizeDecimal(value: String?): String {
        if (value.isNullOrEmpty()) return ""
        runCatching { BigDecimal(value).stripTrailingZeros() }
            .onSuccess {
                val plain = it.toPlainString()
                return if (plain == "-0") "0" else plain
            }
        return value
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        //如果是空布局或者是错误布局，则让item 占满屏幕
        if (holder.itemViewType == TYPE_NO_DATA || holder.itemViewType == TYPE_NET_ERROR) {
            setFullSpan(holder)
        }
    }

    companion object {

        /**
         * These values must match PageItemBean.type for each kind of row, and they are also the
         * keys of the layout registry.
         */
        const val TYPE_NO_DATA = 0
        const val TYPE_NET_ERROR = 1
        const val TYPE_DATA = 2

    }

}

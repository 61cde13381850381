/*
 * A product card that overlays a live screen. The constructor inflates the layout, binds the child
 * views and wires the click handlers. updateData then fills those views from one product bean and
 * stores its id. Tapping the card opens the product detail page only after updateData has supplied
 * an id. The close button detaches the card from its parent.
 */
package com.galnelix.app.ui.live.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.sydedex.livecommon.bean.HxProductItemBean
import com.galnelix.app.R
import com.galnelix.app.router.PageRouter
import com.galnelix.app.utils.ImageLoader2
import com.galnelix.app.widget.price.AppCompatPriceView
import com.live.module.core.view.roundimg.RoundImageView

import java.math.BigDecimal

class CommodityPopupView : FrameLayout {
    private val closeButton: View
    private val coverImageView: RoundImageView
    private val tvName: TextView
    private val tvNoMall: TextView
    private val tvIndex: TextView
    private val priceView: AppCompatPriceView
    /**
     * Stays null until updateData runs, so taps on the card before then do nothing.
     */
    private var prodId: Int? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.live_commodity_pop_layout, this, true)
        closeButton = findViewById(R.id.iv_close_pop)
        coverImageView = findViewById(R.id.iv_cover)
        tvName = findViewById(R.id.tv_name)
        tvNoMall = findViewById(R.id.tv_no_mall)
        tvIndex = findViewById(R.id.tv_index)
        priceView = findViewById(R.id.price_view)
        // The safe cast means an unattached card ignores the close tap instead of throwing.
        closeButton.setOnClickListener {
            (parent as? ViewGroup)?.removeView(this)
        }
        setOnClickListener {
            prodId?.let {
                PageRouter.toProdDetailEvent(it)
            }
        }
    }

    fun updateData(productItemBean: HxProductItemBean) {
        this.prodId = productItemBean.id
        tvName.text = productItemBean.name
        ImageLoader2.loadRoundUrl(coverImageView, productItemBean.image)
        // The index label is always set to "1", whatever the bean holds.
        tvIndex.text = "1"
        // Only a stock of exactly 0 shows the sold-out marker, and any other value hides it.
        if (productItemBean.stock == 0) {
            tvNoMall.visibility = View.VISIBLE
        } else {
            tvNoMall.visibility = View.GONE
        }
        // Fall back to the regular price when there is no discount price or it is zero
        var decimal = productItemBean.discountPrice
        // compareTo ignores scale, so 0.00 also counts as zero. For example, a discount of 0.00
        // with a price of 19.90 shows 19.90.
        if (decimal == null || BigDecimal.ZERO.compareTo(decimal) == 0) {
            decimal = productItemBean.price
        }
        priceView.setPrice(decimal)
    }

}

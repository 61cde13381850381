/*
 * Shows commodity items in a RecyclerView and diffs list updates first by id, then by full
 * equality. Each holder is inflated once. bind fills it with the image, texts, price text sizes
 * and a row of feature labels built in code, and recycle clears it when the view leaves use. Row
 * taps pass through setCheckLoginClickListener and send the item id to onProductClick. bind
 * empties featureLabels before adding labels, so a reused row never keeps labels from an earlier
 * item.
 */
package com.galnelix.app.ui.greatxia.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.image.GlideImageLoader
import com.galnelix.app.R
import com.galnelix.app.databinding.ItemGreatCommodityBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.greatxia.model.GreatXiaCommodity

class GreatXiaCommodityAdapter(
    private val onProductClick: (Long) -> Unit
) : ListAdapter<GreatXiaCommodity, GreatXiaCommodityAdapter.Holder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemGreatCommodityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onViewRecycled(holder: Holder) {
        holder.recycle()
        super.onViewRecycled(holder)
    }

    inner class Holder(private val binding: ItemGreatCommodityBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder, so it reads the position when the tap happens
            // instead of capturing an item. Taps that arrive while the position is NO_POSITION are
            // dropped.
            binding.root.setCheckLoginClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onProductClick(getItem(position).id)
                }
            }
        }

        fun bind(item: GreatXiaCommodity) {
            GlideImageLoader.loadUrl(binding.ivProduct, item.image)
            binding.tvProductName.text = item.name
            binding.tvProductTag.text = item.tag
            binding.tvProductArea.text = item.area
            binding.tvNumberInt.text = item.priceInteger
            // A null fraction gives empty text and hides the view, so a price with only an integer
            // part shows no fraction.
            binding.tvNumbXS.text = item.priceFraction.orEmpty()
            binding.tvNumbXS.isVisible = item.priceFraction != null
            binding.tvNumberInt.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.priceSize)
            // tvZiFi only gets a size here, never text, and uses the same fractionSize as the
            // fraction digits.
            binding.tvZiFi.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.fractionSize)
            binding.tvNumbXS.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.fractionSize)
            binding.tvSubsidyPriceText.text = item.subsidyText
            binding.tvSubsidyPriceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.subsidySize)
            // Clearing the labels and resetting the scroll keeps a reused row from showing the
            // previous item's labels or scroll offset.
            binding.featureLabels.removeAllViews()
            binding.featureScroll.scrollTo(0, 0)
            binding.featureScroll.isVisible = item.features.isNotEmpty()
            item.features.forEach { feature ->
                val label = TextView(binding.root.context).apply {
                    text = feature
                    gravity = Gravity.CENTER
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                    setTextColor(Color.rgb(0xFB, 0x15, 0x43))
                    setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    setBackgroundResource(R.drawable.bg_product_features)
                    // Padding and margin are dp values multiplied by density and truncated to
                    // pixels. At density 2.75, 4 dp becomes 11 px and 2 dp becomes 5 px.
                    val density = resources.displayMetrics.density
                    setPadding(
                        (4 * density).toInt(),
                        (2 * density).toInt(),
                        (4 * density).toInt(),
                        (2 * density).toInt()
                    )
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Every label gets this end margin, including the last one.
                        marginEnd = (8 * density).toInt()
                    }
                }
                binding.featureLabels.addView(label)
            }
        }

        fun recycle() {
            // Setting the drawable to null means the recycled view no longer holds the previous
            // item's image.
            binding.ivProduct.setImageDrawable(null)
            binding.featureLabels.removeAllViews()
            binding.featureScroll.isVisible = false
        }
    }

    private companion object {
        /**
         * Rows match by id, and a matched row is rebound whenever == reports that its contents
         * differ.
         */
        val DIFF: DiffUtil.ItemCallback<GreatXiaCommodity> = object : DiffUtil.ItemCallback<GreatXiaCommodity>() {
            override fun areItemsTheSame(oldItem: GreatXiaCommodity, newItem: GreatXiaCommodity): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: GreatXiaCommodity, newItem: GreatXiaCommodity): Boolean {
                return oldItem == newItem
            }
        }
    }
}

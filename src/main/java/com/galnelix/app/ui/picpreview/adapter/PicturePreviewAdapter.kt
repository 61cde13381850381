/*
 * Binds each image URL to a page whose image view loads it through Coil and reports touches to the
 * host through two callbacks. A tap on an unscaled image calls onItemClick. A tap on an enlarged
 * image, a long press or the view's own reset event restores the default matrix and calls
 * onImageReset with the page position.
 */
package com.galnelix.app.ui.picpreview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.galnelix.app.databinding.ItemPicturePreviewBinding

class PicturePreviewAdapter(
    private val picList: List<String>,
    private val onItemClick: (Int) -> Unit = {},
    private val onImageReset: (Int) -> Unit = {}
) : RecyclerView.Adapter<PicturePreviewAdapter.PictureViewHolder>() {

    inner class PictureViewHolder(private val binding: ItemPicturePreviewBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * bind runs on every onBindViewHolder, so a recycled holder gets a new load request and
         * listeners that capture the new position.
         */
        fun bind(imageUrl: String, position: Int) {
            val imageLoader = Coil.imageLoader(binding.imageView.context)
            val request = ImageRequest.Builder(binding.imageView.context)
                .data(imageUrl)
                .target(binding.imageView)
                .crossfade(true)
                .build()
            imageLoader.enqueue(request)

            // 设置点击事件
            binding.imageView.setOnClickListener {
                val currentScale = binding.imageView.getCurrentScale()
                // A scale of 1.0 or less counts as not enlarged, so only an enlarged image is
                // reset instead of forwarding the tap.
                if (currentScale <= 1.0f) { // 未放大时处理点击事件
                    onItemClick(position)
                } else {
                    // 如果图片已放大，点击时恢复默认状态
                    binding.imageView.resetMatrix()
                    onImageReset(position)
                }
            }

            // 设置长按事件
            binding.imageView.setOnLongClickListener {
                // 重置图片到默认状态
                binding.imageView.resetMatrix()
                onImageReset(position)
                true // 消费事件，防止长按事件继续传递
            }

            // 设置图片重置监听器
            binding.imageView.setOnImageResetListener {
                onImageReset(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPicturePreviewBinding.inflate(inflater, parent, false)
        return PictureViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PictureViewHolder, position: Int) {
        // RecyclerView passes a position below getItemCount, so the index stays within picList.
        val imageUrl = picList[position]
        holder.bind(imageUrl, position)
    }

    override fun getItemCount(): Int = picList.size
}

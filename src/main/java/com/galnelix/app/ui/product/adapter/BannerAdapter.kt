/*
 * Shows a mixed list of BannerItem pages, choosing the video layout for BannerItem.Video and the
 * image layout for everything else through getItemViewType. Image pages load with Glide and report
 * the tapped position to onImageClick. Binding a video page sets up its BannerVideoPlayer and
 * keeps a reference to it, so the host can pause and resume it with onLeaveVideoPage and
 * onReturnToVideoPage. Both calls do nothing until a video page has been bound.
 */
package com.galnelix.app.ui.product.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.galnelix.app.R
import com.galnelix.app.widget.BannerVideoPlayer

/**
 * 商品详情头图：视频页（BannerVideoPlayer）与图片页，图片点击回调所在位置
 */
class BannerAdapter(
    private val items: List<BannerItem>,
    private val onImageClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the player of the most recently bound video holder; with several video items only that
     * last one is paused or resumed.
     */
    private var videoPlayer: BannerVideoPlayer? = null

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position] is BannerItem.Video) TYPE_VIDEO else TYPE_IMAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_VIDEO) {
            VideoHolder(inflater.inflate(R.layout.item_product_banner_video_view, parent, false))
        } else {
            ImageHolder(inflater.inflate(R.layout.item_banner_view, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is BannerItem.Image -> {
                val imageView = (holder as ImageHolder).imageView
                Glide.with(imageView).load(item.url).into(imageView)
                // The position is read when the tap happens, so it stays correct if items shift
                // after binding.
                holder.itemView.setOnClickListener { onImageClick(holder.bindingAdapterPosition) }
            }
            is BannerItem.Video -> {
                val player = (holder as VideoHolder).player
                player.setUp(item.videoUrl, "", Jzvd.SCREEN_NORMAL)
                Glide.with(player).load(item.videoCover).into(player.posterImageView)
                videoPlayer = player
            }
        }
    }

    /** 回到视频页：恢复离开前的播放状态 */
    fun onReturnToVideoPage() {
        videoPlayer?.onBannerAttach()
    }

    /** 离开视频页：暂停播放 */
    fun onLeaveVideoPage() {
        videoPlayer?.onBannerDetach()
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The inflated layout must contain R.id.imageView, or creating the holder throws.
         */
        val imageView: ImageView = view.findViewById(R.id.imageView)!!

        init {
            // Overrides the sizes from the layout file so the image fills the whole page, with
            // CENTER_CROP cropping the overflow instead of letterboxing.
            imageView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            imageView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    class VideoHolder(view: View) : RecyclerView.ViewHolder(view) {
        val player: BannerVideoPlayer = view.findViewById(R.id.video)!!

        init {
            // The play button, progress and floating time views sit in the holder layout outside
            // the player, so they are handed to it once per holder rather than on every bind.
            player.setPlayView(view.findViewById(R.id.iv_play))
            player.setProgressBar(view.findViewById(R.id.progress_layout), view.findViewById<SeekBar>(R.id.seek_bar))
            player.setFloatTimeLayout(
                view.findViewById(R.id.float_time_layout),
                view.findViewById<TextView>(R.id.float_time_current),
                view.findViewById<TextView>(R.id.float_time_total)
            )
        }
    }

    companion object {
        /**
         * Returned by getItemViewType and checked in onCreateViewHolder, where any value other
         * than TYPE_VIDEO creates an image holder.
         */
        private const val TYPE_IMAGE = 0
        private const val TYPE_VIDEO = 1
    }
}

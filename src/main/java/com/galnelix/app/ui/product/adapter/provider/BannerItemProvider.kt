package com.galnelix.app.ui.product.adapter.provider

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import cn.jzvd.JZUtils
import cn.jzvd.Jzvd
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.product.ItemViewType
import com.galnelix.app.data.bean.product.ProductDetailListData
import com.galnelix.app.ui.picpreview.PicturePreviewActivity
import com.galnelix.app.ui.product.adapter.BannerAdapter
import com.galnelix.app.ui.product.adapter.BannerItem
import com.galnelix.app.ui.product.adapter.OnProductDetailEventListener
import com.galnelix.app.ui.product.adapter.ProductDetailEventType
import com.live.module.core.utils.LogUtil

/**
 * Banner item provider
 */
class BannerItemProvider : BaseItemProvider<ProductDetailListData>() {
    
    private lateinit var bannerAdapter: BannerAdapter
    private var eventListener: OnProductDetailEventListener? = null
    private val bannerItems = mutableListOf<BannerItem>()
    private var viewPager: ViewPager2? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var currentPage = 0
    
    private val picList = mutableListOf<String>()
    /**
     * -1 means the banner has no video page.
     */
    private var videoPosition = -1
    
    private val handler = Handler(Looper.getMainLooper())
    
    // Moves to the next page and schedules itself again
    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            viewPager?.let {
                // Wraps back to the first page after the last one. With 3 items, page 2 moves to
                // page 0.
                it.setCurrentItem((it.currentItem + 1) % bannerItems.size, true)
                // Reschedules only while viewPager is set, so nulling it in onDestroy ends the
                // loop after one more tick at most.
                handler.postDelayed(this, AUTO_SCROLL_DELAY)
            }
        }
    }
    
    override val itemViewType: Int = ItemViewType.BANNER.value
    
    override val layoutId: Int = R.layout.item_product_detail_banner_view
    
    override fun convert(helper: BaseViewHolder, item: ProductDetailListData) {
        // Clear old data
        bannerItems.clear()
        picList.clear()
        videoPosition = -1
        
        // Determine if showing video or image Banner
        val isShowBanner = item.productDetails?.isShowBanner == true
        val videoUrl = item.productDetails?.productInfo?.videoLink
        // Get video cover URL, preferentially use videoCoverImage, if not, use product image as fallback
        val videoCoverUrl = item.productDetails?.productInfo?.videoCoverImage 
            ?: item.productDetails?.productInfo?.image
        
        LogUtil.e("BannerItemProvider: isShowBanner=$isShowBanner, videoLink=$videoUrl, cover=$videoCoverUrl")
        
        // If Banner should be displayed and video link exists, first add video to position 0
        if (isShowBanner && !videoUrl.isNullOrEmpty()) {
            // The lists were just cleared, so the video always takes page 0 and the images follow
            // it.
            videoPosition = bannerItems.size
            val coverUrl = item.productDetails?.productInfo?.videoCoverImage ?: item.productDetails?.productInfo?.image
            bannerItems.add(BannerItem.Video(videoUrl, coverUrl))
        }
        
        // Then add picture Banner
        if (isShowBanner) {
            // isShowBanner == true: get image list from sliderImage
            val sliderImage = item.productDetails?.productInfo?.sliderImage
            if (sliderImage != null) {
                // Empty pieces from doubled or trailing commas are skipped. "a,,b," gives two
                // pages.
                val images = sliderImage.split(",") // Comma-separated image URLs
                for (imgUrl in images) {
                    if (imgUrl.isNotEmpty()) {
                        picList.add(imgUrl)
                        bannerItems.add(BannerItem.Image(imgUrl))
                    }
                }
            }
        } else {
            // isShowBanner == false: get image list from productValueList
            val productValueList = item.productDetails?.productValueList
            if (productValueList != null) {
                for (productValue in productValueList) {
                    // A null image still gets a page, stored as "", so every product value keeps
                    // its own page.
                    val imageUrl = productValue.image ?: ""
                    picList.add(imageUrl)
                    bannerItems.add(BannerItem.Image(imageUrl))
                }
            }
        }
        
        // If no image URL, does not display Banner
        if (bannerItems.isEmpty()) {
            stopAutoScroll()
            return
        }
        
        // Update bottom indicator number
        updatePageIndicator(helper, item.productDetails?.showPosition ?: 0)
        
        // Setup ViewPager2
        val view = helper.getView<ViewPager2>(R.id.viewPager)
        pageChangeCallback?.let { viewPager?.unregisterOnPageChangeCallback(it) }
        viewPager = view
        
        // Initialize or update adapter (distinguish videos and images)
        bannerAdapter = BannerAdapter(bannerItems.toList()) { position ->
            val imageItem = bannerItems[position] as BannerItem.Image
            // picList holds no video entry, so the page position can't index it directly. The URL
            // is looked up instead, and a duplicate URL opens at its first occurrence. A miss
            // falls back to 0.
            val index = picList.indexOf(imageItem.url).coerceAtLeast(0)
            // mutableListOf is backed by an ArrayList on the JVM, so this cast holds.
            PicturePreviewActivity.startActivity(view.context, index, picList as ArrayList<String>)
        }
        
        view.adapter = bannerAdapter
        view.offscreenPageLimit = 1
        
        // Register page change callback
        view.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
                updatePageIndicator(helper, position)

                // Video page visibility and playback control
                if (videoPosition >= 0) {
                    try {
                        if (position == videoPosition) {
                            bannerAdapter.onReturnToVideoPage()
                        } else {
                            bannerAdapter.onLeaveVideoPage()
                        }
                    } catch (e: Exception) {}
                }

                eventListener?.onEvent(ProductDetailEventType.BANNER_PAGE_CHANGED, item.productDetails)
            }
        }.also { pageChangeCallback = it })
        
        // Start auto-scroll
        stopAutoScroll() // Stop old timer first
        view.setCurrentItem(
            item.productDetails?.showPosition ?: 0,
            false
        )

        // If there is a video, do not start timer
        if (videoPosition == -1) {
            if (isShowBanner == true)
                startAutoScroll() // Restart
        }
    }
    
    /**
     * Update bottom page indicator
     */
    private fun updatePageIndicator(helper: BaseViewHolder, position: Int) {
        // Shown 1-based. Position 0 of 4 pages reads "1" and "4".
        helper.setText(R.id.banner_num_left, (position + 1).toString())
        helper.setText(R.id.banner_num_right, bannerItems.size.toString())
    }
    
    /**
     * Start auto-scroll
     */
    private fun startAutoScroll() {
        // A single page never scrolls. Removing first keeps at most one tick pending.
        if (bannerItems.size > 1) {
            handler.removeCallbacks(autoScrollRunnable)
            handler.postDelayed(autoScrollRunnable, AUTO_SCROLL_DELAY)
        }
    }
    
    /**
     * Stop auto-scroll
     */
    private fun stopAutoScroll() {
        handler.removeCallbacks(autoScrollRunnable)
    }
    
    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ProductDetailListData,
        position: Int
    ) {
    }
    
    fun setEventListener(eventListener: OnProductDetailEventListener?) {
        this.eventListener = eventListener
    }
    
    /**
     * Destroy resources
     */
    fun onDestroy() {
        stopAutoScroll()
        // Release all videos to ensure full stop and release of playback
        try { Jzvd.releaseAllVideos() } catch (e: Exception) {}
        // Clear saved video progress
        bannerItems.filterIsInstance<BannerItem.Video>().forEach {
            // Saved progress is keyed by video URL, so each video URL in the banner is cleared.
            // Failures are ignored.
            try { JZUtils.clearSavedProgress(context, it.videoUrl) } catch (_: Exception) {}
        }
        viewPager = null
    }
    
    companion object {
        private const val AUTO_SCROLL_DELAY = 5000L // 5 seconds
    }
}

// Stand-in for BigImageViewPager (com.github.SherlockGougou:BigImageViewPager), not served here: full-screen, swipeable preview of a list of image URLs.
package cc.shinichi.library

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * A builder kept as one shared instance: set the context, the images and the first index, then
 * start() shows them in a full-screen dialog, one page per image; a tap on a page closes it.
 */
class ImagePreview private constructor() {

    private var context: Context? = null
    private var images: List<String> = emptyList()
    private var index = 0

    fun setContext(context: Context): ImagePreview = apply { this.context = context }

    fun setImageList(imageList: List<String>): ImagePreview = apply { images = imageList.toList() }

    fun setIndex(index: Int): ImagePreview = apply { this.index = index }

    fun start() {
        val context = context ?: throw IllegalStateException("ImagePreview: setContext() first")
        if (images.isEmpty()) return
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val pages = RecyclerView(context).apply {
            setBackgroundColor(Color.BLACK)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = PageAdapter(images) { dialog.dismiss() }
        }
        PagerSnapHelper().attachToRecyclerView(pages)
        pages.scrollToPosition(index.coerceIn(0, images.size - 1))
        dialog.setContentView(pages)
        dialog.show()
        // The builder is shared: clear it so the next preview starts fresh.
        this.context = null
    }

    private class PageAdapter(private val images: List<String>, private val onTap: () -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
                setOnClickListener { onTap() }
            }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            Glide.with(holder.itemView).load(images[position]).into(holder.itemView as ImageView)
        }

        override fun getItemCount(): Int = images.size
    }

    companion object {
        @JvmStatic
        val instance: ImagePreview = ImagePreview()
    }
}

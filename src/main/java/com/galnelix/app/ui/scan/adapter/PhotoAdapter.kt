/*
 * Shows scanned photos as a three-column grid of square cells in a RecyclerView, backed by a
 * private list that submitList replaces and diffs against a snapshot of the old contents. Binding
 * sizes each cell from the screen width, loads the image by path, and shows a position badge only
 * when mType is set and the item's pos is a real value. Taps pass through the login-checked click
 * listener and report the item with its current adapter position to OnPhotoClick.
 */
package com.galnelix.app.ui.scan.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.data.bean.PhotoItemBean
import com.galnelix.app.databinding.ItemPhotoKtBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.utils.ImageLoader2
import ui.diff.DiffCallbacks

class PhotoAdapter constructor(private val context: Context, private val onPhotoClick: OnPhotoClick) :
    RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {
    /**
     * The only backing list; getCurrentList hands out this same mutable instance, so callers see
     * later submitList changes.
     */
    private val data = mutableListOf<PhotoItemBean>()
    private val diffCallback: DiffUtil.ItemCallback<PhotoItemBean> =
        DiffCallbacks.getInstance().getPhotoItemCallback()
    var mType: String? = null
        private set

    fun setmType(mType: String?) {
        this.mType = mType
    }

    fun getCurrentList(): List<PhotoItemBean> {
        return data
    }

    fun submitList(newList: List<PhotoItemBean>) {
        // The old contents must be copied before clearing, or the diff would compare the new list
        // with itself and dispatch no changes.
        val oldList = data.toList()
        data.clear()
        data.addAll(newList)
        val callback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldList.size

            override fun getNewListSize(): Int = data.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return diffCallback.areItemsTheSame(
                    oldList[oldItemPosition],
                    data[newItemPosition]
                )
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return diffCallback.areContentsTheSame(
                    oldList[oldItemPosition],
                    data[newItemPosition]
                )
            }
        }
        // The diff is computed on the calling thread, so long lists make submitList block until it
        // is done.
        val diffResult = DiffUtil.calculateDiff(callback)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val item = data[position]
        val binding = holder.binding

        // Square cells, three per row, with four spacings across the screen width
        val totalPadding = context.resources.getDimension(R.dimen.qb_px_6).toInt() * 4
        // getDimension is truncated before it is multiplied by 4; with a 1080px-wide screen and a
        // 6px spacing, totalPadding is 24 and each cell is (1080 - 24) / 3 = 352px square.
        val width = (context.resources.displayMetrics.widthPixels - totalPadding) / 3
        binding.ivPhoto.layoutParams = RelativeLayout.LayoutParams(width, width)
        ImageLoader2.loadUrl(binding.ivPhoto, item.path)

        // A pos of 0 or -1 hides the badge, as does a null or empty mType, whatever the pos.
        if (mType.isNullOrEmpty() || item.pos == 0 || item.pos == -1) {
            binding.tvPos.isVisible = false
        } else {
            binding.tvPos.text = item.pos.toString()
            binding.tvPos.isVisible = true
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val binding = ItemPhotoKtBinding.inflate(LayoutInflater.from(context), parent, false)
        val holder = PhotoViewHolder(binding)
        holder.binding.root.setCheckLoginClickListener {
            // The position is read at click time so moved rows report their current index;
            // NO_POSITION occurs while a removal is pending and is ignored.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onPhotoClick.onClick(data[position], position)
            }
        }
        return holder
    }

    override fun onViewRecycled(holder: PhotoViewHolder) {
        super.onViewRecycled(holder)
        // Clearing the image keeps a reused cell from briefly showing the previous photo before
        // the next load finishes.
        holder.binding.ivPhoto.setImageDrawable(null)
    }

    fun interface OnPhotoClick {
        fun onClick(item: PhotoItemBean, position: Int)
    }

    class PhotoViewHolder constructor(val binding: ItemPhotoKtBinding) :
        RecyclerView.ViewHolder(binding.root)
}

/*
 * Shows the first-level categories as a list in which at most one row, the one at the stored
 * selected position, is drawn highlighted. The owner pushes both the list and the selection
 * through submit. A row click only reports its position through onFirstSelect, so the highlight
 * moves only when the owner calls submit again with the new index. Each bound row loads its icon
 * through GlideImageLoader and clears it when the view is recycled.
 */
package com.galnelix.app.ui.category.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import app.image.GlideImageLoader
import com.galnelix.app.R
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.data.bean.ClassificationBean
import com.galnelix.app.databinding.ItemClassificationGBinding

/**
 * 一级分类列表适配器。
 *
 * @param onFirstSelect 一级分类被点击时的回调，参数为列表下标
 */
class CategoryFirstAdapter(
    private val onFirstSelect: (Int) -> Unit,
) : RecyclerView.Adapter<CategoryFirstAdapter.FirstVH>() {

    private var items: List<ClassificationBean> = emptyList()
    /**
     * Starts at 0, so the first row shows as selected until a submit call says otherwise.
     */
    private var selectedPosition: Int = 0

    /**
     * 提交新的一级分类列表与当前选中位置。
     */
    fun submit(list: List<ClassificationBean>, selected: Int) {
        // This is an identity check rather than equals, so a new list with equal content still
        // refreshes. Passing the same instance with the same selection skips the redraw.
        val listChanged = items !== list
        val selectedChanged = selectedPosition != selected
        items = list
        selectedPosition = selected
        if (listChanged || selectedChanged) {
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FirstVH {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemClassificationGBinding.inflate(inflater, parent, false)
        return FirstVH(binding)
    }

    override fun onBindViewHolder(holder: FirstVH, position: Int) {
        val item = items[position]
        holder.bind(item, position == selectedPosition)
        // The listener is set through setCheckLoginClickListener and replaced on every bind. It
        // reports the position this row was bound at.
        holder.itemView.setCheckLoginClickListener {
            onFirstSelect(position)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onViewRecycled(holder: FirstVH) {
        super.onViewRecycled(holder)
        // Dropping the drawable keeps a reused row from showing the previous category's icon while
        // the next load is pending.
        holder.clearImages()
    }

    /**
     * 一级分类项的 ViewHolder。
     *
     * @param binding 一级分类项 ViewBinding
     */
    class FirstVH(private val binding: ItemClassificationGBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * 将一级分类数据绑定到视图，并同步选中态样式与图标。
         */
        fun bind(item: ClassificationBean, selected: Boolean) {
            // Names longer than ten characters become two five-character lines followed by an
            // ellipsis.
            binding.tvTitle.text = formatFirstCategoryTitle(item.name)
            if (selected) {
                binding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvTitle.setBackgroundResource(R.drawable.bg_e20113_r8)
                binding.llBgView.setBackgroundResource(R.mipmap.item_class_bg)
            } else {
                binding.tvTitle.setTextColor(Color.parseColor("#111111"))
                binding.tvTitle.setBackgroundResource(R.drawable.bg_tran_r20)
                binding.llBgView.setBackgroundResource(R.mipmap.item_class_no_bg)
            }

            GlideImageLoader.loadUrl(binding.rivIcon, item.icon)
        }

        fun clearImages() {
            binding.rivIcon.setImageDrawable(null)
        }
    }
}

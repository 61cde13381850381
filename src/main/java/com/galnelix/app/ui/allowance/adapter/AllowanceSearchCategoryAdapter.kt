/*
 * Lists search categories at one of two levels, fixed at construction by parentLevel, which picks
 * both the item layout and the highlight style. submitCategories replaces the list and the
 * selected id together and redraws every row. A row counts as selected when its id equals
 * selectedId. Tapping a row only reports its category; the highlight moves only when the caller
 * submits a new selectedId.
 */
package com.galnelix.app.ui.allowance.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.ui.allowance.model.AllowanceSearchCategoryUiModel

class AllowanceSearchCategoryAdapter(
    private val parentLevel: Boolean,
    private val onCategoryClick: (AllowanceSearchCategoryUiModel) -> Unit
) : RecyclerView.Adapter<AllowanceSearchCategoryAdapter.ViewHolder>() {
    private var categories: List<AllowanceSearchCategoryUiModel> = emptyList()
    /**
     * An id that matches no category highlights nothing.
     */
    private var selectedId: String? = null

    fun submitCategories(categories: List<AllowanceSearchCategoryUiModel>, selectedId: String?) {
        this.categories = categories
        this.selectedId = selectedId
        // A selection change touches at least two rows, so everything is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]
        holder.bind(category, category.id == selectedId, parentLevel)
        // The listener is replaced on every bind so it captures the category now at this position.
        holder.itemView.setOnClickListener { onCategoryClick(category) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is ignored; all rows in one adapter share the layout chosen by parentLevel.
        val layout = if (parentLevel) R.layout.item_allowance_category_left else R.layout.item_allowance_category_right
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.tv_title)
        /**
         * Nullable because a layout may lack v_indicator; the ?. calls below then skip it.
         */
        private val indicatorView: View? = itemView.findViewById(R.id.v_indicator)

        fun bind(category: AllowanceSearchCategoryUiModel, selected: Boolean, parentLevel: Boolean) {
            val context: Context = itemView.context
            titleView.text = category.name
            // Parent level: a white background plus the visible indicator marks the selected row,
            // and other rows get a transparent background.
            if (parentLevel) {
                titleView.setBackgroundColor(
                    ContextCompat.getColor(context, if (selected) R.color.white else R.color.transparent)
                )
                indicatorView?.visibility = if (selected) View.VISIBLE else View.GONE
            } else {
                // Child level: the selected row gets the bordered drawable instead, and the
                // indicator stays hidden.
                titleView.background = ContextCompat.getDrawable(
                    context,
                    if (selected) R.drawable.bg_border_fb1a1f_r40 else R.drawable.shape_f4f8fb_6dp
                )
                indicatorView?.visibility = View.GONE
            }
            // Both levels use the same text colours, red when selected and dark grey otherwise.
            titleView.setTextColor(
                ContextCompat.getColor(context, if (selected) R.color.color_FF0000 else R.color.color_222222)
            )
        }
    }
}

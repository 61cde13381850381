/*
 * RecyclerView adapter that shows a list of UseRegion entries, one SubsidyGovernmentAreaHolder per
 * row. setList replaces the whole list and redraws every row, and a null list shows no rows.
 */
package com.galnelix.app.ui.mine.subsidy

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galnelix.app.ui.mine.subsidy.data.UseRegion

class SubsidyGovernmentAreaAdapter : RecyclerView.Adapter<SubsidyGovernmentAreaHolder>() {
    private var mList: List<UseRegion>? = null

    override fun getItemCount(): Int = mList?.size ?: 0

    fun setList(list: List<UseRegion>?) {
        mList = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SubsidyGovernmentAreaHolder, position: Int) {
        mList?.get(position)?.let {
            holder.onBindViewHolder(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubsidyGovernmentAreaHolder {
        return SubsidyGovernmentAreaHolder(parent)
    }

}

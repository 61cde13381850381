/*
 * Row view for one region: it inflates item_allowance_category_right without attaching it to the
 * parent, and onBindViewHolder writes the region's regionName into tv_title.
 */
package com.galnelix.app.ui.mine.subsidy

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galnelix.app.R
import com.galnelix.app.ui.mine.subsidy.data.UseRegion

class SubsidyGovernmentAreaHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_allowance_category_right, parent, false)
) {

    private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)

    fun onBindViewHolder(data: UseRegion) {
        tvTitle.text = data.regionName
    }
}

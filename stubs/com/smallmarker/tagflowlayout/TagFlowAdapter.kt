// Stand-in for TagFlowLayout (io.github.smallmarker:tagflowlayout), not served here: supplies a TagFlowLayout's tag views and their checked state.
package com.smallmarker.tagflowlayout

import android.view.View

/**
 * Draws the caller's list (as it stands at each notifyDataSetChange) with three callbacks: [setView] makes a tag's view, [setChecked] tells
 * whether a tag starts checked, [setCheckedChanged] is told whenever a tag's checked state is set.
 */
class TagFlowAdapter<T>(private val data: List<T>) {

    internal var viewFactory: ((TagFlowLayout, Int, T) -> View)? = null
    internal var checkedRule: ((Int, T) -> Boolean)? = null
    internal var checkedChanged: ((Boolean, Int, View) -> Unit)? = null
    internal var layout: TagFlowLayout? = null

    fun setView(block: (TagFlowLayout, Int, T) -> View) {
        viewFactory = block
    }

    fun setChecked(block: (Int, T) -> Boolean) {
        checkedRule = block
    }

    fun setCheckedChanged(block: (Boolean, Int, View) -> Unit) {
        checkedChanged = block
    }

    fun getCount(): Int = data.size

    fun getItem(position: Int): T = data[position]

    /** Makes the layout rebuild its tags from the current data and checked rule. */
    fun notifyDataSetChange() {
        layout?.rebuild()
    }

    internal fun createView(parent: TagFlowLayout, position: Int): View {
        val factory = viewFactory ?: throw IllegalStateException("TagFlowAdapter.setView was not called")
        return factory(parent, position, data[position])
    }

    internal fun isChecked(position: Int): Boolean = checkedRule?.invoke(position, data[position]) ?: false

    companion object {
        fun <T> create(data: List<T>, block: TagFlowAdapter<T>.() -> Unit): TagFlowAdapter<T> =
            TagFlowAdapter(data).apply(block)
    }
}

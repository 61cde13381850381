// Stand-in for TagFlowLayout (io.github.smallmarker:tagflowlayout), not served here: lays out an adapter's tags in wrapping rows and keeps their checked state.
package com.smallmarker.tagflowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Tags flow left to right and wrap to a new row when the next one does not fit. A tap toggles a
 * tag: at most selectMax tags are checked at once (1 by default, 0 or less for no limit; with 1 a
 * new tap moves the check), and with selectionRequired the last checked tag cannot be unchecked.
 * Both can be set with the XML attributes of those names.
 */
open class TagFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    var selectMax: Int = 1
    var selectionRequired: Boolean = false

    var adapter: TagFlowAdapter<*>? = null
        set(value) {
            field?.layout = null
            field = value
            value?.layout = this
            rebuild()
        }

    private val checked = LinkedHashSet<Int>()
    private var onTagClick: ((View, Int, TagFlowLayout) -> Unit)? = null

    init {
        if (attrs != null) {
            for (i in 0 until attrs.attributeCount) {
                when (attrs.getAttributeName(i)) {
                    "selectMax" -> selectMax = attrs.getAttributeIntValue(i, selectMax)
                    "selectionRequired" -> selectionRequired = attrs.getAttributeBooleanValue(i, selectionRequired)
                }
            }
        }
    }

    fun setOnTagClickListener(listener: (View, Int, TagFlowLayout) -> Unit) {
        onTagClick = listener
    }

    internal fun rebuild() {
        removeAllViews()
        checked.clear()
        val adapter = adapter ?: return
        for (position in 0 until adapter.getCount()) {
            val view = adapter.createView(this, position)
            view.setOnClickListener { onTap(position) }
            addView(view)
            if (adapter.isChecked(position) && (selectMax <= 0 || checked.size < selectMax)) {
                setTagChecked(position, true)
            }
        }
    }

    private fun onTap(position: Int) {
        val view = getChildAt(position) ?: return
        if (position in checked) {
            if (!(selectionRequired && checked.size == 1)) setTagChecked(position, false)
        } else if (selectMax == 1) {
            checked.toList().forEach { setTagChecked(it, false) }
            setTagChecked(position, true)
        } else if (selectMax <= 0 || checked.size < selectMax) {
            setTagChecked(position, true)
        }
        onTagClick?.invoke(view, position, this)
    }

    private fun setTagChecked(position: Int, isChecked: Boolean) {
        val view = getChildAt(position) ?: return
        if (isChecked) checked.add(position) else checked.remove(position)
        view.isSelected = isChecked
        adapter?.checkedChanged?.invoke(isChecked, position, view)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else MeasureSpec.getSize(widthMeasureSpec)
        val innerWidth = maxWidth - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var usedWidth = 0
        var usedHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (lineWidth > 0 && lineWidth + w > innerWidth) {
                usedWidth = maxOf(usedWidth, lineWidth)
                usedHeight += lineHeight
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += w
            lineHeight = maxOf(lineHeight, h)
        }
        usedWidth = maxOf(usedWidth, lineWidth)
        usedHeight += lineHeight
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(usedHeight + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val right = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (x > paddingLeft && x + w > right) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.measuredWidth, y + lp.topMargin + child.measuredHeight)
            x += w
            lineHeight = maxOf(lineHeight, h)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams = MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}

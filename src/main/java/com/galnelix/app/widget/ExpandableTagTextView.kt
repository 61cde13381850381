/*
 * Folds tagged text to collapseMaxLines lines, ending in an ellipsis and a down arrow, and shows
 * the full text with an up arrow when expanded. Each tag and content setter override caps
 * maxLines, lets TagTextView build the text, then calls onContentSet. onContentSet saves that text
 * in fullContent and posts checkOverflow. checkOverflow waits until a layout with lines exists,
 * decides isExpandable, and has applyCollapsedState rebuild the visible text from fullContent. A
 * click runs handleToggle before any listener given to setOnClickListener, and hasMeasured keeps
 * each posted measurement pass from running twice.
 */
package com.galnelix.app.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.galnelix.app.R
import com.galnelix.app.dp

class ExpandableTagTextView : TagTextView {

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    companion object {
        /**
         * Default tint for the arrow, used when the attribute is absent.
         */
        private const val DEFAULT_ARROW_COLOR = 0xFF999999.toInt()

        private const val DEFAULT_ARROW_SIZE_DP = 12

        private const val DEFAULT_COLLAPSE_MAX_LINES = 3
    }

    private var arrowSizePx: Int = 0

    /**
     * Holds the text as the parent built it, with no ellipsis or arrow. Every display state
     * rebuilds from this copy, so arrows and ellipses never pile up on the shown text.
     */
    private var fullContent: SpannableString? = null

    /**
     * Cleared before each posted checkOverflow and set once that pass measures a real layout.
     * Later reposts then return at once.
     */
    private var hasMeasured = false // 是否已经完成初始测量

    var isExpandable = false
        private set // 内容是否超过折叠阈值（是否显示展开功能）

    var isExpanded = false
        private set // 当前是否展开

    private var userOnClickListener: View.OnClickListener? = null

    var collapseMaxLines: Int = DEFAULT_COLLAPSE_MAX_LINES

    set(value) {
        field = if (value < 1) 1 else value // 最少为 1 行
        // Changing the limit reruns the whole show-then-measure cycle, which also resets
        // isExpanded to false. During construction fullContent is still null, so the value is only
        // stored.
        if (collapsible && fullContent != null) {
            resetToFullContent()
            onContentSet()
        }
    }

    @ColorInt
    var arrowColor: Int = DEFAULT_ARROW_COLOR

    set(value) {
        field = value
        // createArrowSpan reads arrowColor, so the text is rebuilt to redraw the arrow. In the
        // collapsed state this remeasures through checkOverflow.
        if (collapsible && isExpandable && fullContent != null) applyDisplayState()
    }

    var collapsible = false
     // false 表示禁止折叠

    set(collapsible) {
        field = collapsible
        // Turning folding off shows all of the stored text with no line limit. Turning it on
        // measures that text again.
        if (!collapsible && fullContent != null) {
            resetToFullContent()
        } else if (collapsible && fullContent != null) {
            resetToFullContent()
            onContentSet()
        }
    }

    /**
     * Cuts the last allowed line so that it fits the text plus room for "… " and the arrow. For
     * example, with a width of 300, an ellipsis of 20 and an arrow of 36, the reserve is 56. A
     * last line measuring 280 exceeds 300 - 56, so breakText keeps only the characters that fit in
     * 244. The arrow span then replaces the trailing space after "…".
     */
    private fun applyCollapsedState() {
        val ss = fullContent ?: return
        val layout = layout ?: return
        if (layout.lineCount < collapseMaxLines) return
        if (ss.isEmpty()) return
        val paint = paint
        val ellipsisWidth = paint.measureText("… ")
        val arrowWidth = if (arrowSizePx > 0) ellipsisWidth + arrowSizePx else ellipsisWidth
        val availableWidth = width - paddingLeft - paddingRight
        if (availableWidth <= 0) return
        // Index collapseMaxLines - 1 is the last visible line. Its end is capped at fullContent's
        // length, and trailing spaces and newlines are trimmed so the ellipsis sits right after
        // the last visible character.
        var endPos = layout.getLineEnd(collapseMaxLines - 1).coerceAtMost(ss.length)
        while (endPos > 0 && (ss[endPos - 1] == '\n' || ss[endPos - 1] == ' ')) endPos--
        val startPos = layout.getLineStart(collapseMaxLines - 1).coerceAtMost(ss.length)
        if (startPos >= endPos) return
        val lastLineText = ss.subSequence(startPos, endPos).toString()
        val lastLineWidth = paint.measureText(lastLineText)
        if (lastLineWidth + arrowWidth > availableWidth) {
            val targetWidth = availableWidth - arrowWidth
            if (targetWidth > 0) {
                val breakCount = paint.breakText(lastLineText, true, targetWidth, null)
                endPos = startPos + breakCount
                while (endPos > 0 && (ss[endPos - 1] == '\n' || ss[endPos - 1] == ' ')) endPos--
            }
        }

        // The builder copies the spans over 0..endPos, so tag images and styles before the cut
        // survive.
        val builder = SpannableStringBuilder(ss, 0, endPos).append("…").append(" ")
        builder.setSpan(
            createArrowSpan(R.drawable.ic_arrow_down_grey_thick),
            builder.length - 1, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        text = builder
    }


    /**
     * The collapsed branch cannot cut the text right away, because applyCollapsedState needs a
     * layout of the raw text under the line limit. It restores that text and measures on a later
     * frame.
     */
    private fun applyDisplayState() {
        if (!collapsible || !isExpandable || fullContent == null) {
            resetToFullContent()
            return
        }
        if (isExpanded) applyExpandedState()
        else {
            maxLines = collapseMaxLines
            text = fullContent
            hasMeasured = false

            post { checkOverflow() }
        }
    }

    private fun applyExpandedState() {
        val ss = fullContent ?: return
        // The up arrow is drawn over an appended space, and the line limit is then lifted so the
        // whole text shows.
        val builder = SpannableStringBuilder(ss).append(" ")
        builder.setSpan(
            createArrowSpan(R.drawable.ic_arrow_up_grey_thick),
            builder.length - 1, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        text = builder
        maxLines = Int.MAX_VALUE
    }

    private fun checkOverflow() {
        // Reposts itself each frame until the view has a layout with at least one line.
        if (hasMeasured) return; val layout = layout
        if (layout == null) {
            post { checkOverflow() }
            return
        }
        if (layout.lineCount == 0) {
            post { checkOverflow() }
            return
        }
        hasMeasured = true
        val textLength = fullContent?.length ?: 0
        val lineCount = layout.lineCount
        // Content overflows when there are more lines than the limit, or when the laid-out lines
        // end before the text does. For example, with a limit of 3 and 3 lines whose last line
        // ends at offset 120 of 150 characters, the text is expandable.
        val hasExtraContent = lineCount > collapseMaxLines || (lineCount > 0 && layout.getLineEnd(
            lineCount - 1
        ) < textLength)
        if (!hasExtraContent) {
            isExpandable = false
            isExpanded = false
            maxLines = Int.MAX_VALUE
            return
        }
        isExpandable = true
        isExpanded = false
        applyCollapsedState()

        // The cut text already ends at the fold, so the line limit is lifted and nothing further
        // is clipped.
        maxLines = Int.MAX_VALUE
    }

    private fun createArrowSpan(@DrawableRes resId: Int): CenterImageSpan {
        // If the drawable cannot be loaded, a blank 1×1 bitmap still keeps the arrow's position.
        val d = AppCompatResources.getDrawable(context, resId)
        if (d == null) {
            val fallback = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            return CenterImageSpan(BitmapDrawable(resources, fallback))
        }
        val size = arrowSizePx
        // mutate lets the tint apply to this instance without changing the drawable's shared
        // state. The tinted arrow is then rasterized into a size×size bitmap that the span draws.
        val mutable = d.mutate()
        mutable.setTint(arrowColor)
        mutable.setBounds(0, 0, size, size)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        mutable.draw(Canvas(bitmap))
        val bitmapDrawable = BitmapDrawable(resources, bitmap)
        bitmapDrawable.setBounds(0, 0, size, size)
        return CenterImageSpan(bitmapDrawable)
    }

    private fun handleToggle() {

        // Ignored unless folding is on and the measured text overflowed. Collapsing measures again
        // from the full text instead of reusing an earlier cut.
        if (!collapsible || !isExpandable || fullContent == null) return
        isExpanded = !isExpanded
        if (isExpanded) {
            applyExpandedState()
        } else {
            maxLines = collapseMaxLines
            text = fullContent
            hasMeasured = false

            post { checkOverflow() }
        }
    }

    /**
     * XML attributes are read into the property setters. Without attributes, only the arrow size
     * gets its default of DEFAULT_ARROW_SIZE_DP through dp. The click listener is registered
     * through super because the override below only stores the caller's listener.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTagTextView)
            try {
                collapsible = ta.getBoolean(R.styleable.ExpandableTagTextView_ettv_collapsible, false)
                collapseMaxLines = ta.getInteger(R.styleable.ExpandableTagTextView_ettv_collapseMaxLines, DEFAULT_COLLAPSE_MAX_LINES)
                arrowColor = ta.getColor(R.styleable.ExpandableTagTextView_ettv_arrowColor, DEFAULT_ARROW_COLOR)
                arrowSizePx = ta.getDimension(
                    R.styleable.ExpandableTagTextView_ettv_arrowSize,
                    DEFAULT_ARROW_SIZE_DP.toFloat().dp.toFloat()
                ).toInt()
            } finally {
                ta.recycle()
            }
        } else {
            arrowSizePx = DEFAULT_ARROW_SIZE_DP.toFloat().dp.toInt()
        }

        // 点击先切换展开/收起，再转发给外部设置的监听
        super.setOnClickListener { v ->
            handleToggle()
            userOnClickListener?.onClick(v)
        }
    }

    private fun onContentSet() {
        val c = text
        // Text that is not a SpannableString, such as a builder or a plain string, is wrapped in a
        // new SpannableString, and null becomes empty.
        fullContent = if (c is SpannableString) c else SpannableString(c ?: "")
        // Without folding there is no limit and no measurement, so the text stays fully shown.
        if (!collapsible) {
            isExpandable = false
            isExpanded = false

            hasMeasured = false
            maxLines = Int.MAX_VALUE
            return
        }

        hasMeasured = false
        isExpanded = false
        post { checkOverflow() }
    }

    /**
     * Leaves isExpandable and isExpanded unchanged. Only the text and the line limit are reset.
     */
    private fun resetToFullContent() {
        val ss = fullContent ?: return
        maxLines = Int.MAX_VALUE
        text = ss
    }

    /**
     * Public counterpart of a click. It does nothing unless the content was measured as
     * overflowing.
     */
    fun toggleExpand() {

        if (!collapsible || !isExpandable || fullContent == null) return
        isExpanded = !isExpanded
        applyDisplayState()
    }

    override fun setMultiTagAndContent(tags: List<String>, content: String?) {

        // The limit is set before the parent builds the text, so the first layout already shows at
        // most collapseMaxLines lines. Every content setter below follows this same order.
        if (collapsible) {
            maxLines = collapseMaxLines
        }
        super.setMultiTagAndContent(tags, content)
        onContentSet()

    }

    /**
     * Only stores the listener, and null clears it. The internal listener calls it after toggling.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        userOnClickListener = l
    }

    override fun setSingleTagAndContent(tag: String, content: String?) {
        if (collapsible) {
            maxLines = collapseMaxLines
        }
        super.setSingleTagAndContent(tag, content)
        onContentSet()

    }

    override fun setTagImageFromNetwork(
        context: Context,
        imageUrl: String?,
        tagText: String?,
        imageWidthDp: Int,
        imageHeightDp: Int
    ) {
        if (collapsible) {
            maxLines = collapseMaxLines
        }
        super.setTagImageFromNetwork(context, imageUrl, tagText, imageWidthDp, imageHeightDp)
        onContentSet()
    }

    override fun setTagImageStart(
        context: Context,
        @DrawableRes imageResId: Int,
        tagText: String?,
        imageWidthDp: Int,
        imageHeightDp: Int
    ) {
        if (collapsible) {
            maxLines = collapseMaxLines
        }
        super.setTagImageStart(context, imageResId, tagText, imageWidthDp, imageHeightDp)
        onContentSet()
    }

    override fun setTagImageStart(
        @DrawableRes imageResId: Int,
        tagText: String?,
        imageWidthDp: Int,
        imageHeightDp: Int
    ) {
        if (collapsible){
            maxLines = collapseMaxLines
        }
        super.setTagImageStart(imageResId, tagText, imageWidthDp, imageHeightDp)
        onContentSet()
    }

    override fun setTagImageStart(
        context: Context,
        bitmap: Bitmap?,
        tagText: String?,
        imageWidthDp: Int,
        imageHeightDp: Int
    ) {
        if (collapsible) {
            maxLines = collapseMaxLines
        }
        super.setTagImageStart(context, bitmap, tagText, imageWidthDp, imageHeightDp)
        onContentSet()
    }

    override fun setTagImageStart(
        context: Context,
        @DrawableRes imageResId: Int,
        bitmap: Bitmap?,
        tagText: String?,
        imageWidthDp: Int,
        imageHeightDp: Int,
        bitmapWidthDp: Int
    ) {
        if (collapsible){
            maxLines = collapseMaxLines
        }
        super.setTagImageStart(
            context,
            imageResId,
            bitmap,
            tagText,
            imageWidthDp,
            imageHeightDp,
            bitmapWidthDp
        )
        onContentSet()
    }

}

/*
 * Shows a list of label segments as a title one line tall that scrolls vertically through its
 * display lines. packDisplayLines measures each trimmed segment with measureWrapped and greedily
 * joins neighbours with a space while the result still fits the width. Any segment too wide for
 * one line is split by wrapByWidth. With one line or none, plain clipped text is drawn. Otherwise
 * all lines are laid out joined by newlines, a box is clipped to the smallest line height, and a
 * looping coroutine slides the text from one line top to the next, then rolls back.
 */
package com.galnelix.app.ui.product.sku

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/**
 * One cycle holds before the first step and after every step, then rolls back. With three layout
 * lines that is 2000 + (350 + 2000) × 2 + 500 = 7200 ms.
 */
private const val TITLE_HOLD_MILLIS = 2000L
private const val TITLE_STEP_MILLIS = 350
private const val TITLE_ROLLBACK_MILLIS = 500

/** 显示行之间用换行符分隔。 */
private const val DISPLAY_LINE_SEPARATOR = "\n"

/** 同一显示行内的多段之间用空格连接。 */
private const val SEGMENT_SEPARATOR = " "

@Composable
fun SkuTitleMarquee(
    segments: List<String>,
    style: TextStyle,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        val maxWidthPx = constraints.maxWidth
        // A zero or negative width leaves the box empty, because the measurements below need a
        // positive width to wrap against.
        if (maxWidthPx <= 0) return@BoxWithConstraints

        val textMeasurer = rememberTextMeasurer()
        // Packing is recomputed only when the segments, width or style change; textMeasurer is not
        // part of the key.
        val displayLines = remember(segments, maxWidthPx, style) {
            packDisplayLines(
                segments = segments,
                style = style,
                maxWidthPx = maxWidthPx,
                textMeasurer = textMeasurer,
            )
        }
        val displayText = displayLines.joinToString(DISPLAY_LINE_SEPARATOR)

        // An empty segment list gives an empty string here, so nothing scrolls and no animation is
        // started.
        if (displayLines.size <= 1) {
            Text(
                text = displayText,
                style = style,
                maxLines = 1,
                softWrap = false,
                overflow = TextOverflow.Clip,
            )
            return@BoxWithConstraints
        }

        // Scrolling positions come from the layout lines of the joined text at the same width, not
        // from the display-line list itself.
        val measured = remember(displayText, maxWidthPx, style) {
            measureWrapped(displayText, style, maxWidthPx, textMeasurer)
        }
        val density = LocalDensity.current
        val lineTops = remember(measured) {
            (0 until measured.lineCount).map { measured.getLineTop(it) }
        }
        // The viewport is the smallest line height, so only one line shows at a time. displayText
        // holds at least one newline here, so lineCount is at least 2 and min() always has values.
        val lineHeightDp = remember(measured, density) {
            with(density) {
                (0 until measured.lineCount)
                    .map { measured.getLineBottom(it) - measured.getLineTop(it) }
                    .min()
                    .toDp()
            }
        }

        // The Animatable is recreated when the text changes, so the offset starts again from 0.
        val offsetY = remember(displayText) { Animatable(0f) }
        LaunchedEffect(displayText, lineTops) {
            while (true) {
                delay(TITLE_HOLD_MILLIS)
                for (i in 1 until lineTops.size) {
                    offsetY.animateTo(
                        targetValue = lineTops[i],
                        animationSpec = tween(durationMillis = TITLE_STEP_MILLIS),
                    )
                    delay(TITLE_HOLD_MILLIS)
                }
                offsetY.animateTo(
                    targetValue = 0f,
                    animationSpec = tween(durationMillis = TITLE_ROLLBACK_MILLIS),
                )
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(lineHeightDp)
                .clipToBounds(),
        ) {
            // The Text may grow past the clipped box because its height is unbounded. It is
            // shifted upward by the animated offset in graphicsLayer, so each frame changes only
            // the drawing and not the layout.
            Text(
                text = displayText,
                style = style,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.Top, unbounded = true)
                    .graphicsLayer { translationY = -offsetY.value },
                overflow = TextOverflow.Clip,
            )
        }
    }
}

/**
 * 将多段标签装入显示行：按测量宽度判断，能放下时用空格把多段连在同一行；
 * 单段超宽时按系统断行拆成多行。
 */
private fun packDisplayLines(
    segments: List<String>,
    style: TextStyle,
    maxWidthPx: Int,
    textMeasurer: TextMeasurer,
): List<String> {
    // current is the display line still being built, and null means nothing is pending. flush
    // commits it to result.
    val result = mutableListOf<String>()
    var current: String? = null

    fun flush() {
        current?.let { result.add(it) }
        current = null
    }

    fun fitsOneLine(text: String): Boolean {
        val tl = measureWrapped(text, style, maxWidthPx, textMeasurer)
        // A text fits only if it lays out as a single line whose width is within maxWidthPx.
        return tl.lineCount <= 1 && tl.multiParagraph.getLineWidth(0) <= maxWidthPx
    }

    for (raw in segments) {
        val seg = raw.trim()
        // Segments are trimmed, and blank ones are skipped, so they never add stray separators.
        if (seg.isEmpty()) continue

        val cur = current
        if (cur == null) {
            if (fitsOneLine(seg)) {
                current = seg
            } else {
                flush()
                // An oversized segment becomes several finished lines that are never joined with
                // neighbours. current stays null, so the next segment starts a new line.
                result.addAll(wrapByWidth(seg, style, maxWidthPx, textMeasurer))
            }
            continue
        }

        val join = cur + SEGMENT_SEPARATOR + seg
        // For example, if "正品保证 七天无理由退换" fits, it becomes the pending line. If not, "正品保证" is
        // committed and "七天无理由退换" is tried on its own.
        if (fitsOneLine(join)) {
            current = join
        } else {
            flush()
            if (fitsOneLine(seg)) {
                current = seg
            } else {
                result.addAll(wrapByWidth(seg, style, maxWidthPx, textMeasurer))
            }
        }
    }
    // The last pending line would be lost without this final flush.
    flush()
    return result
}

/**
 * This one wrapping measurement is shared by the fit test, the splitting and the scroll layout, so
 * they all break text the same way.
 */
private fun measureWrapped(
    text: String,
    style: TextStyle,
    maxWidthPx: Int,
    textMeasurer: TextMeasurer,
): TextLayoutResult =
    textMeasurer.measure(
        text = AnnotatedString(text),
        style = style,
        softWrap = true,
        maxLines = Int.MAX_VALUE,
        overflow = TextOverflow.Clip,
        constraints = Constraints(maxWidth = maxWidthPx),
    )

/** 长文本按系统断行拆成多行，去掉行尾空白并丢弃空行。 */
private fun wrapByWidth(
    text: String,
    style: TextStyle,
    maxWidthPx: Int,
    textMeasurer: TextMeasurer,
): List<String> {
    val measured = measureWrapped(text, style, maxWidthPx, textMeasurer)
    // Text that already fits is returned unchanged.
    if (measured.lineCount <= 1) return listOf(text)

    return buildList {
        for (lineIndex in 0 until measured.lineCount) {
            val start = measured.getLineStart(lineIndex)
            // visibleEnd = false includes trailing whitespace in the range; trimEnd then removes
            // it, and blank results are dropped.
            val end = measured.getLineEnd(lineIndex, visibleEnd = false)
            val line = text.substring(start, end).trimEnd()
            if (line.isNotEmpty()) add(line)
        }
    }
}

/**
 * With 400dp and 62dp horizontal padding, about 276dp is left, so the six short segments are
 * packed into several joined lines.
 */
@Preview(
    name = "SKU 标题竖向轮播（多段整段挪行）",
    showBackground = true,
    backgroundColor = 0xFFF4F8FB,
    widthDp = 400,
)
@Composable
fun SkuTitleMarqueePreview() {
    SkuTitleMarquee(
        segments = listOf("正品保证", "七天无理由退换", "全国联保", "极速发货", "假一赔十", "售后无忧"),
        style = TextStyle(
            fontSize = 14.sp,
            color = Color.Red,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 62.dp, vertical = 20.dp),
    )
}

/**
 * This single segment is wider than the space, so it goes through wrapByWidth and scrolls line by
 * line.
 */
@Preview(
    name = "SKU 标题竖向轮播（单段超宽按字符换行）",
    showBackground = true,
    backgroundColor = 0xFFF4F8FB,
    widthDp = 400,
)
@Composable
fun SkuTitleMarqueeLongSegmentPreview() {
    SkuTitleMarquee(
        segments = listOf(
            "全国联保及七天无理由退换货支持上门取件与全国门店联保服务",
        ),
        style = TextStyle(
            fontSize = 14.sp,
            color = Color.Red,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 62.dp, vertical = 20.dp),
    )
}

/*
 * Reusable Compose building blocks for page states and text: a spinning loading image, an error
 * view with a tappable retry image, an empty-state image with an optional tip, a scaffold with a
 * centred title bar and a back button, two expandable text views, a load-more footer and a price
 * label. State lives only in remember blocks inside the two expandable texts, and those blocks are
 * keyed on the text where a key is given. Both expandable texts read the layout result in
 * onTextLayout and write it back into state. That write triggers a second composition, which draws
 * the collapsed form or the action label.
 */
package com.telriro.compose

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telriro.R

/**
 * Spins the image a full turn every 2000 ms at constant speed. Restart jumps from 360 back to 0,
 * and both angles are the same orientation, so the jump does not show. The image is centred in a
 * box that takes the caller's modifier, while size applies only to the image.
 */
@Composable
fun ComposeLoading(modifier: Modifier = Modifier, @DrawableRes iconRes: Int = R.mipmap.icon_loading,size:Dp = 50.dp) {
    val infiniteTransition = rememberInfiniteTransition(label = "loading_rotation")
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis  = 2000,
                delayMillis     = 0,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = "loading_angle"
    )

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(size)
                .rotate(rotation)
        )
    }
}

/**
 * Shows an icon with a fixed refresh image 32 dp below it. Only a tap on that refresh image calls
 * onRetry, and the default onRetry does nothing.
 */
@Composable
fun ComposePageErrorStatus(modifier: Modifier = Modifier, @DrawableRes iconRes: Int = R.mipmap.icon_net_error_status_logo,onRetry:()->Unit = {}){
    Box(modifier = modifier, contentAlignment = Alignment.Center){
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally){
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(32.dp))
            Image(painter = painterResource(id = R.mipmap.icon_net_error_refresh_but), contentDescription = null,
                modifier = Modifier.clickable {
                    onRetry()
                })
        }
    }
}

/**
 * Centres the icon. The 12 dp gap and the grey tip appear only when tipText is non-null, so an
 * empty string still adds the gap.
 */
@Composable
fun ComposePageStatus(modifier: Modifier = Modifier, @DrawableRes iconRes: Int = R.mipmap.icon_life_empty_statue,tipText:String? = null){
    Box(modifier = modifier, contentAlignment = Alignment.Center){
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally){
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null
            )
            tipText?.let {
                Spacer(modifier = Modifier.height(12.dp))
                Text(text = it, color = Color(0xFFAFB3BA), fontSize = 14.sp)
            }
        }
    }
}

/**
 * Wraps content in a Scaffold with a centred title and a back icon whose click calls onBack. The
 * inner padding is passed straight to content, which must apply it itself or be drawn under the
 * top bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContentScreen(titleName:String, content: @Composable (PaddingValues) -> Unit,onBack:()->Unit) {
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Text(
                        text = titleName,
                        color = colorFF222222,
                        fontSize = 18.sp
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            painter = painterResource(id = R.drawable.arrow_back),
                            "contentDescription",
                            tint = colorFF222222
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White)
            )
        },
        containerColor = colorFFFFFFFF,
    ) { innerPadding -> content(innerPadding)
    }
}


/**
 * Limits the text to maxLines. When the first layout overflows, it swaps in a shortened prefix
 * followed by an ellipsis and a bold expand label, and a tap toggles to the full text with a bold
 * collapse label. This takes two layout passes. The first pass draws the raw text, onTextLayout
 * finds where the last allowed line ends and stores a prefix, and that state change recomposes
 * with the shortened string.
 */
@Composable
fun ExpandableEndText(
    text: String,
    maxLines: Int = 2
) {
    // Both states are keyed on text, so a new string returns to collapsed and is measured again.
    val isExpanded = remember(text) { mutableStateOf(false) }
    // Null means not yet measured or no overflow found. Once set, it is not cleared while text
    // stays the same, so the cut is computed only once.
    val collapsedText = remember(text) { mutableStateOf<String?>(null) }

    val expandStyle = SpanStyle(
        color = Color.White,
        fontWeight = FontWeight.Bold
    )

    val displayText = buildAnnotatedString {
        when {
            isExpanded.value -> {
                append(text)
                // start is taken after the full text, so the style covers only the three
                // characters of the appended label, leading space included.
                val start = length
                append(" 收起")
                addStyle(expandStyle, start, start + 3)
            }

            // The stored prefix is followed by an ellipsis and the label. With TextOverflow.Clip,
            // anything still past maxLines is cut off rather than ellipsized.
            collapsedText.value != null -> {
                append(collapsedText.value!!)
                append("…")
                val start = length
                append(" 展开")
                addStyle(expandStyle, start, start + 3)
            }

            else -> append(text)
        }
    }

    Text(
        text = displayText,
        modifier = Modifier.clickable { isExpanded.value = !isExpanded.value },
        color = Color.White,
        overflow = TextOverflow.Clip,
        maxLines = if (isExpanded.value) Int.MAX_VALUE else maxLines,
        onTextLayout = { textLayoutResult ->
            if (!isExpanded.value && collapsedText.value == null && textLayoutResult.hasVisualOverflow) {
                // This runs only on a collapsed pass that overflows before any prefix is stored.
                // lastLine is the zero-based index of the last allowed line, and the guard skips a
                // maxLines of 0 or less and layouts with fewer lines.
                val lastLine = maxLines - 1
                if (lastLine >= 0 && lastLine < textLayoutResult.lineCount) {
                    // visibleEnd = true gives the offset just after the last visible character on
                    // that line.
                    val lineEnd = textLayoutResult.getLineEnd(lastLine, visibleEnd = true)
                    // Room is left for the label plus the ellipsis. With lineEnd 40 the prefix
                    // keeps 40 - (3 + 1) = 36 characters, and a lineEnd below 4 gives an empty
                    // prefix instead of a negative index.
                    val truncatedText =
                        text.substring(0, (lineEnd - (" 展开".length + 1)).coerceAtLeast(0))
                    collapsedText.value = truncatedText
                }
            }
        }
    )
}


/**
 * Footer for paged lists. While loading it shows a 20 dp spinner beside a label. Otherwise it
 * shows an end-of-list line built from three spans, each with its own colour.
 */
@Composable
fun LoadingMoreIndicator(loading: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = colorFFFF2020,
                strokeWidth = 2.dp
            )
            Spacer(Modifier.width(8.dp))
            Text("正在加载更多...",
                color = colorFF222222, style = MaterialTheme.typography.bodyMedium)
        } else {
            val textColor = MaterialTheme.colorScheme.onSurfaceVariant
            val annotatedText = buildAnnotatedString {
                withStyle(style = SpanStyle(color = Color(0xFFDFE1E8))) {
                    append("—— ")
                }
                withStyle(style = SpanStyle(color = Color(0xFF7C8087))) {
                    append("没有更多数据了")
                }
                withStyle(style = SpanStyle(color = Color(0xFFDFE1E8))) {
                    append(" ——")
                }
            }

            Text(
                text = annotatedText,
                color = textColor,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}


/**
 * Draws the price as separately sized spans: the symbol, the integer part and, when present, the
 * decimal part with its dot.
 */
@Composable
fun PriceText(
    price: String,
    modifier: Modifier = Modifier,
    symbol: String = "¥",
    symbolSize: TextUnit = 12.sp,
    integerSize: TextUnit = 20.sp,
    decimalSize: TextUnit = 14.sp,
    color: Color = colorFFFF2020,
    weight: FontWeight? = FontWeight.Bold
) {
    // The first piece is the integer part, and the dot is added back to the second piece. "12.50"
    // becomes "12" and ".50", "12" becomes "12" and "", and ".5" becomes "" and ".5". Text after a
    // second dot is dropped.
    val (integer, decimal) = price.split(".").let {
        (it.getOrNull(0) ?: "0") to
                (if (it.size > 1) ".${it[1]}" else "")
    }

    Text(
        text = buildAnnotatedString {
            withStyle(style = SpanStyle(fontSize = symbolSize)) {
                append(symbol)
            }
            withStyle(style = SpanStyle(fontSize = integerSize)) {
                append(integer)
            }
            // A whole-number price skips the decimal span, so no trailing dot is drawn.
            if (decimal.isNotEmpty()) {
                withStyle(style = SpanStyle(fontSize = decimalSize)) {
                    append(decimal)
                }
            }
        },
        modifier = modifier,
        color = color,
        fontWeight = weight
    )
}


/**
 * Draws text clipped to maxLines with an ellipsis. If a layout overflows, an overlay on top of it
 * toggles between the clipped and the full text. While collapsed, the action label is placed from
 * the end of the last visible line; while expanded, it sits at the bottom-right corner.
 */
@Composable
fun SingleTextExpandable(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 3,
    color: Color = Color.White.copy(alpha = 0.85f),
    textSize: TextUnit = 14.sp,
    actionSize: TextUnit = 16.sp
) {
    var isExpanded by remember(text) { mutableStateOf(false) }
    // hasOverflow stays true once set, so the overlay and the labels remain after expanding, even
    // though the full text no longer overflows.
    var hasOverflow by remember(text) { mutableStateOf(false) }
    // Holds the latest layout, which is used to place the collapsed label. It is rewritten on
    // every layout pass.
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // 原生文本组件
        Text(
            text = text,
            color = color,
            fontSize = textSize,
            lineHeight = 20.sp, // 添加行高控制
            overflow = TextOverflow.Ellipsis,
            maxLines = if (isExpanded) Int.MAX_VALUE else maxLines,
            onTextLayout = { result ->
                // 只在首次检测到溢出时设置溢出状态
                if (result.hasVisualOverflow && !hasOverflow) {
                    hasOverflow = true
                }
                textLayoutResult = result
            }
        )

        // 交互层
        if (hasOverflow){
            // The overlay matches the text's size and has no ripple, so a tap anywhere on the text
            // toggles expansion with no visual feedback.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        isExpanded = !isExpanded
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // 折叠状态标记
                if (!isExpanded && hasOverflow) {
                    // If no layout has been recorded yet, the label falls back to the bottom-right
                    // corner.
                    val alignment = textLayoutResult?.run {
                        // lineIndex is the last line drawn while collapsed.
                        val lineIndex = maxLines - 1
                        val lineEnd = getLineEnd(lineIndex, visibleEnd = true)
                        val y = getLineTop(lineIndex)
                        val offset = Offset(getLineRight(lineIndex), y)
                        // The bias maps the line's right edge and top onto the box. With width 300
                        // and lineRight 240, horizontal is 0.6. With height 60 and lineTop 40,
                        // vertical is about 0.33. Here size is the layout's measured size.
                        BiasAlignment(
                            horizontalBias = (offset.x / size.width * 2 - 1),
                            verticalBias = (offset.y / size.height * 2 - 1)
                        )
                    } ?: Alignment.BottomEnd

                    // With BiasAlignment, the label's left edge sits at (boxWidth - labelWidth) *
                    // (1 + bias) / 2. For a bias of 0.6, that is 80% of the free width.
                    Text(
                        text = "... 更多",
                        modifier = Modifier.align(alignment),
                        color = color,
                        fontSize = actionSize,
                        fontWeight = FontWeight.Medium
                    )
                }

                // 展开状态标记
                if (isExpanded && hasOverflow) {
                    // While expanded, the label sits at the overlay's bottom-right, over the end
                    // of the full text.
                    Text(
                        text = " 收起",
                        modifier = Modifier.align(Alignment.BottomEnd),
                        color = color,
                        fontSize = actionSize,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}

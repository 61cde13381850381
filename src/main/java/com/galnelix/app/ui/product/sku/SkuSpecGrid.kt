/*
 * Renders each spec group of a SkuState as a header row followed by a wrapping grid of options,
 * drawn either as compact chips or as large image tiles. The caller owns both the state and the
 * big-image flag: header taps call onToggleBig, option taps report (groupIndex, optionIndex) to
 * onOptionClick, and the grid changes only when new values are passed back in. Chip and tile items
 * use the same out-of-stock rule (zero stock or not shown) and the same corner tag. The
 * interactive preview closes the loop by feeding each click through SkuSpecEngine.select to
 * produce the next state.
 */
package com.galnelix.app.ui.product.sku

import com.galnelix.app.ui.product.sku.SkuPreviewKt.mockSkuState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.galnelix.app.R
import com.galnelix.app.clickableSingle

/**
 * 规格分组列表 + Chip/大图 选项网格。
 */

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SkuSpecGrid(
    state: SkuState,
    isBigImage: Boolean,
    onToggleBig: () -> Unit,
    onOptionClick: (groupIndex: Int, optionIndex: Int) -> Unit,
) {
    // Padding comes before clip and background, so the 8dp side margins stay outside the white
    // card, while the final bottom padding lies inside it; only the bottom corners are rounded.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 8.dp, bottomStart = 8.dp))
            .background(Color.White)
            .padding(bottom = 10.dp)
    ) {
        // groupIndex is the position in state.groups and is handed back unchanged to
        // onOptionClick, so the caller must resolve it against the same list order.
        state.groups.forEachIndexed { groupIndex, group ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(group.title, color = Color(0xFF222222), fontSize = 15.sp, fontWeight = FontWeight.Normal)
                Spacer(modifier = Modifier.width(4.dp))
                // The count is options.size, so it includes options that are out of stock or not
                // shown.
                Text("(${group.options.size})", color = Color(0xFF222222), fontSize = 15.sp)

                // Only image groups get the toggle, and one isBigImage flag serves every image
                // group, so a tap switches all of them at once.
                if (group.isImage) {
                    // Inside the Row, a weight(1f) spacer takes the leftover width and pushes the
                    // icon and label to the right end.
                    Spacer(modifier = Modifier.weight(1f))
                    // The icon and the label both call onToggleBig, so either one flips the mode;
                    // the icon resource and the label text both change with the current mode.
                    Image(
                        painter = painterResource(if (isBigImage) R.mipmap.bg_guige_image else R.mipmap.bg_guige_image1),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp).clickableSingle(onClick = onToggleBig),
                    )
                    Text(
                        text = if (isBigImage) "列表" else "大图",
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .clickableSingle(onClick = onToggleBig),
                        color = Color(0xFF7C8087), fontSize = 13.sp, fontWeight = FontWeight.Bold,
                    )
                }
            }

            // Big tiles need both conditions, so non-image groups always render as chips even when
            // big-image mode is on.
            val usBigImage = group.isImage && isBigImage
            if (usBigImage) {
                // This is the full screen width, not the measured width of this composable, so the
                // tile size assumes the grid spans the screen.
                val screenWidth = LocalConfiguration.current.screenWidthDp.dp
                // 74dp is the horizontal space used up in a row: outer padding 8×2, FlowRow
                // padding 12×2, two 8dp gaps and each tile's 6dp end room ×3. At 360dp,
                // (360−74)/3 ≈ 95.3dp. At 420dp it is ≈115.3dp, which the cap limits to 112dp.
                val width = ((screenWidth - 74.dp) / 3).coerceAtMost(112.dp)
                // maxItemsInEachRow = 3 matches the division by 3 above, so each row holds at most
                // three tiles.
                FlowRow(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    maxItemsInEachRow = 3,
                ) {
                    group.options.forEachIndexed { optionIndex, option ->
                        BigImageOptionItem(
                            width = width, option = option,
                            onClick = { onOptionClick(groupIndex, optionIndex) },
                        )
                    }
                }
            } else {
                // Chips have no per-row cap. Each chip is as wide as its content, and a chip moves
                // to the next line when the current one has no room left.
                FlowRow(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    group.options.forEachIndexed { optionIndex, option ->
                        ChipOptionItem(
                            isImageGroup = group.isImage, option = option,
                            onClick = { onOptionClick(groupIndex, optionIndex) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one option as a 32dp pill, with an optional thumbnail for image groups. It dims the pill
 * and adds a corner tag when the option is out of stock.
 */
@Composable
private fun ChipOptionItem(
    isImageGroup: Boolean,
    option: SkuOption,
    onClick: () -> Unit,
) {
    // Only stock exactly 0 counts as no stock. For example, stock = 5 with isShow = false is still
    // treated as out of stock, while a negative stock with isShow = true is not.
    val outOfStock = option.stock == 0 || !option.isShow
    // The out-of-stock grey is checked first, so a chosen option that is out of stock gets grey
    // text while still keeping the chosen background and border.
    val textColor = when {
        outOfStock -> Color(0xFFCBCED4)
        option.isChoose -> Color(0xFFFF0000)
        else -> Color(0xFF222222)
    }
    // The 6dp top and end padding leaves room for the StockOutTag, which is aligned TopEnd and
    // shifted up and to the right into that space.
    Box(modifier = Modifier.padding(top = 6.dp, end = 6.dp)) {
        // Out-of-stock options remain clickable, so whether that selection is allowed is left to
        // onOptionClick.
        Box(
            modifier = Modifier
                .height(32.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(if (option.isChoose) Color(0xFFFFEEEE) else Color(0xFFF4F8FB), RoundedCornerShape(4.dp))
                .then(if (option.isChoose)
                    Modifier.border(1.dp, Color(0xFFFF2020), RoundedCornerShape(4.dp))
                else Modifier)
                .clickableSingle(onClick = onClick),
        ) {
            // The alpha layer fades only the row content, not the pill background. Image groups
            // use a 2dp start inset so the thumbnail sits close to the left edge.
            Row(
                modifier = Modifier
                    .padding(start = if (isImageGroup) 2.dp else 12.dp, end = 12.dp)
                    .fillMaxHeight()
                    .graphicsLayer { alpha = if (outOfStock) 0.5f else 1f },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                if (isImageGroup) {
                    // The small no-picture resource is shown while the image loads and also when
                    // loading fails.
                    AsyncImage(
                        model = option.imageUrl,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp).clip(RoundedCornerShape(4.dp)),
                        placeholder = painterResource(R.mipmap.icon_product_no_pic_small),
                        error = painterResource(R.mipmap.icon_product_no_pic_small),
                        contentScale = ContentScale.Crop,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                Text(text = option.name, color = textColor, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            }
        }
        if (outOfStock) {
            StockOutTag(modifier = Modifier.align(Alignment.TopEnd).offset(x = 4.dp, y = (-6).dp))
        }
    }
}

/**
 * Draws one option as an image tile whose content is the given width wide. It has a fixed-height
 * image with the name below it, and uses the same selection and out-of-stock styling as the chips.
 */
@Composable
private fun BigImageOptionItem(
    width: Dp,
    option: SkuOption,
    onClick: () -> Unit,
) {
    // This is the same out-of-stock rule as ChipOptionItem, so the two display modes always agree
    // on which options are unavailable.
    val outOfStock = option.stock == 0 || !option.isShow
    val borderMod = if (option.isChoose)
        Modifier.border(1.dp, Color(0xFFFF2020), RoundedCornerShape(8.dp))
    else Modifier
    // The box is width + 6dp, and the 6dp end padding takes that extra back, leaving the tile
    // exactly width wide. For example, at a width of 95.3dp the box is 101.3dp.
    Box(
        modifier = Modifier
            .width(width + 6.dp)
            .padding(top = 6.dp, end = 6.dp),
    ) {
        // Height is capped at 154dp: 112dp for the image, and the rest for the name's padding and
        // up to two lines of text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 154.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(
                    if (option.isChoose) Color(0xFFFFF3F3) else Color(0xFFF4F8FB),
                    RoundedCornerShape(8.dp),
                )
                .then(borderMod)
                .clickableSingle(onClick = onClick)
                .graphicsLayer { alpha = if (outOfStock) 0.6f else 1f },
        ) {
            // The image height is fixed at 112dp whatever the tile width is, and Crop fills that
            // box by trimming overflow.
            AsyncImage(
                model = option.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(112.dp)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
                placeholder = painterResource(R.mipmap.icon_product_no_pic_big),
                error = painterResource(R.mipmap.icon_product_no_pic_big),
                contentScale = ContentScale.Crop,
            )
            // Names longer than two lines are cut off with an ellipsis, which keeps the tile
            // within its height cap.
            Text(
                text = option.name,
                modifier = Modifier.padding(4.dp).align(Alignment.CenterHorizontally),
                color = if (outOfStock) Color(0xFFCBCED4)
                    else if (option.isChoose) Color(0xFFFF0000) else Color(0xFF222222),
                fontSize = 13.sp, fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis, maxLines = 2,
            )
        }
        if (outOfStock) {
            StockOutTag(modifier = Modifier.align(Alignment.TopEnd).offset(x = 4.dp, y = (-6).dp))
        }
    }
}

/**
 * The caller's modifier comes first, so its align and offset position the tag before the
 * background, border and padding are applied.
 */
@Composable
private fun StockOutTag(modifier: Modifier = Modifier) {
    Text(
        text = "缺货",
        modifier = modifier
            .background(Color.White, RoundedCornerShape(2.dp))
            .border(0.5.dp, Color(0xFFEDEFF2), RoundedCornerShape(2.dp))
            .padding(horizontal = 4.dp, vertical = 1.dp),
        color = Color(0xFFAFB3BA), fontSize = 9.sp,
    )
}

/**
 * An interactive preview in which both the mode flag and the SkuState live in remembered state, so
 * header and option taps update the grid.
 */
@Preview(showBackground = true, widthDp = 400, name = "SkuSpecGrid 列表模式", backgroundColor = 0xFFF4F8FB)
@Composable
fun SkuSpecGridPreview() {
    val showBig = remember { mutableStateOf(false) }
    // mockSkuState is called once, and each later value comes from a click.
    val sku = remember { mutableStateOf(mockSkuState()) }
    Scaffold(Modifier.fillMaxSize()) { padding ->
        Column(Modifier.padding(padding).fillMaxWidth()) {
            Text(
                text = "大图模式: ${if (showBig.value) "开" else "关"}（点击右上角切换）",
                modifier = Modifier.padding(8.dp),
            )
            SkuSpecGrid(
                state = sku.value,
                isBigImage = showBig.value,
                onToggleBig = { showBig.value = !showBig.value },
                onOptionClick = { gi, oi ->
                    sku.value = SkuSpecEngine(EmptySkuSpecSource()).select(sku.value, gi, oi)
                },
            )
        }
    }
}

/**
 * A static preview in big-image mode with no-op callbacks, so taps change nothing.
 */
@Preview(showBackground = true, widthDp = 400, name = "SkuSpecGrid 大图模式", backgroundColor = 0xFFF4F8FB)
@Composable
fun SkuSpecGridBigPreview() {
    // This is a plain remembered value with no mutable state, so even a non-empty callback could
    // not redraw it.
    val sku = remember { mockSkuState() }
    SkuSpecGrid(state = sku, isBigImage = true, onToggleBig = {}, onOptionClick = { _, _ -> })
}

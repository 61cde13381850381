package com.galnelix.app.ui.product.sku

import com.galnelix.app.ui.product.sku.SkuPreviewKt.mockSkuState
import com.galnelix.app.ui.product.sku.SkuPreviewKt.mockProductDetails
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.telriro.compose.colorFFAFB3BA
import com.galnelix.app.R
import com.galnelix.app.clickableSingle
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.data.bean.ProductDetails
import com.live.module.core.utils.ToastUtils2

/**
 * Stateless sheet body whose outer column is capped at 80% of the screen height; the middle
 * section takes weight(1f, fill = false), so the header and the button row stay visible while only
 * the middle scrolls once the cap is reached. isSeckill switches both the price block and the
 * button layout, and hideAddCart only matters when isSeckill is true.
 */
@Composable
fun SkuBottomSheetContent(
    details: ProductDetails,
    state: SkuState,
    quantity: Int,
    bean: AddressBean?,
    /** 是否显示收货地址行（非自提商品时） */
    showAddress: Boolean,
    showAddToCart: Boolean,
    showBuyNow: Boolean,
    showCustomerOrder: Boolean,
    /** 线下自提是否选中 */
    showSelfPickup: Boolean,
    /** 传给 [SkuSpecGrid] 的规格区开关 */
    skuEnabled: Boolean,
    /** 秒杀样式：true 显示秒杀价和立即抢购按钮 */
    isSeckill: Boolean = false,
    /** 秒杀进入时隐藏购物车按钮 */
    hideAddCart: Boolean = true,
    onToggleBig: () -> Unit,
    onOptionClick: (attrIndex: Int, valueIndex: Int) -> Unit,
    onQuantityChanged: (Int) -> Unit,
    onAddressClick: () -> Unit,
    onDeliveryToggle: () -> Unit,
    onClose: () -> Unit,
    onAddCart: () -> Unit,
    onBuyNow: () -> Unit,
    onBuyForCustomer: () -> Unit,
) {
    // May be null when no SKU value is selected, so every read below uses a safe call and falls
    // back to product-level data.
    val current = state.currentValue
    // Credit-attribute SKUs get the "云采价" label and all others get "到手价", so the label is never
    // empty.
    val priceLabel = if (current?.isCreditAttr == true) "云采价" else "到手价"
    // A credit SKU always shows procurePrice; otherwise discountPrice wins unless it is null,
    // empty or parses to zero. For example, discountPrice "0.00" parses to 0.0 and gives price,
    // while "59.9" is shown as is. With no current value the product price is used, and the result
    // can still be null.
    val price = current?.let {
        if (it.isCreditAttr) it.procurePrice
        else if (it.discountPrice.isNullOrEmpty() || it.discountPrice?.toDoubleOrNull() == 0.0) it.price
        else it.discountPrice
    } ?: details.productInfo?.price
    // Drives the out-of-stock label, the vertical padding in the header and the enabled state of
    // every bottom button.
    val canBuy = state.canBuy
    val config = LocalConfiguration.current
    // screenHeightDp is already in dp, so a screen 800dp tall caps the sheet at 640dp.
    val screenHeight = config.screenHeightDp
    // clip comes before background so the fill is painted inside the rounded top corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = (screenHeight * 0.8f).dp)   // ✅ 最大高度 80% 屏幕
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(Color(0xFFF4F8FB)),             // ✅ 最好明确背景色
    ) {

        // Title and close icon share one Box; the title is centred with 62dp of padding on both
        // sides, which keeps it clear of the close icon (16dp end padding plus 24dp icon) and
        // still centred.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 20.dp)
        ) {
                    // 标题
                    val titleSegments = buildTitleSegments(details)
                    // Checks the raw guarantee list, so a list whose names are all blank still
                    // gets the red 14sp style even though buildTitleSegments then falls back to
                    // its default title.
                    val hasTags = !details.guaranteeList.isNullOrEmpty()
            SkuTitleMarquee(
                titleSegments,
                TextStyle(
                    color = if (hasTags) Color(0xFFFF0000) else Color(0xFF222222),
                    fontSize = if (hasTags) 14.sp else 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                ),
                Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .padding(horizontal = 62.dp)
            )


                    // 关闭按钮
                    Icon(
                        painterResource(R.mipmap.icon_close),
                        contentDescription = null,
                        tint = colorFFAFB3BA,
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(24.dp)
                            .clickableSingle { onClose() }
                            .align(Alignment.CenterEnd)
                    )
                }


        // Header card: 8dp outer inset, white rounded background, then 12/10dp inner padding. The
        // modifier order keeps the background inside the outer inset and the content inside the
        // fill.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 8.dp, end = 8.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White)
                .padding(horizontal = 12.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Prefers the selected SKU's first image and otherwise the product image; the launcher
            // icon is used both while loading and on error.
            AsyncImage(
                model = state.firstImageUrl ?: details.productInfo?.image,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                placeholder = painterResource(R.mipmap.ic_launcher),
                error = painterResource(R.mipmap.ic_launcher),
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(8.dp))
            )
            Spacer(Modifier.width(12.dp))
            // weight(1f) takes the width left after the 80dp image and the 12dp spacer; the 80dp
            // minimum height together with SpaceBetween pins the price to the top and the stepper
            // to the bottom, level with the image.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 80.dp), // Ensure it takes the same height as the image
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // The seckill layout receives the same derived price string plus the current SKU
                // value, which it needs for otPrice.
                if (isSeckill) {
                    SeckillPrice(price, current)
                } else {
                    // Splits on the decimal point: "128.50" gives "128" and "50", "99" gives an
                    // empty decimal part, and a null price gives an empty list, so only the
                    // currency sign is drawn.
                    val parts = price?.split(".") ?: emptyList()
                    val intPart = parts.getOrNull(0) ?: ""
                    val decPart = if (parts.size >= 2) parts[1] else ""
                    // Top padding shrinks from 6dp to 2dp when out of stock, making room for the
                    // extra stock line below in the same 80dp column.
                    Row(
                        modifier = Modifier.padding(top = if (canBuy) 6.dp else 2.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // alignByBaseline puts the sign, the integer part, the dot and the decimal
                        // part on one baseline despite their different font sizes.
                        Text("￥", modifier = Modifier.alignByBaseline(), color = Color(0xFFFF0000), fontSize = 13.sp, fontWeight = FontWeight.Bold)
                        Text(intPart, modifier = Modifier.alignByBaseline(), color = Color(0xFFFF0000), fontSize = 22.sp, fontWeight = FontWeight.Bold)
                        if (decPart.isNotEmpty()) {
                            Text(".", modifier = Modifier.alignByBaseline(), color = Color(0xFFFF0000), fontSize = 20.sp, fontWeight = FontWeight.Bold)
                            Text(decPart, modifier = Modifier.alignByBaseline(), color = Color(0xFFFF0000), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                        }
                        // priceLabel is always one of two non-empty literals, so this branch
                        // always draws.
                        if (priceLabel.isNotEmpty()) {
                            Text(
                                priceLabel,
                                modifier = Modifier
                                    .padding(start = 2.dp)
                                    .alignByBaseline(),
                                color = Color(0xFFFF0000),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }

                    // Out-of-stock hint, shown only in the non-seckill layout.
                    if (!canBuy) {
                        Text("缺货", color = Color(0xFFCBCED4), fontSize = 14.sp)
                    }
                }

                // Minimum is procureLowNum raised to at least 1, and 1 when there is no SKU value
                // or no procureLowNum; e.g. 0 becomes 1 and 5 stays 5. The incoming quantity is
                // passed through as given and is not clamped here.
                QuantityStepper(
                    quantity = quantity,
                    minQuantity = current?.procureLowNum?.coerceAtLeast(1) ?: 1,
                    onQuantityChanged = onQuantityChanged,
                    modifier = Modifier.padding(bottom = if (canBuy) 6.dp else 2.dp)
                )
            }
        }

        // weight(1f, fill = false) lets this column take only the height it needs, but shrink and
        // scroll when the whole sheet would exceed the 80% cap.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start
        ) {

            // The delivery section appears only for pick-up products, and the address row below
            // requires isPickUp != true, so at most one of the two is shown.
            if (details.productInfo?.isPickUp == true) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 8.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White)
                        .padding(12.dp)
                ) {

                    Text(
                        "配送方式",
                        color = Color(0xFF222222),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold

                    )

                    Spacer(Modifier.height(12.dp))
                    // Pill chip (the 999dp radius rounds it fully) whose colours and border follow
                    // showSelfPickup; a tap only calls onDeliveryToggle, so the caller must flip
                    // showSelfPickup for the look to change. clickableSingle sits before the inner
                    // padding, so the padded area is tappable too.
                    Text(
                        text = "线下自提",
                        color = if (showSelfPickup) Color(0xFFFF0000) else Color(0xFF4C4F54),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier
                            .clip(RoundedCornerShape(999.dp))
                            .background(
                                if (showSelfPickup) Color(0xFFFFF0F0) else Color(0xFFF2F4F7),
                                RoundedCornerShape(999.dp)
                            )
                            .then(
                                if (showSelfPickup) Modifier.border(1.dp, Color(0xFFFFD9D9), RoundedCornerShape(999.dp))
                                else Modifier
                            )
                            .clickableSingle { onDeliveryToggle() }
                            .padding(horizontal = 12.dp, vertical = 6.dp)
                    )
                }
            }

            // Address selection
            if (showAddress && details.productInfo?.isPickUp != true) {
                // clickableSingle is applied after the white background and before the inner
                // padding, so the whole card, padding included, opens the address picker.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 8.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White)
                        .clickableSingle { onAddressClick() }
                        .padding(horizontal = 12.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 左 icon
                    Image(
                        painterResource(R.mipmap.ic_content_orientation_gray),
                        contentDescription = null,
                        modifier = Modifier.size(21.dp)
                    )

                    // The middle text takes the remaining width via weight so the arrow stays at
                    // the end; it shows "realName detail" on one ellipsized line, or a prompt when
                    // no address bean is given.
                    Spacer(Modifier.width(4.dp))
                    // 中间文本
                    Text(
                        text = bean?.let { "${it.realName} ${it.detail}" } ?: "请选择收货地址",
                        color = Color(0xFF222222),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier = Modifier.weight(1f)
                    )
                    Image(
                        painterResource(R.mipmap.icon_arrow_big_right),
                        contentDescription = null,
                        modifier = Modifier.size(8.dp)
                    )
                }

                // Thin divider under the address card, inset 12dp, drawn only together with the
                // address row.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    thickness = 1.dp, color = Color(0xFFF5F5F5)
                )
            }
            // skuEnabled is passed as isBigImage, and onToggleBig lets the grid ask the caller to
            // flip it.
            SkuSpecGrid(
                state = state,
                isBigImage = skuEnabled,
                onToggleBig = onToggleBig,
                onOptionClick = onOptionClick,
            )

            // 8dp grey strip closing the scroll area, drawn after the spec grid.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFFF7F7F7))
                    .height(8.dp)
            )
        }


        // Bottom buttons

        BottomButtons(

            showAddToCart = showAddToCart,
            showBuyNow = showBuyNow,
            showCustomerOrder = showCustomerOrder,
            enabled = canBuy,
            isSeckill = isSeckill,
            hideAddCart = hideAddCart,
            onAddCart = onAddCart,
            onBuyNow = onBuyNow,
            onBuyForCustomer = onBuyForCustomer
        )


    }
}

/**
 * Picks the layout in fixed order: showCustomerOrder wins and draws a single button; otherwise
 * seckill mode ignores showAddToCart and showBuyNow and uses hideAddCart; otherwise the two show
 * flags decide. With both flags false in the normal mode, the row is still drawn with its padding
 * but holds no buttons, and when only showBuyNow is true its 12dp spacer still comes before the
 * button.
 */
@Composable
private fun BottomButtons(
    showAddToCart: Boolean,
    showBuyNow: Boolean,
    showCustomerOrder: Boolean,
    enabled: Boolean,
    isSeckill: Boolean,
    hideAddCart: Boolean = true,
    onAddCart: () -> Unit,
    onBuyNow: () -> Unit,
    onBuyForCustomer: () -> Unit
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 16.dp, top = 9.dp, end = 16.dp, bottom = 21.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (showCustomerOrder) {
            ButtonCell("代客下单", enabled, onBuyForCustomer, Modifier.weight(1f))
        } else if (isSeckill) {
            if (!hideAddCart) {
                // In seckill mode the cart button is drawn only when hideAddCart is false, in the
                // pale style with a red border and red text.
                ButtonCell("加入购物车", enabled, onAddCart, Modifier.weight(1f), background = Color(0xFFFFF3F3), border = Color(0xFFFFD9D9), textColor = 0xFFFF0000)
                Spacer(Modifier.width(12.dp))
            }
            // Uses ButtonCell's default solid red background with white text.
            ButtonCell("立即抢购", enabled, onBuyNow, Modifier.weight(1f))
        } else {
            // Pale cart style, matching the seckill variant.
            if (showAddToCart) ButtonCell("加入购物车", enabled, onAddCart, Modifier.weight(1f), background = Color(0xFFFFF3F3), border = Color(0xFFFFD9D9), textColor = 0xFFFF0000)
            if (showBuyNow) {
                Spacer(Modifier.width(12.dp))
                // The 12dp spacer goes with the buy button, so the gap exists only when this
                // button is shown.
                ButtonCell("立即购买", enabled, onBuyNow, Modifier.weight(1f), background = Color(0xFFFF2020), textColor = 0xFFFFFFFF)
            }
        }
    }
}

/**
 * textColor is an ARGB Long turned into a Color when drawn. When disabled, the background turns
 * grey, the border is dropped, the text turns grey and clickable(enabled = false) ignores taps.
 * clip and background use the same 8dp shape, so the fill and the border line up.
 */
@Composable
private fun ButtonCell(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    background: Color = Color(0xFFFF2020),
    border: Color? = null,
    textColor: Long = 0xFFFFFFFF,
) {
    val shape = RoundedCornerShape(8.dp)
    Box(
        modifier = modifier
            .height(44.dp)
            .clip(shape)
            .background(if (enabled) background else Color(0xFFF2F4F7), shape)
            .then(
                if (enabled && border != null) Modifier.border(1.dp, border, shape)
                else Modifier
            )
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text,
            color = if (enabled) Color(textColor) else Color(0xFFCBCED4),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * canReduce uses a strict comparison: quantity 2 with minimum 1 can step to 1, but at 1 the minus
 * icon switches to its inactive image and a tap shows the "最少购买1件" toast instead. The plus icon
 * has no upper bound and always reports quantity + 1; the caller stores the new value.
 */
@Composable
private fun QuantityStepper(
    quantity: Int,
    minQuantity: Int,
    onQuantityChanged: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(4.dp)
    val canReduce = quantity > minQuantity

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // MINUS
        Image(
            painter = painterResource(
                if (canReduce) R.mipmap.icon_shop_count_reduction
                else R.mipmap.icon_shop_count_reduction_un
            ),
            contentDescription = null,
            modifier = Modifier
                .size(10.dp)
                .clickableSingle {
                    // Only reports a new value; quantity itself changes when the caller passes it
                    // back in.
                    if (canReduce) onQuantityChanged(quantity - 1)
                    else ToastUtils2.showBottomToastOnce("最少购买${minQuantity}件")
                }
        )

        // The outer horizontal padding spaces the number from the icons, and the inner padding
        // sizes the rounded grey pill around the digits.
        Text(
            text = quantity.toString(),
            color = Color(0xFF222222),
            fontSize = 12.sp,
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .clip(shape)                               // ✅ 裁剪
                .background(Color(0xFFF4F8FB), shape)      // ✅ 背景跟 shape 一致
                .padding(horizontal = 15.dp, vertical = 4.dp)
        )

        // PLUS
        Image(
            painter = painterResource(R.mipmap.icon_shop_count_add),
            contentDescription = null,
            modifier = Modifier
                .size(10.dp)
                .clickableSingle { onQuantityChanged(quantity + 1) }
        )
    }
}

// region seckill price
@Composable
fun SeckillPrice(
    procurePrice: String?,
    value: SkuValue?
) {
    // A null price shows as "0", and a null SKU value or otPrice shows "0" as the original price.
    val price = procurePrice ?: "0"
    val otPrice = value?.otPrice ?: "0"
    // save is otPrice minus price in BigDecimal, with trailing zeros stripped and printed without
    // exponent, e.g. 199.00 − 149.50 gives "49.5". Any string that BigDecimal cannot parse throws,
    // and the catch turns that into "0"; if price exceeds otPrice the result is negative.
    val save = try {
        java.math.BigDecimal(otPrice).subtract(java.math.BigDecimal(price)).stripTrailingZeros().toPlainString()
    } catch (e: Exception) { "0" }

    val textColorOrange = Color(0xFFFF0000)
    val bgYellow = Color(0xFFFFF3F3)  // 共减背景
    val textColorGray = Color(0xFF7C8087) // 优惠前文字颜色
    val dividerColor = Color(0xFFEDEFF2) // 分隔符 " | " 的颜色

    // Only the first two parts are used, so "12" gives an empty decimal part and the dot is
    // skipped below.
    val parts = price.split(".")
    val intPart = parts.getOrNull(0) ?: ""
    val decPart = parts.getOrNull(1) ?: ""

    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // 第一行：实付 ¥xx.xx | 优惠前 ¥xx.xx
        Text(
            buildAnnotatedString {
                // The whole first line is one annotated Text, so the mixed sizes and colours wrap
                // as a single run; the label, the sign and the integer part use separate spans
                // only to size them differently.
                withStyle(SpanStyle(color = textColorOrange, fontSize = 14.sp, fontWeight = FontWeight.W500)) {
                    append("实付 ")
                }
                withStyle(SpanStyle(color = textColorOrange, fontSize = 11.sp, fontWeight = FontWeight.W500)) {
                    append("¥")
                }
                withStyle(SpanStyle(color = textColorOrange, fontSize = 20.sp, fontWeight = FontWeight.W500)) {
                    append(intPart)
                }
                if (decPart.isNotEmpty()) {
                    withStyle(SpanStyle(color = textColorOrange, fontSize = 16.sp, fontWeight = FontWeight.W500)) {
                        append(".$decPart")
                    }
                }
                // Light-weight divider span separating the paid price from the original price.
                withStyle(SpanStyle(color = dividerColor, fontSize = 20.sp, fontWeight = FontWeight.Light)) {
                    append(" | ")
                }
                withStyle(SpanStyle(color = textColorGray, fontSize = 12.sp, fontWeight = FontWeight.W500)) {
                    append("优惠前 ")
                }
                withStyle(SpanStyle(color = textColorGray, fontSize = 11.sp, fontWeight = FontWeight.W500)) {
                    append("¥")
                }
                withStyle(SpanStyle(color = textColorGray, fontSize = 18.sp, fontWeight = FontWeight.W500)) {
                    // The original price is appended as given and is not split into integer and
                    // decimal parts like the paid price.
                    append(otPrice)
                }
            },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(4.dp))
        // 第二行：共减，Box 包一层背景，Text 在上
        Box(modifier = Modifier.background(bgYellow, shape = RoundedCornerShape(3.dp)).padding(horizontal = 3.dp, vertical = 3.dp), contentAlignment = Alignment.TopStart) {
            // Two same-styled spans giving the label followed by the saving with a currency sign.
            Text(buildAnnotatedString { withStyle(SpanStyle(color = textColorOrange, fontSize = 14.sp)) { append("共减 ") }; withStyle(SpanStyle(color = textColorOrange, fontSize = 14.sp)) { append("¥${save}") } })
        }
        Spacer(modifier = Modifier.height(4.dp))
    }
}
//endregion

private fun buildTitleSegments(details: ProductDetails): List<String> {
    // Trims each tag name and drops null and blank names; e.g. names " 正品 ", null and "" give
    // ["正品"]. When nothing is left, the single title "确认规格" is used.
    val fromTags = details.guaranteeList
        ?.mapNotNull { it.name?.trim() }
        ?.filter { it.isNotEmpty() }
        .orEmpty()
    return fromTags.ifEmpty { listOf("确认规格") }
}

/**
 * Normal-purchase preview: quantity, big-image toggle, address and SKU selection are all held in
 * local state so the stepper and option clicks respond.
 */
@Preview(
    showBackground = true,
    widthDp = 400,
    heightDp = 800,
    backgroundColor = 0xFFF4F8FB,
    name = "SkuBottomSheetContent 完整弹窗"
)
@Composable
fun SkuBottomSheetContentPreview() {
    val details = remember { mockProductDetails() }
    var state by remember { mutableStateOf(mockSkuState()) }
    var quantity by remember { mutableStateOf(1) }
    var skuEnabled by remember { mutableStateOf(false) }
    var bean by remember { mutableStateOf(details.userAddress) }
    // The engine is built over an empty source and remembered once; each option click replaces
    // state with engine.select's result for the tapped attribute and value.
    val engine = remember {
        SkuSpecEngine(
            object : SkuSpecSource {
                override val attrs: List<SkuAttr> = emptyList()
                override val valuesBySku: Map<String, SkuValue> = emptyMap()
                override val values: List<SkuValue> = emptyList()
                override val initialSku: String? = null
            }
        )
    }
    // Address, cart and buy-now buttons are enabled, and the stepper writes straight into the
    // local quantity.
    SkuBottomSheetContent(
        details = details,
        state = state,
        quantity = quantity,
        bean = bean,
        showAddress = true,
        showAddToCart = true,
        showBuyNow = true,
        showCustomerOrder = false,
        showSelfPickup = true,
        skuEnabled = skuEnabled,
        isSeckill = false,
        onToggleBig = { skuEnabled = !skuEnabled },
        onOptionClick = { attr, value -> state = engine.select(state, attr, value) },
        onQuantityChanged = { quantity = it },
        onAddressClick = {},
        onDeliveryToggle = {},
        onClose = {},
        onAddCart = {},
        onBuyNow = {},
        onBuyForCustomer = {},
    )
}

/**
 * Seckill preview with hideAddCart true, so BottomButtons draws only the "立即抢购" button and ignores
 * showAddToCart.
 */
@Preview(
    showBackground = true,
    widthDp = 400,
    heightDp = 800,
    backgroundColor = 0xFFF4F8FB,
    name = "SkuBottomSheetContent 秒杀商品 立即购买进来"
)
@Composable
fun SkuBottomSheetContentSeckillPreview() {
    val details = remember { mockProductDetails() }
    var state by remember { mutableStateOf(mockSkuState()) }
    var skuEnabled by remember { mutableStateOf(false) }
    val engine = remember {
        SkuSpecEngine(
            object : SkuSpecSource {
                override val attrs: List<SkuAttr> = emptyList()
                override val valuesBySku: Map<String, SkuValue> = emptyMap()
                override val values: List<SkuValue> = emptyList()
                override val initialSku: String? = null
            }
        )
    }
    SkuBottomSheetContent(
        details = details,
        state = state,
        quantity = 1,
        bean = details.userAddress,
        showAddress = true,
        showAddToCart = true,
        showBuyNow = true,
        showCustomerOrder = false,
        showSelfPickup = true,
        skuEnabled = skuEnabled,
        isSeckill = true,
        hideAddCart = true,
        onToggleBig = { skuEnabled = !skuEnabled },
        onOptionClick = { attr, value -> state = engine.select(state, attr, value) },
        onQuantityChanged = {},
        onAddressClick = {},
        onDeliveryToggle = {},
        onClose = {},
        onAddCart = {},
        onBuyNow = {},
        onBuyForCustomer = {},
    )
}

/**
 * Seckill preview with hideAddCart false, so the cart button is drawn before "立即抢购".
 */
@Preview(
    showBackground = true,
    widthDp = 400,
    heightDp = 800,
    backgroundColor = 0xFFF4F8FB,
    name = "SkuBottomSheetContent 秒杀商品 其它方式进来"
)
@Composable
fun SkuBottomSheetContentSeckillPreview2() {
    val details = remember { mockProductDetails() }
    var state by remember { mutableStateOf(mockSkuState()) }
    var skuEnabled by remember { mutableStateOf(false) }
    val engine = remember {
        SkuSpecEngine(
            object : SkuSpecSource {
                override val attrs: List<SkuAttr> = emptyList()
                override val valuesBySku: Map<String, SkuValue> = emptyMap()
                override val values: List<SkuValue> = emptyList()
                override val initialSku: String? = null
            }
        )
    }
    SkuBottomSheetContent(
        details = details,
        state = state,
        quantity = 1,
        bean = details.userAddress,
        showAddress = true,
        showAddToCart = true,
        showBuyNow = true,
        showCustomerOrder = false,
        showSelfPickup = true,
        skuEnabled = skuEnabled,
        isSeckill = true,
        hideAddCart = false,
        onToggleBig = { skuEnabled = !skuEnabled },
        onOptionClick = { attr, value -> state = engine.select(state, attr, value) },
        onQuantityChanged = {},
        onAddressClick = {},
        onDeliveryToggle = {},
        onClose = {},
        onAddCart = {},
        onBuyNow = {},
        onBuyForCustomer = {},
    )
}

/**
 * Customer-order preview; showCustomerOrder takes precedence, so only the "代客下单" button is drawn.
 */
@Preview(
    showBackground = true,
    widthDp = 400,
    heightDp = 800,
    backgroundColor = 0xFFF4F8FB,
    name = "SkuBottomSheetContent 国补代客下单"
)
@Composable
fun SkuBottomSheetContentNationalPreview() {
    val details = remember { mockProductDetails() }
    var state by remember { mutableStateOf(mockSkuState()) }
    // Despite its name, this local only feeds skuEnabled and is flipped by onToggleBig; the
    // showBuyNow argument below is the literal false.
    var showBuyNow by remember { mutableStateOf(false) }
    val engine = remember {
        SkuSpecEngine(object : SkuSpecSource {
            override val attrs: List<SkuAttr> = emptyList()
            override val valuesBySku: Map<String, SkuValue> = emptyMap()
            override val values: List<SkuValue> = emptyList()
            override val initialSku: String? = null
        })
    }
    SkuBottomSheetContent(
        details = details,
        state = state,
        quantity = 1,
        bean = details.userAddress,
        showAddress = true,
        showAddToCart = false,
        showBuyNow = false,
        showCustomerOrder = true,
        showSelfPickup = true,
        skuEnabled = showBuyNow,
        isSeckill = false,
        onToggleBig = { showBuyNow = !showBuyNow },
        onOptionClick = { a, v -> state = engine.select(state, a, v) },
        onQuantityChanged = {},
        onAddressClick = {},
        onDeliveryToggle = {},
        onClose = {},
        onAddCart = {},
        onBuyNow = {},
        onBuyForCustomer = {},
    )
}

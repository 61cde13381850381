/*
 * Builds the Compose UI for a coupon lottery shown in a live room: a coupon summary card, a small
 * countdown tile, a reward dialog with image skins, a winners list dialog and a bottom sheet with
 * a countdown. RewardDialog decides whether a Dialog window exists and hands everything else to
 * RewardDialogContent. That body hosts a caller-supplied content slot, which the previews fill
 * with CouponInfo or CouponNoWin, and it draws its buttons with RewardButton. SubsidyBottomSheet
 * is assembled from TimeBox and CouponCard, and WinnerDialog lists WinnerItem rows. No state is
 * shared between these functions: beans, countdown strings and callbacks all come from callers,
 * and only the previews keep local timer state.
 */
package com.sydedex.livelib.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.blankj.utilcode.util.LogUtils
import com.telriro.compose.color00000000
import com.telriro.compose.colorFF000000
import com.telriro.compose.colorFF222222
import com.telriro.compose.colorFF4C4F54
import com.telriro.compose.colorFF7C8087
import com.telriro.compose.colorFFF2F4F7
import com.telriro.compose.colorFFFF0000
import com.telriro.compose.colorFFFF2020
import com.telriro.compose.colorFFFFFFFF
import com.sydedex.livecommon.etx.clickableSingle
import com.sydedex.livelib.R
import com.sydedex.livelib.bean.EntranceBean
import com.sydedex.livelib.bean.PrizeInfo
import com.sydedex.livelib.bean.WinnersBean
import com.sydedex.livelib.compose.rememberCountdownTimer
import kotlinx.coroutines.delay

/**
 * Draws a white rounded card for an entrance bean: a fixed logo, then a row with the price and
 * prize name, then a line with the quantity and participant count. A null bean or null fields
 * become empty text and the rows stay in place. For example, prizeQuantity 10 and a null count
 * read "共10份  人已参加".
 */
@Composable
fun CouponCard(bean: EntranceBean?) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 16.dp, end = 12.dp),
        shape = RoundedCornerShape(12.dp),
        color = Color.White,
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painter = painterResource(id = R.mipmap.icon_hx_coupon_wait_logo), contentDescription = null)
            Column(modifier = Modifier.padding(start = 16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The price span and its 8dp gap are composed only when price is non-null and
                    // non-empty. Otherwise the prize name starts at the left edge of the column.
                    if (!bean?.prizeInfo?.price.isNullOrEmpty()) {
                        Text(
                            text =
                                buildAnnotatedString {
                                    // The currency sign keeps the Text's 14sp bold style. Only the
                                    // appended price span is enlarged to 22sp, so ￥ sits smaller
                                    // beside the figure.
                                    append("￥")
                                    withStyle(
                                        style = SpanStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold),
                                    ) {
                                        append(bean?.prizeInfo?.price)
                                    }
                                },
                            color = colorFFFF2020,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    // A single line with an ellipsis keeps a long prize name from wrapping under
                    // the price.
                    Text(
                        text = "${bean?.prizeInfo?.prizeName ?: ""}",
                        color = colorFF222222,
                        fontSize = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                Text(
                    text = "共${bean?.prizeInfo?.prizeQuantity ?: ""}份  ${bean?.count ?: ""}人已参加",
                    modifier = Modifier.padding(top = 8.dp),
                    color = colorFF7C8087,
                    fontSize = 14.sp,
                )
            }
        }
    }
}

/**
 * Writes the prize price and name into the caller's column, which suits the ColumnScope content
 * slot of RewardDialogContent. The ￥ span is set to 20sp, while the price inherits the Text's
 * 36sp. A null info gives just the ￥ sign over an empty name line.
 */
@Composable
fun ColumnScope.CouponInfo(
    info: PrizeInfo? = null,
) {
    Text(
        text =
            buildAnnotatedString {
                withStyle(
                    style = SpanStyle(color = Color.Red, fontSize = 20.sp, fontWeight = FontWeight.Bold),
                ) {
                    append("￥")
                }
                append(info?.price ?: "")
            },
        color = Color.Red,
        fontSize = 36.sp,
        fontWeight = FontWeight.Bold,
    )
    Spacer(Modifier.height(10.dp))
    Text(
        text = "${info?.prizeName ?: ""}",
        color = colorFF4C4F54,
        fontSize = 16.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * 提示内容：未中奖
 */
@Composable
fun ColumnScope.CouponNoWin() {
    // Fixed copy with no data. The previews use it as the card slot for the losing dialog variant.
    Text(
        text = "很遗憾您未中奖",
        color = Color(0xFF333333),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * A 48dp square tile with the coupon logo centred and a translucent strip along the bottom that
 * shows the timers text. Taps on the whole tile go through clickableSingle to showDialog. The text
 * is not formatted here, so callers pass a ready string such as "04:56".
 */
@Composable
fun LeftCoupon(
    timers: String,
    showDialog: () -> Unit,
) {
    Box(
        modifier =
            Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(color = colorFF000000.copy(alpha = 0.60f), shape = RoundedCornerShape(8.dp))
                .clickableSingle { showDialog() },
    ) {
        Image(
            painterResource(id = R.mipmap.icon_hx_coupon_left_logo),
            null,
            modifier = Modifier.align(Alignment.Center),
        )

        // The strip is declared after the logo in the same Box, so it is drawn over the lower part
        // of the logo rather than below it.
        Box(
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .width(48.dp)
                    .background(color00000000.copy(alpha = 0.80f))
                    .padding(vertical = 2.dp),
            contentAlignment = Alignment.Center,
        ) { Text(text = timers, color = colorFFFFFFFF, fontSize = 10.sp) }
    }
}

@Preview
@Composable
fun PreviewLeftCoupon() {
    Box(modifier = Modifier.fillMaxSize().padding(start = 16.dp)) {
        // 模拟倒计时
        var totalSeconds by remember { mutableIntStateOf(296) }
        // The effect is keyed on totalSeconds, so each decrement cancels and restarts it. This
        // gives one tick per second until the guard stops at 0.
        LaunchedEffect(totalSeconds) {
            if (totalSeconds > 0) {
                delay(1000)
                totalSeconds--
            }
        }
        // Example: 296 seconds gives 296 / 60 = 4 and 296 % 60 = 56. %02d pads each part to two
        // digits, so the tile reads "04:56".
        val minutes = String.format("%02d", totalSeconds / 60)
        val seconds = String.format("%02d", totalSeconds % 60)
        LeftCoupon("$minutes:$seconds") { }
    }
}

@Preview(showBackground = true, widthDp = 360, heightDp = 640, name = "2. 倒计时样式")
@Composable
fun PreviewTimerDialog() {
    // Shows the countdown variant. The timer text travels as s, which RewardDialogContent displays
    // only when state.step is 1 or 2. The empty buttons list leaves the button row blank.
    val timerController =
        rememberCountdownTimer {
            LogUtils.d("倒计时结束")
        }

    timerController.start(5000)

    MaterialTheme {
        // No state is passed, so the default DialogWinState(1) decides the spacing and whether the
        // title shows.
        RewardDialogContent(
            onDismiss = {},
            style =
                DialogStyle(
                    R.mipmap.icon_hx_coupon_dialog_bg_small,
                    R.mipmap.icon_hx_coupon_dialog_input_area,
                    R.mipmap.icon_hx_coupon_dialog_title,
                ),
            content = { CouponInfo(null) },
            buttons = emptyList(),
            s = "倒计时 ${timerController.getTimeString()} 开抢",
        )
    }
}

@Preview(showBackground = true, widthDp = 360, heightDp = 640, name = "3. 未中奖样式")
@Composable
fun PreviewLossDialog() {
    MaterialTheme {
        // Losing variant: the CouponNoWin text fills the card slot, and two buttons split the row,
        // with the second drawn in the primary style.
        RewardDialogContent(
            onDismiss = {},
            style =
                DialogStyle(
                    R.mipmap.icon_hx_coupon_dialog_bg_small,
                    R.mipmap.icon_hx_coupon_dialog_input_area,
                    R.mipmap.icon_hx_coupon_dialog_title,
                ),
            content = { CouponNoWin() },
            buttons =
                listOf(
                    DialogButton("向左走", { }),
                    DialogButton("再抽一次", { }, isPrimary = true),
                ),
        )
    }
}

@Preview(showBackground = true, widthDp = 360, heightDp = 640, name = "1. 中奖样式")
@Composable
fun PreviewWinDialog() {
    MaterialTheme {
        // Winning variant with no bean: CouponInfo(null) shows only the ￥ sign and a blank name.
        RewardDialogContent(
            onDismiss = {},
            style =
                DialogStyle(
                    R.mipmap.icon_hx_coupon_dialog_bg_small,
                    R.mipmap.icon_hx_coupon_dialog_input_area,
                    R.mipmap.icon_hx_coupon_dialog_title,
                ),
            content = { CouponInfo(null) },
            buttons =
                listOf(
                    DialogButton("我的补贴", { }),
                    DialogButton("分享好友", { }, isPrimary = true),
                ),
        )
    }
}

@Preview(showBackground = true, widthDp = 360, heightDp = 640, name = "4. 双按钮样式")
@Composable
fun PreviewDoubleButtonDialog() {
    MaterialTheme {
        RewardDialogContent(
            onDismiss = {},
            style =
                DialogStyle(
                    R.mipmap.icon_hx_coupon_dialog_bg_small,
                    R.mipmap.icon_hx_coupon_dialog_input_area,
                    R.mipmap.icon_hx_coupon_dialog_title,
                ),
            content = { CouponInfo(null) },
            // 2个按钮
            buttons =
                listOf(
                    DialogButton("取消", { }),
                    DialogButton("确定", { }, isPrimary = true),
                ),
        )
    }
}

@Preview(showBackground = true, widthDp = 360, heightDp = 640, name = "2. 倒计时样式")
@Composable
fun PreviewJoinDialog() {
    MaterialTheme {
        // buttons = null skips the button loop entirely. The 36dp row is still laid out, so the
        // close icon sits at the same height as in the button variants.
        RewardDialogContent(
            onDismiss = {},
            style =
                DialogStyle(
                    R.mipmap.icon_hx_coupon_dialog_bg_small,
                    R.mipmap.icon_hx_coupon_dialog_input_area,
                    R.mipmap.icon_hx_coupon_dialog_title,
                ),
            content = { CouponInfo(null) },
            buttons = null,
        )
    }
}

@Composable @Preview
fun PreviewSubsidyBottomSheet() {
    // 模拟倒计时
    var totalSeconds by remember { mutableIntStateOf(116) }
    LaunchedEffect(totalSeconds) {
        if (totalSeconds > 0) {
            delay(1000)
            totalSeconds--
        }
    }
    val minutes = String.format("%02d", totalSeconds / 60)
    val seconds = String.format("%02d", totalSeconds % 60)
}

@Composable @Preview
fun PreviewWinner() {
    val producer =
        remember {
            // Fifteen identical placeholder names are built once and kept by remember across
            // recompositions.
            val list = ArrayList<String>(15)
            for (i in 0 until 15) {
                list.add("焕新用户a***********")
            }
            list
        }
    Box(modifier = Modifier.fillMaxSize().background(colorFFFFFFFF), contentAlignment = Alignment.TopStart) {
    }
}

/**
 * One row of the winners list: an 18dp circular avatar loaded by Coil from headPortrait over a
 * pale fill, then the nickname. If the load fails, the error painter shows the local default head.
 * A null nickname shows as empty text.
 */
@Composable
fun WinnerItem(bean: WinnersBean) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 头像：加载失败时显示默认头像
        AsyncImage(
            model = bean.headPortrait,
            contentDescription = ("Avatar"),
            modifier =
                Modifier
                    .size(18.dp)
                    .clip(CircleShape)
                    .background(Color(0xFFE3F2FD)), // 头像底色
            error = painterResource(id = R.mipmap.icon_life_default_head),
            contentScale = ContentScale.Fit,
        )
        Spacer(modifier = Modifier.width(8.dp)) // 与昵称间隔 8dp
        // 用户昵称
        Text(
            text = bean.nickName ?: "",
            color = Color(0xFF666666),
            fontSize = 12.sp,
        )
    }
}

/**
 * A fixed 260x337dp card with a stretched background image, a title image, a scrolling winners
 * list and an image button. The platform dismiss request and the button both call the same
 * onDismiss, and the dialog stays on screen until the caller stops composing it.
 */
@Composable
fun WinnerDialog(
    list: List<WinnersBean>?,
    onDismiss: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties =
            DialogProperties(
                usePlatformDefaultWidth = false, // 不使用平台默认宽度，我们需要自定义大小
            ),
    ) {
        // Clip comes before background, so the white fill and the stretched background image both
        // follow the 16dp rounded corners.
        Box(
            modifier =
                Modifier
                    .width(260.dp)
                    .height(337.dp)
                    .clip(RoundedCornerShape(16.dp)) // 圆角 16dp
                    .background(colorFFFFFFFF),
            contentAlignment = Alignment.TopStart,
        ) {
            // 背景图
            Image(
                painter = painterResource(id = R.mipmap.icon_hx_coupon_winner_bg),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
            )

            // 垂直布局：标题、中奖名单、按钮
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.icon_hx_coupon_winner_dialog_title),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 16.dp),
                )
                Spacer(modifier = Modifier.height(12.dp))
                // weight(1f) gives the list all the height left after the title, spacers and
                // button. The button stays near the bottom, and extra winners scroll inside the
                // card instead of making it taller.
                LazyColumn(
                    modifier = Modifier.weight(1f).fillMaxWidth().padding(start = 20.dp, end = 20.dp),
                    verticalArrangement = Arrangement.Top, // 向上紧凑对齐
                    horizontalAlignment = Alignment.CenterHorizontally, // 水平居中
                ) {
                    // A null list renders no rows. Otherwise items composes a WinnerItem for each
                    // entry lazily as it scrolls into view.
                    list?.let { items(it) { winner -> WinnerItem(winner) } }
                }
                Spacer(modifier = Modifier.height(6.dp))
                // 按钮：我知道了
                Image(
                    painter = painterResource(R.mipmap.icon_hx_coupon_winner_dialog_konw_but),
                    contentDescription = ("我知道了"),
                    modifier = Modifier.padding(start = 20.dp, end = 20.dp).clickableSingle { onDismiss() },
                )
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }
}

/**
 * A small grey pill with one red time component. SubsidyBottomSheet places one for minutes and one
 * for seconds.
 */
@Composable
fun TimeBox(time: String) {
    Surface(
        modifier = Modifier.padding(horizontal = 4.dp),
        shape = RoundedCornerShape(4.dp),
        color = colorFFF2F4F7,
    ) {
        Text(text = time, style = TextStyle(color = colorFFFF0000, fontSize = 16.sp), modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp))
    }
}

/**
 * A modal sheet that opens straight to full height because of skipPartiallyExpanded, with no drag
 * handle. It holds a header image, a title, an optional countdown, the coupon card, a button and a
 * notice. minutes and seconds arrive preformatted, so no timing happens here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubsidyBottomSheet(
    minutes: String,
    seconds: String,
    bean: EntranceBean?,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        containerColor = colorFFF2F4F7,
        dragHandle = null,
    ) {
        // The Box stacks the 120dp header image and the column at the top start, so the title and
        // countdown are drawn over the image rather than below it.
        Box(
            Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart,
        ) {
            // --- 1. 头部背景 ---
            Image(
                painter = painterResource(id = R.mipmap.icon_hx_coupon_dialog_wait_open_bg),
                contentDescription = null,
                modifier = Modifier.height(120.dp).fillMaxWidth(),
                contentScale = ContentScale.FillBounds,
            )
            Column(modifier = Modifier.fillMaxWidth().padding(bottom = 32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // 标题 "补贴券"
                Text(
                    text = "补贴券",
                    style = TextStyle(color = colorFF222222, fontSize = 20.sp, fontWeight = FontWeight.Bold),
                    modifier = Modifier.padding(top = 16.dp),
                )
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(top = 12.dp)) {
                    // The countdown appears only for a non-null bean whose lotteryType is 0, and
                    // only when at least one string differs from "0". For example, minutes "1"
                    // with seconds "0" still shows, while "0" and "0" hide it. The Row stays
                    // either way, so its 12dp top padding remains even when the Row is empty.
                    if ((minutes != "0" || seconds != "0") && bean != null && bean?.lotteryType == 0) {
                        Text(text = "还有 ", color = colorFF222222, fontSize = 14.sp)
                        TimeBox(minutes)
                        Text(text = " : ", color = colorFF222222, fontWeight = FontWeight.Bold)
                        TimeBox(seconds)
                        Text(text = " 开奖", color = colorFF222222, fontSize = 14.sp)
                    }
                }
                // CouponCard handles a null bean itself, so the card is composed whether or not a
                // bean is present.
                CouponCard(bean)
                Button(
                    onClick = { },
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp)
                            .height(44.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFFFA4A8)),
                ) {
                }
                Text(
                    text = "请勿离开直播间，否则抽奖资格失效",
                    color = colorFF7C8087,
                    fontSize = 14.sp,
                )
            }
        }
    }
}

// 通用按钮组件
@Composable
fun RewardButton(
    text: String,
    primary: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // primary selects a warm vertical gradient, otherwise a grey one. The same flag also picks the
    // red bold 16sp or grey 14sp text below.
    val bgModifier =
        if (primary) {
            Brush.verticalGradient(listOf(Color(0xFFFFDD99), Color(0xFFFCECD0)))
        } else {
            Brush.verticalGradient(listOf(Color(0xFFEEEEEE), Color(0xFFDDDDDD)))
        }

    // The caller's modifier comes first, so a width or weight from the dialog row sizes the button
    // before the fixed 36dp height. The 22dp corner radius is capped at half the 36dp height,
    // which gives fully round ends. Because clip precedes background and clickable, the gradient
    // and the ripple both follow that shape.
    Box(
        modifier =
            modifier
                .height(36.dp)
                .clip(RoundedCornerShape(22.dp))
                .background(bgModifier)
                .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = if (primary) colorFFFF2020 else Color.Gray,
            fontSize = if (primary) 16.sp else 14.sp,
            fontWeight = if (primary) FontWeight.Bold else FontWeight.Normal,
        )
    }
}

/**
 * 统一对话框组件
 * @param showDialog 是否显示
 * @param style 皮肤风格
 * @param winState 弹窗状态
 * @param content 内容区域 (中奖信息或 提示文字)
 * @param buttons 按钮列表 (如果为空，隐藏按钮区)
 */
@Composable
fun RewardDialog(
    showDialog: Boolean,
    onDismiss: () -> Unit,
    style: DialogStyle,
    winState: DialogWinState,
    content: @Composable ColumnScope.() -> Unit, // 插槽：中间区域 (中奖券 或 文本)
    buttons: List<DialogButton>?,
    s: String? = null,
) {
    // When showDialog is false nothing is composed at all. Closing the dialog therefore means the
    // caller flips showDialog when onDismiss fires. That one callback serves the platform back or
    // outside-tap request and every tap target inside RewardDialogContent.
    if (showDialog) {
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(true, true, false), // 点击外部可关闭
        ) {
            // 调用真正的 UI 内容
            RewardDialogContent(
                onDismiss = onDismiss,
                style = style,
                state = winState,
                content = content,
                buttons = buttons,
                s = s,
            )
        }
    }
}

/**
 * Lays out the skinned dialog body without any window of its own: background image, header, a
 * 228x100dp card hosting the content slot, a step-dependent hint or title, the button row and a
 * close icon below. The previews call it directly, without a Dialog. Taps on the background area
 * and on the close icon call onDismiss, while the card consumes its own taps so they do not
 * dismiss.
 */
@Composable
internal fun RewardDialogContent(
    onDismiss: () -> Unit, // 关闭回调
    style: DialogStyle, // 皮肤风格
    state: DialogWinState = DialogWinState(1),
    content: @Composable ColumnScope.() -> Unit, // 内容插槽
    buttons: List<DialogButton>?, // 按钮列表
    s: String? = null, // 标题/描述
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // ================= 1. 背景区域 (点击关闭) =================
        Box(
            modifier = Modifier.clickable(onClick = onDismiss),
            contentAlignment = Alignment.Center,
        ) {
            // At 300dp wide with Fit, the background image's aspect ratio sets the Box height, and
            // the column is centred on it. If the column is taller, the Box grows to the column's
            // height instead.
            Image(
                painter = painterResource(id = style.bgResId),
                contentDescription = null,
                // 限制背景宽度为 300dp
                modifier = Modifier.width(300.dp),
                // Fit 模式：在限制的宽度内显示，高度自适应
                contentScale = ContentScale.Fit,
            )

            // This column is drawn over the background and sits inside the clickable Box. Any tap
            // here that no child consumes, such as in the gaps beside the buttons, therefore also
            // calls onDismiss.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // ================= 2. 标题区域 =================
                Image(
                    painter = painterResource(id = style.headerResId),
                    null,
                )

                // 使用 Box 包裹，并添加点击事件防止穿透到背景导致关闭
                Box(
                    modifier =
                        Modifier
                            .padding(top = if (state.step == 4) 12.dp else 20.dp)
                            .width(228.dp)
                            .height(100.dp)
                            .clickable(onClick = {}), // 空点击，拦截事件
                    contentAlignment = Alignment.Center,
                ) {
                    // The content column is declared after the card image, so the slot draws on
                    // top of it. Its 14dp side padding leaves 200dp of width for the slot.
                    Image(
                        painter = painterResource(id = style.cardResId),
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth,
                    )
                    // 垂直布局容器
                    Column(modifier = Modifier.padding(horizontal = 14.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        // 插入外部传入的内容 (文字或优惠券卡片)
                        content()
                    }
                }

                // ================= 3. 提示文字 =================
                if (state.step == 4) {
                    // Step 4 pairs with the smaller 12dp card padding above: the hint line is
                    // wrapped by two 12dp spacers. Steps 1 and 2 get a 16dp gap followed by the
                    // title. Any other step, such as 3, gets 20dp card padding and a 24dp gap with
                    // neither hint nor title.
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(text = "补贴劵已放入 【我的 - 补贴劵】", color = colorFFFFFFFF, fontSize = 14.sp)
                    Spacer(modifier = Modifier.height(12.dp))
                } else if (state.step == 1 || state.step == 2) {
                    Spacer(modifier = Modifier.height(16.dp))
                } else {
                    Spacer(modifier = Modifier.height(24.dp))
                }
                // ---------------- 4. 标题 ----------------
                if (state.step == 1 || state.step == 2) {
                    // A null s still composes an empty Text, which keeps a line of height in the
                    // layout.
                    Text(text = s ?: "", color = colorFFFFFFFF, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                }

                // ================= 5. 按钮区域 =================
                Row(
                    modifier = Modifier.width(300.dp).height(36.dp).padding(horizontal = 29.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // 按钮循环：如果是双按钮，使用 Weight(1f) 平分
                    if (buttons != null) {
                        // A single button gets a fixed 200dp width, centred in the row. Otherwise
                        // each button takes weight(1f). With two buttons, the 300dp row minus 58dp
                        // of padding and the 16dp spacer leaves 226dp, so each gets 113dp. An
                        // empty list falls into the weighted branch and draws nothing.
                        if (buttons.size == 1) {
                            buttons.forEach { btn ->
                                RewardButton(
                                    btn.text,
                                    btn.isPrimary,
                                    btn.onClick,
                                    modifier = Modifier.width(200.dp),
                                )
                            }
                        } else {
                            buttons.forEachIndexed { index, btn ->
                                // 1. 按钮应用 weight(1f)，让它们各占 50%
                                RewardButton(
                                    text = btn.text,
                                    primary = btn.isPrimary,
                                    onClick = btn.onClick,
                                    modifier = Modifier.weight(1f),
                                )

                                // 2. 如果是第一个按钮（左边），在后面加一个 16dp 的间隔，把它和右边拉开
                                if (index == 0) {
                                    // Only index 0 gets the spacer, so a third button would sit
                                    // flush against the second.
                                    Spacer(modifier = Modifier.width(16.dp))
                                }
                            }
                        }
                    }
                }
            }
        }

        // ================= 6. 关闭按钮 (底部) =================
        Image(
            painter = painterResource(id = R.mipmap.icon_hx_coupon_dialog_close),
            contentDescription = null,
            modifier = Modifier.padding(top = 18.dp).clickable(onClick = onDismiss),
        )
    }
}

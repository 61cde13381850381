/*
 * Builds Compose pieces for a live-stream overlay: a cropped avatar image, a top bar, a bottom bar
 * that switches between an action row and a text input, and a capped chat list. The composables
 * keep no shared state; callers supply strings and lists and receive every tap through lambdas.
 * BottomArea's input mode follows the caller's isInputVisible, and the component asks for changes
 * through onVisibilityChange (tapping the entry, sending, the keyboard hiding), so the caller must
 * pass the new value back in. ChatMessagesList renders each ChatMessage through ChatInteraction,
 * choosing the icon and text style from message.type, and keeps itself at the newest message
 * unless the user drags away from the bottom.
 */
package com.sydedex.livelib

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.telriro.compose.colorFF000000
import com.telriro.compose.colorFF4C4F54
import com.telriro.compose.colorFF5FC6FF
import com.telriro.compose.colorFFEDEDED
import com.telriro.compose.colorFFFF2020
import com.telriro.compose.colorFFFFB8C8
import com.telriro.compose.colorFFFFFFFF
import com.sydedex.livecommon.etx.clickableSingle
import com.sydedex.livecommon.etx.limitLength
import com.sydedex.livelib.bean.ChatMessage
import com.sydedex.livelib.bean.live.Audience
import com.sydedex.livelib.bean.live.LiveUser

import kotlinx.coroutines.delay

/**
 * 主播/观看者的头像
 */
@Composable
fun UserImage(url: String, modifier: Modifier = Modifier) {
    // Coil loads the url asynchronously and Crop fills the caller's bounds, trimming overflow; no
    // error painter is given here, unlike the avatar calls in TopArea.
    AsyncImage(
        model = url, // 图片 URL
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop // 根据需要调整, Crop/Inside/FillBounds 等
    )
}

/**
 * 直播顶部: 包括关注按钮、头像列表、在线观看人数、关闭按钮
 * [closeIcon] 关闭按钮的图标, 默认为 R.mipmap.icon_live_dialog_close
 * [isFollowed] 是否关注, null 表示不显示关注按钮
 * [user] 主播信息: nickName、headPortrait、userId
 * [audiences] 展示的头像列表
 * [eyeCount] 在线观看人数
 * [onFinish] 关闭按钮的回调
 */
@Composable
fun TopArea(
    isFollowed: Boolean?,
    user: LiveUser?,
    audiences: List<Audience>?,
    eyeCount: String,
    closeIcon: Int = R.mipmap.icon_live_dialog_close,
    onClickHead: () -> Unit,
    onClickLiveHead: () -> Unit,
    onFinish: () -> Unit,
    onFollow: (userId: String, type: Int) -> Unit
) {
    // The outer row puts the host chip at the start, then a weighted spacer that pushes the
    // audience avatars, viewer count and close icon to the end.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // 1. 头像和关注按钮
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(40.dp))
                .background(colorFF000000.copy(alpha = 0.3f))
                .padding(vertical = 2.dp)
                .padding(start = 2.dp, end = 2.dp)
                .clickableSingle { onClickLiveHead() },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A null user or headPortrait gives a null model, which Coil draws with the error
            // painter because no separate fallback is passed.
            AsyncImage(
                model = user?.headPortrait, // 图片 URL
                contentDescription = null,
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape),
                error = painterResource(R.mipmap.icon_huanxin_logo)
            )

            Spacer(Modifier.width(8.dp))
            // The name goes through limitLength(4) before display, and single-line ellipsis covers
            // any width still left over.
            val nickName = user?.nickName ?: "星河秀场"
            Text(
                text = nickName.limitLength(4),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(Modifier.width(8.dp))
            // A null isFollowed removes the follow icon entirely. A tap reports type 2 when
            // already followed and 1 when not, e.g. isFollowed = true gives onFollow(userId, 2).
            // Callers must pass a non-null user whenever isFollowed is non-null, since the handler
            // dereferences it with !!.
            isFollowed?.let {
                Image(
                    painter = painterResource(
                        if (isFollowed)
                            R.mipmap.icon_hx_live_head_follow
                        else
                            R.mipmap.icon_hx_live_head_unfollow
                    ),
                    contentDescription = null,
                    modifier = Modifier.clickableSingle { onFollow(user!!.userId, if (isFollowed) 2 else 1) },
                )
            }
        }
        // The weight is taken from the Row scope, so this spacer absorbs all free width between
        // the chip and the right-hand items.
        Spacer(Modifier.weight(1f))
        // 2. 观众列表 (取前 3 个)
        Box(
            modifier = Modifier.clickableSingle { onClickHead() },
            contentAlignment = Alignment.TopStart
        ) {
            // The avatars overlap inside one Box. Each of the first three adds 20dp before it is
            // placed, so the start paddings are 20, 40 and 60dp; with 28dp circles, neighbours
            // overlap by 8dp and later ones draw on top. Entries from index 3 on are skipped, and
            // a null or empty list leaves an empty but still clickable Box.
            var offset = 0.dp
            audiences?.forEachIndexed { index, audience ->
                if (index < 3) {
                    offset += 20.dp
                    Box(
                        modifier = Modifier
                            .padding(start = offset)
                            .size(28.dp)
                            .border(1.dp, colorFF000000.copy(alpha = 0.3f), CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // A null headPortrait becomes an empty model, so the load fails and the
                        // default head painter is shown.
                        AsyncImage(
                            model = audience.headPortrait ?: "", // 图片 URL
                            contentDescription = null,
                            modifier = Modifier
                                .size(28.dp)
                                .clip(CircleShape),
                            error = painterResource(R.mipmap.icon_life_default_head),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }
        }
        Spacer(Modifier.width(8.dp))
        // 3. 在线观看人数
        if (eyeCount.isNotEmpty() && eyeCount != "0") {
            // Reached only when eyeCount is non-empty and not the literal "0"; the test is on the
            // string, so a value such as "00" still shows.
            Text(
                modifier = Modifier
                    .background(colorFF000000.copy(alpha = 0.3f), RoundedCornerShape(16.dp))
                    .padding(horizontal = 8.dp, vertical = 6.dp),

                text = eyeCount,
                color = colorFFFFFFFF,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,

                )
        }
        // The close icon is tinted, so any closeIcon resource passed in is recoloured rather than
        // drawn in its own colours.
        Spacer(Modifier.width(8.dp))
        // 4. 关闭按钮
        Icon(
            painter = painterResource(closeIcon),
            contentDescription = null,
            modifier = Modifier.clickableSingle { onFinish() },
            tint = colorFFFFFFFF,
        )
    }
}

// Preview 注解用于在 Android Studio 中预览 Compose 函数
@Preview(showBackground = true)
@Composable
fun PreviewTopArea() {
    // The preview stacks the top bar, a weighted spacer and the bottom bar, so the bottom bar sits
    // at the foot of the grey screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Gray),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        TopArea(
            isFollowed = true,
            user = LiveUser("", "星河秀场", "11111"),
            audiences = listOf<Audience>(),
            eyeCount = "20",
            onFollow = { _, _ -> },
            onClickHead = {},
            onClickLiveHead = {},
            onFinish = {}
        )
        Spacer(Modifier.weight(1f))
        // isInputVisible keeps its default of false here, so only the action row is previewed.
        BottomArea(
            isCommentDisabled = false,
            likeCount = "12",
            count = "20",
            onMore = {},
            onSend = {},
            onGift = {},
            onLike = {},
            onShopCar = {},
            showShopCar = true
        )
    }
}

/**
 * 直播底部: 包括更多按钮, 输入框, 发送按钮, 点赞数, 点赞按钮, 购物车(可选), 购物车数字
 * [isCommentDisabled] 是否禁用评论功能
 * [likeCount] 点赞数
 * [showShopCar] 是否显示购物车按钮
 * [count] 购物车商品数量
 * [onMore] 更多按钮点击事件
 * [onSend] 发送按钮点击事件
 * [onGift] 礼物按钮点击事件
 * [onLike] 点赞按钮点击事件
 * [onShopCar] 购物车按钮点击事件
 * [isInputVisible] 是否显示输入框
 * [onVisibilityChange] 输入框显示状态改变回调
 * [visibilityInputText] 输入框初始文本
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BottomArea(
    isCommentDisabled: Boolean,
    likeCount: String,
    count: String,
    showShopCar: Boolean,
    visibilityInputText: String? = null,
    isInputVisible: Boolean = false,
    onVisibilityChange: (Boolean) -> Unit = {},
    onMore: () -> Unit,
    onSend: (String) -> Unit,
    onGift: () -> Unit,
    onLike: () -> Unit,
    onShopCar: () -> Unit
) {
    // msgInput holds the plain text used for the send checks and the send colour, while
    // textFieldValue also carries the cursor; every write below updates both so they never drift
    // apart.
    var msgInput by remember { mutableStateOf("") }
    // 使用 TextFieldValue 来控制光标
    var textFieldValue by remember { mutableStateOf(TextFieldValue(msgInput)) }
    // 焦点请求器
    val focusRequester = remember { FocusRequester() }

    // 获取键盘控制器
    val controller = LocalSoftwareKeyboardController.current

    // 检测键盘状态变化
    // 使用 WindowInsets 监听键盘显示/隐藏状态
    val isKeyboardVisible = WindowInsets.isImeVisible
    // 当键盘显示/隐藏时触发回调
    LaunchedEffect(isKeyboardVisible) {
        // The effect restarts each time IME visibility flips, and it also runs on first
        // composition; with the keyboard hidden then, onVisibilityChange(false) is reported once
        // on entry.
        if (isKeyboardVisible) {
            // 键盘完全弹出后执行
            println("键盘弹出")
        } else {
            // 键盘收起时的处理
            println("键盘收起")
            // Any way the keyboard closes (back key, or the blank-area tap calling hide) reports
            // false here, which is how input mode ends without a send.
            onVisibilityChange(false)
        }
    }

    LaunchedEffect(isInputVisible) {
        // The short wait lets the frame that swaps in the text field pass before focus is
        // requested; the requester only works once the field carrying it is in the tree.
        delay(30)
        if (isInputVisible) {
            // A prefill replaces the draft and puts the cursor at the end, e.g. "hello" gives
            // TextRange(5). A null or empty prefill keeps msgInput as is, which is "" after the
            // last close.
            if (!visibilityInputText.isNullOrEmpty()) {
                msgInput = visibilityInputText
                textFieldValue = TextFieldValue(
                    text = msgInput,
                    selection = TextRange(msgInput.length)
                )
            }
            // Gaining focus fires onFocusChanged on the field, which calls controller.show, so the
            // keyboard opens without an explicit show here.
            focusRequester.requestFocus()
        } else {
            // Leaving input mode discards any unsent draft.
            msgInput = ""
            textFieldValue = TextFieldValue(msgInput)
        }
    }

    // Navigation-bar and IME padding lift the content above both, so in input mode the input row
    // rides on top of the keyboard.
    Box(
        modifier = Modifier
            .navigationBarsPadding()
            .imePadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // The two modes never render together; the action row exists only while input is hidden.
        if (!isInputVisible) {
            Row(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(horizontal = 12.dp)
                    .padding(bottom = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // 1. 输入入口: 点击后显示输入框
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 6.dp)
                        .background(colorFF000000, RoundedCornerShape(24.dp))
                        .padding(horizontal = 12.dp, vertical = 10.dp)
                        .clickableSingle {
                            // With comments disabled the entry stays visible but a tap does
                            // nothing.
                            if (!isCommentDisabled) onVisibilityChange(true)
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = "说点什么",
                        color = colorFFFFFFFF,
                        fontSize = 14.sp,
                    )
                }
                Spacer(Modifier.width(12.dp))
                // 2. 更多
                Image(
                    painter = painterResource(R.mipmap.icon_live_more),
                    contentDescription = "礼物",
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .clickable { onMore.invoke() }
                )
                Spacer(Modifier.width(12.dp))
                // 3. 礼物
                Image(
                    painter = painterResource(R.mipmap.icon_gift_logo),
                    contentDescription = "礼物",
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .clickable { onGift.invoke() }
                )
                Spacer(Modifier.width(12.dp))
                // 4. 赞
                Box(modifier = Modifier) {
                    Image(
                        painter = painterResource(R.mipmap.icon_zan_logo),
                        contentDescription = "赞",
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .clickable { onLike.invoke() }
                    )
                    // likeCount must be empty or parse as an Int, since toInt() throws otherwise
                    // (e.g. "1.2k"). The badge shows only for counts above zero and is aligned to
                    // the top centre over the like icon.
                    if (likeCount.isNotEmpty() && likeCount.toInt() > 0) {
                        Text(
                            text = likeCount,
                            modifier = Modifier
                                .background(
                                    colorFF4C4F54, RoundedCornerShape(109.dp)
                                )
                                .padding(horizontal = 6.dp, vertical = 0.5.dp)
                                .align(Alignment.TopCenter),
                            fontSize = 10.sp,
                            color = colorFFFFFFFF,
                        )
                    }
                }
                Spacer(Modifier.width(12.dp))
                // With the cart hidden, the spacer before it still leaves 12dp at the end of the
                // row.
                if (showShopCar) {
                    // 5. 橱窗
                    Box(
                        modifier = Modifier,
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(R.mipmap.icon_shop_car_logo),
                            contentDescription = "橱窗",
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .clickable { onShopCar.invoke() }
                        )
                        // The count is compared as a string: hidden when empty or "0", otherwise
                        // drawn over the centre of the cart icon, pushed down by 10dp.
                        if (count != "0" && count.isNotEmpty()) {
                            Text(
                                modifier = Modifier.padding(top = 10.dp),
                                text = count,
                                color = colorFFFFFFFF,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
            }
        } else {
            // 使用Column保持输入区域固定在底部
            Column(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // 可点击空白区域
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clickableSingle {
                            // This only hides the keyboard; the keyboard-visibility effect above
                            // then reports false and the caller leaves input mode.
                            controller?.hide()
                        }
                )
                // 输入区域
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorFFFFFFFF)
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // 1. 输入框
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(vertical = 10.dp)
                            .background(colorFFEDEDED, RoundedCornerShape(24.dp))
                            .padding(horizontal = 12.dp, vertical = 10.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The field is single-line with a Send IME action, so the keyboard's send
                        // key runs the same path as the send button.
                        BasicTextField(
                            value = textFieldValue,
                            onValueChange = { newValue ->
                                textFieldValue = newValue
                                msgInput = newValue.text
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .focusRequester(focusRequester)
                                .onFocusChanged { focusState ->
                                    if (focusState.isFocused) {
                                        // Focus comes from the requestFocus in the isInputVisible
                                        // effect, so opening input mode also raises the keyboard.
                                        controller?.show()
                                    }
                                },
                            textStyle = TextStyle(
                                color = Color.Black,
                                fontSize = 15.sp
                            ),
                            keyboardOptions = KeyboardOptions.Default.copy(
                                imeAction = ImeAction.Send
                            ),
                            keyboardActions = KeyboardActions(
                                onSend = {
                                    if (msgInput.isNotBlank()) {
                                        // Whitespace-only input is ignored, but the text is sent
                                        // untrimmed, e.g. " hi " goes out with its spaces. Both
                                        // text states are cleared before closing so the next
                                        // opening starts empty.
                                        onSend(msgInput)
                                        msgInput = ""
                                        textFieldValue = TextFieldValue("")
                                        onVisibilityChange(false)
                                        controller?.hide()
                                    }
                                }
                            ),
                            singleLine = true,
                            decorationBox = { innerTextField ->
                                if (textFieldValue.text.isEmpty()) {
                                    // The placeholder is composed only while the field text is
                                    // empty.
                                    Text(
                                        text = "说点什么",
                                        color = Color.Gray,
                                        fontSize = 15.sp
                                    )
                                }
                                innerTextField()
                            }
                        )
                    }
                    Spacer(Modifier.width(4.dp))
                    // 2. 发送
                    val sendColor = if (msgInput.isEmpty()) colorFFFFB8C8 else colorFFFF2020
                    Text(
                        text = "发送",
                        modifier = Modifier
                            .background(sendColor, RoundedCornerShape(20.dp))
                            .padding(horizontal = 12.dp, vertical = 6.dp)
                            .clickableSingle {
                                // Same steps as the IME send action; keep the two in step if
                                // either changes.
                                if (msgInput.isNotBlank()) {
                                    onSend(msgInput)
                                    msgInput = ""
                                    textFieldValue = TextFieldValue("")
                                    onVisibilityChange(false)
                                    controller?.hide()
                                }
                            },
                        color = colorFFFFFFFF
                    )
                }
            }
        }
    }
}

/**
 * [msg] 消息对象 nickname type(1: 礼物消息，2：购物车消息) content
 * [iconRes] 消息推荐/礼物图标资源
 * [onItemClick] 点击事件回调 当msg.type == 2 or 3 时不触发 onItemClick
 */
@Composable
fun ChatInteraction(
    msg: ChatMessage,
    iconRes: Int? = null,
    isPlainContent: Boolean = false,
    onItemClick: (ChatMessage) -> Unit
) {
    // Clicks are forwarded for every message type except 2 and 3.
    Row(
        modifier = Modifier
            .padding(vertical = 3.dp)
            .background(colorFF000000.copy(alpha = 0.3f), RoundedCornerShape(12.dp))
            .padding(horizontal = 8.dp, vertical = 8.dp)
            .clickableSingle {
                if (msg.type != 2 && msg.type != 3)
                    onItemClick(msg)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon and its 4dp gap are added only when a resource is given.
        if (iconRes != null) {
            Image(painter = painterResource(iconRes), contentDescription = null)
            Spacer(Modifier.width(4.dp))
        }
        // 2. 名称 在消息内容前面 白色 with blue span
        if (isPlainContent) {
            // Plain mode shows only the content, with no nickname prefix.
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle(color = colorFFFFFFFF)) {
                        append(msg.content)
                    }
                },
                color = colorFFFFFFFF,
                fontSize = 14.sp
            )
        } else {
            // The nickname and content are appended with nothing between them, so any separator
            // must come from the message data.
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle(color = colorFF5FC6FF)) {
                        append("${msg.nickname}")
                    }
                    withStyle(SpanStyle(color = colorFFFFFFFF)) {
                        append(msg.content)
                    }
                },
                color = colorFFFFFFFF,
                fontSize = 14.sp
            )
        }
    }
}

@Composable
fun ChatMessagesList(
    messages: List<ChatMessage>,
    onItemClick: (ChatMessage) -> Unit
) {
    // The list state is remembered across recompositions, so scroll position and drag tracking
    // persist while messages change.
    val listState = rememberLazyListState()

    // 检测用户是否正在手动滚动
    val isDragged by listState.interactionSource.collectIsDraggedAsState()

    // 是否自动滚动到底部
    var shouldAutoScroll by remember { mutableStateOf(true) }

    // 计算是否在底部
    val isAtBottom by remember {
        // derivedStateOf recomputes only when layout info changes. totalItemsCount includes the
        // leading spacer, so with 5 messages there are 6 items and the list counts as at the
        // bottom once index 5 is visible.
        derivedStateOf {
            val visibleItemsInfo = listState.layoutInfo.visibleItemsInfo
            if (visibleItemsInfo.isEmpty()) {
                true // 空列表视为在底部
            } else {
                // The bottom is reached once the last visible item index is at least the last
                // item index of the list, leading spacer included.
                visibleItemsInfo.last().index >= listState.layoutInfo.totalItemsCount - 1
            }
        }
    }

    // Keyed on the size, so it fires when messages are added or removed, not when one is replaced
    // in place. Index messages.size is the last message because index 0 is the spacer, e.g. 5
    // messages means item 5. The jump is instant, not animated.
    LaunchedEffect(messages.size) {
        // 当消息更新且用户没有手动滚动时滚动到底部
        if (shouldAutoScroll && !isDragged && messages.isNotEmpty()) {
            listState.scrollToItem(messages.size)
        }
    }

    // 监听用户滚动操作
    LaunchedEffect(isDragged) {
        // Starting a drag away from the bottom turns auto-scroll off, and ending a drag at the
        // bottom turns it back on. A drag that starts at the bottom leaves it on, so the next new
        // message jumps back down even if the user scrolled up.
        if (!isDragged) {
            // 当用户停止滚动时检查是否在底部
            if (isAtBottom) {
                shouldAutoScroll = true // 在底部则启用自动滚动
            }
        } else {
            // 用户开始滚动时如果不是在底部则禁用自动滚动
            if (!isAtBottom) {
                shouldAutoScroll = false
            }
        }
    }

    // The height is capped at 240dp, and the interop connection passes nested scroll to an
    // enclosing Android View parent.
    LazyColumn(
        modifier = Modifier
            .heightIn(max = 240.dp)
            .nestedScroll(
                rememberNestedScrollInteropConnection()
            ),
        state = listState
    ) {
        // The leading spacer is item 0, which shifts every message index up by one in the scroll
        // logic above.
        item{
            Spacer(modifier = Modifier.height(12.dp))
        }
        // Type 1 gets the gift icon and type 2 the products icon; types 2 and 3 render as plain
        // content and, in ChatInteraction, ignore clicks.
        itemsIndexed(messages) { _, message ->
            ChatInteraction(
                msg = message,
                iconRes = when (message.type) {
                    1 -> R.mipmap.icon_gift_broadcast
                    2 -> R.mipmap.icon_products_broadcast
                    else -> null
                },
                isPlainContent = message.type == 2 || message.type == 3,
                onItemClick = onItemClick
            )
        }
    }
}

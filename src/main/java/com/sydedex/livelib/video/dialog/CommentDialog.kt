/*
 * Shows a bottom half-screen comment sheet for one video inside a full-screen dialog. It asks the
 * view model for the first page of comments and copies every emitted comment state into a local
 * list. It asks for more once the last row has stayed on screen for a second. A slide animation
 * drives opening and closing: closing sets `visible` to false, waits out the exit animation, then
 * calls onDismiss, and isManualDismiss lets that sequence start only once. Tapping the hint swaps
 * in a text field that takes focus and raises the keyboard; sending posts through addComment with
 * the reply target's fields, then clears and hides the input.
 */
package com.sydedex.livelib.video.dialog

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.telriro.compose.ComposeLoading
import com.telriro.compose.ComposePageStatus
import com.telriro.compose.colorFF222222
import com.telriro.compose.colorFF7C8087
import com.telriro.compose.colorFFEDEFF2
import com.telriro.compose.colorFFF2F4F7
import com.telriro.compose.colorFFFFFFFF
import com.sydedex.livecommon.etx.clickableSingle
import com.sydedex.livelib.R
import com.sydedex.livelib.bean.video.CommentItem
import com.sydedex.livelib.video.vm.LifeBaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce

/**
 * Avatar size depends on `large`: 32dp when true and 24dp when false, so CommentItem, which passes
 * true, gets 32dp avatars. The arrow and refNickName appear only when showRef is true, and it
 * defaults to false.
 */
@Composable
fun Comment(large: Boolean, item: CommentItem, showRef: Boolean = false, replayCallBack: (CommentItem) -> Unit) {
    Row(verticalAlignment = Alignment.Top) {
        // The default head image shows until headPortrait loads. The circle clip comes after
        // sizing, so it matches the final 32dp or 24dp box.
        AsyncImage(item.headPortrait, contentDescription = null, modifier = Modifier
            .size(
                if (large) 32.dp else 24.dp
            )
            .clip(
                CircleShape
            ), placeholder = painterResource(id = R.mipmap.icon_life_default_head))
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the text column whatever width remains after the avatar and the 8dp
        // spacer, so long comments wrap inside the row instead of overflowing it.
        Column(modifier = Modifier.weight(1f)) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(item.nickName, color = colorFF7C8087, fontSize = 12.sp)
                if (showRef) {
                    Image(
                        painterResource(R.mipmap.icon_life_comment_dialog_repeat_arrow),
                        contentDescription = null,
                        modifier = Modifier.padding(horizontal = 4.dp)
                    )
                    Text(item.refNickName, color = colorFF7C8087, fontSize = 12.sp)
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            Text(item.comment, color = colorFF222222, fontSize = 14.sp)
            Spacer(modifier = Modifier.height(4.dp))
            // Inside this Row the 8dp-high spacer gives the row a minimum height of 8dp, while the
            // 12dp-wide spacer only adds horizontal room after the date.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(item.formatDate, color = colorFF7C8087, fontSize = 12.sp)
                Spacer(modifier = Modifier.width(12.dp))
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

/**
 * videoId is used for every fetch and every post. onDismiss is called only after the exit slide
 * has had 200ms to finish, never straight from a tap or back press.
 */
@SuppressLint("ViewModelConstructorInComposable")
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CommentDialog(viewModel: LifeBaseViewModel, videoId: String, onDismiss: () -> Unit) {
    //半屏弹框相关
    var visible by remember { mutableStateOf(false) }
    // Once this flag is true, every further close request is ignored, so back press, scrim tap and
    // the close button together can schedule onDismiss only once. Nothing in this composition sets
    // it back to false.
    var isManualDismiss by remember { mutableStateOf(false) }
    //输入框相关
    var commentText by remember { mutableStateOf("") }
    // textFieldValue carries the text plus cursor and selection for BasicTextField. commentText
    // mirrors only its text for the blank checks on send, and both are cleared together after a
    // post.
    var textFieldValue by remember { mutableStateOf(TextFieldValue(commentText)) }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // This switches the bottom area between the tappable hint and the real text field; turning it
    // on also triggers the focus effect below.
    var showCustomInput by remember { mutableStateOf(false) }
    //键盘
    val imeVisible = WindowInsets.isImeVisible
    //回复的评论
    var replayComment by remember { mutableStateOf<CommentItem?>(null) }
    //评论列表相关
    var loading by remember { mutableStateOf(true) }
    // The state is null until the first response arrives. The effect below skips null states, so
    // loading stays true and the spinner keeps showing until then.
    val commentState by viewModel.lifeVideoComment.collectAsStateWithLifecycle()
    // A snapshot list, so clear and addAll make the LazyColumn recompose. It is replaced wholesale
    // on every emission, so exactly the list carried by the latest state is shown; a state holding
    // only the newest page would drop earlier rows.
    val comments = remember { mutableStateListOf<CommentItem>() }
    val listState = rememberLazyListState()


    // snapshotFlow emits whenever the visible rows change, and debounce(1000L) passes a value on
    // only after one second with no further change. Example: with 20 comments loaded, scrolling
    // until index 19 is the last visible row and holding still for one second sends one request;
    // any scroll within that second restarts the timer.
    LaunchedEffect(listState) {
        snapshotFlow {
            listState.layoutInfo.visibleItemsInfo
        }
            .debounce(1000L)
            .collect { visibleItems ->
                // 分页加载当前视频评论
                if (comments.isNotEmpty() && visibleItems.lastOrNull()?.index == comments.size - 1) {
                    // The last loaded comment's rootId goes in as the first argument, alongside
                    // the same videoId used for the first page.
                    viewModel.getComment(comments.last().rootId, videoId, null)
                }
            }
    }
    // Keyed on commentState, so this runs again for each new state object, logging it before
    // refilling the list.
    LaunchedEffect(commentState) {
        LogUtils.e("commentState：$commentState")
        commentState?.let {
            comments.clear()
            comments.addAll(it.list)
            // loading turns false only after the first non-null state. An empty result then shows
            // the empty-status view instead of the spinner.
            loading = false
        }
    }
    // The Unit key makes this run once when CommentDialog enters composition, fetching the first
    // page with only the video id.
    LaunchedEffect(Unit) {
        //进入评论，查询第一页
        viewModel.getComment(videoId = videoId)
    }
    // Whenever the keyboard goes away, including by system back or a swipe, the input closes and
    // the reply target clears, so the next input starts as a top-level comment. It also runs once
    // at start with imeVisible false, which only resets values that are already in their initial
    // state.
    LaunchedEffect(imeVisible) {
        if (imeVisible) {//弹出
            println("键盘弹出")
        } else {//收起
            println("键盘收起")
            //重置
            showCustomInput = false
            replayComment = null
        }
    }
    // The 30ms wait gives the BasicTextField time to enter composition and attach focusRequester.
    // The field is composed only while showCustomInput is true, so requesting focus sooner would
    // target a requester with no field.
    LaunchedEffect(showCustomInput) {
        delay(30)
        if (showCustomInput) {
            focusRequester.requestFocus()
        }
    }
    // Back presses arrive here and start the exit slide instead of closing at once.
    // usePlatformDefaultWidth = false lets the sheet span the full width. decorFitsSystemWindows =
    // false passes the insets through, so imePadding and navigationBarsPadding below take effect.
    Dialog(onDismissRequest = {
        if (!isManualDismiss) {//过滤
            visible = false
            isManualDismiss = true
        }
    }, properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)) {
        // visible starts false and is flipped to true on the first composition of the dialog
        // content, so AnimatedVisibility sees a false-to-true change and plays the 250ms enter
        // slide.
        LaunchedEffect(Unit) {
            if (!visible) {
                visible = true
            }
        }
        // The 200ms delay matches the 200ms exit tween, so onDismiss runs once the sheet has slid
        // out. On first composition visible is still false and a wait starts, but the change to
        // true cancels it before onDismiss can run.
        LaunchedEffect(visible) {
            //退出动画结束
            if (!visible) {
                delay(200)
                onDismiss.invoke()
            }
        }
        LaunchedEffect(comments) {
            if (!loading) {
                delay(200)
            }
        }
        // Scrim over the whole screen, with indication set to null so no ripple shows. A tap
        // outside the sheet first only closes the input and keyboard; a later tap closes the sheet.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.1f))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    if (showCustomInput) {//收起输入框
                        showCustomInput = false
                        keyboardController?.hide()
                    } else {//收起评论弹框
                        if (!isManualDismiss) {//过滤
                            visible = false
                            isManualDismiss = true
                        }
                    }
                },
            contentAlignment = Alignment.BottomCenter
        ) {
            // 底部半屏弹框UI
            AnimatedVisibility(
                visible = visible,
                enter = slideInVertically(
                    animationSpec = tween(250, easing = FastOutSlowInEasing),
                    initialOffsetY = { fullHeight -> fullHeight }//从底部升起
                ),
                exit = slideOutVertically(
                    animationSpec = tween(200, easing = FastOutSlowInEasing),
                    targetOffsetY = { fullHeight -> fullHeight }
                ),
            ) {
                // The height is fixed at 590dp. imePadding shrinks the space inside it while the
                // keyboard is up, and the weighted list or status view absorbs that loss, which
                // keeps the input row above the keyboard. navigationBarsPadding does the same for
                // the navigation bar.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(590.dp)
                        .background(
                            colorFFFFFFFF,
                            RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                        )
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // A tap inside the sheet only closes the input; it never reaches the scrim.
                            if (showCustomInput) {
                                showCustomInput = false
                                keyboardController?.hide()
                            }
                        }
                        .navigationBarsPadding()
                        .imePadding()
                ) {
                    // 标题栏
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(top = 20.dp)
                    ) {
                        // Shows the server total from the latest state, falling back to "0" before
                        // any state arrives.
                        Text(
                            "${commentState?.total ?: "0"}条评论",
                            modifier = Modifier.align(Alignment.Center),
                            color = colorFF222222,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // The close icon goes through the same isManualDismiss guard as the scrim
                        // and back press, so it only starts the exit slide.
                        Image(
                            painterResource(R.mipmap.icon_comment_dialog_close),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .clickableSingle {
                                    if (!isManualDismiss) {//过滤
                                        visible = false
                                        isManualDismiss = true
                                    }
                                })
                    }

                    // 评论列表区域
                    if (comments.isNotEmpty()) {
                        // The interop connection lets this list take part in nested scrolling with
                        // View-based parents. weight(1f) makes it fill the space between the title
                        // bar and the input area.
                        LazyColumn(
                            modifier = Modifier
                                .nestedScroll(rememberNestedScrollInteropConnection())
                                .fillMaxWidth()
                                .weight(1f)
                                .padding(horizontal = 12.dp)
                                .padding(top = 16.dp),
                            state = listState,
                            verticalArrangement = Arrangement.spacedBy(20.dp)
                        ) {
                            // Each comment becomes its own item with no key, so items are matched
                            // by position when the list is replaced. The callback stores the
                            // chosen comment as the reply target.
                            comments.forEach {
                                item {
                                    CommentItem(it) { replayComment = it }
                                }
                            }
                        }
                    } else {
                        // Three outcomes: the list when comments exist, the spinner while no state
                        // has arrived yet, and the empty-status view once a state with an empty
                        // list has been applied.
                        if (loading) {
                            ComposeLoading(
                                Modifier
                                    .fillMaxWidth()
                                    .weight(1f), com.telriro.R.mipmap.icon_home_refresh, 22.dp
                            )
                        } else {
                            ComposePageStatus(
                                Modifier
                                    .fillMaxWidth()
                                    .weight(1f),
                                R.mipmap.icon_life_comment_empty
                            )
                        }
                    }

                    // 底部输入区域
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colorFFFFFFFF),
                        contentAlignment = Alignment.Center
                    ) {
                        // The hint acts as a button: tapping it sets showCustomInput, which swaps
                        // in the field and, through the effect above, focuses it.
                        if (!showCustomInput) {
                            Text(
                                "善语结善缘，恶言伤人心",
                                modifier = Modifier
                                    .padding(horizontal = 8.dp)
                                    .padding(top = 8.dp)
                                    .padding(bottom = 16.dp)
                                    .fillMaxWidth()
                                    .background(
                                        colorFFF2F4F7,
                                        RoundedCornerShape(24.dp)
                                    )
                                    .padding(start = 12.dp)
                                    .padding(vertical = 9.dp)
                                    .clickableSingle {
                                        showCustomInput = true
                                    },
                                color = colorFF222222,
                                fontSize = 14.sp
                            )

                        } else {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(colorFFFFFFFF)
                                    .padding(horizontal = 12.dp)
                            ) {
                                //输入框
                                Box(
                                    modifier = Modifier
                                        .padding(vertical = 8.dp)
                                        .heightIn(min = 56.dp)
                                        .background(colorFFF2F4F7, RoundedCornerShape(12.dp))
                                        .padding(horizontal = 16.dp, vertical = 8.dp)
                                ) {
                                    // onValueChange updates textFieldValue and commentText
                                    // together, so the send checks always see what is on screen.
                                    BasicTextField(
                                        value = textFieldValue,
                                        onValueChange = {
                                            textFieldValue = it
                                            commentText = it.text
                                        },
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .focusRequester(focusRequester)
                                            .onFocusChanged {
                                                // Gaining focus, including the request made 30ms
                                                // after the field appears, raises the soft keyboard.
                                                if (it.isFocused) {
                                                    keyboardController?.show()
                                                }
                                            },
                                        textStyle = TextStyle(color = Color.Black, fontSize = 15.sp),
                                        keyboardOptions = KeyboardOptions.Default.copy(
                                            imeAction = ImeAction.Send
                                        ),
                                        keyboardActions = KeyboardActions(
                                            onSend = {
                                                if (commentText.isNotBlank()) {
                                                    // The reply fields come from replayComment and are
                                                    // all null for a top-level comment. Blank or
                                                    // whitespace-only text is ignored here without a
                                                    // message, unlike the send button.
                                                    viewModel.addComment(videoId, commentText, replayComment?.refId, replayComment?.refUserId, replayComment?.rootId)
                                                    commentText = ""
                                                    textFieldValue = TextFieldValue("")
                                                    // Clearing showCustomInput swaps the field back to
                                                    // the hint. Hiding the keyboard then fires the
                                                    // imeVisible effect, which also clears
                                                    // replayComment.
                                                    showCustomInput = false
                                                    keyboardController?.hide()
                                                }
                                            }
                                        ),
                                        decorationBox = { innerTextField ->
                                            if (textFieldValue.text.isEmpty()) {
                                                Text(
                                                    "说点什么...",
                                                    color = Color.Gray,
                                                    fontSize = 15.sp
                                                )
                                            }
                                            innerTextField()
                                        }
                                    )
                                }
                                // In a Column a spacer with only a width adds no vertical space.
                                Spacer(modifier = Modifier.width(12.dp))
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(bottom = 12.dp),
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // The weighted spacer pushes the send button to the row's end.
                                    Spacer(modifier = Modifier.weight(1f))
                                    Text(
                                        "发送",
                                        modifier = Modifier
                                            .background(
                                                colorFFFFFFFF,
                                                RoundedCornerShape(16.dp)
                                            )
                                            .border(1.dp, colorFFEDEFF2, RoundedCornerShape(16.dp))
                                            .padding(horizontal = 12.dp, vertical = 6.dp)
                                            .clickableSingle {
                                                // The same post-and-reset sequence as the keyboard's
                                                // Send action, so either path leaves the input in
                                                // the same state.
                                                if (commentText.isNotBlank()) {
                                                    viewModel.addComment(videoId, commentText, replayComment?.refId, replayComment?.refUserId, replayComment?.rootId)
                                                    commentText = ""
                                                    textFieldValue = TextFieldValue("")
                                                    showCustomInput = false
                                                    keyboardController?.hide()
                                                } else {
                                                    // Only this button reports blank input; the keyboard
                                                    // Send action ignores it without a message.
                                                    ToastUtils.showShort("发送内容不能为空")
                                                }
                                            },
                                        color = colorFF7C8087
                                    )
                                }
                            }

                        }
                    }
                }
            }
        }
    }
}

/**
 * Wraps Comment in a full-width white column with large avatars. showRef is left at its default of
 * false, so the reply arrow and refNickName never show through this path.
 */
@Composable
fun CommentItem(item: CommentItem, replayCallBack: (CommentItem) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorFFFFFFFF
            )
    ) {
        var subshow by remember { mutableStateOf(false) }
        //主评论
        Comment(true, item, replayCallBack = replayCallBack)
    }
}

//-----------------------------------------------------------------------------------------------以下是预览区
@Preview
@Composable
fun PreviewCommentDialog() {

}

@Preview
@Composable
fun PreviewCommentItem() {

}
//-----------------------------------------------------------------------------------------------以上是预览区

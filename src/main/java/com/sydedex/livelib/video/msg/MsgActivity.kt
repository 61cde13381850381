/*
 * Shows a message-center screen with two fixed rows, one for new followers and one for system
 * messages, and puts that Compose content into the bound compose view. The rows start from the
 * list in messages. When the view model's message-center flow emits, a LaunchedEffect copies the
 * follow and system fields into a new list held in Compose state. The view model is asked for data
 * when the composition first starts and again on every onResume. Tapping a row turns its title
 * into a code, and the code opens the follow, interactive or system screen.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.sydedex.livelib.video.msg

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telriro.compose.ContentScreen
import com.telriro.compose.colorFF222222
import com.telriro.compose.colorFF4C4F54
import com.telriro.compose.colorFF7C8087
import com.telriro.compose.colorFFEDEFF2
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.livecommon.base.BaseActivity
import com.sydedex.livecommon.etx.clickableSingle
import com.sydedex.livelib.R
import com.sydedex.livelib.databinding.HxLiveActivityComposeBinding
import com.sydedex.livelib.video.interactive.InteractiveMsgActivity
import com.sydedex.livelib.video.msg.vm.MsgViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MsgActivity : BaseActivity<HxLiveActivityComposeBinding, MsgViewModel>() {
    companion object {
        /**
         * Starts the screen with a plain explicit intent and passes no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MsgActivity::class.java))
        }
    }

    /**
     * These are the rows shown before any data arrives. ComposeContent overwrites index 0 and
     * index 1 by position, so the follow row must stay first and the system row second, and the
     * list needs at least two entries.
     */
    private val messages = listOf(
        Message(R.mipmap.icon_life_msg_focus, "新关注我的", "没有新通知", "2025/10/12"),
        Message(R.mipmap.icon_life_default_head, "系统消息", "没有新通知", "2025/10/12")
    )

    @Composable
    fun ComposeContent(padding: PaddingValues) {
        var isRefreshing by remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()

        // The state holds the latest flow value and updates only while the lifecycle is at least
        // started. It may be null until the first response.
        val messageFlow = viewModel.liveMessageCenterFlow.collectAsStateWithLifecycle()
        // remember keeps the list across recompositions. Assigning a new list to value triggers
        // recomposition. Changing the old list in place would not.
        var uimessages = remember { mutableStateOf(messages) }

        // The effect restarts each time the collected value changes. A null value leaves the rows
        // unchanged.
        LaunchedEffect(messageFlow.value) {
            messageFlow.value?.let {
                val temp = uimessages.value.toMutableList()
                // A follow count of 0 keeps the placeholder text, and that text also hides the red
                // dot in MessageItem. A count of 3 puts the number 3 into the new-follows text,
                // and the dot is shown.
                temp[0] = temp[0].copy(
                    content = if (it.followCount != 0) {
                        "新增${it.followCount}个关注"
                    } else "没有新通知",
                    date = it.followTime
                )
                temp[1] = temp[1].copy(
                    content = if (!it.systemMessage.isNullOrEmpty()) {
                        // A null or empty system message falls back to the same placeholder text,
                        // so the dot stays hidden.
                        it.systemMessage
                    } else "没有新通知",
                    date = it.systemTime
                )
                // Replacing the whole list, rather than its items, is what makes the LazyColumn
                // redraw.
                uimessages.value = temp
            }
        }
        // A Unit key runs this once each time the content enters composition. It does not run
        // again on recomposition.
        LaunchedEffect (Unit){
            viewModel.getMessageCenter()
        }


        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            contentAlignment = Alignment.TopStart
        ) {
            // isRefreshing controls the indicator. onRefresh passes a setter so that refreshData
            // can turn the indicator on and off.
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = { refreshData(scope) { isRefreshing = it } }
            ) {
                Column(modifier = Modifier.fillMaxSize()) {

                    // weight(1f) lets the list take the height left over after the bottom spacer.
                    LazyColumn(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Items have no key, so they are tracked only by position in the
                        // two-element list.
                        items(uimessages.value) { message ->
                            MessageItem(message, onClick = {
                                when (it) {
                                    // Code 1 comes only from the row whose title matches the
                                    // follow title.
                                    1 -> {
                                        FocusActivity.start(this@MsgActivity)

                                    }

                                    // Code 2 is produced only for the interactive title checked in
                                    // MessageItem.
                                    2 -> {
                                        InteractiveMsgActivity.start(this@MsgActivity)
                                    }

                                    else -> {
                                        // Every other title, including the system row, ends up
                                        // here.
                                        MsgSystemActivity.start(this@MsgActivity)
                                    }
                                }
                            })
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }

    /**
     * Runs in the composition's scope, so leaving the screen cancels it. It sets the indicator on,
     * waits 2000 ms, then sets it off. No data request is made in this method.
     */
    private fun refreshData(scope: CoroutineScope, updateRefreshState: (Boolean) -> Unit) {
        scope.launch {
            updateRefreshState(true)
            delay(2000) // 模拟刷新
            updateRefreshState(false)
        }
    }

    /**
     * 消息项组件
     */
    @Composable
    fun MessageItem(message: Message, onClick: (Int) -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickableSingle {
                    // Routing depends on exact title text. If a title in messages changes without
                    // this check changing too, the tap falls through to code 3.
                    if (message.title == "新关注我的") {
                        onClick(1)
                    } else if (message.title == "互动消息") {
                        onClick(2)
                    } else {
                        onClick(3)
                    }

                }
        )
        {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 56 dp icon is clipped to a circle. It has no content description.
                Image(
                    painter = painterResource(id = message.iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .size(56.dp)
                        .clip(CircleShape)
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column(modifier = Modifier.fillMaxWidth()) {
                    // 标题和时间行
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = message.title,
                            modifier = Modifier.weight(1f),
                            color = colorFF222222,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // The date text is shown only when the date is neither null nor empty.
                        // Otherwise the title takes the whole row.
                        message.date?.takeIf { it.isNotEmpty() }?.let {
                            Text(
                                text = it,
                                color = colorFF7C8087,
                                fontSize = 12.sp,
                            )
                        }
                    }

                    // 内容和红点行
                    Spacer(modifier = Modifier.height(6.dp))
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) makes the content text fill the width, which pushes the dot
                        // to the right edge.
                        Text(
                            text = message.content,
                            modifier = Modifier.weight(1f),
                            color = colorFF4C4F54,
                            fontSize = 14.sp
                        )

                        // 红点指示器
                        Spacer(modifier = Modifier.width(12.dp))
                        // The red dot appears whenever the content differs from the placeholder
                        // text, compared exactly.
                        if (message.content != "没有新通知") {
                            Box(
                                modifier = Modifier
                                    .size(8.dp)
                                    .clip(CircleShape)
                                    .background(Color.Red),
                                contentAlignment = Alignment.Center
                            ) {}
                        }

                    }


                }
            }
            // 68 dp equals the 12 dp row padding plus the 56 dp icon, so the divider starts at the
            // icon's right edge.
            HorizontalDivider(
                modifier = Modifier.padding(start = 68.dp, end = 12.dp),
                color = colorFFEDEFF2
            )
        }
    }


    @Composable
    fun MessageNotificationScreen() {
        // ContentScreen gets the title text and a content lambda that receives padding. Its back
        // action finishes the activity.
        ContentScreen("消息", {
            ComposeContent(padding = it)
        }, onBack = { finish() })
    }

    @Preview
    @Composable
    fun PreviewMessageNotificationScreen() {
        // The preview calls the same screen on an activity instance, so it reads the view model
        // from that instance.
        MessageNotificationScreen()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // The base class runs its own setup first, which must supply viewBinding and viewModel
        // before they are used below.
        super.initialize(savedInstanceState)
        // Sets dark status-bar text for the light screen background.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // The Compose tree lives inside the compose view of the shared binding layout.
        viewBinding.composeView.setContent {
            MessageNotificationScreen()
        }
    }

    /**
     * content and date are var, but the screen always replaces rows with copy and never changes
     * them in place.
     */
    data class Message(val iconRes: Int, val title: String, var content: String, var date: String?)

    override fun onResume() {
        super.onResume()

        /**
         * Reloads each time the activity resumes, for example after returning from a detail
         * screen. On first launch, this call and the LaunchedEffect in ComposeContent both ask for
         * data.
         */
        viewModel.getMessageCenter()
    }
}

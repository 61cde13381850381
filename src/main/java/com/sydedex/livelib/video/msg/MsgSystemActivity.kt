/*
 * Shows a pull-to-refresh list of system messages in a Compose view hosted by a view-binding
 * activity. initialize mounts MessageNotificationScreen, which puts ComposeContent inside a titled
 * screen whose back action finishes the activity. ComposeContent asks the view model once to mark
 * system messages read and then to load them, and renders whatever UiState the view model's
 * messageSystemFlow holds. Refresh and retry both go back through getMessageSystem. The local
 * isRefreshing flag is cleared whenever the flow emits a different state.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.sydedex.livelib.video.msg

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.Image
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telriro.compose.ComposeLoading
import com.telriro.compose.ComposePageErrorStatus
import com.telriro.compose.ComposePageStatus
import com.telriro.compose.ContentScreen
import com.telriro.compose.colorFF222222
import com.telriro.compose.colorFF4C4F54
import com.telriro.compose.colorFF7C8087
import com.telriro.compose.colorFFEDEFF2
import com.telriro.state.UiState
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.livecommon.base.BaseActivity
import com.sydedex.livelib.R
import com.sydedex.livelib.bean.video.LifeMessageSystemBean
import com.sydedex.livelib.databinding.HxLiveActivityComposeBinding
import com.sydedex.livelib.video.msg.vm.MsgViewModel

/**
 * The binding type gives the composeView used in initialize, and the view model type gives
 * messageSystemFlow, readSystem and getMessageSystem.
 */
class MsgSystemActivity : BaseActivity<HxLiveActivityComposeBinding, MsgViewModel>() {
    companion object {
        /**
         * Builds an explicit intent with no extras or flags, so the screen takes no arguments and
         * loads everything through the view model.
         */
        fun start(context: Context) {
            val mIntent = Intent(context, MsgSystemActivity::class.java)
            context.startActivity(mIntent)
        }
    }

    @Composable
    fun ComposeContent(padding: PaddingValues) {
        // Owned by this composable: only the pull gesture sets it true, and only the state effect
        // below sets it false.
        var isRefreshing by remember { mutableStateOf(false) }
        // Collection pauses while the activity is below STARTED, and each new UiState recomposes
        // the content.
        val state by viewModel.messageSystemFlow.collectAsStateWithLifecycle()

        // Keyed on Unit, so it runs once when the content enters composition and not on
        // recomposition; readSystem is called before getMessageSystem in the same coroutine.
        LaunchedEffect(Unit) {
            viewModel.readSystem()
            viewModel.getMessageSystem()
        }

        // Any new state ends the pull-to-refresh indicator
        LaunchedEffect(state) {
            // The effect runs on first composition and again each time state changes to a value
            // not equal to the previous one, for example from Loading to Success.
            isRefreshing = false
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            contentAlignment = Alignment.TopStart
        ) {
            // isRefreshing is set true before the request, so the indicator shows until the flow
            // emits. The current list stays on screen meanwhile, because state is not reset to
            // Loading here.
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = {
                    isRefreshing = true
                    viewModel.getMessageSystem()
                }
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // Binding state to result lets the smart cast expose data in the Success
                    // branch; each of the four UiState cases has its own branch.
                    when (val result = state) {
                        is UiState.Success -> MessageList(result.data)
                        is UiState.Loading -> ComposeLoading(
                            iconRes = com.telriro.R.mipmap.icon_home_refresh,
                            size = 22.dp
                        )
                        is UiState.Empty -> ComposePageStatus(
                            iconRes = com.sydedex.livecommon.R.mipmap.icon_empty_logo,
                            tipText = "暂无数据"
                        )//无数据
                        is UiState.Error -> ComposePageErrorStatus() {
                            // Writing Loading first replaces the error page with the spinner at
                            // once and changes the key of the state effect, then the request runs
                            // again.
                            viewModel.messageSystemFlow.value = UiState.Loading
                            viewModel.getMessageSystem()
                        }
                    }
                }
            }

        }
    }

    @Composable
    fun MessageList(list: List<LifeMessageSystemBean>?) {

        // A null list renders as an empty list, not as the Empty page; rows are spaced 8dp apart.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = {
                items(list ?: emptyList()) { item ->
                    MessageItem(item)
                }
            })
        Spacer(modifier = Modifier.height(16.dp))
    }

    @Composable
    fun MessageItem(message: LifeMessageSystemBean) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {
            // The 12dp horizontal padding also sets the divider inset computed below.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Every row shows the same bundled avatar; no image is taken from the message.
                Image(
                    painter = painterResource(id = R.mipmap.icon_life_default_head),
                    contentDescription = null,
                    modifier = Modifier
                        .size(56.dp)
                        .clip(CircleShape)
                )

                Spacer(modifier = Modifier.width(12.dp))

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // weight(1f) gives the title all the width left after the time text, which
                        // pushes the time to the right edge.
                        Text(
                            text = "系统消息",
                            modifier = Modifier.weight(1f),
                            color = colorFF222222,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        // This check makes the value non-null before the !! below; a null or empty
                        // time hides the time text entirely.
                        if (!message.messageTimeFormat.isNullOrEmpty()) {
                            Text(
                                text = message.messageTimeFormat!!,
                                color = colorFF7C8087,
                                fontSize = 12.sp,
                            )
                        }
                    }
                    // Together with the next spacer this puts 12dp between the title row and the
                    // body text.
                    Spacer(modifier = Modifier.height(6.dp))

                    Spacer(modifier = Modifier.height(6.dp))

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = message.message,
                            modifier = Modifier.weight(1f),
                            color = colorFF4C4F54,
                            fontSize = 14.sp,
                        )

                    }
                }
            }
            // The start inset of 68dp is the 12dp row padding plus the 56dp avatar, so the line
            // begins at the avatar's right edge; the 12dp end inset matches the row's right
            // padding.
            HorizontalDivider(
                modifier = Modifier.padding(start = 68.dp, end = 12.dp),
                color = colorFFEDEFF2
            )
        }

    }

    @Composable
    fun MessageNotificationScreen() {
        // The title string comes first, the content lambda receives the padding that ContentScreen
        // supplies, and the last lambda finishes the activity.
        ContentScreen(
            "系统消息",
            { padding -> ComposeContent(padding = padding) },
            { finish() })
    }

    @Preview
    @Composable
    fun PreviewMessageNotificationScreen() {
        MessageNotificationScreen()
    }

    /**
     * Runs the base initialization first, then sets a dark status-bar font, and only then mounts
     * the Compose tree in the binding's composeView.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        viewBinding.composeView.setContent {
            MessageNotificationScreen()
        }

    }

    /**
     * Only calls super, so returning to the screen does not reload the list; loading comes from
     * the composition effect and from the user's refresh or retry.
     */
    override fun onResume() {
        super.onResume()

    }

}

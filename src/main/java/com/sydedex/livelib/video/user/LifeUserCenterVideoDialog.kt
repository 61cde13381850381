/*
 * Shows the user-center video box in a full-screen dialog. The status-bar text turns white while
 * the dialog is in composition and goes back to dark when it leaves. The dialog's dismiss callback
 * also acts as the box's back action.
 */
package com.sydedex.livelib.video.user

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.livecommon.etx.findActivity
import com.sydedex.livelib.video.state.VideoFeedState

@Composable
fun LifeUserCenterVideoDialog(
    viewModel: LifeUserCenterViewModel,
    feedState: VideoFeedState,
    index: Int,
    onDismiss: () -> Unit,
    onLoadMore: () -> Unit
) {
    val activity = LocalContext.current.findActivity()
    // If the activity is not a ComponentActivity, this is null and both status-bar changes below
    // are skipped.
    val componentActivity = activity as? ComponentActivity

    LaunchedEffect(Unit) {
        componentActivity?.let {
            // 弹窗打开时，将状态栏文字设为白色
            ImmersionBar.with(it)
                .statusBarDarkFont(false)
                .init()
        }
    }
    DisposableEffect(Unit) {
        // Runs when the dialog leaves composition and always sets dark text, whatever the status
        // bar used before.
        onDispose {
            // 弹窗关闭时，恢复状态栏文字颜色（深色）
            componentActivity?.let {
                ImmersionBar.with(it)
                    .statusBarDarkFont(true)
                    .init()
            }
        }
    }

    // Back press dismisses through onDismiss, but outside taps do not. Turning off the default
    // width lets the box fill the screen.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false // false：屏幕内容延伸到状态栏区域（沉浸式），true：内容避开状态栏
        )
    ) {
        LifeUserCenterVideoBox(viewModel, feedState, index, onDismiss, onLoadMore)
    }
}

/*
 * Draws the streamer's live-room screen as a full-size stack: a top bar, a chat list pinned to the
 * bottom, optional more and like buttons, and two animation overlays. The overlays are composed
 * last, so they draw above everything else. Each overlay reads the current entry of its own
 * AnimatorQueueManager, renders it, and calls onAnimationEnd when its animation reports it is
 * done. A remembered flag controls the audience dialog: a head tap in the top bar sets it, and the
 * dialog's dismiss callback clears it.
 */
package com.sydedex.livelib.push

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telriro.compose.colorFF4C4F54
import com.telriro.compose.colorFFFFFFFF
import com.sydedex.livecommon.etx.clickableSingle
import com.sydedex.livecommon.mmkv.AppLiveSettings
import com.sydedex.livelib.AnimatorQueueManager
import com.sydedex.livelib.ChatMessagesList
import com.sydedex.livelib.CommonGiftItem
import com.sydedex.livelib.CommonSlideAndFadeAnimation
import com.sydedex.livelib.SvgaAnimation
import com.sydedex.livelib.TopArea
import com.sydedex.livelib.R
import com.sydedex.livelib.bean.ChatMessage
import com.sydedex.livelib.bean.live.Audience
import com.sydedex.livelib.bean.live.LiveUser
import com.sydedex.livelib.video.user.LifeUserCenterActivity
import com.galnelix.app.ui.liveowner.dialog.DialogLivePerson

/** 图片及动效队列渲染 */
@Composable
fun CommonAnimationWithQueue(imageQueueManager: AnimatorQueueManager) {
    // Despite its name, currentPath holds a gift entry with sender, logo, gift name and count, and
    // is read that way below.
    val giftBean = imageQueueManager.currentPath
    // The version is prefixed so a repeated gift still gets a new key. For example, version 3 and
    // version 4 of the same gift give different strings, so the second one restarts instead of
    // reusing the finished animation's state.
    val svgaKey = "${imageQueueManager.currentVersion}$giftBean"

    // When the key changes, everything inside is composed fresh, including any state the
    // slide-and-fade animation holds.
    key(svgaKey) {
        if (giftBean != null) {

        // The item is always shown once composed. Its lifetime ends through onDismiss, which tells
        // the manager this entry is finished.
        CommonSlideAndFadeAnimation(visible = true, onDismiss = {
            imageQueueManager.onAnimationEnd()
        }, content = {
            CommonGiftItem(giftBean.sendUserName, giftBean.logo, giftBean.giftName, giftBean.giftCount)
        })
        }
    }
}

/** SVGA 动画队列渲染 */
@Composable
fun SvgaAnimationWithQueue(
    modifier: Modifier = Modifier,
    iterations: Int = 1, loop: Boolean = false, svgaQueueManager: AnimatorQueueManager
) {
    // Reads the same queue manager type as the gift banner, but only the gift field of the entry
    // is used here, as the SVGA source.
    val svgaPath = svgaQueueManager.currentPath
    // Built the same way as the gift banner key, so a new version restarts the SVGA player even
    // for an identical entry.
    val svgaKey = "${svgaQueueManager.currentVersion}$svgaPath"

    key(svgaKey) {
        // A null entry means nothing is queued, so no player is composed at all.
        if (svgaPath != null) {
        // When loop is true, 0 is passed as loops and iterations is ignored. The onFinished
        // callback is what returns control to the queue.
        SvgaAnimation(
            svgaPath.gift,
            modifier = modifier,
            loops = if (loop) 0 else iterations,
            clearsAfterStop = true,
            onFinished = {
                svgaQueueManager.onAnimationEnd()
            })
        }
    }
}

@Composable
fun MyStreamerContentView(
    showActions: Boolean = false, messages: List<ChatMessage>, user: LiveUser?,
    audiences: List<Audience>?, name: String?, count: String?,
    svgaQueueManager: AnimatorQueueManager, imageQueueManager: AnimatorQueueManager,
    onFinish: () -> Unit, onMoreClick: () -> Unit = {},
    onLikeClick: () -> Unit = {},
) {
    // The remembered flag survives recomposition and starts hidden.
    val isShowMemberDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current

    if (isShowMemberDialog.value) {
        // The dialog is given the current viewer, built from AppLiveSettings, with missing name or
        // id replaced by empty strings.
        DialogLivePerson(
            audiences, LiveUser(AppLiveSettings.userHead, AppLiveSettings.userName ?: "", AppLiveSettings.userId ?: ""), {
                isShowMemberDialog.value = false
            }, {
                // Tapping a person in the dialog opens that person's user center, with "live"
                // passed as the source.
                LifeUserCenterActivity.start(context, it.userId, "live")
            }
        )
    }

    // 根容器
    Box(
        modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
    ) {
        // === 内容层（顶部栏 + 底部聊天列表） ===
        Box(
            modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
        ) {
            // 顶部栏
            Box(
                modifier = Modifier.fillMaxWidth().padding(top = 48.dp).padding(horizontal = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The trailing lambda receives a userId and a second value, and ignores both.
                TopArea(null, user, audiences, name ?: "", closeIcon = R.mipmap.icon_my_streamer_close, onClickHead = {
                    isShowMemberDialog.value = true
                }, onClickLiveHead = {
                    LifeUserCenterActivity.start(context, user?.userId!!, "live")
                }, onFinish = onFinish) { userId, _ ->

                }
            }

            // 底部区域：评论列表
            Box(
                modifier = Modifier.fillMaxWidth().align(Alignment.BottomStart)
                    .padding(bottom = 30.dp)
                    .height(240.dp)
            ) {
                // Offscreen compositing draws the column into its own layer first and then
                // composites that layer as a whole.
                Column(
                    modifier = Modifier.padding(start = 12.dp, end = 40.dp)
                        .fillMaxWidth()
                        .height(240.dp)
                        .padding(bottom = 30.dp)
                        .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // 评论列表
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.BottomStart) {
                        // weight(1f) lets the list take the column's remaining height, and
                        // BottomStart keeps short lists anchored at the bottom.
                        ChatMessagesList(messages) { }
                    }
                }
            }
        }

        // === 右下角悬浮按钮：更多 + 点赞 ===
        if (showActions) {
            // The more and like buttons are composed only when showActions is true.
            Row(
                modifier = Modifier.align(Alignment.BottomEnd).padding(end = 12.dp, bottom = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 更多（+）
                Image(
                    painter = painterResource(R.mipmap.icon_push_more), contentDescription = null,
                    modifier = Modifier.clickableSingle(onClick = onMoreClick),
                )

                Spacer(modifier = Modifier.width(12.dp))

                // 点赞（心） + 顶部数字徽标
                Box(contentAlignment = Alignment.TopStart) {
                    // The 8dp top padding moves the heart down, so the count badge placed at
                    // TopCenter overlaps its upper edge.
                    Image(
                        painter = painterResource(R.mipmap.icon_zan_logo), contentDescription = "赞",
                        modifier = Modifier.padding(top = 8.dp)
                            .clickable { onLikeClick.invoke() },
                    )
                    // The badge appears only for a non-empty count above zero. For example, "0"
                    // hides it and "12" shows it. After the null check, count can be passed to
                    // Text as a plain String.
                    if (!count.isNullOrEmpty() && count.toInt() > 0) {
                        Text(
                            text = count,
                            modifier = Modifier
                                .background(
                                    color = colorFF4C4F54, shape = RoundedCornerShape(109.dp)
                                )
                                .padding(horizontal = 6.dp, vertical = 0.5.dp)
                                .align(Alignment.TopCenter),
                            color = colorFFFFFFFF,
                            fontSize = 10.sp
                        )
                    }
                }
            }
        }

        // This is composed after the content layer, so the full-screen SVGA plays on top of it,
        // once per entry.
        SvgaAnimationWithQueue(Modifier.fillMaxSize(), 1, svgaQueueManager = svgaQueueManager)
        // Because of Center arrangement, the 12dp spacer and the banner are placed as one block at
        // the vertical middle, aligned to the start edge.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            CommonAnimationWithQueue(imageQueueManager)
        }
    }
}

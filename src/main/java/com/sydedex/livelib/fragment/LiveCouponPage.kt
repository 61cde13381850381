/*
 * Draws a live-room lottery coupon entry: a countdown corner badge plus whichever lottery dialog
 * is currently open. LiveCoupon owns the countdown, the user's join flag and the open-dialog type.
 * It drives them from the item's fields and from the view model's participation LiveData, and
 * hands the result to the stateless LiveCouponScreen. LiveCouponScreen picks a dialog from that
 * type and routes its buttons back through callbacks. Tapping the badge opens a join or pending
 * dialog, a successful join clears the dialog, and when openWinner turns true a joined user is
 * shown Won or Lost.
 */
package com.sydedex.livelib.fragment

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import com.blankj.utilcode.util.LogUtils
import com.sydedex.livecommon.mmkv.AppLiveSettings
import com.sydedex.livecommon.service.ServiceFactory
import com.sydedex.livelib.R
import com.sydedex.livelib.bean.EntranceBean
import com.sydedex.livelib.bean.WinnersBean
import com.sydedex.livelib.dialog.CouponInfo
import com.sydedex.livelib.dialog.DialogButton
import com.sydedex.livelib.dialog.DialogStyle
import com.sydedex.livelib.dialog.DialogWinState
import com.sydedex.livelib.dialog.LeftCoupon
import com.sydedex.livelib.dialog.RewardDialog
import com.sydedex.livelib.dialog.SubsidyBottomSheet
import com.sydedex.livelib.dialog.WinnerDialog
import com.sydedex.livelib.vm.LivePullViewModel
import com.sydedex.livelib.vm.LivePullViewModel.DialogLotteryType
import kotlinx.coroutines.delay

@Composable
fun LiveCoupon(item: EntranceBean, roomId: String?, viewModel: LivePullViewModel, activity: Activity) {
    val mShowDialog = remember { mutableStateOf(true) }
    //抽奖相关弹窗
    val lotteryShowDialog = remember { mutableStateOf<DialogLotteryType?>(null) }
    //抽奖CD到结束时间
    val countTime = remember(item.countDown) { mutableIntStateOf(item.countDown ?: 0) }
    //开奖时间
    val drawTime = remember { mutableStateOf(item.drawTime ?: "") }
    //用户是否已加入抽奖
    val joinCountDown = rememberSaveable(key = item.id) { mutableIntStateOf(item.joinStatus) }

    val participationLiveData = viewModel.participationLiveData.observeAsState()

    // Each decrement changes the key and relaunches this effect, giving one tick per second. For
    // example, countDown 3 ticks to 2, 1, 0, and at 0 only lotteryType 0 reports the end to the
    // view model.
    LaunchedEffect(countTime.intValue) {
        if (countTime.intValue <= 0) {
            if (item.lotteryType == 0) {
                viewModel.onCountdownFinished(item.id)
            }
        } else {
            delay(1000L)
            countTime.intValue -= 1
        }
    }

    // Runs whenever openWinner changes, but acts only when it is true. A joined user is matched by
    // userId against winners, and a null or non-matching list gives Lost. A user who has not
    // joined gets null, which closes any open dialog.
    LaunchedEffect(item.openWinner) {
        LogUtils.e("openWinner", item.openWinner.toString() + "====" + joinCountDown.intValue)
        if (item.openWinner == true) {
            lotteryShowDialog.value = if (joinCountDown.intValue == 0) {
                val user = item.winners?.filter {
                    it.userId == AppLiveSettings.userId
                }
                if (user.isNullOrEmpty()) {
                    DialogLotteryType.Lost
                } else {
                    DialogLotteryType.Won
                }
            } else {
                null
            }
        }
    }

    //加入抽奖是否成功
    LaunchedEffect(participationLiveData.value) {
        LogUtils.e("participationLiveData:${participationLiveData.value}")
        // The pair's first value is compared with this item's id, so results for other lottery
        // items are ignored.
        if (item.id == participationLiveData.value?.first) {
            //成功后需要修改item的参与状态
            item.copy(joinStatus = 0)
            // This local flag, not the item, is what the badge tap and the winner check read
            // afterwards.
            joinCountDown.intValue = 0
            lotteryShowDialog.value = null
        }
    }

    // Splits the remaining seconds; for example, 125 gives "02" and "05", shown as "02:05".
    val min = String.format("%02d", countTime.intValue / 60)
    val second = String.format("%02d", countTime.intValue % 60)
    val lotteryType = item.lotteryType
    // For lotteryType 1, once the countdown reaches zero the badge shows the draw time text
    // instead of "00:00".
    val displayTime = if (countTime.intValue == 0 && item.lotteryType == 1) {
        drawTime.value
    } else {
        "$min:$second"
    }
    if (mShowDialog.value) {
        // 只有在满足以下条件之一时才显示左侧角标 倒计时结束时，隐藏
        //抽奖CD时，显示
        //非抽奖CD时，结束后，隐藏
        val isHide =
            (countTime.intValue == 0 || lotteryType == null || lotteryType != 0) && (lotteryType == null || lotteryType != 1) && item.isEnd
        if (!isHide) {
            Box {
                // A joined user opens the pending-draw sheet; anyone else opens the join dialog.
                LeftCoupon(displayTime) {
                    lotteryShowDialog.value =
                        if (joinCountDown.intValue == 0) {
                            DialogLotteryType.PendingDraw
                        } else {
                            DialogLotteryType.ToBeJoined
                        }
                }
            }
        }
        // The trailing positional lambdas fill onJoin, onUseCoupon and onDismiss in that order.
        LiveCouponScreen(
            lotteryShowDialog.value,
            item.winners,
            displayTime, min, second,
            item,
            onLookWinners = { lotteryShowDialog.value = DialogLotteryType.WinnerList },
            {//一键参与
                // The callback only closes the dialog; the joined flag is set by the participation
                // effect above.
                viewModel.joinLottery(item.conditionType,roomId, item.prizeInfo?.activityId, item.bullet) {
                    //成功以后关闭弹窗
                    lotteryShowDialog.value = null
                }
            },
            {//立即使用
                ServiceFactory.liveService?.toCouponActivity(activity)
            },
            {//点击关闭弹窗
                lotteryShowDialog.value = null
                // After the draw has opened, closing also reports the item to the view model.
                if (item.openWinner == true) {
                    viewModel.onDismiss(item)
                }
            }
        )
    }

}

/**
 * Stateless dialog host: since type is a single value, at most one of the independent branches
 * below renders, and null renders nothing.
 */
@Composable
fun LiveCouponScreen(
    type: LivePullViewModel.DialogLotteryType?,
    winners: List<WinnersBean>?,
    timers: String,//倒计时
    minutes: String,//分数
    seconds: String,//秒数
    item: EntranceBean?,
    onLookWinners: () -> Unit,
    onJoin: () -> Unit,//一键参与
    onUseCoupon: () -> Unit,//立即使用
    onDismiss: () -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        //确认参与抽奖弹窗
        if (type == DialogLotteryType.ToBeJoined) {
            // Join confirmation showing the prize coupon; its single button calls onJoin.
            RewardDialog(
                showDialog = true,
                onDismiss = onDismiss,
                style = DialogStyle(
                    bgResId = R.mipmap.icon_hx_coupon_dialog_bg,
                    cardResId = R.mipmap.icon_hx_coupon_dialog_input_area,
                    headerResId = R.mipmap.icon_hx_coupon_dialog_title,
                ),
                winState = DialogWinState(
                    step = 3,
                ),
                content = {
                    //自定义优惠券内容
                    CouponInfo(item?.prizeInfo)
                },
                buttons = listOf(
                    DialogButton(
                        text = "一键参与",
                        onClick = {
                            onJoin()
                        }
                    ),
                )
            )
        }
        //中奖弹窗
        if (type == DialogLotteryType.Won) {
            RewardDialog(
                showDialog = true,
                onDismiss = onDismiss,
                style = DialogStyle(
                    bgResId = R.mipmap.icon_hx_coupon_dialog_bg,
                    cardResId = R.mipmap.icon_hx_coupon_dialog_input_area,
                    headerResId = R.mipmap.icon_hx_coupon_win_dialog_title,
                ),
                winState = DialogWinState(
                    step = 4,
                ),
                content = {
                    //自定义优惠券内容
                    CouponInfo(item?.prizeInfo)
                },
                buttons = buildList {
                    // The winner-list button is added only when the item allows it and winners is
                    // non-empty; the use-coupon button is always added last.
                    if (item?.showWinnerList == true && !item.winners.isNullOrEmpty()) {
                        add(
                            DialogButton(
                                text = "查看中奖名单",
                                isPrimary = false,
                                onClick = {
                                    onLookWinners()
                                }
                            )
                        )
                    }
                    add(
                        DialogButton(
                            text = "立即使用",
                            isPrimary = true,
                            onClick = {
                                onUseCoupon()
                            }
                        )
                    )
                }
            )
        }
        //未中奖弹窗
        if (type == DialogLotteryType.Lost) {
            // Lost result, with no coupon content.
            RewardDialog(
                showDialog = true,
                onDismiss = onDismiss,
                style = DialogStyle(
                    bgResId = R.mipmap.icon_hx_coupon_dialog_bg,
                    cardResId = R.mipmap.icon_hx_coupon_dialog_input_area,
                    headerResId = R.mipmap.icon_hx_coupon_dialog_title,
                ),
                winState = DialogWinState(
                    step = 5,
                ),
                content = {},
                buttons = if (item?.showWinnerList == true && item.winners?.isNotEmpty() == true) {
                    listOf(
                        DialogButton(
                            text = "查看中奖名单",
                            isPrimary = false,
                            onClick = {
                                onLookWinners()
                            }
                        )
                    )
                } else {
                    null
                },
            )
        }
        //查看中奖名单
        if (type == DialogLotteryType.WinnerList) {
            //查看中奖名单弹窗
            WinnerDialog(winners, onDismiss)
        }
        //待开奖弹窗
        if (type == DialogLotteryType.PendingDraw) {//报名未开奖，显示底部的参与抽奖弹窗
            // Receives the already formatted minute and second strings rather than the raw count.
            SubsidyBottomSheet(minutes, seconds, item, onDismiss)
        }
    }
}

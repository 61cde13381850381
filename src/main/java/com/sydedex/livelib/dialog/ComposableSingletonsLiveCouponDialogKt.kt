/*
 * Holds prebuilt composable lambdas that render the coupon reward dialog in fixed configurations.
 * Each argument-less lambda builds a DialogStyle from coupon mipmap images and passes
 * RewardDialogContent one of the ColumnScope content lambdas below, plus its buttons and an empty
 * dismiss handler. Three of them create a DialogWinState with a different number (3, 4 or 5). The
 * first passes no state and gives a start-time text instead.
 */
package com.sydedex.livelib.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.sydedex.livelib.R

object ComposableSingletonsLiveCouponDialogKt {

    /**
     * Compact variant: it uses the small background image, has no buttons, and shows a start-time
     * label through s.
     */
    internal val lambda2022234033 = @Composable {
        RewardDialogContent(
            onDismiss = { },
            style = DialogStyle(R.mipmap.icon_hx_coupon_dialog_bg_small, R.mipmap.icon_hx_coupon_dialog_input_area, R.mipmap.icon_hx_coupon_dialog_title),
            content = lambda483110005,
            buttons = emptyList(),
            s = "11:00 开抢"
        )
    }
    internal val lambdaMinus1757406629 = @Composable {
        // State 3 goes with a single join button whose click handler is empty.
        val state = DialogWinState(3)
        RewardDialogContent(
            style = DialogStyle(R.mipmap.icon_hx_coupon_dialog_bg, R.mipmap.icon_hx_coupon_dialog_input_area, R.mipmap.icon_hx_coupon_dialog_title),
            state = state,
            content = lambda2069356055,
            buttons = listOf(DialogButton("一键参与", { })),
            onDismiss = {
            }
        )
    }

    internal val lambdaMinus1035325164 = @Composable {
        // State 4 pairs with two buttons. The first passes false positionally and the second sets
        // isPrimary to true by name.
        val state = DialogWinState(4)
        RewardDialogContent(
            style = DialogStyle(R.mipmap.icon_hx_coupon_dialog_bg, R.mipmap.icon_hx_coupon_dialog_input_area, R.mipmap.icon_hx_coupon_dialog_title),
            state = state,
            content = lambdaMinus1573881648,
            buttons = listOf(
                DialogButton("查看中奖名单", {}, false),
                DialogButton("立即使用", {}, isPrimary = true)
            ),
            onDismiss = {
            }
        )
    }
    internal val lambdaMinus1959716908 = @Composable {
        // State 5 shows the no-win content with one non-primary button.
        val state = DialogWinState(5)
        RewardDialogContent(
            style = DialogStyle(R.mipmap.icon_hx_coupon_dialog_bg, R.mipmap.icon_hx_coupon_dialog_input_area, R.mipmap.icon_hx_coupon_dialog_title),
            state = state,
            content = lambda1867045776,
            buttons = listOf(DialogButton("查看中奖名单", { }, false)),
            onDismiss = {
            }
        )
    }
    /**
     * Each content slot draws a single coupon composable inside the dialog's ColumnScope.
     */
    internal val lambda2069356055: @Composable ColumnScope.() -> Unit = {
        CouponInfo()
    }

    internal val lambdaMinus1573881648: @Composable ColumnScope.() -> Unit = {
        CouponInfo()
    }
    internal val lambda1614884318: @Composable ColumnScope.() -> Unit = {
        CouponInfo()
    }
    internal val lambda483110005: @Composable ColumnScope.() -> Unit = {
        CouponInfo()
    }

    /**
     * This is the only content slot that renders CouponNoWin rather than CouponInfo.
     */
    internal val lambda1867045776: @Composable ColumnScope.() -> Unit = {
        CouponNoWin()
    }

    // Button label shown after joining
    internal val lambda2096315374: @Composable RowScope.() -> Unit = {
        Text(
            text = "参与成功 等待开奖",
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/*
 * Draws a white, full-width horizontal strip of icon-over-label action buttons, left-aligned with
 * fixed gaps between them. LifeUserCenterActionButtons lays out the row and gives each button its
 * icon, label and click callback. UserActionItem renders one button as a centered column and
 * routes taps through clickableSingle to the callback it was given.
 */
package com.sydedex.livelib.video.user.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telriro.compose.colorFF7C8087
import com.telriro.compose.colorFFFFFFFF
import com.sydedex.livecommon.etx.clickableSingle
import com.sydedex.livelib.R

/**
 * Each click callback is passed unchanged to its button, and this composable keeps no state, so
 * the caller decides what every tap does.
 */
@Composable
fun LifeUserCenterActionButtons(
    onECommerceClick: () -> Unit,
    onAuditRecordClick: () -> Unit,
    onWatchRecordClick: () -> Unit,
    onFrequentVisitClick: () -> Unit
) {
    // 横向排列，从左侧开始
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorFFFFFFFF)
            .padding(horizontal = 8.dp, vertical = 12.dp), // 整体内边距
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This spacer adds to the row's 8dp horizontal padding, so the first icon starts 24dp from
        // the left edge.
        Spacer(modifier = Modifier.width(16.dp)) // 左侧留白
        UserActionItem(
            iconRes = R.mipmap.icon_hx_dsdh,
            text = "电商带货",
            onClick = onECommerceClick
        )
        // Arrangement.Start adds no gap of its own, so this fixed spacer alone sets the distance
        // between buttons, and each button's width follows its label length.
        Spacer(modifier = Modifier.width(36.dp)) // 按钮间距
        UserActionItem(
            iconRes = R.mipmap.icon_hx_check_record,
            text = "视频审核记录",
            onClick = onAuditRecordClick
        )
    }
}

// 单个操作按钮（图标 + 文字）
@Composable
private fun UserActionItem(
    @DrawableRes iconRes: Int,
    text: String,
    onClick: () -> Unit
) {
    // The clickable modifier covers the whole column, so the icon, the 4dp gap and the label form
    // one tap target. The label is also the image's contentDescription, so accessibility services
    // read the same text that is shown.
    Column(
        modifier = Modifier
            .clickableSingle(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 按钮图标
        Image(
            painter = painterResource(iconRes),
            contentDescription = text,
            modifier = Modifier.size(24.dp)
        )
        // 间距
        Spacer(modifier = Modifier.height(4.dp))
        // 按钮文字（居中）
        Text(
            text = text,
            color = colorFF7C8087,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
        )
    }
}

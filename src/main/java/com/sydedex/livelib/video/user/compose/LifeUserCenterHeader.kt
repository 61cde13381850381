package com.sydedex.livelib.video.user.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil.compose.AsyncImage

import com.telriro.compose.colorFFFF2020
import com.telriro.compose.colorFFFFFFFF
import com.sydedex.livecommon.etx.clickableSingle
import com.sydedex.livecommon.mmkv.AppLiveSettings
import com.sydedex.livelib.R
import com.sydedex.livelib.video.vm.LifeBaseViewModel

/**
 * Top of the user center: back button, the message entry (own profile only) and the user's
 * avatar, name and introduction, drawn over the header background.
 */
@Composable
fun LifeUserCenterHeader(viewModel: LifeBaseViewModel, onBack: () -> Unit, onMsgClick: () -> Unit) {
    val userInfo by viewModel.liveUserInfo.collectAsStateWithLifecycle()
    Column(modifier = Modifier.statusBarsPadding().padding(horizontal = 16.dp)) {
        Box(modifier = Modifier.fillMaxWidth().height(44.dp)) {
            Image(
                painter = painterResource(R.mipmap.icon_back_white),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterStart).clickableSingle { onBack() }
            )
            if (userInfo?.userId == AppLiveSettings.userId) {
                LifeUserCenterHeaderRedPoint(
                    viewModel = viewModel,
                    modifier = Modifier.align(Alignment.CenterEnd),
                    drawableRes = R.mipmap.icon_life_user_title_msg,
                    onClick = onMsgClick
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(
                model = userInfo?.headPortrait,
                contentDescription = null,
                modifier = Modifier.size(64.dp).clip(CircleShape),
                error = painterResource(R.mipmap.icon_life_default_head),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(12.dp))
            Column {
                Text(
                    text = userInfo?.nickName ?: "",
                    color = colorFFFFFFFF,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                if (!userInfo?.info.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(text = userInfo?.info ?: "", color = colorFFFFFFFF, fontSize = 12.sp, maxLines = 2)
                }
            }
        }
    }
}

/**
 * The message icon with the unread count on a red badge; no badge while the count is empty or "0".
 */
@Composable
fun LifeUserCenterHeaderRedPoint(
    viewModel: LifeBaseViewModel,
    modifier: Modifier = Modifier,
    @DrawableRes drawableRes: Int,
    onClick: () -> Unit
) {
    val unReadCount by viewModel.unReadCount.collectAsStateWithLifecycle()
    Box(modifier = modifier.clickableSingle { onClick() }) {
        Image(
            painter = painterResource(drawableRes),
            contentDescription = null,
            modifier = Modifier.padding(4.dp).size(24.dp)
        )
        if (unReadCount.isNotEmpty() && unReadCount != "0") {
            Text(
                text = unReadCount,
                color = colorFFFFFFFF,
                fontSize = 9.sp,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .background(colorFFFF2020, RoundedCornerShape(8.dp))
                    .padding(horizontal = 4.dp)
            )
        }
    }
}

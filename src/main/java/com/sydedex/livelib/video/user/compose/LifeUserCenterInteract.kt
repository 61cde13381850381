/*
 * Renders the white, top-rounded statistics strip of a user center screen. It shows four counts,
 * each with a label, plus a publish button that appears only on the user's own page. The strip
 * recomposes whenever the view model's user info flow emits. Counts read "0" while that info is
 * null. Publish clicks go to the caller's callback, so navigation stays outside this file.
 */
package com.sydedex.livelib.video.user.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.telriro.compose.colorFF222222
import com.telriro.compose.colorFF7C8087
import com.telriro.compose.colorFFFFFFFF
import com.telriro.compose.colorFFFF2020
import com.sydedex.livecommon.etx.clickableSingle
import com.sydedex.livecommon.mmkv.AppLiveSettings
import com.sydedex.livelib.video.user.LifeUserCenterViewModel

/**
 * Stacks a bold count above its grey label, both centred horizontally, so each column in the strip
 * keeps the same shape.
 */
@Composable
private fun InteractItem(label: String, num: String) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = num,
            color = colorFF222222,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = label,
            color = colorFF7C8087,
            fontSize = 14.sp,
        )
    }
}

@Composable
fun LifeUserCenterInteract(viewModel: LifeUserCenterViewModel, onGoToPublishClick: () -> Unit) {

    // Collection follows the lifecycle, so updates stop while the screen is not visible and resume
    // with the latest value.
    val liveUserInfo by viewModel.liveUserInfo.collectAsStateWithLifecycle()

    // The top padding comes before clip and background, so the 36dp gap stays outside the white
    // rounded area. The vertical padding comes after them and insets the content inside it.
    // SpaceBetween spreads the four or five children across the width.
    Row(modifier = Modifier
        .padding(top = 36.dp)
        .fillMaxWidth()
        .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
        .background(colorFFFFFFFF)
        .padding(vertical = 12.dp)
        // Own profile with tag 1 gets narrower horizontal padding
        .padding(horizontal = if (liveUserInfo?.userId == AppLiveSettings.userId && liveUserInfo?.tag == 1) 12.dp else 28.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        InteractItem(
            "获赞",
            liveUserInfo?.likeCountString ?: "0"
        )
        InteractItem(
            "互关",
            liveUserInfo?.followCountString ?: "0"
        )
        InteractItem(
            "关注",
            liveUserInfo?.attentionCountString ?: "0"
        )
        InteractItem(
            "粉丝",
            liveUserInfo?.fansCountString ?: "0"
        )
        // This compares the view model's own userId, not liveUserInfo.userId as the padding rule
        // does, so the button can show before user info has loaded.
        if (viewModel.userId == AppLiveSettings.userId) {
            Text(
                "去发布",
                Modifier
                    .width(72.dp)
                    .background(colorFFFF2020, RoundedCornerShape(5.dp))
                    .padding(vertical = 6.dp)
                    .clickableSingle {
                        // The Text only draws the button; any navigation is left to the caller's
                        // lambda.
                        onGoToPublishClick()
                    }, color = colorFFFFFFFF, fontSize = 12.sp, fontWeight = FontWeight.Bold,textAlign = TextAlign.Center
            )
        }
    }
}

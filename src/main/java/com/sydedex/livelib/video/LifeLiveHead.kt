/*
 * Renders a horizontally scrolling row of live-user entries laid over a full-width 127dp
 * background image. LifeLiveHorizontal turns each list element into a LiveItem and hands every
 * entry the same onClick, so a tap reports that entry's bean back to the caller. Each entry stacks
 * a ringed circular avatar with a small label badge above a one-line nickname. The preview
 * function draws nothing.
 */
package com.sydedex.livelib.video

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.telriro.compose.colorFF7F0000
import com.telriro.compose.colorFFCBCED4
import com.telriro.compose.colorFFFFEEEE
import com.telriro.compose.colorFFFF0000
import com.sydedex.livecommon.etx.clickableSingle
import com.sydedex.livelib.R
import com.sydedex.livelib.bean.video.LifeUserLiveItemBean

@Composable
fun LifeLiveHorizontal(list: List<LifeUserLiveItemBean>, onClick: (LifeUserLiveItemBean) -> Unit) {
    // TopStart stacking draws the image first, so the row sits on top of it; FillBounds stretches
    // the image to the full width and 127dp height, ignoring its aspect ratio.
    Box(contentAlignment = Alignment.TopStart) {
        Image(
            painterResource(id = R.mipmap.icon_life_live_head_bg),
            null,
            modifier = Modifier
                .fillMaxWidth()
                .height(127.dp),
            contentScale = ContentScale.FillBounds
        )
        LazyRow(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .padding(start = 23.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // Each bean becomes its own lazy item with no key, so items are tracked by position;
            // an empty list leaves only the background showing.
            list.forEach {
                item { LiveItem(item = it, onClick = onClick) }
            }
        }

    }

}

@Composable
fun LiveItem(item: LifeUserLiveItemBean, onClick: (LifeUserLiveItemBean) -> Unit) {
    // The whole column is the tap target, and the lambda given to clickableSingle forwards this
    // entry's bean to onClick.
    Column(
        modifier = Modifier.clickableSingle { onClick(item) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The box is 72dp tall but the avatar is 64dp, so the bottom-aligned badge sits 8dp below
        // the circle and overlaps its lower edge.
        Box(
            modifier = Modifier
                .height(72.dp)
                .width(64.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The 64dp ring holds a 56dp image, which leaves a 4dp gap on each side between the
            // photo and the 1dp border.
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .clip(CircleShape)
                    .border(1.dp, colorFF7F0000, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // Coil loads headPortrait asynchronously, and the default head drawable is shown
                // if loading fails; Crop fills the circle without distortion.
                AsyncImage(
                    model = item.headPortrait,
                    contentDescription = null,
                    modifier = Modifier
                        .size(56.dp)
                        .clip(CircleShape),
                    error = painterResource(id = R.mipmap.icon_life_default_head),
                    contentScale = ContentScale.Crop
                )
            }
            // The clip comes before the background, so the fill takes the 4dp rounded corners; the
            // badge is fixed at 44dp wide with centred text.
            Text(
                text = "直播中",
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(colorFFFFEEEE)
                    .width(44.dp)
                    .padding(vertical = 1.dp)
                    .align(Alignment.BottomCenter),
                color = colorFFFF0000,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // A null nickName renders as empty text, and longer names are cut to one line of at most
        // 60dp with an ellipsis.
        Text(
            text = item.nickName ?: "",
            modifier = Modifier.widthIn(max = 60.dp),
            color = colorFFCBCED4,
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * The body is empty, so the preview renders nothing.
 */
@Preview
@Composable
fun PreViewLifeLiveHorizontal() {

}

/*
 * Draws the cells of a gift picker: a pill for a gift count and a tile for a gift. Neither holds
 * state. The caller tracks which count and gift are selected, passes selected back in, and gets
 * the tapped value through the click callback. A selected tile changes its layout and shows a send
 * bar along its bottom.
 */
package com.sydedex.livelib

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.telriro.compose.colorFF2F2F2F
import com.telriro.compose.colorFFCBCED4
import com.telriro.compose.colorFFFF2020
import com.telriro.compose.colorFFFFFFFF
import com.sydedex.livelib.bean.GiftBean

@Composable
fun GiftCountItem(num: String, selected: Boolean, onClickItem: (String) -> Unit) {
    // Clip comes before background and padding, so the red or grey fill follows the 16dp rounded
    // shape. Unselected text is drawn at about 40% white (alpha 0x66 of 0xFF).
    Text(
        text = num,
        modifier = Modifier
            .width(64.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(color = if (selected) Color(0xFFFF2020) else Color(0xFF2F2F2F), RoundedCornerShape(16.dp))
            .padding(8.dp)
            .clickable {
                // Passes back the same string shown as the label, so the caller matches the
                // selection by text.
                onClickItem(num)
            },
        color = if (selected) Color(0xFFFFFFFF) else Color(0x66FFFFFF),
        textAlign = TextAlign.Center
    )
}

@Composable
fun GiftItem(giftBean: GiftBean, selected: Boolean, onClickItem: (GiftBean) -> Unit) {
    // The fixed 112dp height lets the weighted spacer below push the send bar to the bottom edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(112.dp)
            .then(
                if (selected) Modifier.background(
                    color = colorFF2F2F2F,
                    shape = RoundedCornerShape(12.dp)
                ) else Modifier
            )
            .clickable { onClickItem(giftBean) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        AsyncImage(
            model = giftBean.logo, contentDescription = null,
            modifier = Modifier.size(56.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The name is hidden when the tile is selected, which leaves room for the send bar.
        if (!selected) {
            Text(
                text = giftBean.giftName ?: "",
                color = colorFFFFFFFF,
                fontSize = 12.sp
            )
        }
        Text(
            text = "免费",
            color = colorFFCBCED4,
            fontSize = 10.sp
        )

        if (selected) {
            // The spacer takes whatever height is left in the 112dp column, so the bar sits at the
            // bottom, with corners that match the tile's 12dp background.
            Spacer(modifier = Modifier.weight(1f))
            // The bar has no click handler of its own. A tap on it reaches the column's clickable
            // and calls onClickItem with the gift.
            Text(
                text = "送出",
                color = colorFFFFFFFF,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(
                        shape = RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp)
                    )
                    .background(colorFFFF2020)
                    .padding(vertical = 5.dp)
            )
        }
    }
}

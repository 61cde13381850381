package com.galnelix.app.ui.liveowner.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.telriro.compose.colorFFAFB3BA
import com.sydedex.livelib.GiftItem
import com.sydedex.livelib.bean.GiftBean
import com.sydedex.livelib.bean.live.Audience

/**
 * One viewer row of the online list; the rank shown is the viewer's one-based place in list.
 */
@Composable
fun DialogLivePersonItem(list: List<Audience>, clickableSingle: (Audience) -> Unit, item: Audience) {
    LivePersonItem(item, (list.indexOf(item) + 1).toString(), clickableSingle)
}

/**
 * Closes the online list under its last viewer.
 */
@Composable
fun DialogLivePersonFooter() {
    Text(text = "没有更多了", modifier = Modifier.fillMaxWidth(), color = colorFFAFB3BA, fontSize = 12.sp, textAlign = TextAlign.Center)
}

/**
 * One cell of the gift grid, highlighted while it is the selected gift; tapping it works as
 * GiftItemClickHandler says (select first, send on the second tap).
 */
@Composable
fun DialogGiftItem(
    list: List<GiftBean>,
    currentNum: MutableState<String>,
    onClickItem: (GiftBean) -> Unit,
    currentGift: MutableState<GiftBean?>,
    item: GiftBean
) {
    GiftItem(item, currentGift.value == item, remember(onClickItem) {
        GiftItemClickHandler(currentGift, currentNum, onClickItem)
    })
}

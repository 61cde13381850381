/*
 * Builds the bottom-sheet dialogs for a live room: a pusher action row, viewer follow and report
 * sheets, an online-audience list, a gift picker, a settings sheet and a stream-clarity picker.
 * Each public composable creates its own sheet state with rememberModalBottomSheetState and hands
 * every user choice back through caller-supplied lambdas, so acting on a choice and closing the
 * sheet are left to the caller. Taps report plain codes: a position in the pusher row, fixed ids 1
 * and 2 in the follow and report sheets, 0 and 1 in settings, an Audience in the audience list and
 * a url in the clarity list. The two private DialogLiveRoomMoreItem overloads draw one tile each,
 * and the chosen overload decides whether a tile reports its id or its index. Apart from sheet
 * state, only the gift sheet remembers UI state, which is the selected count and the selected
 * gift, and it shares that state with every grid cell.
 */
package com.galnelix.app.ui.liveowner.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.telriro.compose.colorFF222222
import com.telriro.compose.colorFF4C4F54
import com.telriro.compose.colorFFAFB3BA
import com.telriro.compose.colorFFEDEDED
import com.telriro.compose.colorFFF4F8FB
import com.telriro.compose.colorFFFF2020
import com.telriro.compose.colorFFFF722B
import com.telriro.compose.colorFFFFD400
import com.telriro.compose.colorFFFFFFFF
import com.sydedex.livecommon.etx.clickableSingle
import com.sydedex.livelib.GiftCountItem
import com.sydedex.livelib.R
import com.sydedex.livelib.bean.GiftBean
import com.sydedex.livelib.bean.LiveUrlItemsData
import com.sydedex.livelib.bean.live.Audience
import com.sydedex.livelib.bean.live.LiveUser
import com.sydedex.livelib.compose.DialogCommonTitle

/**
 * Pusher sheet with two icon tiles on a dark background, the camera tile first and then a voice
 * tile whose icon follows status. A tap reports the tile's position, so 0 means camera and 1 means
 * voice. status true picks icon_push_more_voice and false picks icon_push_more_off_voice.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DialogLiveRoomPushMore(
    status: Boolean,
    dismiss: () -> Unit,
    onClickItem: (Int) -> Unit,
) {
    // skipPartiallyExpanded = false allows the sheet to rest half-expanded on tall content before
    // it expands fully.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    // The list is rebuilt on every recomposition without remember, so a new status value simply
    // swaps the second icon; the order here defines the indices that onClickItem receives.
    val moreItems = mutableListOf(R.mipmap.icon_push_more_camera_revease,
        if (status) R.mipmap.icon_push_more_voice else R.mipmap.icon_push_more_off_voice)

    // dragHandle = null removes the default handle; swiping down or tapping the scrim still goes
    // through onDismissRequest, which calls dismiss.
    ModalBottomSheet(
        onDismissRequest = dismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
        containerColor = colorFF222222,
        dragHandle = null
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Spacer(modifier = Modifier.height(24.dp))
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(40.dp),
                verticalAlignment = Alignment.Top
            ) {
                // forEachIndexed gives each icon its position, and the icon-only overload sends
                // that index back.
                moreItems.forEachIndexed { index, item ->
                    DialogLiveRoomMoreItem(
                        icon = item,
                        index = index
                    ) {
                        // Forwards the choice without dismissing; closing after a tap is up to the
                        // caller.
                        onClickItem(it)
                    }
                }
            }
        }
    }
}

/**
 * Tile for a ComposeDialogItem, with an icon above an optional label. A tap reports item.id rather
 * than the position, so a report item keeps id 2 whether it is first or second in the row.
 */
@Composable
private fun DialogLiveRoomMoreItem(
    item: ComposeDialogItem,
    onClick: (Int) -> Unit
) {
    Column(modifier = Modifier
        .clickableSingle { onClick(item.id) },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top) {
        Image(painter = painterResource(id = item.icon),
            contentDescription = null)
        Spacer(modifier = Modifier.height(6.dp))
        // Items with a null name, like the long-press sheet's, show only the icon followed by the
        // 6.dp spacer.
        if (item.name != null) {
            Text(text = item.name,
                fontSize = 13.sp,
                color = colorFF222222)
        }
    }
}

// Icon-only item; reports its position in the row when clicked.
@Composable
private fun DialogLiveRoomMoreItem(
    icon: Int,
    index: Int,
    onClick: (Int) -> Unit
) {
    // Same column layout as the id-based overload, but with no spacer or label under the image.
    Column(modifier = Modifier
        .clickableSingle { onClick(index) },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top) {
        Image(painter = painterResource(id = icon),
            contentDescription = null)
    }
}

/**
 * Viewer "more" sheet. When isLive is true it shows a follow toggle with id 1 and a report item
 * with id 2; otherwise it shows only the report item, still with id 2, so one handler keyed on the
 * id serves both cases. isAttention true selects the unfollow label and icon, and false selects
 * the follow ones.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DialogLiveRoomMore(
    isLive: Boolean,
    isAttention: Boolean,
    dismiss: () -> Unit,
    onClickItem: (Int) -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    // Example: isLive=true with isAttention=false gives [follow label and icon with id 1, report
    // with id 2]; isLive=false gives just [report with id 2].
    val moreItems = if (isLive) {
        mutableListOf(ComposeDialogItem(if (isAttention) "取消关注" else "关注",
            if (isAttention) R.mipmap.icon_hx_live_unfollow else R.mipmap.icon_hx_live_follow,
            1), ComposeDialogItem("举报", R.mipmap.icon_hx_live_report, 2))
    } else {
        mutableListOf(ComposeDialogItem("举报", R.mipmap.icon_hx_live_report, 2))
    }
    ModalBottomSheet(
        onDismissRequest = dismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp),
        containerColor = colorFFFFFFFF,
        dragHandle = null,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 50.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            // The close image is aligned CenterEnd inside a full-width box, so it sits at the
            // right edge. It calls dismiss itself, whereas item taps only call onClickItem.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp), contentAlignment = Alignment.TopStart
            ) {


                Image(
                    painter = painterResource(id = R.mipmap.icon_hx_dialog_close_grey),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickableSingle {
                            dismiss.invoke()
                        })
            }
            // padding(vertical = 16.dp) on an empty Spacer gives it a height of 32.dp (16 above
            // plus 16 below).
            Spacer(modifier = Modifier.padding(vertical = 16.dp))



            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(40.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The id-based overload is used here, so onClickItem receives item.id (1 or 2).
                moreItems.forEach { item ->
                    DialogLiveRoomMoreItem(
                        item = item
                    ) {
                        onClickItem(it)
                    }
                }
            }
        }
    }
}

/**
 * Long-press sheet that uses the same ids as DialogLiveRoomMore (1 for the follow toggle, 2 for
 * report). Its items have null names, so the images are the only visible content. It keeps the
 * default drag handle and uses a light container color.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DialogLiveRoomLongClickMore(
    isAttention: Boolean,
    dismiss: () -> Unit,
    onClickItem: (Int) -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val moreItems = mutableListOf(ComposeDialogItem(null,
        if (isAttention) R.mipmap.icon_hx_life_long_click_unfollow else R.mipmap.icon_hx_life_long_click_follow,
        1),
        ComposeDialogItem(null, R.mipmap.icon_hx_life_long_click_report, 2))
    ModalBottomSheet(
        onDismissRequest = dismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp),
        containerColor = colorFFF4F8FB,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 50.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // As in DialogLiveRoomMore, this spacer is 32.dp tall.
            Spacer(modifier = Modifier.padding(vertical = 16.dp))
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(40.dp),
                verticalAlignment = Alignment.Top
            ) {
                moreItems.forEach { item ->
                    DialogLiveRoomMoreItem(
                        item = item
                    ) {
                        onClickItem(it)
                    }
                }
            }
        }
    }
}

/**
 * Online-audience sheet: a title with a close action, a scrolling list of audience rows followed
 * by a footer, and then a fixed row for the given user below a divider. Tapping either an audience
 * row or the user row passes an Audience to onClickItem.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DialogLivePerson(
    list: List<Audience>?,
    user: LiveUser?,
    onDismiss: () -> Unit,
    onClickItem: (Audience) -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState, dragHandle = null) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            DialogCommonTitle(title = "在线观众", onDismiss = onDismiss)
            HorizontalDivider(Modifier.padding(top = 16.dp), 0.5.dp, colorFFEDEDED)
            // The fixed 224.dp height keeps the sheet the same size for any audience count; longer
            // lists scroll inside this area.
            LazyColumn(modifier = Modifier
                .fillMaxWidth()
                .height(224.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp)) {
                // A null list renders nothing inside the LazyColumn, not even the footer, while an
                // empty list renders only the footer.
                list?.let {
                    itemsIndexed(it) { index, item ->
                        DialogLivePersonItem(list = list, clickableSingle = onClickItem, item = item)
                    }
                    item { DialogLivePersonFooter() }
                }
            }
            HorizontalDivider(color = colorFFEDEDED)
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
                contentAlignment = Alignment.TopStart) {
                // A null user, or null fields on it, fall back to empty strings so that the row is
                // still built.
                val name = user?.nickName ?: ""
                val userId = user?.userId ?: ""
                // The row is built from an Audience created here, with name and userId in the
                // constructor's last two positions. A tap therefore passes this newly built
                // Audience, not user, to onClickItem. index "-" selects the default rank color.
                LivePersonItem(item = Audience(false, false, "", false, name, userId),
                    index = "-",
                    onClickItem = onClickItem)
            }
        }
    }
}

/**
 * Audience row showing a rank text, a round 36.dp avatar and a bold nickname; the whole padded row
 * is clickable and reports item.
 */
@Composable
fun LivePersonItem(item: Audience, index: String, onClickItem: (Audience) -> Unit) {
    // Rank colors are matched by string: "1", "2" and "3" each get their own constant, and any
    // other text, such as "4" or "-", gets colorFFAFB3BA.
    val indexTextColor = when (index) {
        "1" -> colorFFFF2020
        "2" -> colorFFFF722B
        "3" -> colorFFFFD400
        else -> colorFFAFB3BA
    }
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clickableSingle { onClickItem.invoke(item) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = index,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color = indexTextColor
        )
        Spacer(modifier = Modifier.width(20.dp))
        // A null headPortrait is replaced by an empty model, and the default head image is shown
        // whenever the load fails.
        AsyncImage(model = item.headPortrait ?: "",
            contentDescription = null,
            contentScale = ContentScale.Crop,
            error = painterResource(id = R.mipmap.icon_life_default_head),
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape))
        Spacer(modifier = Modifier.width(16.dp))
        Text(text = item.nickName ?: "",
            fontSize = 14.sp,
            color = colorFF222222,
            fontWeight = FontWeight.Bold)
    }
}

/**
 * Gift sheet with a horizontally scrolling row of count chips above a four-column gift grid. The
 * selected count and the selected gift are held in remembered state, and each DialogGiftItem
 * receives both state holders along with list and onClickItem.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DialogGift(list: List<GiftBean>, dismiss: () -> Unit, onClickItem: (GiftBean) -> Unit) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // Counts are strings and selection is checked by string equality; the default "1" therefore
    // marks the first chip as selected.
    val items = listOf("1", "10", "66", "88", "666")
    // remember keeps the selection across recompositions, but it resets to "1" when DialogGift
    // leaves composition and returns.
    val selectIndex = remember { mutableStateOf("1") }
    // The selected gift starts as null and is only changed through the MutableState passed to
    // DialogGiftItem.
    val selectItem: MutableState<GiftBean?> = remember { mutableStateOf(null) }

    ModalBottomSheet(onDismissRequest = dismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp),
        containerColor = Color(0xE6000000),
        dragHandle = null) {
        // fillMaxHeight(0.4f) limits the content to 40% of the available height, and the grid
        // scrolls within what remains below the chips.
        Column(
            Modifier
                .fillMaxHeight(0.4f)
                .fillMaxWidth()
                .padding(20.dp), Arrangement.Top, Alignment.Start
        ) {
            Text(text = "礼物打赏", fontSize = 14.sp, fontWeight = FontWeight.Bold, color = Color.White)
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
            ) {
                items.forEach { item ->
                    GiftCountItem(num = item, selected = selectIndex.value == item) { selectIndex.value = it }
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            // GridCells.Fixed(4) splits each row into four equal cells; for example, 10 gifts fill
            // rows of 4, 4 and 2.
            LazyVerticalGrid(columns = GridCells.Fixed(4),
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalArrangement = Arrangement.Center) {
                items(list) { gift ->
                    DialogGiftItem(list, selectIndex, onClickItem, selectItem, gift)
                }
            }
        }
    }
}

/**
 * The preview renders a single unselected count chip rather than the whole sheet.
 */
@Preview(showBackground = true)
@Composable
fun PreviewDialogGift() {
    GiftCountItem(num = "1", selected = false, onClickItem = {})
}

@Preview(showBackground = true)
@Composable
fun PreviewDialogLivePerson() {
}


/**
 * Fixed 180.dp settings sheet with a close icon at the right and two image buttons below it; the
 * first button reports 0 and the second reports 1.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DialogSetting(
    dismiss: () -> Unit,
    onClickItem: (Int) -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    ModalBottomSheet(
        onDismissRequest = dismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp),
        containerColor = Color(0xE6000000),
        dragHandle = null,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The weighted spacer takes up all free width, which pushes the close icon to the
                // end of the row.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = R.mipmap.icon_live_dialog_close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clickableSingle {
                            dismiss()
                        })
            }

            Spacer(modifier = Modifier.height(16.dp))

            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                verticalAlignment = Alignment.Top
            ) {
                Image(painter = painterResource(id = R.mipmap.icon_live_setting_playsetting),
                    contentDescription = null,
                    modifier = Modifier.clickableSingle {
                        onClickItem(0)
                    }
                )
                Spacer(modifier = Modifier.width(16.dp))
                Image(painter = painterResource(id = R.mipmap.icon_live_setting_clarity),
                    contentDescription = null,
                    modifier = Modifier.clickableSingle {
                        onClickItem(1)
                    }
                )
            }

        }
    }
}

/**
 * Clarity sheet listing one row per LiveUrlItemsData under a title and close icon. The row whose
 * url equals currentUrl is highlighted, and a tap sends that row's url to onClickItem without
 * dismissing the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DialogClarity(
    currentUrl: String,
    liveUrlItems: List<LiveUrlItemsData>,
    dismiss: () -> Unit,
    onClickItem: (String) -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    ModalBottomSheet(onDismissRequest = dismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp),
        containerColor = Color(0xE6000000),
        dragHandle = null) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            Row(Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.Top) {
                Text(text = "直播清晰度", fontSize = 16.sp, fontWeight = FontWeight.Bold, color = colorFFFFFFFF)
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = R.mipmap.icon_live_dialog_close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clickableSingle {
                            dismiss()
                        })
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The list has no fixed height, so it takes as much space as its rows need within the
            // sheet.
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(liveUrlItems) { data ->
                    LiveUrlItem(item = data, currentUrl = currentUrl, onClickItem = onClickItem)
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

/**
 * Clarity row whose selection is exact string equality between currentUrl and item.url. If nothing
 * matches, no row is highlighted, and if two items share the matching url, both are highlighted.
 */
@Composable
fun LiveUrlItem(item: LiveUrlItemsData, currentUrl: String, onClickItem: (String) -> Unit) {
    val isSelect = currentUrl == item.url
    // Modifier order matters here: the outer 16.dp horizontal padding is applied before
    // background, so it stays outside the colored and clickable area. The 14.dp vertical padding
    // comes after clickableSingle, so it lies inside both the color and the touch target.
    Text(text = item.description,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(if (isSelect) colorFFFF2020 else colorFF4C4F54)
            .clickableSingle { onClickItem.invoke(item.url) }
            .padding(vertical = 14.dp),
        color = colorFFFFFFFF,
        textAlign = TextAlign.Center)
}

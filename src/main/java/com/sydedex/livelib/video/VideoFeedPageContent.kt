/*
 * Renders one page of a vertical video feed: a full-page box where a tap toggles playback and a
 * double tap likes the video. The bottom-left corner shows an optional product card, the author
 * name and an expandable description. The right column holds the avatar with a follow badge, then
 * the like, comment, collect, view-count and optional more buttons. Counts and flags live in local
 * Compose state seeded from the current item. View model callbacks update that state, and some of
 * them also write the new values back into the item. `VideoFeedRightLayout` draws each
 * icon-plus-label button, and `VideoProductCard` draws the product card in one of two styles.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package com.sydedex.livelib.video

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.blankj.utilcode.util.LogUtils
import com.telriro.compose.ExpandableEndText
import com.telriro.compose.PriceText
import com.telriro.compose.colorFF222222
import com.telriro.compose.colorFF7C8087
import com.telriro.compose.colorFFFF2020
import com.telriro.compose.colorFFFFFFFF
import com.telriro.dialog.CommonDialog
import com.sydedex.livecommon.etx.clickableSingle
import com.sydedex.livecommon.service.ServiceFactory
import com.sydedex.livelib.R
import com.sydedex.livelib.bean.video.LifeVideoItemBean
import com.sydedex.livelib.bean.video.VideoProductInfo
import com.sydedex.livelib.video.dialog.CommentDialog
import com.sydedex.livelib.video.dialog.LifeMoreDialog
import com.sydedex.livelib.video.user.LifeUserCenterActivity
import com.sydedex.livelib.video.vm.LifeBaseViewModel

/**
 * Shows both card styles one above the other, with `showPrice` true and then false. The image URL
 * is empty, so each card falls back to its error placeholder.
 */
@Preview(showBackground = true, backgroundColor = 0xFF000000)
@Composable
fun PreviewVideoProductCard() {
    Column(
        modifier = Modifier.padding(20.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        VideoProductCard(
            productInfo = VideoProductInfo(
                productId = "1",
                productName = "商品简介商品简介...",
                productImg = "",
                productPrice = "306.23",
                productStock = 100,
                showPrice = true
            ),
            onClick = {}
        )
        VideoProductCard(
            productInfo = VideoProductInfo(
                productId = "2",
                productName = "商品简介商品简介...",
                productImg = "",
                productPrice = "306.23",
                productStock = 100,
                showPrice = false
            ),
            onClick = {}
        )
    }
}

/**
 * 单个视频页 UI（分页中的一页）
 */
@Composable
fun VideoFeedPageContent(
    modifier: Modifier = Modifier,
    canEdit:Boolean,
    item: LifeVideoItemBean,
    videoList: List<LifeVideoItemBean>,
    index: Int,
    viewModel: LifeBaseViewModel,
    isPlaying: Boolean,
    onPlayStateChange: (Boolean) -> Unit,
    onDelete:(()->Unit)? = {}
) {
    // The remember is keyed on the list and the index, so a new list or a new index builds a fresh
    // derived state. `index` must be within `videoList` bounds, because `videoList[index]` is read
    // directly. The `item` parameter is read only at the comment-count check below.
    val currentItem by remember(videoList, index) {
        derivedStateOf { videoList[index] }
    }
    // Each counter is keyed on the item's raw string field. When a recomposition sees a different
    // value for that field, the local count is replaced with the item's formatted value. Until
    // then, values set by callbacks stay in place.
    var likeCount by remember(currentItem.likeCountString) {
        mutableStateOf(currentItem.formatLikeCount)
    }

    var collectCount by remember(currentItem.collectCountString) {
        mutableStateOf(currentItem.formatCollectCount)
    }
    var commentCount by remember(currentItem.commentCountString) {
        mutableStateOf(currentItem.formatCommentCount)
    }
    var viewCount by remember(currentItem.viewCountString) {
        mutableStateOf(currentItem.formatViewCountCount)
    }
    // Keyed on the item's own flag. The like and collect handlers write the flipped flag back into
    // the item, so the key and the local state stay equal after a toggle.
    var isLike by remember(currentItem.isLike) {
        mutableStateOf(currentItem.isLike)
    }
    var isCollect by remember(currentItem.isCollect) {
        mutableStateOf(currentItem.isCollect)
    }
    val context = LocalContext.current
    // The icons are chosen from the local flags, so they switch on the same recomposition in which
    // a callback flips `isLike` or `isCollect`.
    val likeUrl = if (isLike) {
        R.mipmap.icon_life_like_sl
    } else {
        R.mipmap.icon_life_like_u
    }
    val collectUrl = if (isCollect) {
        R.mipmap.icon_life_collect_sl
    } else {
        R.mipmap.icon_life_collect_u
    }
    // Runs once per item id, not on every recomposition. The value returned through the callback
    // replaces `viewCount`, which feeds the view-count button.
    LaunchedEffect(currentItem.id) {
        viewModel.upDateBrowse(currentItem.id) {
            viewCount = it
        }
    }

    val commentItem by viewModel.lifeVideoCommentItem.collectAsState()
    // Re-runs whenever the comment flow emits a new value. A null total counts as 0 and is
    // skipped, so only a positive total for this page's `item.id` is applied. For example,
    // totalCount "5" with a matching videoId sets both the local count and
    // `currentItem.commentCount` to "5". A total of "0" leaves both unchanged.
    LaunchedEffect(commentItem) {
        if ((commentItem?.totalCount?.toInt() ?: 0 )> 0){
            if (commentItem?.videoId == item.id){
                LogUtils.e("评论数：" + commentItem?.totalCount)
                commentCount = commentItem?.totalCount ?: "0"
                currentItem.commentCount = commentItem?.totalCount ?: "0"
            }
        }
    }
    LogUtils.e("VideoFeedPageContent"+ context + " like = $likeCount   likecount = ${currentItem.likeCount}")
    // Double tap sends `upvote` with the inverse of `isLike`, then stores the returned count and
    // flips the flag locally. Unlike the heart button below, it does not write either value back
    // into `currentItem`. A single tap asks the parent to set playback to `!isPlaying`.
    Box(
        modifier = modifier
            .padding(bottom = 40.dp).fillMaxSize()
            .combinedClickable(
                onDoubleClick = {
                    LogUtils.e("双击")
                    viewModel.upvote(currentItem.id, !isLike) {
                        likeCount = it
                        isLike = !isLike
                    }
                },
                onClick = {
                    onPlayStateChange(!isPlaying)
                }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // 评论弹窗
        var showComment by remember {
            mutableStateOf(false)
        }
        // These dialog flags are remembered without keys, so they belong to this page's
        // composition and not to a particular item.
        var showMore by remember { mutableStateOf(false) }
        var showCloseBox by remember { mutableStateOf(false) }
        var showDelete by remember { mutableStateOf(false) }
        // Each dialog is composed only while its flag is true, and every dismiss path clears that
        // flag.
        if (showComment) {
            CommentDialog(viewModel, currentItem.id, onDismiss = {
                showComment = false
            })
        }
        // Delete hands off to the confirmation dialog. It sets `showDelete` and clears `showMore`
        // in the same handler, so the next composition shows only the confirmation.
        if (showMore) {
            LifeMoreDialog(onDismiss = { showMore = false },
                onDeleteClick = {
                    showDelete = true
                    showMore = false
                },
                onCloseClick = { showMore = false })
        }
        // Confirm closes the dialog before calling `onDelete`. If `onDelete` is null, confirming
        // only closes the dialog.
        if (showDelete) {
            CommonDialog(
                title = "确认删除作品",
                content = "确认删除该作品，删除后无法恢复",
                onCancel = {
                    showDelete = false
                },
                onConfirm = {
                    showDelete = false
                    onDelete?.invoke()
                }
            )
        }

        // 左下角内容布局
        Column(
            modifier = Modifier.padding(start = 12.dp, end = 82.dp).align(Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The card appears only when the item carries product info. A click opens the
            // commodity dialog only when the context is an `AppCompatActivity` and
            // `commodityService` is non-null. A null or non-numeric `productId` is passed as 0,
            // for example "12a" becomes 0.
            val videoProduct = currentItem.videoProductInfo
            if (videoProduct != null) {
                VideoProductCard(videoProduct, onClick = {
                    if (context is AppCompatActivity) {
                        ServiceFactory.commodityService?.showCommodityFullDialog(
                            context,
                            videoProduct.productId?.toIntOrNull() ?: 0,
                            null,
                            currentItem.id
                        )
                    }
                })
            }
            Spacer( modifier = Modifier.height(12.dp))

            // A null name still renders the "@" prefix with nothing after it.
            Text(
                text = "@${currentItem.name ?: ""}",
                color = colorFFFFFFFF,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(Modifier.height(10.dp))

            ExpandableEndText(text = currentItem.info ?: "")
        }

        Column(
            modifier = Modifier
                .padding(end = 8.dp, bottom = 20.dp)
                .width(48.dp)
                .align(Alignment.BottomEnd),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The box is 58dp tall while the avatar is 48dp. The follow badge sits at the bottom
            // edge and overlaps the avatar's lower part. Tapping compares `viewModel.userId` with
            // the item's `userId` to choose between opening the user center and `closeMyUserBox`.
            Box(
                modifier = Modifier.height(58.dp).clickableSingle {
                    // 点击他人头像跳转到个人中心，点击自己的头像则关闭个人页
                    if (viewModel.userId != currentItem.userId) {
                        LifeUserCenterActivity.start(context, currentItem.userId, "video")
                    }else{
                        viewModel.closeMyUserBox()
                    }
                },
                contentAlignment = Alignment.TopStart
            ) {

                AsyncImage(
                    model = currentItem.headPortrait,
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape)
                        .align(Alignment.TopCenter),
                    error = painterResource(R.mipmap.icon_life_default_head)
                )
                // Keyed on the item's `attention` flag, so the badge state resets when that flag
                // changes on the item.
                var isFocus by remember(currentItem.attention) {
                    mutableStateOf(currentItem.attention)
                }
                // The badge shows only when the author is not yet followed and `own()` is false
                // for the item.
                if (!isFocus && !currentItem.own())
                Image(
                    painter = painterResource(R.mipmap.icon_life_add_focus),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.BottomCenter).clickableSingle {
                        viewModel.follow(1, currentItem.userId){

                            // A null or false result leaves the follow badge visible, and the
                            // item's attention flag follows the same result.
                            isFocus = it == true
                            currentItem.attention = isFocus
                        }

                    }
                )
            }
            // Same upvote as the double tap, but this path also stores the new flag and count on
            // `currentItem`. Those values therefore travel with the item.
            VideoFeedRightLayout(
                likeUrl,
                likeCount!!
            ) {
                viewModel.upvote(currentItem.id, !isLike) {
                    likeCount = it
                    isLike = !isLike
                    currentItem.isLike = isLike
                    currentItem.likeCount = it
                }
            }
            // Opens `CommentDialog` for this item. The label comes from `commentCount`, which the
            // comment flow above keeps updated.
            VideoFeedRightLayout(
                R.mipmap.icon_life_comment,
                commentCount!!
            ) {
                showComment = true
            }
            // Sends the inverse of `isCollect`, then flips the local flag and copies it onto the
            // item. The label is the fixed text "收藏", not `collectCount`.
            VideoFeedRightLayout(
                collectUrl,
                "收藏"
            ) {
                viewModel.collect(currentItem.id, !isCollect) {
                    collectCount = it
                    isCollect = !isCollect
                    currentItem.isCollect = isCollect
                }
            }
            // Display-only button with an empty click handler, showing the browse count returned
            // by `upDateBrowse`.
            VideoFeedRightLayout(
                R.mipmap.icon_life_hot_sl,
                viewCount
            ){}
            // Shown only when editing is allowed and `own()` is true for the item. It is the sole
            // way to reach the more dialog, and through it the delete confirmation.
            if (canEdit && currentItem.own()){
                VideoFeedRightLayout(
                    R.mipmap.icon_life_more,
                    "更多"
                ) {
                    showMore = true
                }
            }
        }
    }

}

/**
 * 右侧布局 用来展示图标按钮和文字
 */
@Composable
fun ColumnScope.VideoFeedRightLayout(
    icon: Int,
    text: String,
    onClick: () -> Unit

) {
    // The whole column is the click target. The 20dp spacer on top of each button provides the
    // vertical gap between stacked buttons.
    Column(modifier = Modifier.clickableSingle(onClick = onClick)
        , horizontalAlignment = Alignment.CenterHorizontally){
        
        Spacer(modifier = Modifier.height(20.dp))
        Image(
            painter = painterResource(
                icon
            ),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = text,
            color = colorFFFFFFFF,
            fontSize = 12.sp
        )
    }

}

/**
 * Picks the style from `showPrice`, where only true gives `PriceAndButton` and false or null gives
 * `TextLink`. `PriceAndButton` uses an opaque background, a 48dp image, a name-and-price column
 * and a red badge. `TextLink` uses an 80% alpha background, a 24dp image and a single line of
 * name, dot, red label and arrow. The whole row is clickable.
 */
@Composable
fun VideoProductCard(
    productInfo: VideoProductInfo,
    onClick: () -> Unit
) {
    // 判断显示类型：showPrice=true显示价格，false显示文字按钮
    val showType = if (productInfo.showPrice == true) {
        VideoProductCardStyle.PriceAndButton
    } else {
        VideoProductCardStyle.TextLink
    }
    Row(
        modifier = Modifier
            .background(
                if (showType == VideoProductCardStyle.PriceAndButton)
                    colorFFFFFFFF
                else
                    colorFFFFFFFF.copy(alpha = 0.8f),
                RoundedCornerShape(8.dp)
            )
            .padding(4.dp)
            .clickableSingle {
                onClick()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 商品图片（两种类型都显示）
        AsyncImage(
            model = productInfo.productImg,
            contentDescription = null,
            modifier = Modifier
                .size(if (showType == VideoProductCardStyle.PriceAndButton) 48.dp else 24.dp)
                .clip(RoundedCornerShape(6.dp)),
            error = painterResource(R.mipmap.icon_hx_live_video_defualt_logo),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(4.dp))
        if (showType == VideoProductCardStyle.PriceAndButton) {
            Column(
                modifier = Modifier.widthIn(max = 100.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null product name renders as empty text, and the column's 100dp maximum width
                // makes long names end in an ellipsis.
                Text(
                    text = productInfo.productName?.let { it } ?: "",
                    color = colorFF222222,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(2.dp))
                // A null price is shown as "0".
                PriceText(productInfo.productPrice ?: "0")
            }
            Spacer(modifier = Modifier.width(12.dp))
            Box(
                modifier = Modifier
                    .background(
                        colorFFFF2020,
                        RoundedCornerShape(5.dp)
                    )
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "立享补贴",
                    color = colorFFFFFFFF,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }

        } else {
            // 类型2：显示文字按钮

            Text(
                text = productInfo.productName?.let { it } ?: "",
                modifier = Modifier.widthIn(max = 120.dp),
                color = colorFF222222,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = " · ",
                color = colorFF7C8087,
                fontSize = 12.sp
            )
            Text(
                text = "立享补贴",
                color = colorFFFF2020,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The trailing arrow and its 4dp spacers appear only in the `TextLink` style.
            Image(
                painter = painterResource(R.mipmap.icon_hx_life_right_more),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(4.dp))

        }
    }
}

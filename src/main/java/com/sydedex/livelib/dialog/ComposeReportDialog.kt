/*
 * Drives a two-step report flow inside a bottom sheet. In step one the user picks one top-level
 * reason from a three-column grid. In step two, SecondStep takes a specific rule, a free-text
 * description and an optional uploaded image. The bottom button then passes the collected values
 * to onSubmit. ReportDialog holds the flow's state, and the futureText label doubles as the step
 * flag. SecondStep keeps its own display state and reports each change upward through callbacks,
 * so the parent's copies change only when those callbacks fire. ReportOptionItem is the chip used
 * in both steps, and Title gives section headers one style.
 */
package com.sydedex.livelib.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.blankj.utilcode.util.LogUtils
import com.telriro.compose.colorFF222222
import com.telriro.compose.colorFFAFB3BA
import com.telriro.compose.colorFFEDEDED
import com.telriro.compose.colorFFF2F4F7
import com.telriro.compose.colorFFF4F8FB
import com.telriro.compose.colorFFFF0000
import com.telriro.compose.colorFFFFFFFF
import com.sydedex.livecommon.etx.clickableSingle
import com.sydedex.livecommon.etx.findActivity
import com.sydedex.livelib.R
import com.sydedex.livelib.bean.live.LiveReportBean
import com.sydedex.livelib.bean.live.ViolateRule
import com.sydedex.livelib.compose.DialogCommonTitle
import com.sydedex.livelib.vm.LivePullViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportDialog(
    anchorCode: String?,
    roomId: String?,
    liveType: Int?,
    options: List<LiveReportBean>,
    viewModel: LivePullViewModel,
    onDismiss: () -> Unit,
    onSubmit: (plievt: String?, desc: String?, plicontent: String?, plireason: String?, plipicUrl: String?, anchorCode: String?, roomId: String?, liveType: Int?) -> Unit,
) {
    // Each option's id is its position in options, and the selection is stored as that index. If
    // options changes order between recompositions, the same index points at a different bean.
    val reportOptions = options.mapIndexed { index, bean ->
        ReportOption(index, bean)
    }

    // 选择了那一个上层原因
    var selectIdForParent = remember { mutableStateOf<Int?>(null) }
    // 选择了那一个子原因
    var selectReason = remember { mutableStateOf<String?>(null) }
    // Holds the detail text of the chosen specific rule. In step two, submission is possible only
    // while this is non-null, and it is sent in the plievt slot.
    var selectDetail = remember { mutableStateOf<String?>(null) }
    // This label also acts as the step flag: "下一步" means the reason grid is shown, and "提交" means
    // SecondStep is shown. The checks below compare against these exact strings,
    // so renaming either label changes behaviour.
    val futureText = remember { mutableStateOf("下一步") }
    // Both fields stay null until SecondStep reports a change, so a description or image the user
    // never touched is submitted as null.
    var descContent = remember { mutableStateOf<String?>(null) }
    var selectImage = remember { mutableStateOf<String?>(null) }

    // skipPartiallyExpanded opens the sheet straight to full height, and dragHandle = null removes
    // the handle. All state here is held with remember, so it resets once the sheet leaves
    // composition.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = colorFFFFFFFF,
        dragHandle = null
    ) {
        // The height is capped at 80% of the available space. The grid or SecondStep below takes
        // the remaining room with weight(1f), which keeps the button pinned under it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.8f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only liveType equal to 1 gets the live-room title; null or any other value falls to
            // the other title.
            DialogCommonTitle(
                title = if (liveType != null && liveType == 1) "举报本场直播" else "举报本条弹幕"
            ) { onDismiss() }

            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 16.dp),
                thickness = 0.5.dp,
                color = colorFFEDEDED
            )

            // This branch is the step switch, so changing futureText is what moves between the
            // grid and SecondStep.
            if (futureText.value == "下一步") {
                LazyVerticalGrid(
                    // 每行 3 个
                    columns = GridCells.Fixed(3),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    items(reportOptions) { item ->
                        val selected = selectIdForParent.value == item.id

                        ReportOptionItem(
                            text = item.childBean.reason,
                            isSelected = selected
                        ) {
                            // Tapping the selected chip clears it and tapping another chip
                            // replaces it, so at most one top-level reason is selected at a time.
                            selectIdForParent.value = if (selected) null else item.id
                        }
                    }
                }
            } else {
                // 第二步
                val violateRuleList = reportOptions.find { it.id == selectIdForParent.value }?.childBean?.violateRuleList
                val reason = reportOptions.find { it.id == selectIdForParent.value }?.childBean?.reason ?: ""
                // When the branch flips back, SecondStep leaves composition and its own remembered
                // rule, text and image are discarded with it, while onResetSelect clears the
                // parent's copies.
                SecondStep(
                    violateRules = violateRuleList,
                    selectedText = reason,
                    viewModel = viewModel,
                    onResetSelect = {
                        futureText.value = "下一步"
                        selectIdForParent.value = null
                        selectReason.value = null
                        selectDetail.value = null
                        descContent.value = null
                        selectImage.value = null
                    },
                    onSubReason = {
                        // 选择详情
                        selectDetail.value = it?.detail
                        // 二级选择的类型
                        selectReason.value = it?.code
                    },
                    onDescriptionText = {
                        // 描述
                        descContent.value = it
                    },
                    onImage = { plipicUrl ->
                        // 选择图片地址
                        selectImage.value = plipicUrl
                    }
                )
            }

            Spacer(modifier = Modifier.height(26.dp))
            Button(
                onClick = {
                    val canCommitForParent = (selectIdForParent.value != null && futureText.value == "下一步")
                    val canCommit = selectDetail.value != null && futureText.value == "提交"
                    if (canCommitForParent || canCommit) {
                        // Looked up before the branch, but it is used only in the submit path, as
                        // plireason.
                        val reason = reportOptions.find { it.id == selectIdForParent.value }?.childBean?.reason
                        // 下一步
                        if (futureText.value == "下一步") {
                            // The first valid tap only changes the label, which switches the
                            // content to SecondStep; onSubmit is not called.
                            futureText.value = "提交"
                        } else {
                            // 提交
                            val desc = selectReason.value
                            val plievt = selectDetail.value
                            // The reason is non-null here because submission requires a selected
                            // index, so "" is only a fallback.
                            val plireason = reason ?: ""
                            val plicontent = descContent.value
                            val plipicUrl = selectImage.value
                            // The dialog is not closed here; closing after submit is left to the
                            // onSubmit caller.
                            onSubmit.invoke(plievt, desc, plicontent, plireason, plipicUrl, anchorCode, roomId, liveType)
                        }
                    }
                },
                modifier = Modifier
                    .padding(bottom = 20.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .requiredHeight(48.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if ((selectIdForParent.value != null && futureText.value == "下一步") ||
                        (selectDetail.value != null && futureText.value == "提交")
                    ) Color(ReportColors.INSTANCE.buttonRed.toULong()) else Color(ReportColors.INSTANCE.buttonUnRed.toULong())
                )
            ) {
                // The label shown is the step flag itself, so the user sees "下一步" in step one and
                // "提交" in step two.
                Text(
                    text = futureText.value,
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

@Composable
fun ReportOptionItem(
    modifier: Modifier = Modifier,
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The ReportColors values are turned into Color through the ULong constructor, so they are
    // read as packed Color values, not as ARGB ints.
    val bg = if (isSelected) Color(ReportColors.INSTANCE.selectedBg.toULong()) else Color(ReportColors.INSTANCE.unselectedBg.toULong())
    val txtColor = if (isSelected) Color(ReportColors.INSTANCE.selectedText.toULong()) else Color(ReportColors.INSTANCE.textNormal.toULong())
    val weight = if (isSelected) FontWeight.Bold else FontWeight.Normal

    // The clip comes before background and clickable, so both the fill and the touch ripple follow
    // the 6dp rounded corners. The caller's modifier goes first so it can set the width, as
    // SecondStep does with 112dp.
    Box(
        modifier = modifier.fillMaxWidth().height(42.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(color = bg)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = txtColor,
            fontSize = 13.sp,
            fontWeight = weight,
            textAlign = TextAlign.Center,
            lineHeight = 16.sp,
        )
    }
}

// 第二步：具体原因、描述与图片
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ColumnScope.SecondStep(violateRules: List<ViolateRule>?, selectedText: String, viewModel: LivePullViewModel, onResetSelect: () -> Unit, onSubReason: (ViolateRule?) -> Unit, onDescriptionText: (String) -> Unit, onImage: (String) -> Unit) {
    // Selection is compared by detail text, so two rules with identical detail would highlight
    // together.
    val selectDetail = remember {
        mutableStateOf<String?>(null)
    }
    // These start as "" rather than null, so the isEmpty checks for the placeholder and the
    // preview work without null handling.
    val descContent = remember {
        mutableStateOf("")
    }

    // 图片
    val selectImageUrl = remember {
        mutableStateOf("")
    }
    val context = LocalContext.current

    // weight(1f) comes from the ColumnScope receiver, which is why SecondStep is an extension.
    // verticalScroll lets a long rule list scroll while the parent's button stays in place.
    Column(
        modifier = Modifier.weight(1f)
            .background(colorFFFFFFFF)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Title(title = "举报原因：")

        Spacer(modifier = Modifier.height(20.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = selectedText,
                color = colorFFFF0000,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.weight(1f))
            // A 999dp corner radius rounds the ends fully, giving a pill shape. A tap hands
            // control back to the parent through onResetSelect.
            Box(modifier = Modifier
                .background(color = colorFFF2F4F7, shape = RoundedCornerShape(999.dp))
                .padding(horizontal = 16.dp, vertical = 9.dp)
                .clickableSingle {
                    onResetSelect()
                }, contentAlignment = Alignment.TopStart) {
                Text(
                    text = "重选原因",
                    color = colorFF222222,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        Spacer(modifier = Modifier.height(35.dp))

        Title(title = "请选择具体原因：")

        Spacer(modifier = Modifier.height(12.dp))

        // Each chip is 112dp wide, so a full row needs 3×112 + 2×8 = 352dp. FlowRow wraps earlier
        // if the width runs out, and never puts more than three chips in a row.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            maxItemsInEachRow = 3,
        ) {
            violateRules?.forEach { item ->
                val isSelected = selectDetail.value == item.detail
                ReportOptionItem(
                    modifier = Modifier.width(112.dp),
                    text = item.detail,
                    isSelected = isSelected
                ) {
                    // Deselecting sends null, and the parent then clears both the detail and the
                    // code, which disables submission again.
                    if (isSelected) {
                        selectDetail.value = null
                        onSubReason.invoke(null)
                    } else {
                        selectDetail.value = item.detail
                        onSubReason.invoke(item)
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(35.dp))

        Title(title = "举报描述：")

        Spacer(modifier = Modifier.height(12.dp))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(color = colorFFF4F8FB)
                .padding(12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The Box stacks its children, so this hint sits under the text field and shows only
            // while the text is empty.
            if (descContent.value.isEmpty()) {
                Text(
                    text = "请指出存在的相关操作，便于平台判断违规情况",
                    color = colorFFAFB3BA,
                    fontSize = 14.sp
                )
            }

            // Every keystroke is forwarded. Once the user has typed and cleared the text, the
            // parent holds "" instead of null and submits that.
            BasicTextField(
                value = descContent.value,
                onValueChange = {
                    descContent.value = it
                    onDescriptionText(descContent.value)
                },
                modifier = Modifier.fillMaxSize(),
                textStyle = TextStyle(
                    color = Color.Black,
                    fontSize = 13.sp
                ),
                cursorBrush = SolidColor(Color.Black),
            )
        }

        Spacer(modifier = Modifier.height(10.dp))

        Box(
            modifier = Modifier
                .size(78.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(color = colorFFF4F8FB)
                .clickableSingle {
                    // uploadImage needs an Activity, and the context is unwrapped to one. If none
                    // is found, only a log entry is written and no upload starts.
                    val activity = context.findActivity()
                    if (activity != null) {
                        viewModel.uploadImage(activity) { url ->
                            selectImageUrl.value = url ?: ""
                            onImage(selectImageUrl.value)
                        }
                    } else {
                        LogUtils.e("ComposeReportDialog", "Failed to find Activity from context: $context")
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            // A non-empty URL shows the uploaded image cropped to the 78dp square; otherwise the
            // add-image icon is shown.
            if (!selectImageUrl.value.isNullOrEmpty()) {
                AsyncImage(
                    model = selectImageUrl.value,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } else {
                Image(painter = painterResource(R.mipmap.icon_add_image_logo), contentDescription = "")
            }
        }
    }
}

@Composable
private fun Title(title: String) {
    Text(
        text = title,
        color = colorFF222222,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )
}

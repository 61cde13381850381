package com.telriro.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.telriro.compose.colorFF222222
import com.telriro.compose.colorFF7C8087
import com.telriro.compose.colorFFF2F4F7
import com.telriro.compose.colorFFFF2020
import com.telriro.compose.colorFFFFFFFF

/** Confirm dialog: a title, a message, and cancel / confirm buttons; back or outside counts as cancel. */
@Composable
fun CommonDialog(
    title: String,
    content: String,
    cancelText: String = "取消",
    confirmText: String = "确定",
    onCancel: () -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    Dialog(onDismissRequest = onCancel) {
        Column(
            modifier = Modifier
                .width(280.dp)
                .background(colorFFFFFFFF, RoundedCornerShape(12.dp))
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = title, color = colorFF222222, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            Text(
                text = content,
                color = colorFF7C8087,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(vertical = 16.dp),
            )
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                DialogButton(cancelText, colorFFF2F4F7, colorFF222222, Modifier.weight(1f), onCancel)
                DialogButton(confirmText, colorFFFF2020, colorFFFFFFFF, Modifier.weight(1f), onConfirm)
            }
        }
    }
}

@Composable
private fun DialogButton(
    text: String,
    background: androidx.compose.ui.graphics.Color,
    textColor: androidx.compose.ui.graphics.Color,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .height(40.dp)
            .background(background, RoundedCornerShape(20.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, color = textColor, fontSize = 15.sp)
    }
}

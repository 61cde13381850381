/*
 * A reply input panel for comments: a single-line field and a "发送" text button, where either the
 * keyboard's Send action or a tap on the button clears non-blank text and hides the keyboard.
 * Focus is driven by the visibilityInput flag. Showing the panel raises the flag, and after a
 * short delay the raised flag requests focus. Gaining focus then shows the soft keyboard. When the
 * keyboard closes by any means, the flag drops again, so the next raise restarts the focus
 * sequence.
 */
package com.sydedex.livelib.video.comment

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telriro.compose.colorFF7C8087
import com.telriro.compose.colorFFEDEFF2
import com.telriro.compose.colorFFF2F4F7
import com.telriro.compose.colorFFFFFFFF
import com.sydedex.livecommon.etx.clickableSingle

import kotlinx.coroutines.delay

/**
 * Opting in is required because WindowInsets.isImeVisible is an experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CommentRepeat(visible: Boolean, onDismiss: () -> Unit) {

    // The text is held twice: textState as a plain string for the blank checks, and textFieldValue
    // with cursor and selection for the field. Every edit and every clear writes both so they
    // never disagree.
    val textState = remember { mutableStateOf("") }
    val textFieldValue = remember { mutableStateOf(TextFieldValue(textState.value)) }
    val focusRequester = remember { FocusRequester() }
    // This flag requests focus when it goes true. It is lowered after a send and whenever the
    // keyboard hides, so that a later raise counts as a change and relaunches the focus effect.
    val visibilityInput = remember { mutableStateOf(false) }
    val controller = LocalSoftwareKeyboardController.current
    // This is read from the window insets, so the composable recomposes and the effect below
    // restarts whenever the keyboard appears or disappears.
    val isImeVisible = WindowInsets.isImeVisible

    // The effect is keyed on keyboard visibility. The shown branch only logs, while the hidden
    // branch also resets the input flag.
    LaunchedEffect(isImeVisible) {
        if (isImeVisible) {
            println("键盘弹出")

        } else {
            println("键盘收起")
            // This covers a keyboard dismissed outside the send path, for example by the system
            // back action.
            visibilityInput.value = false
        }
    }

    // Raises the input flag each time the panel is shown.
    LaunchedEffect(visible) {
        if (visible) {
            visibilityInput.value = true
        }
    }

    // The effect is keyed on the flag's value. If the flag flips during the delay, the running
    // effect is cancelled and restarted. The 30 ms wait gives the field time to be composed with
    // its focusRequester attached before focus is requested.
    LaunchedEffect(visibilityInput.value) {
        delay(30)
        if (visibilityInput.value) {
            focusRequester.requestFocus()
        }
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorFFFFFFFF),
        contentAlignment = Alignment.Center
    ) {
        // 内容区域

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorFFFFFFFF)
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // 输入框
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 10.dp)
                    .heightIn(min = 56.dp)
                    .background(colorFFF2F4F7, shape = RoundedCornerShape(12.dp))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Every edit flows through onValueChange into both state holders. Sending never
                // reads the text beyond the blank check.
                BasicTextField(
                    value = textFieldValue.value,
                    onValueChange = { newValue ->
                        textFieldValue.value = newValue
                        textState.value = newValue.text
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .onFocusChanged { focusState ->
                            if (focusState.isFocused) {
                                // The controller can be null, and in that case focus is gained
                                // without showing the keyboard.
                                controller?.show()
                            }
                        },
                    textStyle = TextStyle(
                        color = Color.Black,
                        fontSize = 15.sp
                    ),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        imeAction = ImeAction.Send
                    ),
                    keyboardActions = KeyboardActions(
                        onSend = {
                            if (textState.value.isNotBlank()) {
                                // This runs only for non-blank text. For input such as "   ", Send
                                // leaves the field, the focus and the keyboard unchanged.
                                textState.value = ""
                                textFieldValue.value = TextFieldValue("")
                                visibilityInput.value = false
                                controller?.hide()
                            }
                        }
                    ),
                    decorationBox = { innerTextField ->
                        if (textFieldValue.value.text.isEmpty()) {
                            // The placeholder is shown only while the field's text is exactly
                            // empty, so a single space already hides it.
                            Text(
                                text = "回复@用户昵称",
                                color = Color.Gray,
                                fontSize = 15.sp
                            )
                        }
                        innerTextField()
                    }
                )
            }
            // 间隔
            Spacer(modifier = Modifier.width(12.dp))
            // “发送”按钮
            Text(
                "发送", modifier = Modifier
                    .background(colorFFFFFFFF, RoundedCornerShape(20.dp))
                    .border(1.dp, colorFFEDEFF2)
                    .padding(horizontal = 12.dp, vertical = 6.dp)
                    .clickableSingle {
                        // This repeats the onSend branch step for step, so a change to the send
                        // behaviour must be made in both places.
                        if (textState.value.isNotBlank()) {
                            textState.value = ""
                            textFieldValue.value = TextFieldValue("")
                            visibilityInput.value = false
                            controller?.hide()
                        }
                    },
                color = colorFF7C8087
            )
        }
    }
}

/*
 * Draws a full-screen overlay of control icons for a push screen: a close icon at the top left,
 * and at the bottom centre a row with the reverse and voice icons above a start button. It holds
 * no state. Each icon forwards taps through clickableSingle to a callback passed in by the caller,
 * and only the live flag changes which voice icon is shown.
 */
package com.sydedex.livelib.push

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sydedex.livecommon.etx.clickableSingle
import com.sydedex.livelib.R

/**
 * The preview passes live = true, so it shows the voice-on icon; all callbacks do nothing.
 */
@Preview
@Composable
fun PreviewComposeView(){
    PreviewLiveView(live = true , { }, {}, {})
}
/**
 * Only onStartLive has no default. The caller owns the live flag and must recompose with a new
 * value to switch the voice icon.
 */
@Composable
fun PreviewLiveView(live: Boolean,
                    onStartLive: () -> Unit,
                    onVoiceClick:()->Unit={},
                    onReverseClick: () ->Unit={},
                    onClose: () ->Unit={}
){
    // For example, live = false selects icon_push_off_voice, which the voice Image below draws.
    val voiceRes =  if (live)R.mipmap.icon_push_voice else R.mipmap.icon_push_off_voice
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart){
        // With TopStart alignment, this icon sits 12dp from the left edge and 62dp from the top.
        Image( painter = painterResource(id = R.mipmap.icon_hx_dialog_close_grey),
            contentDescription = null,
            modifier = Modifier
                .padding(12.dp, 62.dp, 0.dp, 0.dp)
                .clickableSingle(onClick = onClose))
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ){
                Image(painter = painterResource(R.mipmap.icon_push_reverse), contentDescription = null,
                    modifier = Modifier.clickableSingle(onClick = onReverseClick)
                )
                Spacer(modifier = Modifier.width(16.dp))
                Image(painter = painterResource(voiceRes), contentDescription = null,
                    modifier = Modifier.clickableSingle(onClick = onVoiceClick)
                )
            }
            Spacer(modifier = Modifier.height(32.dp))
            // The 102dp bottom padding keeps the start button clear of the screen's bottom edge;
            // the 32dp spacer above separates it from the icon row.
            Image(painter = painterResource(R.mipmap.icon_push_start_push_but), contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 102.dp)
                    .clickableSingle(onClick = onStartLive)
            )
        }
    }
}

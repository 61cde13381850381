/*
 * Draws one gift row inside a ConstraintLayout: a round logo, the sender name with the gift name
 * beneath it, and the gift image after whichever text ends further right. Every composition resets
 * the scope and rebuilds all references and constraints. After each successful composition, a
 * remembered CommonGiftItemSideEffect snapshots those constraints. The first snapshot goes into
 * start and end, and later ones are sent on channel.
 */
package com.sydedex.livelib

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import coil.compose.AsyncImage
import com.telriro.compose.color99FFFFFF
import kotlinx.coroutines.channels.Channel

class CommonGiftItemConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val nameStr: String,
    private val giftNameStr: String,
    private val giftImageStr: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Assigned on every run, so each composition of this content performs a write to
        // contentTracker.
        contentTracker.value = Unit
        // Only a run that finds the source still Unknown moves it to Content; any other value is
        // left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears references and helpers from the previous run, so the refs and barrier below are
        // created fresh on each composition instead of piling up.
        scope.reset()
        // A fifth reference is created but never constrained.
        val (refRoot,  refName, refImage, refGiftName, refSpare) = scope.createRefs()
        // The barrier follows whichever of the name and gift-name texts reaches further toward the
        // end, so the gift image clears both whichever string is longer.
        val barrier = scope.createEndBarrier(refName, refGiftName)

        // The logo is 36dp wide, fills the row height and is clipped to a circle; FillHeight
        // scales the drawable to that height.
        Image(
            painter =painterResource(R.mipmap.icon_huanxin_logo),
            contentDescription = null,
            modifier = with(scope) {
                Modifier
                    .constrainAs(refRoot, LogoConstraint)
                    .width(36.dp)
                    .fillMaxHeight()
                    .clip(CircleShape)
            },
            contentScale = ContentScale.FillHeight
        )

        // The sender name starts 4dp after the logo and is pinned to the top of the row.
        Text(
            nameStr, with(scope) {
                Modifier.constrainAs(
                    refName,
                    NameConstraint(refRoot)
                )
            },
            Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )

        // The gift name uses the same 4dp start offset from the logo but is placed directly below
        // the name text.
        Text(
            giftNameStr, with(scope) {
                Modifier.constrainAs(refGiftName, GiftNameConstraint(refRoot, refName))
            },
            color99FFFFFF,
            fontSize = 12.sp
        )

        // The gift image starts 4dp after the barrier and is centred vertically in the row.
        AsyncImage(giftImageStr, "", with(scope) {
            Modifier.constrainAs(refImage, GiftImageConstraint(barrier))
        })

        // Keyed on scope and channel, the side-effect object is reused across recompositions and
        // recreated only when either key changes; start and end are not keys.
        val newRememberedValue = remember(scope, channel) {
            CommonGiftItemSideEffect(
                scope,
                start,
                end,
                channel
            )
        }
        // SideEffect runs the object after every successful composition, so the snapshot is taken
        // once all references above have been constrained.
        SideEffect(newRememberedValue)
    }
}

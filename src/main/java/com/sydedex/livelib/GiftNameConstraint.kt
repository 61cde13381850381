/*
 * Constraint block for the gift-name text: it starts 4dp after the image's end and sits directly
 * under the name's bottom edge, with no parent link.
 */
package com.sydedex.livelib

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class GiftNameConstraint(
    private val image: ConstrainedLayoutReference,
    private val name: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            start.linkTo(image.end, margin = 4.dp)
            top.linkTo(name.bottom)
        }
    }

}

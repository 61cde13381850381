/*
 * Constraint block for the gift image: it starts 4dp after the given vertical barrier and is
 * centred vertically by linking top and bottom to the parent.
 */
package com.sydedex.livelib

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class GiftImageConstraint(private val barrier: ConstraintLayoutBaseScope.VerticalAnchor) :
    (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            start.linkTo(barrier, margin = 4.dp)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }

}

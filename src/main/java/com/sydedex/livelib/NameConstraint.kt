/*
 * Places a child 4dp after the given image reference's end and aligns its top with the parent's
 * top; its bottom stays unconstrained.
 */
package com.sydedex.livelib

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class NameConstraint(private val image: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            start.linkTo(image.end, margin = 4.dp)
            top.linkTo(parent.top)
        }
    }

}

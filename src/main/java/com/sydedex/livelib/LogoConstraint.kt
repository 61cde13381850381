/*
 * Centres a child vertically by linking its top and bottom to the parent; horizontal position is
 * left unconstrained.
 */
package com.sydedex.livelib

import androidx.constraintlayout.compose.ConstrainScope

data object LogoConstraint : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }

}

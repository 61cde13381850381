/*
 * Placement step for a custom layout: it passes the placement scope, the children and their
 * already measured placeables to the ConstraintLayout measurer, which positions each child.
 */
package com.sydedex.livelib

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class CommonGiftItemLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, @JvmSuppressWildcards Placeable?>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(p1: Placeable.PlacementScope) {
        measurer.performLayout(
            p1,
            measurables,
            placeableMap
        )
    }

}

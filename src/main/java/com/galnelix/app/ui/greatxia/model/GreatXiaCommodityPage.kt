/*
 * Pairs one page of commodities with the total page count.
 */
package com.galnelix.app.ui.greatxia.model

data class GreatXiaCommodityPage(
    val items: List<GreatXiaCommodity>,
    val totalPages: Int,
)

/*
 * Describes one commodity card: optional image, labels, price split into integer and optional
 * fraction text, font sizes, subsidy text and features.
 */
package com.galnelix.app.ui.greatxia.model

data class GreatXiaCommodity(
    val id: Long,
    val image: String? = null,
    val name: String = "",
    val tag: String = "",
    val area: String = "",
    val priceInteger: String = "",
    val priceFraction: String? = null,
    val priceSize: Float = 20f,
    val fractionSize: Float = 14f,
    val subsidyText: String = "已补贴\n—元",
    val subsidySize: Float = 12f,
    val features: List<String> = emptyList(),
)

/*
 * Sealed effects: a text message to show, or all-data-loaded signal.
 */
package com.galnelix.app.ui.greatxia.model

sealed interface GreatXiaEffect {
    data class ShowMessage(val message: String) : GreatXiaEffect
    data object AllDataLoaded : GreatXiaEffect
}

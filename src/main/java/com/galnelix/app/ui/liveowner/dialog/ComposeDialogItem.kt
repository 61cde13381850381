package com.galnelix.app.ui.liveowner.dialog

/**
 * One entry of a live-room menu sheet: its label (null shows the icon alone), its icon and the id
 * the sheet reports when it is tapped.
 */
data class ComposeDialogItem(val name: String?, val icon: Int, val id: Int)

package com.galnelix.app.data.bean

/** The uploaded picture handed back to the web page (as JSON). */
data class MessageUploadImge(var url: String? = null)

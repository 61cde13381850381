package com.galnelix.app.data.bean.kt

/** One recognised part of a pasted address: its label and the text found for it. */
data class PasteAddressBean(var key: String, var value: String?)

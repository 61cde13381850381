package com.galnelix.app.data.bean

/** An occupation the withdraw form offers. */
data class ProfessionItemBean(var label: String? = null, var value: String? = null)

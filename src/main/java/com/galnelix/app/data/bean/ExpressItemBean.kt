package com.galnelix.app.data.bean

/** A courier company the user can pick for a return. */
data class ExpressItemBean(var id: String? = null, var name: String? = null)

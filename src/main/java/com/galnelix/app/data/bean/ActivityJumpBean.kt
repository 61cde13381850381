package com.galnelix.app.data.bean

/** Where a home activity card leads: the activity's id, title and value (carried in the intent). */
data class ActivityJumpBean(var id: String? = null, var title: String? = null, var value: String? = null)

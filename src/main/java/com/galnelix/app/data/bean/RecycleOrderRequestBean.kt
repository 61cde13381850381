package com.galnelix.app.data.bean

/** Query of the user's recycling orders in one status (null: all), one page at a time. */
data class RecycleOrderRequestBean(var status: Int? = null, var page: Int = 0, var limit: Int = 0)

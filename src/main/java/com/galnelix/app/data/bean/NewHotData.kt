package com.galnelix.app.data.bean

/** One group of the hot search tabs, with its entries. */
data class NewHotData(
    var title: String? = null,
    var list: MutableList<NewHotChildData>? = null,
)

/** One hot search entry: its id narrows the search, its title is the keyword. */
data class NewHotChildData(
    var id: String? = null,
    var title: String? = null,
    var imageUrl: String? = null,
    var location: String? = null,
)

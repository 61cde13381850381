package com.galnelix.app.data.bean

/** A recommended search guide: a card with its heat and the tags it searches for. */
data class SearchGuideBean(
    var title: String? = null,
    var description: String? = null,
    var imageUrl: String? = null,
    var hotSearchIndex: String? = null,
    var hotStatus: Int = 0,
    var tags: List<String>? = null,
)

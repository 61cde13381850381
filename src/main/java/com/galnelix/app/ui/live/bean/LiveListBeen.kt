package com.galnelix.app.ui.live.bean

/**
 * One page of the live list: its rows and the paging numbers the server sends with them;
 * totalPage caps the pages the list asks for.
 */
data class LiveListBeen(
    var limit: Int = 0,
    var list: List<LiveListDTO> = emptyList(),
    var page: Int = 0,
    var total: Int = 0,
    var totalPage: Int = 0,
)

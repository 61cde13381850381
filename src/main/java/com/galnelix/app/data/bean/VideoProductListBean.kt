package com.galnelix.app.data.bean

/** The products shown with a short video. */
data class VideoProductListBean(var list: List<VideoProductItemBean>? = null)

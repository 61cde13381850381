package com.galnelix.app.data.bean.kt

/**
 * How an H5 page is shown: as the seckill page or as a default page.
 */
enum class PageTypeAction {
    Seckill,
    Def
}

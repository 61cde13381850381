/*
 * Deprecated mutable holder; url and state are assigned after construction.
 */
package com.galnelix.app.data.bean

@Deprecated("旧图片上传模型；新代码使用 UploadSources 创建 MediaSource")
class UploadImgBean @JvmOverloads constructor(var local: String?, var fileName: String?, val realLocal:String? = null) {
    var url: String? = null
    /**
     * Java callers use isState(), not getState().
     */
    @get:JvmName("isState")
    var state: Boolean = false

}

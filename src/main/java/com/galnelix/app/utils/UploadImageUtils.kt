/*
 * Turns local file paths into UploadImgBean lists, pairing each path with its last segment from
 * the final '/'. Both uploadList overloads go through buildLegacyList, which drops blank entries;
 * uploadSingle wraps its one path without that filter.
 */
package com.galnelix.app.utils

import com.galnelix.app.data.bean.UploadImgBean

object UploadImageUtils {

    /** 过滤空白项后，以路径及其最后一个 '/' 起的末段构造上传对象。 */
    private fun buildLegacyList(list: List<String>): MutableList<UploadImgBean> {
        // Entries made only of spaces or control characters, such as "  ", are removed before
        // mapping.
        val filtered = list.filter { it.trim { ch -> ch <= ' ' }.isNotEmpty() }
        // The second value keeps the slash, e.g. "a/b.jpg" gives "/b.jpg".
        return filtered.map { path ->
            UploadImgBean(path, path.substring(path.lastIndexOf('/')))
        }.toMutableList()
    }

    /** 由路径列表构造上传对象列表。 */
    @JvmStatic
    @Deprecated("旧模型组装入口；新增上传使用 UploadSources 与 MediaUploads.uploadFiles，来源模型不同。")
    fun uploadList(paths: List<String>): MutableList<UploadImgBean> = buildLegacyList(paths)

    /** 由单个路径构造只含一项的上传对象列表。 */
    @JvmStatic
    @Deprecated("旧模型组装入口；新增上传使用 UploadSources 与 MediaUploads.uploadFiles，来源模型不同。")
    fun uploadSingle(path: String): MutableList<UploadImgBean> =
        arrayListOf(UploadImgBean(path, path.substring(path.lastIndexOf('/'))))

    /** 由路径数组构造上传对象列表。 */
    @JvmStatic
    @Deprecated("旧模型组装入口；新增上传使用 UploadSources 与 MediaUploads.uploadFiles，来源模型不同。")
    fun uploadList(paths: Array<String>): MutableList<UploadImgBean> = buildLegacyList(paths.asList())
}

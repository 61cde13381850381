package com.sydedex.livelib.bean

/**
 * Only ossType, digest and fileSize must be given; every other field defaults to null.
 */
data class SignUploadUrlDTO(
    val ossType: String,/* 存储类型 */
    val digest: String, /* 文件摘要 */
    val fileName: String? = null,/* 文件名称 */
    val fileSize: Long, /* 文件大小 */
    val bucket: String? = null,/* 桶名称 */
    val fileType: String? = null,/* 文件类型 */
    val invalidTime: String? = null,/* 过期时间 */
    val categoryId: Long? = null,/* 目录id */
    val publicUpload: Boolean? = null/* 是否公开文件 */
)

package share

/** Where a share sheet item sends the shared content. */
enum class ShareChannel {
    WECHAT,
    WECHAT_FRIENDS,
    DOWNLOAD,
    QRCODE,
    COPY,
}

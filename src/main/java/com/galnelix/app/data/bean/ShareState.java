package com.galnelix.app.data.bean;

/**
 * Share targets. Reordering these entries changes their ordinal() values.
 */
public enum ShareState {
    WECHAT,        // 微信好友分享
    WECHAT_FRIENDS,  // 微信朋友圈分享
    QRCODE,  // 口令码
    COPY,   // 复制链接
}

/*
 * Legacy Java callback that reports upload progress with current and total amounts.
 */
package com.galnelix.app.upload;

@kotlin.Deprecated(message = "旧百分比回调；新代码观察媒体会话的只读进度")
public interface UploadProgressCallback {
    void onProgress(float progress, long current, long total);
}

/*
 * Legacy Java callback that receives the non-null file path when an upload succeeds.
 */
package com.galnelix.app.upload;

import org.jetbrains.annotations.NotNull;

@kotlin.Deprecated(message = "旧 Java 上传回调；新代码消费媒体调用的挂起结果")
public interface UploadSuccessCallback {
    void onSuccess(@NotNull String filePath);
}
